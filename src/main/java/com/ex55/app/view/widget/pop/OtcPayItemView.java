/*
 * A compound row that pairs a title label with an editable content field, styled from XML
 * attributes. The constructor reads colour, size and text for both parts from the OtcPayItemView
 * styleable. It then inflates the row layout, binds tvTitle and etContent through ButterKnife,
 * adds the layout as its child and applies the style. The setters return this so calls can be
 * chained. getContent reads the field's current text back through StringUtil.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.StringUtil;

public class OtcPayItemView extends LinearLayout {

    private final Context context;

    TextView tvTitle;
    EditText etContent;

    private final int titleColor;
    private final int titleSize;
    private final String title;
    private final int contentColor;
    private final int contentSize;
    private final String content;

    public OtcPayItemView(@NonNull Context context) {
        // Both shorter constructors pass through to the three-argument one, so every path reads
        // attributes and inflates the same way.
        this(context, null);
    }

    public OtcPayItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtcPayItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Values are read by position in the R.styleable.OtcPayItemView array, so indices 0 to 5
        // must match that array's order. Absent colours fall back to otc_text, and absent sizes
        // fall back to 12 dp for the title and 15 dp for the content. Absent strings give null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OtcPayItemView, 0, 0);
        this.titleColor = ta.getColor(0, getResources().getColor(R.color.otc_text));
        this.titleSize = ta.getDimensionPixelSize(1, DensityUtil.dpToPx(context, 12));
        this.title = ta.getString(2);
        this.contentColor = ta.getColor(3, getResources().getColor(R.color.otc_text));
        this.contentSize = ta.getDimensionPixelSize(4, DensityUtil.dpToPx(context, 15));
        this.content = ta.getString(5);
        // After recycle the TypedArray must not be read again, so every value is copied into
        // fields first.
        ta.recycle();
        LayoutInflater inflator = LayoutInflater.from(context);
        // With attachToRoot false, the inflated view itself is returned, so ButterKnife can bind
        // against it before addView attaches it.
        View inflateView = inflator.inflate(R.layout.otc_pay_item_view, this, false);
        ButterKnife.bind(this, inflateView);
        addView(inflateView);
        // applyStyle uses tvTitle and etContent, so it must run after bind has filled them.
        applyStyle();
    }

    private void applyStyle() {
        tvTitle.setText(title);
        tvTitle.setTextColor(titleColor);
        // The sizes came from getDimensionPixelSize and are already in pixels. COMPLEX_UNIT_PX
        // keeps them from being scaled again as sp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        etContent.setText(content);
        etContent.setTextColor(contentColor);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    }

    public OtcPayItemView setContentHint(String hint) {
        etContent.setHint(hint);
        return this;
    }

    public OtcPayItemView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public OtcPayItemView setContent(String content) {
        etContent.setText(content);
        return this;
    }

    public String getContent() {
        return StringUtil.valueOrDefault(etContent.getText());
    }

    /**
     * Returns the field itself, so callers can change it beyond what the setters here cover.
     */
    public EditText getEtContent() {
        return etContent;
    }
}
