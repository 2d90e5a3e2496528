/*
 * Pairs an Android Drawable with a title string for one menu item. Both setters return this, so an
 * item can be built in one expression.
 */
package com.ex55.app.model.entity.res;

import android.graphics.drawable.Drawable;

public class MoreMenuResult {
    /**
     * Holds the Drawable object itself, not a copy.
     */
    private Drawable imageResource;
    private String titleName;

    public Drawable getImageResource() {
        return imageResource;
    }

    public String getTitleName() {
        return titleName;
    }

    public MoreMenuResult setImageResource(Drawable imageResource) {
        this.imageResource = imageResource;
        return this;
    }

    public MoreMenuResult setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }
}
