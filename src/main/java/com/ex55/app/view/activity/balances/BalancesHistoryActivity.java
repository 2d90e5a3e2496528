/*
 * Shows transaction history as three tabs, Deposits, Withdrawals and Other, each backed by a
 * DepositsHistoryFragment created with its own type key. start passes a type string in the intent;
 * initViews maps it to the tab that opens first. initListeners builds the pager on that tab, and
 * initData connects tab selection and page changes through listener objects that receive this
 * activity.
 */
package com.ex55.app.view.activity.balances;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.FragmentListPagerAdapter;
import com.ex55.app.view.fragment.balances.DepositsHistoryFragment;
import com.ex55.app.view.widget.CoinTabView;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易历史页
 */
public class BalancesHistoryActivity extends ToolbarBaseActivity {
    FrameLayout flBalancesHistoryTab;
    ViewPager mViewPager;
    CommonHeaderView tradeCommonHeader;

    CoinTabView tabView;
    /**
     * Index of the first tab shown: 0, 1 or 2, chosen from the intent type.
     */
    private int initialTab = 0;
    private List<String> tabTitles = new ArrayList<>();
    private static String TYPE_KEY = "TYPE";
    private String type;

    @Override
    protected void initParams() {
        setContentView( R.layout.activity_balances_history );
    }

    @Override
    protected void initViews() {
        // The intent must carry the TYPE extra, since a switch on a null string throws
        // NullPointerException. "Deposits" gives 0, "Withdrawals" gives 1, and any other value
        // gives 2.
        type = getIntent().getStringExtra( TYPE_KEY );
        switch (type) {
            case "Deposits":
                initialTab = 0;
                break;
            case "Withdrawals":
                initialTab = 1;
                break;
            default:
                initialTab = 2;
                break;
        }
        tradeCommonHeader.setHeaderTitle( getStringById( R.string.jylsTransactionHistory ) );
        // The order of these titles must match the order of the fragments added in initListeners.
        tabTitles.add( getStringById( R.string.jylsRecentDeposits ));
        tabTitles.add( getStringById( R.string.jylsRecentWithdrawals ));
        tabTitles.add( getStringById( R.string.FinanceOther ));
        tabView = new CoinTabView( getContext(), true, 0xffffff, tabTitles );
        flBalancesHistoryTab.addView( tabView );
        tabView.setTabFocusState(initialTab);
    }

    @Override
    protected void initListeners() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add( DepositsHistoryFragment.newInstance("BALANCES_HISTORY_DEPOSITS"));
        fragments.add( DepositsHistoryFragment.newInstance("BALANCES_HISTORY_WITHDRAWALS"));
        fragments.add( DepositsHistoryFragment.newInstance("BALANCES_HISTORY_OTHER"));
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter( getSupportFragmentManager(), fragments );
        mViewPager.setAdapter( fragmentListPagerAdapter );
        // A limit of 3 covers more than the two other pages, so all three fragments stay alive
        // while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(initialTab);

        if (tabView != null) {
            // Focus is set again here so the tab row matches the pager's starting page.
            tabView.setTabFocusState(initialTab);
        }
    }

    @Override
    protected void initData() {
        tabView.setOnTabSelectListener( new TabSelectListener(this) );
        mViewPager.addOnPageChangeListener( new TabPageChangeListener(this) );
    }

    /**
     * Starts this screen; type should be "Deposits" or "Withdrawals", and any other string opens
     * the Other tab.
     */
    public static void start(Context context, String type) {
        Intent i = new Intent( context, BalancesHistoryActivity.class );
        i.putExtra( TYPE_KEY, type );
        context.startActivity( i );
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
