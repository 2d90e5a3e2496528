/*
 * Draws the framing overlay on top of the camera preview: a translucent black mask around a
 * card-shaped frame, white corner brackets, a hint string rotated to read down the right side,
 * and, for known image names, a card icon inside the frame. All geometry is computed once in the
 * constructor from the screen size, so the overlay assumes it covers the whole screen. onDraw only
 * reads those values and reuses cardRect as scratch space. The constructing Context must be an
 * Activity, because it is cast directly.
 */
package com.ex55.app.view.widget.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.ex55.app.R;
import com.ex55.app.util.DensityUtil;

/**
 * 绘制相机上方黑色遮罩view
 */
class CameraTopRectView extends View {
    private int horizontalPadding = 0;
    private int statusBarHeight = 0;
    private int screenWidth;
    private int screenHeight;
    public int cardWidth;
    public int cardHeight;
    private int cardTop;
    private int cardLeft;
    private int cardRight;
    private int cardBottom;
    private int displayWidth;
    private int displayHeight;

    private Paint maskPaint;
    private int textBaseline;
    private int cornerLength;
    private Rect cardRect;
    private int topOffset;
    private Paint cornerPaint;
    /**
     * Static, so every instance shares one hint string, which each constructor sets again.
     */
    private static String hintText = "";
    public String imageType;//证件类型

    /**
     * 构造方法
     */
    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Activity activity = (Activity) context;
        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        hintText = context.getString(R.string.photoHorizontal);
        boolean hasNavBar = DensityUtil.getInstance().hasNavigationBar(windowManager);
        if (hasNavBar) {
            this.screenHeight = DensityUtil.getInstance().getRealScreenHeight(windowManager);
        } else {
            this.screenHeight = dm.heightPixels;
        }
        this.statusBarHeight = getStatusBarHeight(context);
        this.displayHeight = this.screenHeight;
        this.displayWidth = this.screenWidth;
        this.horizontalPadding = DensityUtil.dp2px(context, 100);
        // Screen width minus 100dp leaves room for 50dp on each side; 1080px at density 3 gives
        // 780.
        this.cardWidth = this.screenWidth - DensityUtil.dp2px(activity, 100); // 两边留一定的边距

        // Keeps height to width at 85.6:54 for a portrait card frame; a width of 780 gives
        // 780*85.6/54 = 1236.4, truncated to 1236.
        this.cardHeight =  (int) (this.cardWidth * 85.6/54);
        // Height left for the frame after 100dp and the navigation bar: 1920 - 300 - 0 = 1620 with
        // no bar.
        final int availableHeight = this.displayHeight - DensityUtil.dp2px(context, 100) - DensityUtil.getInstance().getNavigationBarHeight(windowManager);
        // Centers the frame vertically within that height: (1620 - 1236) / 2 = 192.
        final int cardTopOffset = (availableHeight - this.cardHeight) / 2;
        // Because cardWidth is the width minus 100dp, this places the frame 50dp from both edges:
        // 1080 - 780 - 150 = 150, and cardRight = 930.
        this.cardLeft = this.displayWidth - this.cardWidth - DensityUtil.dp2px(activity, 50);
        this.cardRight = this.displayWidth - DensityUtil.dp2px(activity, 50);
        this.cardTop = cardTopOffset;
        // Mirrors cardTop, so the bottom is 1620 - 192 = 1428 and the frame is cardHeight tall, or
        // one pixel taller when the leftover height is odd.
        this.cardBottom = availableHeight - this.cardTop;
        // 1080 / 8 gives 135px per bracket arm.
        this.cornerLength = this.screenWidth / 8;
        cornerPaint = new Paint();
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(Color.rgb(255, 255, 255));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(5.0f);
        cornerPaint.setAlpha(0xFF);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint.setStrokeWidth(3f);
        this.maskPaint.setTextSize(DensityUtil.sp2px(context, 15));
        this.cardRect = new Rect(this.cardLeft, this.cardTop, this.cardRight, this.cardTop);
        Paint.FontMetricsInt fontMetricsInt = this.maskPaint.getFontMetricsInt();
        this.textBaseline = availableHeight / 2 + (this.cardRect.bottom - this.cardRect.top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        this.maskPaint.setTextAlign(Paint.Align.CENTER);

    }

    public int getTopOffset() {
        return this.topOffset;
    }

    public int getCardHeight() {
        return this.cardHeight;
    }

    public int getCardLeft() {
        return this.cardLeft;
    }

    public int getCardRight() {
        return this.cardRight;
    }

    public int getCardTop() {
        return this.cardTop;
    }

    public int getCardWidth() {
        return this.cardWidth;
    }

    public int getDisplayHeight() {
        return this.displayHeight;
    }

    public int getDisplayWidth() {
        return this.displayWidth;
    }

    /**
     * Width of the frame's corner lines, in px.
     */
    public int getBorderWidth() {
        return (int) this.cornerPaint.getStrokeWidth();
    }

    @Override
    public int getPaddingLeft() {
        // A fixed 50dp, whatever padding is set on the view, matching the frame's side margins.
        return DensityUtil.dp2px(getContext(), 50);
    }

    @Override
    public int getPaddingRight() {
        return DensityUtil.dp2px(getContext(), 50);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.maskPaint.setColor(0x00000000);
        canvas.drawRect(this.cardRect, this.maskPaint);

        //1  绘制四周遮罩
        this.maskPaint.setColor(0xA0000000);
//左侧遮罩
        this.cardRect = new Rect(0, this.cardTop, this.cardLeft, this.cardBottom);
        // 0xA0000000 is black at alpha 160 of 255. The left and right strips span only the frame's
        // height while the top and bottom strips span the full width, so the four rects cover
        // everything outside the frame without overlapping and no area is darkened twice.
        canvas.drawRect(this.cardRect, this.maskPaint);
//最顶端遮罩
        this.cardRect = new Rect(0, 0, this.displayWidth, this.cardTop);
        canvas.drawRect(this.cardRect, this.maskPaint);
//右侧遮罩
        this.cardRect = new Rect(this.cardRight, this.cardTop, this.displayWidth, this.cardBottom);
        canvas.drawRect(this.cardRect, this.maskPaint);
//底部遮罩
        this.cardRect = new Rect(0, this.cardBottom, this.displayWidth, this.displayHeight);
        canvas.drawRect(this.cardRect, this.maskPaint);
        //3--绘制提示文字
        this.cardRect = new Rect(this.cardLeft, this.cardTop - 80, this.cardRight, this.cardTop - 10);
        // White at full alpha; the icon bitmaps below are drawn with this same paint.
        this.maskPaint.setColor(Color.WHITE);
        //旋转文字
        canvas.rotate(90, getCardRight() + DensityUtil.dp2px(getContext(), 13), (getDisplayHeight() - DensityUtil.dp2px(getContext(), 100)) / 2);
        // Rotating 90 degrees about the anchor makes the text read top to bottom, centered on a
        // point 13dp right of the frame inside the 50dp margin, halfway down the height above the
        // bottom 100dp: x = 930 + 39 = 969, y = (1920 - 300) / 2 = 810, the frame's vertical
        // center.
        canvas.drawText(hintText, getCardRight() + DensityUtil.dp2px(getContext(), 13), (getDisplayHeight() - DensityUtil.dp2px(getContext(), 100)) / 2, this.maskPaint);
        // 将旋转的canvas恢复
        canvas.rotate(-90, getCardRight() + DensityUtil.dp2px(getContext(), 13), (getDisplayHeight() - DensityUtil.dp2px(getContext(), 100)) / 2);
        // 根据证件类型在取景框内绘制证件图标
        if (!TextUtils.isEmpty(imageType)) {
            // Any non-empty name not listed below draws no icon.
            switch (imageType) {
                case "positive.jpeg":
                    Bitmap img1 = BitmapFactory.decodeResource(getResources(), R.mipmap.id_card_transparent);
                    if (img1 != null) {
                        int imgWidth = img1.getWidth();
                        int hingHeight = img1.getHeight();
                        Rect src = new Rect(0, 0, imgWidth, hingHeight);
                        // positive.jpeg anchors the icon to the frame's bottom-right, inset by
                        // integer fractions of the frame: (780 - 10) * 8 / 54 = 114px from the
                        // right and (1236 - 10) * 5 / 85 = 72px from the bottom.
                        int left = (cardWidth - 10) * 8 / 54;
                        int top = (cardHeight - 10) * 5 / 85;
                        // The destination has the bitmap's own size, so the icon is drawn
                        // unscaled.
                        Rect dec = new Rect(getCardRight() - imgWidth - left, this.cardBottom - hingHeight - top, getCardRight() - left, this.cardBottom - top);
                        canvas.drawBitmap(img1, src, dec, maskPaint);
                    }
                    break;
                case "reverse.jpeg":
                    Bitmap img = BitmapFactory.decodeResource(getResources(), R.mipmap.id_card_transparent);
                    if (img != null) {
                        int imgWidth = img.getWidth();
                        int hingHeight = img.getHeight();
                        Rect src = new Rect(0, 0, imgWidth, hingHeight);
                        // Anchors the icon to the top-right instead, with a smaller side inset of
                        // (780 - 10) * 5 / 54 = 71px and the same 72px from the top.
                        int left = (cardWidth - 10) * 5 / 54;
                        int top = (cardHeight - 10) * 5 / 85;
                        Rect dec = new Rect(getCardRight() - imgWidth - left, getCardTop() + top, getCardRight() - left, getCardTop() + hingHeight + top);
                        canvas.drawBitmap(img, src, dec, maskPaint);
                    }
                    break;
                case "exchange.jpeg":
                case "positive_passport.jpeg":
                case "reverse_passport.jpeg":
                case "exchange_passport.jpeg":
                    Bitmap img2 = BitmapFactory.decodeResource(getResources(), R.mipmap.id_card_transparent);
                    if (img2 != null) {
                        int imgWidth = img2.getWidth();
                        int hingHeight = img2.getHeight();
                        Rect src = new Rect(0, 0, imgWidth, hingHeight);
                        // Same placement as reverse.jpeg.
                        int left = (cardWidth - 10) * 5 / 54;
                        int top = (cardHeight - 10) * 5 / 85;
                        Rect dec = new Rect(getCardRight() - imgWidth - left, getCardTop() + top, getCardRight() - left, getCardTop() + hingHeight + top);
                        canvas.drawBitmap(img2, src, dec, maskPaint);
                    }
                    break;
            }
        }


        //2  绘制四角 上方两角
        canvas.drawLine(this.cardLeft, this.cardTop, this.cardLeft + this.cornerLength, this.cardTop, this.cornerPaint);
        // The brackets are drawn after the icon, so they sit on top of it. Each corner gets two
        // cornerLength arms that meet at the frame corner, and the 5px stroke is centered on the
        // line, so half of it falls on the mask side.
        canvas.drawLine(this.cardRight - this.cornerLength, this.cardTop, this.cardRight,
                this.cardTop, this.cornerPaint);
        canvas.drawLine(this.cardLeft, this.cardTop, this.cardLeft,
                this.cardTop + this.cornerLength, this.cornerPaint);
        canvas.drawLine(this.cardRight, this.cardTop, this.cardRight,
                this.cardTop + this.cornerLength, this.cornerPaint);
//下方两角
        canvas.drawLine(this.cardLeft, this.cardBottom, this.cardLeft + this.cornerLength,
                this.cardBottom, this.cornerPaint);
        canvas.drawLine(this.cardRight - this.cornerLength, this.cardBottom, this.cardRight,
                this.cardBottom, this.cornerPaint);
        canvas.drawLine(this.cardLeft, this.cardBottom - this.cornerLength, this.cardLeft,
                this.cardBottom, this.cornerPaint);
        canvas.drawLine(this.cardRight, this.cardBottom - this.cornerLength, this.cardRight,
                this.cardBottom, this.cornerPaint);

    }


    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, which leaves the height at
        // 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Only stores the name; since no redraw is requested here, the icon changes on the next
     * onDraw.
     */
    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
