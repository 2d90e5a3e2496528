/*
 * Draws a password box of maxLength cells: a border, dividers between cells and one filled dot per
 * character of the trimmed text. It does not call the base onDraw, so the characters themselves
 * are not drawn. Text changes through appendText and deleteLast, and onDraw reports the text to
 * the PasswordListener whenever it is at least maxLength long. One Paint is shared, so each draw
 * step sets the stroke, color and style it needs before drawing.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.ex55.app.R;

/**
 * 密码数字键盘输入框
 *
 */
public class PasswordEditText extends EditText {

    /**
     * The cell, divider and dot positions all divide by this; it also caps appendText and sets the
     * length that triggers the callback.
     */
    private int maxLength = 6;
    private int borderColor = Color.parseColor("#CCCCCC");
    private int padding = 1;
    private int cornerRadius = 0;
    private int lineColor = borderColor;
    private int lineWidth = 1;
    private int dotColor = lineColor;
    private int dotRadius = 4;

    private Paint paint;
    private int cellWidth;

    private PasswordListener listener;
    /**
     * This is passed back unchanged in onPasswordComplete, so one listener can tell several fields
     * apart.
     */
    private int callbackTag;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaint();
        setInputType(0x00000080);
    }

    /**
     * Each default is the field's initial value, converted from dp when it is a size. dotColor
     * falls back to lineColor as already read, so an unset dot color follows a custom line color.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        lineWidth = (int) typedArray.getDimension(4, dpToPx(lineWidth));
        dotRadius = (int) typedArray.getDimension(7, dpToPx(dotRadius));
        padding = (int) typedArray.getDimension(2, dpToPx(padding));
        cornerRadius = (int) typedArray.getDimension(1, 0.0f);
        borderColor = typedArray.getColor(0, borderColor);
        lineColor = typedArray.getColor(3, lineColor);
        dotColor = typedArray.getColor(5, lineColor);
        typedArray.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * Truncates to whole pixels before returning a float; for example, 1 dp at density 2.75 gives
     * 2.75 and then 2.
     */
    private float dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width left for each cell after the outer padding and the maxLength - 1 dividers, using
        // integer division. For example, width 600, padding 2 and lineWidth 2 give (600 - 4 - 10)
        // / 6 = 97, with the 4 px remainder left at the right edge.
        cellWidth = (getWidth() - padding * 2 - (maxLength - 1) * lineWidth) / maxLength;
        drawBorder(canvas);
        drawDividers(canvas);
        drawDots(canvas);
        // The callbacks fire on every redraw while the text is full, not once per entry, so
        // listeners can receive the same password repeatedly.
        if (listener != null) {
            String pwd = getText().toString().trim();
            if (pwd.length() >= maxLength) {
                listener.onPasswordComplete(pwd, callbackTag);
                listener.onPasswordInput(pwd);
            }
        }
    }

    private void drawBorder(Canvas canvas) {
        RectF rectF = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        // The border stroke is as wide as padding and is centred on a rectangle inset by padding.
        paint.setStrokeWidth(padding);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        if (cornerRadius == 0) {
            canvas.drawRect(rectF, paint);
        } else {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
    }

    private void drawDividers(Canvas canvas) {
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        for (int i = 0; i < maxLength - 1; i++) {
            // Divider i sits right after cell i; with the numbers above, i = 0 gives x = 99 and i
            // = 1 gives x = 2 + 194 + 2 = 198.
            int startX = padding + (i + 1) * cellWidth + i * lineWidth;
            int startY = padding;
            int stopX = startX;
            int stopY = getHeight() - padding;
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    private void drawDots(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dotColor);
        int textLength = getText().toString().trim().length();
        for (int i = 0; i < textLength; i++) {
            // Centre of cell i; with the numbers above, i = 0 gives 2 + 48 = 50. The dot count
            // follows the text length, not maxLength.
            int cx = padding + i * cellWidth + i * lineWidth + cellWidth / 2;
            int cy = getHeight() / 2;
            canvas.drawCircle(cx, cy, dotRadius, paint);
        }
    }

    /**
     * 追加字符
     */
    public void appendText(String content) {
        String oldContent = getText().toString().trim();
        // Only the current length is checked, so appending several characters at once can go past
        // maxLength; for example, 5 characters plus "12" gives 7.
        if (oldContent.length() >= maxLength) {
            return;
        }
        // setText leads to a redraw, and that redraw is where the completion callback runs.
        setText(oldContent + content);
    }

    /**
     * 删除最后一个字符
     */
    public void deleteLast() {
        String oldContent = getText().toString().trim();
        // Empty text is left alone; otherwise the last character of the trimmed text is dropped.
        if (TextUtils.isEmpty(oldContent)) {
            return;
        }
        setText(oldContent.substring(0, oldContent.length() - 1));
    }

    public void setPasswordListener(PasswordListener listener, int callbackTag) {
        this.listener = listener;
        this.callbackTag = callbackTag;
    }

    public interface PasswordListener {
        void onPasswordComplete(String content, int tag);//输入完毕的回调
        void onPasswordInput(String content);
    }
}
