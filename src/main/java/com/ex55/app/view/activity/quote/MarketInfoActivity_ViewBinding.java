/*
 * Binds the views of the market detail layout to fields of MarketInfoActivity by resource id, and
 * clears those fields again on unbind. The constructor lets the base toolbar binding bind its own
 * views first, then looks up each view with Butter Knife's required lookups, which throw if an id
 * is missing or the view has the wrong type. unbind runs in the reverse order: it nulls this
 * class's fields, then delegates to the base class. A second unbind call is rejected.
 */
package com.ex55.app.view.activity.quote;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CanAddListenerScrollView;

public class MarketInfoActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Activity whose fields were filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MarketInfoActivity target;

  @UiThread
  public MarketInfoActivity_ViewBinding(MarketInfoActivity target, View source) {
    // Must run before the lookups below so the inherited toolbar bindings exist; unbind calls
    // super last to mirror this order.
    super(target, source);

    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent from the layout or the view is not of the given class, so a layout change that drops
    // a view fails here at bind time.
    target.mChartLayout = Utils.findRequiredViewAsType(source, R.id.mChartLayout, "field 'mChartLayout'", FrameLayout.class);
    target.flChartTop = Utils.findRequiredViewAsType(source, R.id.flChartTop, "field 'flChartTop'", FrameLayout.class);
    target.llShareImageTitle = Utils.findRequiredViewAsType(source, R.id.llShareImageTitle, "field 'llShareImageTitle'", LinearLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    // The id and field names differ here (quoteInfoScrollView into nestedScrollView), so renaming
    // either side means editing this line by hand.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.quoteInfoScrollView, "field 'nestedScrollView'", CanAddListenerScrollView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvMarketPrice, "field 'tvMarketPrice'", TextView.class);
    target.ivMarketPrice = Utils.findRequiredViewAsType(source, R.id.ivMarketPrice, "field 'ivMarketPrice'", ImageView.class);
    target.tvMarketPercent = Utils.findRequiredViewAsType(source, R.id.tvMarketPercent, "field 'tvMarketPercent'", TextView.class);
    target.tvMarket24Vol = Utils.findRequiredViewAsType(source, R.id.tvMarket24Vol, "field 'tvMarket24Vol'", TextView.class);
    target.tvMarket24Low = Utils.findRequiredViewAsType(source, R.id.tvMarket24Low, "field 'tvMarket24Low'", TextView.class);
    target.tvMarket24High = Utils.findRequiredViewAsType(source, R.id.tvMarket24High, "field 'tvMarket24High'", TextView.class);
    target.tvTabMore = Utils.findRequiredViewAsType(source, R.id.tvTabMore, "field 'tvTabMore'", TextView.class);
    // Another id/field mismatch: the view with id tvTabIndex is stored in tvIndex.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvTabIndex, "field 'tvIndex'", TextView.class);
    target.tvMarketsTitle = Utils.findRequiredViewAsType(source, R.id.tvMarketsTitle, "field 'tvMarketsTitle'", TextView.class);
    target.llMarketsReturn = Utils.findRequiredViewAsType(source, R.id.llMarketsReturn, "field 'llMarketsReturn'", LinearLayout.class);
    target.llMarketsFavorites = Utils.findRequiredViewAsType(source, R.id.llMarketsFavorites, "field 'llMarketsFavorites'", LinearLayout.class);
    target.ivMarketsFavorites = Utils.findRequiredViewAsType(source, R.id.ivMarketsFavorites, "field 'ivMarketsFavorites'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llStockBuy = Utils.findRequiredViewAsType(source, R.id.llStockBuy, "field 'llStockBuy'", LinearLayout.class);
    target.llStockSell = Utils.findRequiredViewAsType(source, R.id.llStockSell, "field 'llStockSell'", LinearLayout.class);
    // Plain View lookups with no type check, because only the view itself is needed, not a
    // subclass.
    target.moreView = Utils.findRequiredView(source, R.id.tab_more_line, "field 'moreView'");
    target.indexView = Utils.findRequiredView(source, R.id.tab_index_line, "field 'indexView'");
    target.llTabIndex = Utils.findRequiredViewAsType(source, R.id.llTabIndex, "field 'llTabIndex'", LinearLayout.class);
    target.llTabMore = Utils.findRequiredViewAsType(source, R.id.llTabMore, "field 'llTabMore'", LinearLayout.class);
    target.ivTabMore = Utils.findRequiredViewAsType(source, R.id.ivTabMore, "field 'ivTabMore'", ImageView.class);
    target.ivTabIndex = Utils.findRequiredViewAsType(source, R.id.ivTabIndex, "field 'ivTabIndex'", ImageView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    // tabLayout is typed as a FrameLayout, not a tab widget, so code using it gets only
    // FrameLayout methods.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutMarkets, "field 'tabLayout'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerMarkets, "field 'mViewPager'", ViewPager.class);
    target.llMarketsShare = Utils.findRequiredViewAsType(source, R.id.llMarketsShare, "field 'llMarketsShare'", LinearLayout.class);
    // Five text views gathered into one array; entry i is the view with id suffix i (time_tv_tab0
    // gives index 0), so the activity can address tabs by index.
    target.informationTvs = Utils.arrayOf(new TextView[]{
        Utils.findRequiredViewAsType(source, R.id.time_tv_tab0, "field 'informationTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_tv_tab1, "field 'informationTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_tv_tab2, "field 'informationTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_tv_tab3, "field 'informationTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.time_tv_tab4, "field 'informationTvs'", TextView.class)});
    // Parallel to informationTvs: index i is the underline view for the same tab i.
    target.informationViewLine = Utils.arrayOf(new View[]{
        Utils.findRequiredView(source, R.id.tab_line_view0, "field 'informationViewLine'"),
        Utils.findRequiredView(source, R.id.tab_line_view1, "field 'informationViewLine'"),
        Utils.findRequiredView(source, R.id.tab_line_view2, "field 'informationViewLine'"),
        Utils.findRequiredView(source, R.id.tab_line_view3, "field 'informationViewLine'"),
        Utils.findRequiredView(source, R.id.tab_line_view4, "field 'informationViewLine'")
    });
    // Third parallel array of five; index i is the row container for tab i, matching the two
    // arrays above.
    target.llLines = Utils.arrayOf(new LinearLayout[]{
        Utils.findRequiredViewAsType(source, R.id.tab_news_ll_line0, "field 'llLines'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.tab_news_ll_line1, "field 'llLines'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.tab_news_ll_line2, "field 'llLines'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.tab_news_ll_line3, "field 'llLines'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.tab_news_ll_line4, "field 'llLines'", LinearLayout.class)});
  }

  @Override
  public void unbind() {
    // Local copy so the fields can still be cleared after this.target is nulled.
    MarketInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree, so views are not
    // reachable through the activity after unbind.
    target.mChartLayout = null;
    target.flChartTop = null;
    target.llShareImageTitle = null;
    target.llTopLayout = null;
    target.nestedScrollView = null;
    target.tvMarketPrice = null;
    target.ivMarketPrice = null;
    target.tvMarketPercent = null;
    target.tvMarket24Vol = null;
    target.tvMarket24Low = null;
    target.tvMarket24High = null;
    target.tvTabMore = null;
    target.tvIndex = null;
    target.tvMarketsTitle = null;
    target.llMarketsReturn = null;
    target.llMarketsFavorites = null;
    target.ivMarketsFavorites = null;
    target.llParent = null;
    target.llStockBuy = null;
    target.llStockSell = null;
    target.moreView = null;
    target.indexView = null;
    target.llTabIndex = null;
    target.llTabMore = null;
    target.ivTabMore = null;
    target.ivTabIndex = null;
    target.tvCurrency = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.llMarketsShare = null;
    target.informationTvs = null;
    target.informationViewLine = null;
    target.llLines = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
