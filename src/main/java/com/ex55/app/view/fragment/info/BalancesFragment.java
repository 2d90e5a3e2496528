/*
 * Hosts the balances screen: a two-page pager with the exchange account coins page and the OTC
 * page, a hide-amount checkbox, and the deposit, withdrawal and transfer buttons. Every resume and
 * every pull-to-refresh calls checkLoginAndRefresh, which checks the login token and passes the
 * result to BalancesTokenCallback. The hidden flag is read from LocalSp and kept in balanceHidden.
 * The child pages receive callbacks into this fragment once initView has created them.
 */
package com.ex55.app.view.fragment.info;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.fragment.balances.BalancesCoinsFragment;
import com.ex55.app.view.fragment.otc.BalancesOTCFragment;
import com.ex55.app.view.widget.AutoScaleTextView;
import com.ex55.app.view.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class BalancesFragment extends BaseFragment {

    /*** Main Layout*/
    ViewPager mViewPager;
    /*** title Layout*/
    RadioGroup radioGroup;
    TextView tvBalancesAll;
    AutoScaleTextView tvBalancesAllFiat;
    TextView tvBalancesDeposit;
    TextView tvBalancesWithdrawals;
    TextView tvBalancesTransfer;
    CheckBox cbHideValue;
    ObservableScrollView scrollViewBalances;
    RelativeLayout rlBalancesTitle;
    LinearLayout llBalancesLocation;
    RadioButton rBtnTransferExchange;
    RadioButton rBtnTransferFiat;
    BalancesCoinsFragment coinsFragment;
    BalancesOTCFragment otcFragment;

    private List<BaseFragment> pages;
    private List<String> titles;

    boolean balanceHidden;
    int[] tabColors;

    public BalancesFragment() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // 加载更新
        checkLoginAndRefresh();
    }

    // 检查登录状态并更新
    @SuppressLint("SetTextI18n")
    public void checkLoginAndRefresh() {
        // This method does not handle the outcome; BalancesTokenCallback does.
        TradeBizApi.getInstance().checkSSOToken(getContext(), new BalancesTokenCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 加载更新
        checkLoginAndRefresh();
    }

    /**
     * Puts the type into the fragment arguments under the key "type". Arguments survive when the
     * framework recreates the fragment.
     */
    public static BalancesFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        BalancesFragment fragment = new BalancesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitData() {
        balanceHidden = LocalSp.getInstance(getContext()).getBalanceHide();
        // The checkbox is checked when amounts are visible, so it is set to the inverse of the
        // stored hidden flag.
        cbHideValue.setChecked(!balanceHidden);
    }

    @Override
    protected void initView() {
        pages = new ArrayList<>();

        titles = new ArrayList<>();
        // The titles list and the pages list must keep the same order and length, because the
        // pager adapter pairs them by position.
        titles.add(getString(R.string.BalancesExchangeAccount));
        titles.add(getString(R.string.BalancesOTCAccount));

        coinsFragment = new BalancesCoinsFragment();
        otcFragment = new BalancesOTCFragment();

        pages.add(coinsFragment);
        pages.add(otcFragment);
        BalancesPagerAdapter balancesPagerAdapter = new BalancesPagerAdapter(getChildFragmentManager(), titles, pages);
        mViewPager.setAdapter(balancesPagerAdapter);
        // With a limit equal to the page count, here 2, the pager keeps both pages alive instead
        // of recreating one on each swipe.
        mViewPager.setOffscreenPageLimit(titles.size());
        mViewPager.setCurrentItem(0);

        // 额外接口回调
        coinsFragment.setResultCallback(new BalancesRefreshCallback(this));
        otcFragment.setBalanceCallback(new BalancesReloadCallback(this));
    }

    @Override
    protected void bindListeners() {
        // 选择隐藏金额
        cbHideValue.setOnCheckedChangeListener(new BalancesHideCheckListener(this));
        // The bounds are set to the minimum size because a Drawable with empty bounds draws
        // nothing. The same instance is passed to both the page listener and the tab listener.
        Drawable drawable = getResources().getDrawable(R.mipmap.tab_bottom_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        scrollViewBalances.setScrollViewListener(new BalancesScrollListener(this));
        // 点击充值
        tvBalancesDeposit.setOnClickListener(new BalancesDepositClickListener(this));
        // 点击提现
        tvBalancesWithdrawals.setOnClickListener(new BalancesWithdrawClickListener(this));
        // 点击划转
        tvBalancesTransfer.setOnClickListener(new BalancesTransferClickListener(this));
        mViewPager.addOnPageChangeListener(new BalancesPageChangeListener(this, drawable));
        radioGroup.setOnCheckedChangeListener(new BalancesTabCheckListener(this, drawable));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_balances;
    }

    private class BalancesPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments;
        public List<String> titles;

        public BalancesPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The count comes from the outer pages field, which is the same list passed in as
            // fragments.
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
