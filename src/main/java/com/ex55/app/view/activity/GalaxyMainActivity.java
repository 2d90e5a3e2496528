/*
 * Runs the app's main screen: a five-page pager that only changes page through code, driven by a
 * custom bottom tab bar, with a navigation drawer beside it. initParams inflates the layout that
 * the generated binding class reads to fill the drawer, pager and tab-view arrays, and setupTabs
 * depends on those arrays being filled. Tab taps, onActivityResult and the public showCoinsTrade,
 * showOtcTrade and switchToPage methods all call setCurrentItem on the pager. PageChangeListener
 * then repaints the tab icons and records currentPage. initListeners registers a local
 * push-message receiver and sets a JPush tag from the saved language.
 */
package com.ex55.app.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ex55.app.R;
import com.ex55.app.c.callback.CurrencyListCallback;
import com.ex55.app.c.callback.SymbolListCallback;
import com.ex55.app.account.CurrencyListPresenter;
import com.ex55.app.account.SymbolListPresenter;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.DeviceInfoUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.PermissionUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.update.UpdateManager;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.info.BalancesFragment;
import com.ex55.app.view.fragment.info.CoinsTradeFragment;
import com.ex55.app.view.fragment.info.MainFragment;
import com.ex55.app.view.fragment.info.MarketsFragment;
import com.ex55.app.view.fragment.info.OTCTradeFragment;
import com.ex55.app.view.widget.MainNavigationView;
import com.ex55.app.view.widget.NoScrollViewPager;

import analytics.event.tracking.EventTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class GalaxyMainActivity extends ToolbarBaseActivity
        implements EasyPermissions.PermissionCallbacks,
        NavigationView.OnNavigationItemSelectedListener,
        SymbolListCallback, CurrencyListCallback {
    /**
     * Assigned in initViews; static so other classes can call switchToPage, showCoinsTrade or
     * showOtcTrade on the running main screen.
     */
    public static GalaxyMainActivity instance;
    private static final String TAG = "GalaxyMainActivity";
    /**
     * True between onResume and onPause, false otherwise.
     */
    public static boolean isForeground = false;

    private Context activityContext;
    private SymbolListPresenter tradeHelper;
    private CurrencyListPresenter quoteHelper;
    private MessageReceiver messageReceiver;
    private MainNavigationView mainNavigationView;
    private MarketsFragment marketsFragment;
    private CoinsTradeFragment coinsTradeFragment;
    private OTCTradeFragment otcTradeFragment;
    /**
     * This field and the view fields below are package-private because
     * GalaxyMainActivity_ViewBinding writes them directly.
     */
    DrawerLayout drawerLayout;

    NavigationView navigationView;


    NoScrollViewPager noScrollViewPager;
    /**
     * Each of these three arrays holds five views; index i is tab i and matches fragments,
     * tabTitles and the two icon arrays.
     */
    RelativeLayout[] llTabs;
    ImageView[] ivTabs;
    TextView[] tvTabs;
    List<Fragment> fragments;
    FragmentListPagerAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Indexed by tab position. It must keep the same length and order as tabTitles, or
     * updateTabIcons goes out of bounds.
     */
    int[] selectedIcons = {R.mipmap.home_icon_hover, R.mipmap.market_icon_hover, R.mipmap.coins_icon_hover, R.mipmap.exchange_icon_hover, R.mipmap.balances_icon_hover};
    int[] unselectedIcons = {R.mipmap.home_icon, R.mipmap.market_icon, R.mipmap.coins_icon, R.mipmap.exchange_icon, R.mipmap.balances_icon};

    /**
     * Changed only by onPageSelected, so it follows the pager whether the page changed by tap or
     * by code.
     */
    int currentPage = 0;
    int clickedTab = 0;


    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always count as more than 2000 ms ago.
     */
    private long lastBackPressTime = 0;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Asks only when some of ActivityRegistry.requiredPermissions are missing, using request code
     * 110. The answer comes back through onRequestPermissionsResult, which hands it to
     * EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
     */
    private void requestWritePermission() {
        boolean success = PermissionUtil.hasPermissions(this, ActivityRegistry.requiredPermissions);
        if (!success) {
            PermissionUtil.requestPermissions(this, getStringById(R.string.perms_write),
                    110, ActivityRegistry.requiredPermissions);
        }
    }

    /**
     * Starts the symbol-list and currency-list loads, whose results arrive in the empty callbacks
     * at the end of the class. Builds the five fragments in tab order and labels and wires each
     * tab.
     */
    private void setupTabs() {
        mainNavigationView = new MainNavigationView(getContext());
        navigationView.addView(mainNavigationView);

        tradeHelper = new SymbolListPresenter(this);
        tradeHelper.loadSymbolLists(GalaxyMainActivity.this);

        quoteHelper = new CurrencyListPresenter(this);
        quoteHelper.getCurrencyList(getContext());

        // The saved trading pair is split by TradingPairFormatter into a base symbol and a quote
        // currency, which open the coin-trade page on that pair.
        String tradeSelectCoin = LocalSp.getInstance(activityContext).getTradeSelectCoin();

        fragments = new ArrayList<>();
        Fragment main = MainFragment.newInstance(1);
        fragments.add(main);
        marketsFragment = MarketsFragment.newInstance(1);
        fragments.add(marketsFragment);
        coinsTradeFragment = CoinsTradeFragment.newInstance(TradingPairFormatter.getBaseSymbol(tradeSelectCoin), TradingPairFormatter.getQuoteCurrency(tradeSelectCoin), true);
        otcTradeFragment = OTCTradeFragment.newInstance(1);
        // Insertion order fixes page indices: 0 home, 1 markets, 2 coin trade, 3 OTC, 4 balances.
        // showCoinsTrade and showOtcTrade hard-code 2 and 3.
        fragments.add(coinsTradeFragment);
        fragments.add(otcTradeFragment);
        fragments.add(BalancesFragment.newInstance(1));
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        noScrollViewPager.setAdapter(pagerAdapter);
        noScrollViewPager.addOnPageChangeListener(new PageChangeListener());
        // A limit of 5 covers all four other pages, so every fragment stays created. That keeps
        // marketsFragment, coinsTradeFragment and otcTradeFragment usable from any page.
        noScrollViewPager.setOffscreenPageLimit(5);
        tabTitles.add(getResources().getString(R.string.zdhHome));
        tabTitles.add(getResources().getString(R.string.zdhMarkets));
        tabTitles.add(getResources().getString(R.string.HomeExchange));
        tabTitles.add(getResources().getString(R.string.zdhSICO));
        tabTitles.add(getResources().getString(R.string.zdhBalances));
        if (tabTitles != null) {
            // Five titles, so tvTabs and llTabs must each hold at least five views. Each click
            // listener captures its own index.
            for (int i = 0; i < tabTitles.size(); i++) {
                tvTabs[i].setText(tabTitles.get(i));
                llTabs[i].setOnClickListener(new TabClickListener(i));
            }
        }
        // Paints page 0 as selected at start-up; this also triggers the short vibration in
        // updateTabIcons.
        updateTabIcons(currentPage);
    }

    /**
     * Moves to the coin-trade page (index 2) and then sets futures or spot mode on it. Does
     * nothing if the pager has not been bound.
     */
    public void showCoinsTrade(boolean isFuture) {
        if(noScrollViewPager != null) {
            noScrollViewPager.setCurrentItem(2);
            if(coinsTradeFragment != null) {
                coinsTradeFragment.setFuture(isFuture);
            }

        }
    }

    public void switchToPage(int position) {
        if (noScrollViewPager != null) {
            noScrollViewPager.setCurrentItem(position);
        }
    }

    /**
     * Changes only the inner tab of the markets fragment; it does not switch the pager to the
     * markets page.
     */
    public void refreshMarkets(int position){
        if (marketsFragment != null){
            marketsFragment.selectTab(position);
        }
    }

    /**
     * Moves to the OTC page (index 3) and passes the chosen side and coin to the OTC fragment.
     */
    public void showOtcTrade(boolean selectedExchange, String selectedCoin) {
        if (noScrollViewPager != null) {
            noScrollViewPager.setCurrentItem(3);
            if (otcTradeFragment != null){
                otcTradeFragment.selectSide(selectedExchange, selectedCoin);
            }
        }
    }

    @Override
    protected void initViews() {
        instance = this;

        LogUtil.error("UMENG" + DeviceInfoUtil.collectDeviceInfo(getContext()).deviceId + "_" + DeviceInfoUtil.collectDeviceInfo(getContext()).mac);
        EventTracker.onEvent(getContext(), "pl_Homepage");
        setupTabs();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        registerMessageReceiver();
        // Runs JPushInitTask 500 ms later on the Looper of the calling thread instead of inline.
        new Handler().postDelayed(new JPushInitTask(this), 500);

        // Maps the saved language to a single push tag, for example "zh-CN" gives "cn" and "ko"
        // gives "kr". Any other value matches no case and sets no tag.
        String lang = LocalSp.getInstance(this).getLanguageStatus();
        switch (lang) {
            case "en":
                Set<String> enTag = new HashSet<>();
                enTag.add("en");
                JPushInterface.setTags(this, 0, enTag);
                break;
            case "zh-CN":
                Set<String> cnTag = new HashSet<>();
                cnTag.add("cn");
                JPushInterface.setTags(this, 0, cnTag);
                break;
            case "zh-TW":
                Set<String> twTag = new HashSet<>();
                twTag.add("tw");
                JPushInterface.setTags(this, 0, twTag);
                break;
            case "ko":
                Set<String> krTag = new HashSet<>();
                krTag.add("kr");
                JPushInterface.setTags(this, 0, krTag);
                break;
        }
    }


    @Override
    protected void initParams() {
        DensityUtil.applyDensity(this);
        // The views that GalaxyMainActivity_ViewBinding looks up by id come from this layout.
        setContentView(R.layout.activity_galaxy_main);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true only marks the item as handled; selecting a drawer item takes no other
        // action here.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with result code 201 switches the screen, going to the markets
        // page at index 1.
        if (requestCode == 101 && resultCode == 201) {
            switchToPage(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in a fixed order: an open drawer closes first, then a fragment
        // back-stack entry is popped, and only then does the two-press exit apply.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) { //FragmentManager有值，直接返回上一个Fragment
                getSupportFragmentManager().popBackStack();
            } else { //FragmentManager没有值，首次点击返回键时提示一次，再按一次退出。
                // Example: a press at t=10000 with the stored value 0 shows the toast and stores
                // 10000. A press at 11500 is 1500 ms later, which is not over 2000, so the app
                // exits. A press at 12500 instead would show the toast again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(getApplicationContext(), getStringById(R.string.quitApp), Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                    System.exit(0);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        // Registered under the TAG key so other code can find this activity through
        // ActivityRegistry.
        ActivityRegistry.activities.put(TAG, this);
        requestWritePermission();
    }


    @Override
    protected void onDestroy() {
        // Removes the receiver added in registerMessageReceiver from the same
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        // Checks for an app update on every resume, not only on first start.
        UpdateManager.getInstance().checkForUpdate(this, 0);

        if (mainNavigationView != null) {
            // Rechecks the SSO token on each resume once setupTabs has created the drawer's
            // navigation view.
            mainNavigationView.checkSsoToken(activityContext);
        }
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public MainNavigationView getNavigationView() {
        return mainNavigationView;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ToastUtil.show(getStringById(R.string.userPermissionSuccess));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Always shows the failure toast. The settings dialog opens only when at least one of the
        // denied permissions can no longer be requested.
        ToastUtil.show(getStringById(R.string.userPermissionFailure));
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Maps a tab index straight to the pager item. Indices outside 0–4 match no case and are
     * ignored, and icon updates happen later in PageChangeListener.
     */
    private class TabClickListener implements View.OnClickListener {
        int tabIndex;

        private TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            clickedTab = tabIndex;
            switch (clickedTab) {
                case 0:
                    noScrollViewPager.setCurrentItem(0);
                    break;
                case 1:
                    noScrollViewPager.setCurrentItem(1);
                    break;
                case 2:
                    noScrollViewPager.setCurrentItem(2);
                    break;
                case 3:
                    noScrollViewPager.setCurrentItem(3);
                    break;
                case 4:
                    noScrollViewPager.setCurrentItem(4);
                    break;
            }
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The tab icons are repainted before currentPage is updated.
            updateTabIcons(position);
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Vibrates for 20 ms, then gives the tab at position the selected icon and colour and every
     * other tab the unselected ones. A position outside 0–4 leaves all tabs unselected.
     */
    private void updateTabIcons(int position) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(20);
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == position) {
                ivTabs[i].setImageResource(selectedIcons[i]);
                tvTabs[i].setTextColor(getResources().getColor(R.color.main_364FDA));
            } else {
                ivTabs[i].setImageResource(unselectedIcons[i]);
                tvTabs[i].setTextColor(getResources().getColor(R.color.main_2A3B48));
            }
        }
    }

    /*
     * 注册JPush广播接收者
     */
    public void registerMessageReceiver() {
        // The receiver is registered on LocalBroadcastManager, so it gets only broadcasts sent
        // inside this app whose action exactly matches this string.
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.ex55.app.MESSAGE_RECEIVED_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * 本类继承系统BroadcastReceiver类以重写onReceive()方法
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("com.ex55.app.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    ToastUtil.show("消息："+showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * These presenter callbacks exist only to meet the interfaces; this activity does not use the
     * loaded lists or errors.
     */
    @Override
    public void onSymbolInfoList(List<SymbolInfoListResult> symbolInfoListResult) {

    }

    @Override
    public void onSymbolList(List<SymbolListResult> symbolListResult) {

    }

    @Override
    public void onCurrencyListError(int requestCode, String errCode) {

    }

    @Override
    public void onCurrencyList(List<CurrencyListResult> currencyListResults) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
