/*
 * Renders text as a QR code bitmap with ZXing, and saves a view's drawing as a JPEG on external
 * storage before adding it to the media store. The QR path encodes the text into a bit matrix at
 * the requested pixel size, then maps each set cell to the foreground colour and each clear cell
 * to the background. The save path shows a loading indicator, captures the view's drawing cache,
 * writes the file, registers and scans it, and then dismisses the indicator and shows a toast.
 */
package com.ex55.app.d.picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * 生成二维码
     * 默认为UTF-8编码, H纠错等级, 边界2个空白格, 前景黑色, 背景白色,
     *
     * @param content 要生成的二维码内容 不能为空
     * @return QR Code Bitmap
     */
    @Nullable
    public static Bitmap createQrCode(String content, int widthPix, int heightPix) {
        // These defaults select UTF-8 text, ZXing's highest error-correction level, and a quiet
        // zone two modules wide.
        return createQrCode(content, widthPix, heightPix,
                "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 生成二维码
     *
     * @param content             要生成的二维码内容 不能为空
     * @param characterSet        字符集/字符转码 比如UTF-8 可为空
     * @param errorCorrectionLevel 错误等级 可为空
     * @param margin              边框空白区域大小 可为空
     * @param foregroundColor     前景色
     * @param backgroundColor     背景色
     * @return QR Code Bitmap
     */
    @Nullable
    public static Bitmap createQrCode(String content, int widthPix, int heightPix, @Nullable String characterSet,
                                      @Nullable String errorCorrectionLevel, @Nullable String margin, @ColorInt int foregroundColor, @ColorInt int backgroundColor) {
        if (TextUtils.isEmpty(content)) return null;
        // Bitmap creation needs positive sizes. Only WriterException is caught below, so any other exception
        // reaches the caller.
        if (widthPix <= 0 || heightPix <= 0) return null;

        try {
            // A blank argument is left out of the hints, so ZXing uses its own default for that
            // setting.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet))
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);                  //字符转码格式设置
            if (!TextUtils.isEmpty(errorCorrectionLevel))
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);    //容错级别设置
            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN, margin);                            //空白边距设置

            QRCodeWriter writer = new QRCodeWriter();
            // Given the pixel size, the writer scales the modules to fill widthPix by heightPix,
            // so the matrix can be read directly as pixels below.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // 按前景色/背景色将矩阵转换为像素点
            int[] pixels = new int[widthPix * heightPix];
            // Pixels are stored row by row at index y * widthPix + x; with a width of 200, the
            // point (3, 1) goes to index 203.
            for (int y = 0; y < heightPix; y++)
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * widthPix + x] = foregroundColor;
                    else
                        pixels[y * widthPix + x] = backgroundColor;
                }

            // 创建二维码bitmap对象, 并设置对应的像素点
            Bitmap bm = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride widthPix match the row-by-row layout filled above.
            bm.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bm;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将指定的View保存为jpg图片
     *
     * @param imageName 保存的图片名
     * @param view      需要保存的view
     */
    public static void saveViewAsImage(Context context, String imageName, View view) {
        // The indicator goes up before the capture and stays through the file write; 5000 ms is
        // passed as its timeout.
        HudManager.getInstance().showLoadingWithTimeout(context, "", false, 5000);
        Bitmap bt = getViewBitmap(view);
        if (null == bt || bt.isRecycled()) return;
        // Images go into an ex55_image folder at the root of external storage; mkdir creates only
        // that single level.
        File newDirFile = new File(Environment.getExternalStorageDirectory(), "ex55_image");
        if (!newDirFile.exists()) {
            newDirFile.mkdir();
        }
        // imageName is used exactly as given, so an existing file with that name is overwritten.
        File myIconFile = new File(newDirFile, imageName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(myIconFile);
            // A quality of 100 is the highest JPEG quality setting.
            bt.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            HudManager.getInstance().dismiss();
            return;
        }

        try {
            // Adds the saved file to the system media store, with imageName as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), myIconFile.getAbsolutePath(), imageName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(myIconFile)));
        // A failure in the media-store insert above is only logged, so the scan broadcast, dismiss and
        // success toast still run.
        HudManager.getInstance().dismiss();
        ToastUtil.show(context.getString(R.string.deposits_save_image_success));

    }

    // 以不限制的尺寸测量View, 并返回其绘制缓存
    public static Bitmap getViewBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.buildDrawingCache();
        // getDrawingCache can return null; saveViewAsImage checks for that before writing.
        return view.getDrawingCache();
    }

}
