/*
 * Builds a title bar from an inflated layout and routes its taps to listeners or to finishing the
 * host activity. init hides everything except back, and each setter that gives a control content
 * or a listener reveals that control. The alias setters all lead into setTitle,
 * setOnRightClickListener or setRightImage, so the behaviour lives in one place.
 */
package com.ex55.app.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;

/**
 * The title bar of the screens: back button, optional close button, centred title, and on the
 * right a menu button (ivHeaderRight), an action button beside it (ivHeaderRight0) and a text
 * button (tvHeaderRight). The title shows while it is not empty.
 * <p>
 * Back calls the OnBackClickListener when one is set, and otherwise finishes the activity that
 * shows this view; close always finishes it. The menu button and the right text report to the
 * right listener, the action button to the action listener. The right buttons start hidden: an
 * icon or a listener shows a button, a non-empty right text shows the text button.
 * <p>
 * Several setters are the same operation under the names the screens call: setTitleText,
 * setHeaderTitle, setHeaderText and b are setTitle; setRightButtonListener, setRightBtnListener,
 * setRightClickListener and setOnMenuClickListener are setOnRightClickListener; setMenuIcon is
 * setRightImage.
 */
public class CommonHeaderView extends FrameLayout {

    /**
     * init uses these views right after ButterKnife.bind, so they must be bound by then; every
     * setter below relies on that.
     */
    View rlCommonHeader;
    ImageView ivHeaderBack;
    ImageView ivHeaderClose;
    TextView tvHeaderTitle;
    ImageView ivHeaderRight;
    ImageView ivHeaderRight0;
    TextView tvHeaderRight;

    /**
     * While this is null, back falls through to finishing the activity.
     */
    private OnBackClickListener onBackClickListener;
    /**
     * The menu button and the right text share this listener; it receives the tapped view and can
     * tell the two apart by that view.
     */
    private HeaderRightButtonListener rightListener;
    private HeaderRightButtonListener actionListener;

    public CommonHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public CommonHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated unattached, bound, then added, like SiteTabView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_common_header, this, false);
        ButterKnife.bind(this, view);
        addView(view);
        // Only back stays visible here; every other control appears when a setter gives it content
        // or a listener.
        ivHeaderClose.setVisibility(View.GONE);
        tvHeaderTitle.setVisibility(View.GONE);
        ivHeaderRight.setVisibility(View.GONE);
        ivHeaderRight0.setVisibility(View.GONE);
        tvHeaderRight.setVisibility(View.GONE);
    }

    void clickBack() {
        if (onBackClickListener != null) {
            onBackClickListener.onBackClick(ivHeaderBack);
        } else {
            // With no listener set, the back tap finishes the host activity, the same as close.
            finishActivity();
        }
    }

    void closeView() {
        finishActivity();
    }

    /**
     * This does nothing while no listener is set, even if the icon is shown.
     */
    void clickRightBtn() {
        if (rightListener != null) rightListener.rightBtn(ivHeaderRight);
    }

    void clickRightBtn0() {
        if (actionListener != null) actionListener.rightBtn(ivHeaderRight0);
    }

    void tvRightClick() {
        if (rightListener != null) rightListener.rightBtn(tvHeaderRight);
    }

    /**
     * The title has no action of its own.
     */
    void titleClick() {
    }

    private void finishActivity() {
        Context context = getContext();
        // The view's context may be a ContextWrapper around the activity; unwrapping base contexts
        // walks down to the Activity and stops at the first non-wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found, for example when the view was built with an application
        // context, the tap does nothing.
        if (context instanceof Activity) ((Activity) context).finish();
    }

    public void setTitle(String title) {
        tvHeaderTitle.setText(title);
        // Empty or null text hides the title, and any non-empty text shows it again.
        tvHeaderTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setHeaderTitle(String title) {
        setTitle(title);
    }

    public void setHeaderText(String title) {
        setTitle(title);
    }

    public void b(String title) {
        setTitle(title);
    }

    public void setTitleColor(int color) {
        tvHeaderTitle.setTextColor(color);
    }

    public void setHeaderBackgroundColor(int color) {
        rlCommonHeader.setBackgroundColor(color);
    }

    public void setBackIcon(@DrawableRes int resId) {
        ivHeaderBack.setImageResource(resId);
    }

    public void setBackVisible(boolean visible) {
        ivHeaderBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setRightText(String text) {
        tvHeaderRight.setText(text);
        // The same rule applies as for the title: empty or null text hides the button.
        tvHeaderRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public TextView getRightTextView() {
        return tvHeaderRight;
    }

    public void setRightImage(@DrawableRes int resId) {
        ivHeaderRight.setImageResource(resId);
        // Setting an icon always shows the menu button, even when no listener is set.
        ivHeaderRight.setVisibility(View.VISIBLE);
    }

    public void setMenuIcon(@DrawableRes int resId) {
        setRightImage(resId);
    }

    public void setActionIcon(@DrawableRes int resId) {
        ivHeaderRight0.setImageResource(resId);
        ivHeaderRight0.setVisibility(View.VISIBLE);
    }

    /**
     * The listener of the menu button and of the right text. Shows the menu button, unless a right
     * text is shown.
     */
    public void setOnRightClickListener(HeaderRightButtonListener listener) {
        this.rightListener = listener;
        // The icon is shown only while the text button is hidden, so a screen with right text
        // keeps just the text. The check reads visibility at the moment of the call, so
        // setRightText must come first for that outcome.
        if (tvHeaderRight.getVisibility() != View.VISIBLE) ivHeaderRight.setVisibility(View.VISIBLE);
    }

    public void setRightButtonListener(HeaderRightButtonListener listener) {
        setOnRightClickListener(listener);
    }

    public void setRightBtnListener(HeaderRightButtonListener listener) {
        setOnRightClickListener(listener);
    }

    public void setRightClickListener(HeaderRightButtonListener listener) {
        setOnRightClickListener(listener);
    }

    public void setOnMenuClickListener(HeaderRightButtonListener listener) {
        setOnRightClickListener(listener);
    }

    public void setOnActionClickListener(HeaderRightButtonListener listener) {
        this.actionListener = listener;
        // Unlike the right listener, this always shows the action button, even when the listener
        // passed is null.
        ivHeaderRight0.setVisibility(View.VISIBLE);
    }

    public interface HeaderRightButtonListener {
        /**
         * The view passed in is ivHeaderRight, tvHeaderRight or ivHeaderRight0, depending on which
         * button was tapped.
         */
        void rightBtn(View view);
    }

    public interface OnBackClickListener {
        void onBackClick(View view);
    }
}
