/*
 * Drives the home screen: initView sizes the banner and promo image to the screen width, builds
 * two tab-and-pager pairs of market lists and a quick-link grid, and schedules popups. onInitData
 * and pull-to-refresh both call loadSymbolList and loadRemoteData, which start separate requests
 * whose callback objects each receive this fragment. bindListeners likewise hands the fragment to
 * one listener object per control. From initView until onDestroy the fragment is an EventBus
 * subscriber that copies quote updates to a global while visible, and as SymbolListCallback it
 * turns the presenter's symbol info list into a snapshot load.
 */
package com.ex55.app.view.fragment.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ex55.app.R;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.global.AppGlobals;
import com.ex55.app.model.entity.res.BannerListResult;
import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.EventBusUtil;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.markets.HorizontalLeftFragment;
import com.ex55.app.view.fragment.markets.HorizontalRightFragment;
import com.ex55.app.view.fragment.markets.MarketsMainFragment;
import com.ex55.app.view.widget.BannerImageLoader;
import com.ex55.app.view.widget.MarketTabView;
import com.ex55.app.view.widget.ObservableScrollView;
import com.ex55.app.view.widget.loadlayout.CustomPtr;
import com.ex55.app.view.widget.pop.FirstRunPop;
import com.ex55.app.view.widget.pop.PopupManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.OkGo;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements SymbolListCallback, PtrHandler {

    RelativeLayout rlMainFragment;
    LinearLayout rlTitle;
    View viewHorizontal;
    ImageView ivSettingImg;
    ImageView ivMainTitleLogo;
    LinearLayout llMainMining;
    CustomPtr customMain;
    ObservableScrollView mainScrollView;
    ImageView ivMainRightImg;
    TextView tvUserImg;
    Banner mBanner;
    ImageView ivBannerDefault;
    RecyclerView gridRecyclerView;
    ViewFlipper viewFlipper;
    FrameLayout flMainSortView;
    ViewPager vpMainSortView;
    LinearLayout llMainMarketsMore;
    FrameLayout flMainSiteView;
    ViewPager vpMainSiteView;
    LinearLayout llMainOval;
    ViewPager vpHorizontalView;
    ImageView ivMainOvalLeft;
    ImageView ivMainOvalRight;
    RelativeLayout rlTradeOTC;
    RelativeLayout rlAnnouncementCenter;
    RelativeLayout rlHelpCenter;
    TextView tvTradeBuyOTC1;
    LinearLayout llSocialNewsFeed;
    LinearLayout llSocialGroups;
    LinearLayout llSocialChannels;
    LinearLayout llMainATO;
    SimpleDraweeView sdvATO;

    /**
     * Created in initView with this fragment as its SymbolListCallback, so loadSymbolLists results
     * come back through onSymbolInfoList and onSymbolList.
     */
    private SymbolListPresenter presenter;
    Context context;
    /** banner轮播 */
    List<BannerListResult> bannerList = new ArrayList<>();
    int[] indicatorPositions;
    HorizontalLeftFragment horizontalLeftFragment;
    HorizontalRightFragment horizontalRightFragment;
    /** 市场排序的Tab, 市场专区的Tab*/
    MarketTabView sortTabView, siteTabView;
    List<FrontSymbolListResult> frontSymbols;
    View contentView;
    String pendingToken, pendingText;

    /**
     * Builds the fragment with the given type stored in its arguments bundle under the key "type".
     */
    public static MainFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisibleChanged() {
        super.onVisibleChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // Registration here is paired with the unregister in onDestroy; both must stay so the
        // fragment stops receiving events once destroyed.
        EventBusUtil.registerSubscriber(this);
        // loadRemoteData reads this field for the OTC request, so initView must run before any
        // load.
        context = getContext();

        // In the cube PtrFrameLayout API a resistance of 1.7 divides finger travel by 1.7, and a
        // ratio of 1.2 means the header must be pulled to 1.2 times its height before a release
        // starts a refresh.
        customMain.setResistance(1.7f);
        customMain.setRatioOfHeaderHeightToRefresh(1.2f);
        customMain.a(true);
        // With pull-to-refresh off, the refresh starts when the finger is released past the
        // threshold, not while still pulling.
        customMain.setPullToRefresh(false);
        //设置下拉刷新回调接口
        customMain.setPtrHandler(this);

        // setIndicatorGravity returns the Banner, so the chain ends by setting its layout width to
        // the full screen width; slides advance automatically every 5000 ms.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new BannerImageLoader())
                .setBannerAnimation(Transformer.Default)
                //轮播是否自动播放
                .isAutoPlay(true)
                //轮播间隔
                .setDelayTime(5000)
                .setIndicatorGravity(BannerConfig.CENTER).getLayoutParams().width = DensityUtil.getScreenWidth(getContext());
        // Height is two thirds of the width, multiplied before dividing so integer division loses
        // as little as possible: a 1080 px screen gives 1080 * 2 / 3 = 720 px.
        mBanner.getLayoutParams().height = (DensityUtil.getScreenWidth(getContext()) * 2 / 3);

        // The placeholder image gets exactly the banner's size, width and 2:3 height alike.
        ivBannerDefault.getLayoutParams().width = DensityUtil.getScreenWidth(getContext());
        ivBannerDefault.getLayoutParams().height = (DensityUtil.getScreenWidth(getContext()) * 2 / 3);

        // Width is the screen minus 34 dp and height a third of that; on a 1080 px screen at
        // density 3 this is 1080 - 102 = 978 px wide and 326 px tall.
        int pxWidth = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 34);
        sdvATO.getLayoutParams().width = pxWidth;
        sdvATO.getLayoutParams().height = pxWidth/3;

        presenter = new SymbolListPresenter(this);

        // Tab labels and pager fragments are matched by list index, so both lists must keep the
        // same order and length (gainers with type 0, decliners with 1, volume with 2).
        List<String> sortLables = new ArrayList<>();
        sortLables.add(getStringById(R.string.HomeTopGainers));
        sortLables.add(getStringById(R.string.HomeTopDecliners));
        sortLables.add(getStringById(R.string.HomeVOLLeaders));

        sortTabView = new MarketTabView(getContext(), sortLables);
        flMainSortView.addView(sortTabView);

        List<Fragment> sortFragments = new ArrayList<>();
        sortFragments.add(MarketsMainFragment.newInstance(0));
        sortFragments.add(MarketsMainFragment.newInstance(1));
        sortFragments.add(MarketsMainFragment.newInstance(2));

        FragmentListPagerAdapter fragmentPagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), sortFragments);
        vpMainSortView.setAdapter(fragmentPagerAdapter);
        // A limit of 3 is at least pages minus one, so all three sort pages stay created while
        // swiping.
        vpMainSortView.setOffscreenPageLimit(3);
        vpMainSortView.setCurrentItem(0);

        // This list also feeds the quick-link grid below, so changing its entries changes both the
        // site tabs and the grid.
        List<String> siteLables = new ArrayList<>();
        siteLables.add(getStringById(R.string.HomeForex));
        siteLables.add(getStringById(R.string.HomePremiumBrand));

        siteTabView = new MarketTabView(getContext(), siteLables);
        flMainSiteView.addView(siteTabView);

        // Site pages use MarketsMainFragment types 5 and 6, in the same order as the two site
        // labels.
        List<Fragment> siteFragments = new ArrayList<>();
        siteFragments.add(MarketsMainFragment.newInstance(5));
        siteFragments.add(MarketsMainFragment.newInstance(6));

        FragmentListPagerAdapter fragmentPagerAdapters = new FragmentListPagerAdapter(getChildFragmentManager(), siteFragments);
        vpMainSiteView.setAdapter(fragmentPagerAdapters);
        vpMainSiteView.setOffscreenPageLimit(2);
        vpMainSiteView.setCurrentItem(0);

        // Quick links: position 0 opens the forex zone, 1 the premium brand zone (QuickLinkClickListener).
        gridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns with the two site labels gives a single row of quick links.
        gridRecyclerView.setAdapter(new QuickLinkAdapter(this, siteLables));

        // The popup manager is initialised before the runnable that fires 3000 ms later; new
        // Handler() binds to the calling thread's looper, here the main thread.
        PopupManager.getInstance().init(getContext());
        new Handler().postDelayed(new MainDelayedShowRunnable(this), 3000);
        // The first-run popup appears only while LocalSp reports getFirstRun() as 0.
        if (LocalSp.getInstance(getContext()).getFirstRun() == 0) {
            FirstRunPop.getInstance().show(getContext(), 0,
                    getDrawableById(R.mipmap.first_run_head), getStringById(R.string.HomeUserCenterRemind));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onInitData() {
        // The first load passes isFirstEnter true; pull-to-refresh passes false so
        // HorizontalListCallback can tell the two apart.
        loadSymbolList(true);
        loadRemoteData();
    }

    //获取banner、公告、OTC价格和ATO数据
    private void loadRemoteData() {
        // Each request gets a new callback object holding this fragment, so results arrive
        // independently and in no fixed order.
        presenter.loadSymbolLists(getContext());
        TradeBizApi.getInstance().getMainBannerList(getContext(), new BannerCallback(this));
        TradeBizApi.getInstance().getAnnouncementList(getContext(), new AnnouncementCallback(this));
        TradeBizApi.getInstance().getOTCStall(context, "BUY", "USDT", new OtcPriceCallback(this));
        // The language is read at call time and handed to AtoCallback, so a refresh after a
        // language change uses the new value.
        String languageStatus = LocalSp.getInstance(getContext()).getLanguageStatus();
        TradeBizApi.getInstance().queryTempATO(getContext(), new AtoCallback(this, languageStatus));
    }

    @Override
    protected void bindListeners() {
        llMainATO.setOnClickListener(new AtoClickListener(this));
        llSocialNewsFeed.setOnClickListener(new NewsfeedSubscriptionsClickListener(this));
        llSocialGroups.setOnClickListener(new GroupsMemberClickListener(this));
        llSocialChannels.setOnClickListener(new FoundersClickListener(this));
        sortTabView.setOnTabSelectListener(new MainSortTabListener(this));
        vpMainSortView.addOnPageChangeListener(new MainSortPageChangeListener(this));
        siteTabView.setOnTabSelectListener(new MainSiteTabListener(this));
        vpMainSiteView.addOnPageChangeListener(new MainSitePageChangeListener(this));
        llMainMining.setOnClickListener(new MiningClickListener(this));
        tvUserImg.setOnClickListener(new MainSlidingEntryClickListener(this));
        rlTradeOTC.setOnClickListener(new MainCurrencyPortalClickListener(this));
        rlAnnouncementCenter.setOnClickListener(new MainAnnouncementClickListener(this));
        rlHelpCenter.setOnClickListener(new MainHelpCenterClickListener(this));
        mBanner.setOnBannerListener(new MainBannerClickListener(this));
        vpHorizontalView.addOnPageChangeListener(new MainPageChangeListener(this));
        mainScrollView.setScrollViewListener(new MainScrollListener(this));
    }

    /**
     * A fresh empty Intent, the social endpoint and the token go to MainSocialTokenRequest, which
     * handles the outcome of checkSSOToken.
     */
    void openSocialPage(String token) {
        Intent intent = new Intent();
        TradeBizApi.getInstance().checkSSOToken(getContext(), new MainSocialTokenRequest(this, intent, "https://social.exchange.example/api/v1/memberinterface", token));
    }

    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> symbolInfoListResults) {
        List<String> portalTradeIds = new ArrayList<>();
        for (int i = 0; i < symbolInfoListResults.size(); i++){
            portalTradeIds.add(symbolInfoListResults.get(i).getSymbol());
        }
        CommonNetData.getInstance().startSnapLoad(getContext(), portalTradeIds);
    }

    @Override
    public void onSymbolList(List<SymbolListResult> symbolListResults) { }

    /**
     * Resets the two page indicators to their starting colours, then issues a GET whose response
     * is handled by HorizontalListCallback with the given isFirstEnter flag.
     */
    public void loadSymbolList(final boolean isFirstEnter) {
        ivMainOvalLeft.setBackgroundColor(getResources().getColor(R.color.main_FDA));
        ivMainOvalRight.setBackgroundColor(getResources().getColor(R.color.main_E7EBEE));

        String url = "https://api.exchange.example/api/content/content/portal/front/symbol.list";
        OkGo.get(url).execute(new HorizontalListCallback(this, isFirstEnter));
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        //当ScrollView或ListView滚动到顶部的时候才进行刷新
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout ptrFrameLayout) {
        loadRemoteData();
        loadSymbolList(false);
        customMain.postDelayed(new CustomMainRefreshTask(this), 2000);
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEventMainThread(QuoteResultMapHolder quoteResultMapHolder) {
        // A null holder, or one arriving while the fragment is not user-visible, is dropped, so
        // the global keeps the last quotes seen while visible.
        if (quoteResultMapHolder != null) {
            if (getUserVisibleHint()) {
                AppGlobals.quoteMapHolder = quoteResultMapHolder;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the fragment during or after
        // teardown.
        EventBusUtil.unregisterSubscriber(this);
        super.onDestroy();
    }

}
