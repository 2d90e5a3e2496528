/*
 * Shows a 20-level bid list and a 20-level ask list for one symbol, driven by depth snapshots
 * posted on EventBus. initView registers for events and reads the symbol and price scale,
 * onInitData starts the depth feed and builds the row views, and onDestroy undoes both. Each
 * DepthListHolder for this symbol that is not the object already held is stored, then drawn row by
 * row unless updatesEnabled is off. Visibility changes, pause/resume and the public setter all
 * write that one flag, and the latest write wins.
 */
package com.ex55.app.view.fragment.markets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.event.DepthListHolder;
import com.ex55.app.model.entity.res.DepthListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.CommonNetData;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.view.widget.market.MarketsDepthBuyView;
import com.ex55.app.view.widget.market.MarketsDepthSellView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketsDepthFragment extends BaseFragment {
    /**
     * Row containers filled by MarketsDepthFragment_ViewBinding; each one holds five rows. They
     * must be bound before onInitData runs, or its addView calls throw NullPointerException.
     */
    LinearLayout llMarketsDepthBuy0;
    LinearLayout llMarketsDepthBuy1;
    LinearLayout llMarketsDepthBuy2;
    LinearLayout llMarketsDepthBuy3;
    LinearLayout llMarketsDepthSell0;
    LinearLayout llMarketsDepthSell1;
    LinearLayout llMarketsDepthSell2;
    LinearLayout llMarketsDepthSell3;

    /**
     * Taken from getContext() in initView and used only to build the row views in onInitData.
     */
    private Context context;
    /**
     * Replaced from the arguments in initView; it selects which events are drawn and which feed is
     * started and cancelled.
     */
    private String symbol = "";
    /**
     * Bid rows in display order: buyViewN shows bids.get(N). They stay null until onInitData,
     * which the null checks in updateDepth allow for.
     */
    private MarketsDepthBuyView buyView0;
    private MarketsDepthBuyView buyView1;
    private MarketsDepthBuyView buyView2;
    private MarketsDepthBuyView buyView3;
    private MarketsDepthBuyView buyView4;
    private MarketsDepthBuyView buyView5;
    private MarketsDepthBuyView buyView6;
    private MarketsDepthBuyView buyView7;
    private MarketsDepthBuyView buyView8;
    private MarketsDepthBuyView buyView9;
    private MarketsDepthBuyView buyView10;
    private MarketsDepthBuyView buyView11;
    private MarketsDepthBuyView buyView12;
    private MarketsDepthBuyView buyView13;
    private MarketsDepthBuyView buyView14;
    private MarketsDepthBuyView buyView15;
    private MarketsDepthBuyView buyView16;
    private MarketsDepthBuyView buyView17;
    private MarketsDepthBuyView buyView18;
    private MarketsDepthBuyView buyView19;
    /**
     * Ask rows, matched the same way: sellViewN shows asks.get(N).
     */
    private MarketsDepthSellView sellView0;
    private MarketsDepthSellView sellView1;
    private MarketsDepthSellView sellView2;
    private MarketsDepthSellView sellView3;
    private MarketsDepthSellView sellView4;
    private MarketsDepthSellView sellView5;
    private MarketsDepthSellView sellView6;
    private MarketsDepthSellView sellView7;
    private MarketsDepthSellView sellView8;
    private MarketsDepthSellView sellView9;
    private MarketsDepthSellView sellView10;
    private MarketsDepthSellView sellView11;
    private MarketsDepthSellView sellView12;
    private MarketsDepthSellView sellView13;
    private MarketsDepthSellView sellView14;
    private MarketsDepthSellView sellView15;
    private MarketsDepthSellView sellView16;
    private MarketsDepthSellView sellView17;
    private MarketsDepthSellView sellView18;
    private MarketsDepthSellView sellView19;
    /**
     * Decimal places passed to every row update. It starts as the priceSize argument, but
     * updateDepth replaces it from LocalSp on each snapshot.
     */
    private int priceScale;
    /**
     * The last snapshot accepted. It starts as an empty object rather than null, so the first real
     * holder never matches it by reference.
     */
    private DepthListResult depthResult = new DepthListResult();
    /**
     * Level lists from the last snapshot. They are stored even while updates are off.
     */
    private List<DepthListResult.DataBean.BidsBean> bids;
    private List<DepthListResult.DataBean.AsksBean> asks;
    /**
     * When false, snapshots are still recorded but the rows are not redrawn.
     */
    private boolean updatesEnabled = true;

    /**
     * Bundles the two values under the keys "symbol" and "priceSize" that initView reads back. A
     * fragment built any other way has no arguments, and initView would throw.
     */
    public static MarketsDepthFragment newInstance(String symbol, int priceSize) {
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        bundle.putInt("priceSize", priceSize);
        MarketsDepthFragment fragment = new MarketsDepthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_markets_depth;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events can arrive before onInitData
        // has created the rows.
        EventBus.getDefault().register(this);
        symbol = getArguments().getString("symbol");
        priceScale = getArguments().getInt("priceSize");
        context = getContext();

    }


    @Override
    protected void bindListeners() {

    }

    /**
     * Starts the depth feed for the symbol, then builds 20 bid rows and 20 ask rows once. Each row
     * is tied to the symbol read in initView.
     */
    @Override
    protected void onInitData() {
        CommonNetData.getInstance().startDepthLoad(symbol);
        buyView0 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView1 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView2 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView3 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView4 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView5 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView6 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView7 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView8 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView9 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView10 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView11 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView12 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView13 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView14 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView15 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView16 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView17 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView18 = new MarketsDepthBuyView(context, symbol, null, null);
        buyView19 = new MarketsDepthBuyView(context, symbol, null, null);
        // Rows are split across the four containers five at a time: rows 0–4 go into Buy0, 5–9
        // into Buy1, 10–14 into Buy2 and 15–19 into Buy3. Index N in the bid list therefore lands
        // in container N / 5.
        llMarketsDepthBuy0.addView(buyView0);
        llMarketsDepthBuy0.addView(buyView1);
        llMarketsDepthBuy0.addView(buyView2);
        llMarketsDepthBuy0.addView(buyView3);
        llMarketsDepthBuy0.addView(buyView4);
        llMarketsDepthBuy1.addView(buyView5);
        llMarketsDepthBuy1.addView(buyView6);
        llMarketsDepthBuy1.addView(buyView7);
        llMarketsDepthBuy1.addView(buyView8);
        llMarketsDepthBuy1.addView(buyView9);
        llMarketsDepthBuy2.addView(buyView10);
        llMarketsDepthBuy2.addView(buyView11);
        llMarketsDepthBuy2.addView(buyView12);
        llMarketsDepthBuy2.addView(buyView13);
        llMarketsDepthBuy2.addView(buyView14);
        llMarketsDepthBuy3.addView(buyView15);
        llMarketsDepthBuy3.addView(buyView16);
        llMarketsDepthBuy3.addView(buyView17);
        llMarketsDepthBuy3.addView(buyView18);
        llMarketsDepthBuy3.addView(buyView19);

        // Ask rows use the same five-per-container split across Sell0 to Sell3.
        sellView0 = new MarketsDepthSellView(context, symbol, null, null);
        sellView1 = new MarketsDepthSellView(context, symbol, null, null);
        sellView2 = new MarketsDepthSellView(context, symbol, null, null);
        sellView3 = new MarketsDepthSellView(context, symbol, null, null);
        sellView4 = new MarketsDepthSellView(context, symbol, null, null);
        sellView5 = new MarketsDepthSellView(context, symbol, null, null);
        sellView6 = new MarketsDepthSellView(context, symbol, null, null);
        sellView7 = new MarketsDepthSellView(context, symbol, null, null);
        sellView8 = new MarketsDepthSellView(context, symbol, null, null);
        sellView9 = new MarketsDepthSellView(context, symbol, null, null);
        sellView10 = new MarketsDepthSellView(context, symbol, null, null);
        sellView11 = new MarketsDepthSellView(context, symbol, null, null);
        sellView12 = new MarketsDepthSellView(context, symbol, null, null);
        sellView13 = new MarketsDepthSellView(context, symbol, null, null);
        sellView14 = new MarketsDepthSellView(context, symbol, null, null);
        sellView15 = new MarketsDepthSellView(context, symbol, null, null);
        sellView16 = new MarketsDepthSellView(context, symbol, null, null);
        sellView17 = new MarketsDepthSellView(context, symbol, null, null);
        sellView18 = new MarketsDepthSellView(context, symbol, null, null);
        sellView19 = new MarketsDepthSellView(context, symbol, null, null);
        llMarketsDepthSell0.addView(sellView0);
        llMarketsDepthSell0.addView(sellView1);
        llMarketsDepthSell0.addView(sellView2);
        llMarketsDepthSell0.addView(sellView3);
        llMarketsDepthSell0.addView(sellView4);
        llMarketsDepthSell1.addView(sellView5);
        llMarketsDepthSell1.addView(sellView6);
        llMarketsDepthSell1.addView(sellView7);
        llMarketsDepthSell1.addView(sellView8);
        llMarketsDepthSell1.addView(sellView9);
        llMarketsDepthSell2.addView(sellView10);
        llMarketsDepthSell2.addView(sellView11);
        llMarketsDepthSell2.addView(sellView12);
        llMarketsDepthSell2.addView(sellView13);
        llMarketsDepthSell2.addView(sellView14);
        llMarketsDepthSell3.addView(sellView15);
        llMarketsDepthSell3.addView(sellView16);
        llMarketsDepthSell3.addView(sellView17);
        llMarketsDepthSell3.addView(sellView18);
        llMarketsDepthSell3.addView(sellView19);
    }


    /**
     * Ties drawing to the fragment's visibility. A later onPause or onResume, or a
     * setUpdatesEnabled call, can override this value.
     */
    @Override
    public void onVisibleChanged() {
        super.onVisibleChanged();
        updatesEnabled = isVisible();
    }

    /**
     * Undoes initView and onInitData: stops event delivery and cancels the feed for the same
     * symbol.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        CommonNetData.getInstance().cancelDepth(symbol);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so it can change the row views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepthListHolder holder) {


        // Drops null holders and payloads, and any snapshot for another symbol, because every
        // fragment subscribed to DepthListHolder receives all symbols.
        if ((holder != null) && (holder.getDepthList() != null) && (holder.getDepthList().getData() != null) && (holder.getDepthList().getData().getSymbol().equals(symbol))) {
            if (depthResult != null) {
                // Compares references, not contents. Reposting the same DepthListResult object is
                // skipped, while a new object with equal data is still drawn.
                if (depthResult != holder.getDepthList())
                    updateDepth(holder);
            } else
                updateDepth(holder);
        }
    }


    /**
     * Stops redrawing while paused. Snapshots still update depthResult, bids and asks.
     */
    @Override
    public void onPause() {
        super.onPause();
        updatesEnabled = false;
    }

    /**
     * Turns drawing back on. The rows are only redrawn when the next new snapshot arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        updatesEnabled = true;
    }

    /**
     * Lets an owner such as a pager turn drawing on or off. The value lasts until the next
     * visibility change, pause or resume.
     */
    public void setUpdatesEnabled(boolean updatesEnabled) {
        this.updatesEnabled = updatesEnabled;
    }

    /**
     * Shows the first count rows and hides the rest as INVISIBLE, which keeps their space in the
     * layout. For example, count 3 with 20 rows shows indices 0–2 and hides 3–19. A count of 0
     * hides every row, and a count of 20 or more shows all of them.
     */
    private static void showRows(int count, View... rows) {
        for (int i = 0; i < rows.length; i++) {
            // Rows are null before onInitData, so they are skipped rather than dereferenced.
            if (rows[i] != null)
                rows[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * Records the snapshot, then, if updates are enabled, sets row visibility and fills rows in
     * index order for each side. Bids and asks sit in separate try blocks, so a short or failing
     * bid list does not stop the asks from being drawn.
     */
    private void updateDepth(DepthListHolder holder) {
        if (holder != null) {

            // Reads the price precision stored for this symbol on every snapshot, so a setting
            // changed elsewhere is used on the next update.
            priceScale = LocalSp.getInstance(getContext()).getMarketPriceSize(symbol).scale();

            // Kept before the enabled check, so onEventMainThread can dedupe even snapshots that
            // were never drawn.
            depthResult = holder.getDepthList();

            bids = holder.getDepthList().getData().getBids();
            asks = holder.getDepthList().getData().getAsks();


            // Returns after the data is stored, so while updates are off the visible rows keep
            // showing the last snapshot that was drawn.
            if (!updatesEnabled)
                return;


            // Fewer than 20 levels is handled by the exception: get throws at the first missing
            // index, and the rows before it are already updated while the rest are hidden. With
            // 12 bids, buyView0 to buyView11 refresh and buyView12 to buyView19 are hidden. An
            // empty list hides every row.
            try {

                // A null list leaves that side's rows and their visibility exactly as they were.
                if (bids != null) {
                    // Visibility is set before any get call, so hidden rows are correct even when
                    // the updates below stop early.
                    showRows(bids.size(), buyView0, buyView1, buyView2, buyView3, buyView4, buyView5, buyView6, buyView7, buyView8, buyView9,
                            buyView10, buyView11, buyView12, buyView13, buyView14, buyView15, buyView16, buyView17, buyView18, buyView19);

                    // Each row reads its own index, so bids.get(N) always feeds buyViewN whatever
                    // order the list arrives in.
                    if (buyView0 != null)
                        buyView0.update(bids.get(0).getPrice(), bids.get(0).getQuantity(), priceScale);
                    if (buyView1 != null)
                        buyView1.update(bids.get(1).getPrice(), bids.get(1).getQuantity(), priceScale);
                    if (buyView2 != null)
                        buyView2.update(bids.get(2).getPrice(), bids.get(2).getQuantity(), priceScale);
                    if (buyView3 != null)
                        buyView3.update(bids.get(3).getPrice(), bids.get(3).getQuantity(), priceScale);
                    if (buyView4 != null)
                        buyView4.update(bids.get(4).getPrice(), bids.get(4).getQuantity(), priceScale);
                    if (buyView5 != null)
                        buyView5.update(bids.get(5).getPrice(), bids.get(5).getQuantity(), priceScale);
                    if (buyView6 != null)
                        buyView6.update(bids.get(6).getPrice(), bids.get(6).getQuantity(), priceScale);
                    if (buyView7 != null)
                        buyView7.update(bids.get(7).getPrice(), bids.get(7).getQuantity(), priceScale);
                    if (buyView8 != null)
                        buyView8.update(bids.get(8).getPrice(), bids.get(8).getQuantity(), priceScale);
                    if (buyView9 != null)
                        buyView9.update(bids.get(9).getPrice(), bids.get(9).getQuantity(), priceScale);
                    if (buyView10 != null)
                        buyView10.update(bids.get(10).getPrice(), bids.get(10).getQuantity(), priceScale);
                    if (buyView11 != null)
                        buyView11.update(bids.get(11).getPrice(), bids.get(11).getQuantity(), priceScale);
                    if (buyView12 != null)
                        buyView12.update(bids.get(12).getPrice(), bids.get(12).getQuantity(), priceScale);
                    if (buyView13 != null)
                        buyView13.update(bids.get(13).getPrice(), bids.get(13).getQuantity(), priceScale);
                    if (buyView14 != null)
                        buyView14.update(bids.get(14).getPrice(), bids.get(14).getQuantity(), priceScale);
                    if (buyView15 != null)
                        buyView15.update(bids.get(15).getPrice(), bids.get(15).getQuantity(), priceScale);
                    if (buyView16 != null)
                        buyView16.update(bids.get(16).getPrice(), bids.get(16).getQuantity(), priceScale);
                    if (buyView17 != null)
                        buyView17.update(bids.get(17).getPrice(), bids.get(17).getQuantity(), priceScale);
                    if (buyView18 != null)
                        buyView18.update(bids.get(18).getPrice(), bids.get(18).getQuantity(), priceScale);
                    if (buyView19 != null)
                        buyView19.update(bids.get(19).getPrice(), bids.get(19).getQuantity(), priceScale);
                }
            } catch (Exception e) {
                // The expected out-of-range stop for a short list is logged along with any real
                // failure. It does not reach the ask block.
                e.printStackTrace();
            }
            try {

                // A null ask list leaves the sell rows untouched, as with bids.
                if (asks != null) {
                    // Row visibility on the ask side follows asks.size(), independent of the bid
                    // count.
                    showRows(asks.size(), sellView0, sellView1, sellView2, sellView3, sellView4, sellView5, sellView6, sellView7, sellView8, sellView9,
                            sellView10, sellView11, sellView12, sellView13, sellView14, sellView15, sellView16, sellView17, sellView18, sellView19);

                    // As on the bid side, asks.get(N) feeds sellViewN, and the first missing index
                    // ends this block.
                    if (sellView0 != null)
                        sellView0.update(asks.get(0).getPrice(), asks.get(0).getQuantity(), priceScale);
                    if (sellView1 != null)
                        sellView1.update(asks.get(1).getPrice(), asks.get(1).getQuantity(), priceScale);
                    if (sellView2 != null)
                        sellView2.update(asks.get(2).getPrice(), asks.get(2).getQuantity(), priceScale);
                    if (sellView3 != null)
                        sellView3.update(asks.get(3).getPrice(), asks.get(3).getQuantity(), priceScale);
                    if (sellView4 != null)
                        sellView4.update(asks.get(4).getPrice(), asks.get(4).getQuantity(), priceScale);
                    if (sellView5 != null)
                        sellView5.update(asks.get(5).getPrice(), asks.get(5).getQuantity(), priceScale);
                    if (sellView6 != null)
                        sellView6.update(asks.get(6).getPrice(), asks.get(6).getQuantity(), priceScale);
                    if (sellView7 != null)
                        sellView7.update(asks.get(7).getPrice(), asks.get(7).getQuantity(), priceScale);
                    if (sellView8 != null)
                        sellView8.update(asks.get(8).getPrice(), asks.get(8).getQuantity(), priceScale);
                    if (sellView9 != null)
                        sellView9.update(asks.get(9).getPrice(), asks.get(9).getQuantity(), priceScale);
                    if (sellView10 != null)
                        sellView10.update(asks.get(10).getPrice(), asks.get(10).getQuantity(), priceScale);
                    if (sellView11 != null)
                        sellView11.update(asks.get(11).getPrice(), asks.get(11).getQuantity(), priceScale);
                    if (sellView12 != null)
                        sellView12.update(asks.get(12).getPrice(), asks.get(12).getQuantity(), priceScale);
                    if (sellView13 != null)
                        sellView13.update(asks.get(13).getPrice(), asks.get(13).getQuantity(), priceScale);
                    if (sellView14 != null)
                        sellView14.update(asks.get(14).getPrice(), asks.get(14).getQuantity(), priceScale);
                    if (sellView15 != null)
                        sellView15.update(asks.get(15).getPrice(), asks.get(15).getQuantity(), priceScale);
                    if (sellView16 != null)
                        sellView16.update(asks.get(16).getPrice(), asks.get(16).getQuantity(), priceScale);
                    if (sellView17 != null)
                        sellView17.update(asks.get(17).getPrice(), asks.get(17).getQuantity(), priceScale);
                    if (sellView18 != null)
                        sellView18.update(asks.get(18).getPrice(), asks.get(18).getQuantity(), priceScale);
                    if (sellView19 != null)
                        sellView19.update(asks.get(19).getPrice(), asks.get(19).getQuantity(), priceScale);
                }
            } catch (Exception e) {
                // Also catches the out-of-range stop for short ask lists.
                e.printStackTrace();
            }

        }
    }

}
