package com.ex55.app.android;

import java.io.Serializable;

/**
 * Stand-in for the QR scanner's settings (the zxing scanner library's ScanConfig, which no registry
 * serves). Callers fill it and pass it to CaptureActivity as the "zxingConfig" extra. Colours are
 * colour resource ids. The stand-in screen uses the accent colour for its OK button and the
 * description text colour for its hint; the other settings (album, bottom bar, the scan frame's
 * colours) belong to the camera view and change nothing here.
 */
public class ScanConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private int accentColor;
    private int defaultColor;
    private int descriptionColor;
    private int descriptionTextColor;
    private boolean showAlbum = true;
    private boolean showBottomBar = true;

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public int getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public void setDescriptionTextColor(int descriptionTextColor) {
        this.descriptionTextColor = descriptionTextColor;
    }

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public boolean isShowBottomBar() {
        return showBottomBar;
    }

    public void setShowBottomBar(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
    }
}
