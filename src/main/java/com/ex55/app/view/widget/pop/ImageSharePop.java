/*
 * Shows a cancelable bottom dialog that previews a caller-supplied bitmap beside a QR code, and
 * offers to save the preview as an image. bindViews wires three click listeners: save writes
 * rlImageShare to a file and dismisses, while cancel and the outer rlShareImageView both just
 * dismiss. As a single shared instance it keeps only the latest dialog, so dismiss closes that
 * one.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.d.picker.QrCodeUtils;
import com.ex55.app.view.widget.CustomDialog.Builder;

public class ImageSharePop {
    private ImageSharePop() {
    }

    private static class ImageSharePopHolder {
        static ImageSharePop instance = new ImageSharePop();
    }

    public static ImageSharePop getInstance() {
        return ImageSharePopHolder.instance;
    }

    private Builder dialog;

    /**
     * Each call builds a new dialog and drops the reference to any earlier one.
     */
    public void show(Context context, Bitmap bitmap) {
        this.dialog = new Builder(context);
        this.dialog.setLayout(R.layout.pop_image_share);
        this.dialog.setWindowBottom();
        this.dialog.setShowKeyboard();
        this.dialog.setFixedSize();
        this.dialog.create().show();
        this.dialog.setCancelable(true);
        bindViews(context, bitmap, true);
    }

    @SuppressLint("SetTextI18n")
    private void bindViews(Context context, final Bitmap bitmap, boolean withBar) {
        RelativeLayout rlShareImageView = dialog.findViewById(R.id.rlShareImageView);

        LinearLayout llSaveImageCancel = dialog.findViewById(R.id.llSaveImageCancel);

        RelativeLayout rlImageShare = dialog.findViewById(R.id.rlImageShare);

        ImageView ivImageShare = dialog.findViewById(R.id.ivImageShare);

        ImageView ivDownloadCode = dialog.findViewById(R.id.ivDownloadCode);

        TextView tvSaveImage = dialog.findViewById(R.id.tvSaveImage);

        // The QR code is regenerated at 200 by 200 on every show and encodes a fixed address, not
        // anything from the bitmap.
        Bitmap qrCode = QrCodeUtils.createQrCode("https://app.example/download", 200, 200);

        ivDownloadCode.setImageBitmap(qrCode);

        ivImageShare.setImageBitmap(bitmap);
        // The save listener gets rlImageShare rather than the whole dialog, so only that layout
        // ends up in the saved image.
        tvSaveImage.setOnClickListener(new ImageShareSaveListener(this, context, rlImageShare));
        llSaveImageCancel.setOnClickListener(new ImageShareCancelListener(this));
        rlShareImageView.setOnClickListener(new ImageShareCloseListener(this));
    }


    /**
     * Does nothing if show has never been called.
     */
    public void dismiss() {
        if (this.dialog != null) {
            dialog.dismiss();
        }
    }
}
