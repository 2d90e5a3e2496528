/*
 * Saves a Bitmap as an image file in a fixed folder on external storage and makes rotated copies
 * of bitmaps. saveBitmap creates the folder on first use and picks the format from the file name;
 * saveBitmapToFile is the same call.
 */
package com.ex55.app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件工具类
 * <p>
 * Writes bitmaps into the folder "ex55_image" on external storage (the folder the QR code and
 * share images use) and turns bitmaps. The file is a PNG when its name ends in ".png", a JPEG
 * otherwise, both at full quality. The returned file is where the bitmap was meant to go; if the
 * write fails the trace is printed and the file may be missing or partial.
 */
public class ImageFileUtil {

    public static File saveBitmap(Bitmap bitmap, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "ex55_image");
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // stream throws an IOException, which is caught below.
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        // The name is lower-cased first, so "QR.PNG" is also written as PNG, while "qr.jpg" or a
        // name with no extension gives JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality of 100 only matters for JPEG.
            bitmap.compress(format, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File saveBitmapToFile(Bitmap bitmap, String fileName) {
        return saveBitmap(bitmap, fileName);
    }

    /**
     * A new bitmap turned clockwise by degrees around its centre; the source is left as it is.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With filter set to true the turned pixels are smoothed; for 90 or 270 degrees width and
        // height swap, e.g. 400x300 becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
