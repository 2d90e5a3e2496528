/*
 * Hosts the OTC trading page: a buy/sell MarketTabView on top, a CoinTabView of fiat currencies
 * below it, and a ViewPager with one TradeInfoFragment per currency for the current side. initView
 * builds the top tabs and may show a first-run hint. onInitData asks LocalSp for the currency list
 * through OtcCurrencyListCallback. setupTabs rebuilds the lower tabs and pages for a given side
 * and list of names, and selectSide lets other screens jump to a side and currency. The snake menu
 * and the two popups send choices to listener classes that hold this fragment and read its
 * package-visible fields.
 */
package com.ex55.app.view.fragment.info;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.MoreMenuResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.EventBusUtil;
import com.ex55.app.view.fragment.otc.TradeInfoFragment;
import com.ex55.app.view.widget.CoinTabView;
import com.ex55.app.view.widget.MarketTabView;
import com.ex55.app.view.widget.SnakeMenuView.SnakeRelativeLayout;
import com.ex55.app.view.widget.pop.FirstRunPop;
import com.ex55.app.view.widget.pop.TradeMorePop;
import com.ex55.app.view.widget.pop.TradeMoreView;

import analytics.event.tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class OTCTradeFragment extends BaseFragment {

    /**
     * This field and the five view fields below it are filled and cleared by
     * OTCTradeFragment_ViewBinding.
     */
    SnakeRelativeLayout rlSnakeLayout;
    ViewPager mViewPager;//左右滚动的view
    FrameLayout tabTitleLayout;//主导航栏布局
    FrameLayout tabLayout;//二级导航标题的布局
    LinearLayout llHaveData;
    LinearLayout llNoDataView;
    //一级导航条布局
    private MarketTabView marketTabView;
    //二级导航条布局
    CoinTabView coinTabView;
    /**
     * Currency names in tab order. They are package-visible so other classes in this package can
     * set them; selectSide searches them by name, so they must be set before it runs.
     */
    List<String> titles;//二级导航列表名
    /**
     * The pages for the current side, in the same order as the tab names. The pager adapter reads
     * this list's size on every call, so clearing it changes the page count.
     */
    List<TradeInfoFragment> fragments;
    private TradeInfoFragment currentFragment;
    /**
     * The side string given to each TradeInfoFragment; only BUY and SELL are assigned in this
     * class.
     */
    String tradeSide = "BUY";//买卖标志,默认为买
    List<String> sides = new ArrayList<>();//买卖标志列表
    /**
     * The page selected after each rebuild in setupTabs; selectSide applies its own index
     * afterwards.
     */
    int currentPage = 0;

    public static OTCTradeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OTCTradeFragment fragment = new OTCTradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示更多选项的悬浮窗
     */
    final void showMoreMenu() {
        //OTC交易页中菜单按钮被点击了
        EventTracker.onEvent(getContext(), "btn_OTC_ClickToFold");
        // Each MoreMenuResult gets a localized title and an icon. setTitleName returns the item,
        // which lets setImageResource be chained onto it.
        List<MoreMenuResult> result = new ArrayList<>();
        MoreMenuResult r;
        //1、fiat
        r = new MoreMenuResult();
        r.setTitleName(getResString(R.string.ModuleFiat)).setImageResource(getDrawableById(R.mipmap.trade_more_fiat));
        result.add(r);

        //2、transfer
        r = new MoreMenuResult();
        r.setTitleName(getResString(R.string.TransferTransfer)).setImageResource(getDrawableById(R.mipmap.trade_more_transfer));
        result.add(r);

        //3、history
        r = new MoreMenuResult();
        r.setTitleName(getResString(R.string.ModuleHistory)).setImageResource(getDrawableById(R.mipmap.trade_more_history));
        result.add(r);

        //4、payment
        r = new MoreMenuResult();
        r.setTitleName(getResString(R.string.PaymentMore)).setImageResource(getDrawableById(R.mipmap.trade_more_payment));
        result.add(r);

        //5、password
        r = new MoreMenuResult();
        r.setTitleName(getResString(R.string.ModulePassword)).setImageResource(getDrawableById(R.mipmap.trade_more_password));
        result.add(r);

        //6、nickname
        r = new MoreMenuResult();
        r.setTitleName(getResString(R.string.NickName)).setImageResource(getDrawableById(R.mipmap.trade_more_nickname));
        result.add(r);
        //展开悬浮窗
        EventTracker.onEvent(getContext(), "pl_OTCFolding");
        // TradeMoreView is a shared instance; the selection goes to OTCTradeMoreMenuListener,
        // which holds this fragment.
        TradeMoreView.getInstance().show(getContext(), result, new OTCTradeMoreMenuListener(this));
    }

    /**
     * 获取OTC当前支持的法币列表
     */
    private void loadCurrencyList() {
        LocalSp sp = LocalSp.getInstance(getContext());
        // The list arrives through OtcCurrencyListCallback, which holds this fragment so it can
        // build the currency tabs.
        sp.getOTCCurrencyList(new OtcCurrencyListCallback(this));
    }

    final void showAdFloating() {
        //显示广告悬浮窗
        EventTracker.onEvent(getContext(), "pl_AdFloating");
        // Choices in the ad popup are handled by OTCTradeMoreListener.
        TradeMorePop.getInstance().show(getContext(), new OTCTradeMoreListener(this));
    }

    /**
     * 设置tab标题-----默认：买
     */
    public void setupTabTitle() {
        //1、一级导航条
        List<String> titleList = new ArrayList<>();
        titleList.add(getResString(R.string.OTCTradeTitleBuy));
        titleList.add(getResString(R.string.OTCTradeTitleSell));
        // Tab index 0 is buy and 1 is sell, and selectSide relies on this order when it focuses a
        // tab.
        marketTabView = new MarketTabView(getContext(), true, titleList);
        //2、添加一级导航条
        tabTitleLayout.addView(marketTabView);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus before the base teardown runs.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void bindListeners() {
        //侧滑菜单监听
        rlSnakeLayout.setMenuListener(new OtcTradeClickListener(this));
        //一级tab的点击事件,买卖切换
        if (marketTabView != null) {
            // The two tab views are created in code rather than bound, so each is null-checked
            // before a listener is set.
            marketTabView.setOnTabSelectListener(new OtcTradeTabListener(this));
        }

        //二级tab的点击事件,币种切换
        if (coinTabView != null) {
            // setupTabs also sets a CoinTabSelectListener on every CoinTabView it creates.
            coinTabView.setOnTabSelectListener(new OtcCoinTabListener(this));
        }

        //viewpager的事件监听
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(new OtcPageChangeListener(this));
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        //统计OTC交易页面
        EventTracker.onEvent(getContext(), "pl_OTC");
        fragments = new ArrayList<>();
        // Each call appends BUY then SELL, so index 0 is buy and 1 is sell, matching the top tabs.
        sides.add("BUY");//买
        sides.add("SELL");//卖
        //设置一级标题
        setupTabTitle();
        //首次启动时显示OTC菜单的提示框
        LocalSp sp = LocalSp.getInstance(getContext());
        int isFirstRun = sp.getFirstRun();
        // Only a stored value of 0 shows the OTC menu hint; this class does not update the flag.
        if (isFirstRun == 0) {//首次启动
            FirstRunPop.getInstance().show(getContext(), 2, getDrawableById(R.mipmap.first_run_otc_menu), getResString(R.string.OTCSettingRemind));
        }
    }

    @Override
    protected void onInitData() {
        //加载法币列表数据
        loadCurrencyList();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        String token = LocalSp.getInstance(getContext()).getSSOToken();
        // Each resume requests an OTC token for the stored SSO token, passing no callback for the
        // result.
        TradeBizApi.getInstance().createTokenOTC(getContext(), token, null);
    }

    /**
     * 当在其他的fragment中,选择了OTC交易的买卖的时候,调用切换函数
     *
     * @param isBuy true: 买 ,false:卖
     * @param name  法币名字
     */
    public void selectSide(boolean isBuy, String name) {
        // An unmatched name leaves index at 0, which selects the first currency; if a name appears
        // twice, the last match wins.
        int index = 0;
        for (int i = 0; i < titles.size(); i++) {
            if (name.equals(titles.get(i))) {
                index = i;
            }
        }
        if (isBuy) {
            tradeSide = "BUY";
            marketTabView.setTabFocusState(0);
        } else {
            tradeSide = "SELL";
            marketTabView.setTabFocusState(1);
        }
        if (fragments != null) {
            // Pages are cleared before setupTabs appends a new set. Otherwise, with 3 currencies
            // the list would hold the old side's 3 pages plus 3 new ones, 6 in all.
            fragments.clear();
        }
        setupTabs(tradeSide, titles);

        // Jumps to the named currency after the rebuild, overriding the currentPage that setupTabs
        // selected.
        if (mViewPager != null && coinTabView != null) {
            mViewPager.setCurrentItem(index);
            coinTabView.setTabFocusState(index);
        }
    }

    /**
     * 设置二级tab
     *
     * @param side       买卖
     * @param titleNames 法币名字
     */
    public void setupTabs(String side, List<String> titleNames) {
        if (tabLayout != null) {
            // The old tab view is removed before a new CoinTabView is added, so only one row of
            // lower tabs is shown.
            tabLayout.removeAllViews();
        }
        if (coinTabView != null) {
            coinTabView.removeAllViews();
        }
        if (mViewPager != null) {
            mViewPager.removeAllViews();
        }
        //1、设置二级tab
        if (side.equals("BUY")) {
            //OTC交易页-买入条目被点击了
            EventTracker.onEvent(getContext(), "btn_OTC_ClickTabToBuy");
        } else {
            //OTC交易页-卖出条目被点击了
            EventTracker.onEvent(getContext(), "btn_OTC_ClickOnTabToSell");
        }
        //创建二级tab
        coinTabView = new CoinTabView(getContext(), false, 0, titleNames);
        //2、添加二级tab
        tabLayout.addView(coinTabView);
        //添加相应的fragment
        for (int i = 0; i < titleNames.size(); i++) {
            // After the loop, currentFragment holds the last page built, not the page on screen.
            currentFragment = TradeInfoFragment.newInstance(side, titleNames.get(i));
            fragments.add(currentFragment);
        }
        // setupTabs passes the fragments field itself, so the adapter and this fragment share one
        // list.
        TradeInfoPagerAdapter adapter = new TradeInfoPagerAdapter(getChildFragmentManager(), titleNames, fragments);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page of the side attached; e.g. with 5
        // currencies, switching tabs does not rebuild a page.
        mViewPager.setOffscreenPageLimit(titleNames.size());
        mViewPager.setCurrentItem(currentPage);
        //3、设置二级tab的点击事件:币种切换
        coinTabView.setOnTabSelectListener(new CoinTabSelectListener(this));

    }

    /**
     * Supplies the currency pages to the pager. getCount reads the outer fragments list, while
     * getItem reads the list given to the constructor.
     */
    private class TradeInfoPagerAdapter extends FragmentStatePagerAdapter {
        private List<TradeInfoFragment> fragments;
        public List<String> titles;

        public TradeInfoPagerAdapter(FragmentManager fm, List<String> titles, List<TradeInfoFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Counts the outer list, so the clear in selectSide shows here until setupTabs refills
            // the list.
            return OTCTradeFragment.this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must have at least as many entries as there are pages.
            return titles.get(position);
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
