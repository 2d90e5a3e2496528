/*
 * Hands a request to save a view as an image to QrCodeUtils.saveViewAsImage, passing context, file
 * name and view unchanged.
 */
package com.ex55.app.util;

import android.content.Context;
import android.view.View;

import com.ex55.app.d.picker.QrCodeUtils;

/**
 * 保存视图为图片
 * <p>
 * The share popups save their layout through here; the work (JPEG into ex55_image, media store,
 * gallery scan, toast) is QrCodeUtils.saveViewAsImage.
 */
public class ImageUtil {

    public static void saveViewAsImage(Context context, String fileName, View view) {
        QrCodeUtils.saveViewAsImage(context, fileName, view);
    }
}
