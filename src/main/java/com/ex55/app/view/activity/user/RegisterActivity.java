/*
 * Registration screen with two pages, email first and phone second, held in a ViewPager and
 * mirrored by a CoinTabView built from two titles. initViews builds the tab view. initListeners
 * shows loading, fills the pager with both fragments and starts the country request. initData
 * links tab selection and page changes through listener classes so tab and page stay in step. A
 * touch outside a text field hides the keyboard.
 */
package com.ex55.app.view.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.InputMethodUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.user.RegisterEmailFragment;
import com.ex55.app.view.fragment.user.RegisterPhoneFragment;
import com.ex55.app.view.widget.CoinTabView;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends ToolbarBaseActivity {

    @BindView(R.id.flRegisterTab)
    FrameLayout flRegisterTab;
    @BindView(R.id.vpRegister)
    public ViewPager vpRegister;
    /**
     * Email is added first and phone second, the same order as the pager pages.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Null until initViews builds it; the listeners set up in initData use it.
     */
    CoinTabView tabView;
    public RegisterCountryResult country;
    private static final String TAG = RegisterActivity.class.getSimpleName();
    RegisterEmailFragment emailFragment;
    RegisterPhoneFragment phoneFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under the class's simple name, replacing any earlier entry with that key.
        ActivityRegistry.activities.put(TAG, this);
    }

    private void loadCountries() {
        TradeBizApi.getInstance().registerCountry(getContext(), new RegisterCountryCallback(this));
    }

    @Override
    protected void initData() {
        tabView.setOnTabSelectListener(new RegisterTabSelectListener(this));
        vpRegister.addOnPageChangeListener(new RegisterPageChangeListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the rest of the same gesture does not hide the keyboard
        // again. The event is passed on in every case so normal touch handling still runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputMethodUtil.isTouchOutsideEditText(v, ev)) {
                InputMethodUtil.hideSoftInput(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightMode(RegisterActivity.this, true);
        tabTitles.add(getStringById(R.string.regEmailRegister));
        tabTitles.add(getStringById(R.string.regPhoneRegister));
        tabView = new CoinTabView(getContext(), tabTitles);
        flRegisterTab.addView(tabView);
        // Index 0 is the email tab, matching the first title added above.
        tabView.setTabFocusState(0);
    }

    @Override
    protected void initListeners() {
        showLoading();
        List<Fragment> fragments = new ArrayList<>();
        emailFragment = RegisterEmailFragment.newInstance();
        phoneFragment = RegisterPhoneFragment.newInstance();
        fragments.add(emailFragment);
        fragments.add(phoneFragment);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        vpRegister.setAdapter(adapter);
        // Pager and tab both start at index 0 so they agree before any listener fires. The null
        // check skips the tab update if the tab view has not been created yet.
        vpRegister.setCurrentItem(0);
        if (tabView != null) {
            tabView.setTabFocusState(0);
        }
        loadCountries();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_register);
    }
}
