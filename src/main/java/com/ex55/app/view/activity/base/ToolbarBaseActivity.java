/*
 * Activity base that wraps every subclass layout in a shared toolbar frame. setContentView
 * installs the base layout, inflates the subclass layout into its LoadLayout, then binds the
 * toolbar and hides it. It also hides the soft keyboard when a touch starts outside the focused
 * text field, and it resets the LoadLayout on stop.
 */
package com.ex55.app.view.activity.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.util.InputMethodUtil;
import com.ex55.app.view.widget.loadlayout.LoadLayout;

public abstract class ToolbarBaseActivity extends BaseActivity {

    LoadLayout loadLayout;
    Toolbar mToolbar;
    TextView mTvToolbarRight;

    public void inflateContent(int layoutResID) {
        loadLayout = (LoadLayout) findViewById(R.id.base_content_layout);
        // Inflated with a null parent, so the inflater does not apply the layout params of the
        // layout's root.
        View view = getLayoutInflater().inflate(layoutResID, null);
        loadLayout.removeAllViews();
        loadLayout.setContent(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击输入框以外的区域
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputMethodUtil.isTouchOutsideEditText(v, ev)) {
                InputMethodUtil.hideSoftInput(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void initToolbar() {
        // Binding must come after inflation, because the toolbar views are in the base layout that
        // setContentView has just set.
        ButterKnife.bind(this);
        mToolbar.setTitle("");
        mToolbar.setVisibility(View.GONE);
        setSupportActionBar(mToolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loadLayout != null) loadLayout.reset();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base_toolbar);
        inflateContent(layoutResID);
        initToolbar();
    }
}
