/*
 * Looks up the sell row's container, price text, amount text and progress bar by id in the given
 * source, and stores them in the MarketsDepthSellView fields; unbind sets them back to null. The
 * ids match the buy row's ids because both rows inflate item_markets_depth_view.
 */
package com.ex55.app.view.widget.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

/**
 * 盘口 右边卖单
 */

public class MarketsDepthSellView_ViewBinding implements Unbinder {
    private MarketsDepthSellView target;

    @UiThread
    public MarketsDepthSellView_ViewBinding(MarketsDepthSellView target, View source) {
        this.target = target;

        target.rlDepthViewItem = Utils.findRequiredViewAsType(source, R.id.rlDepthViewItem, "field 'rlDepthViewItem'", RelativeLayout.class);
        target.tvDepthItemPrice = Utils.findRequiredViewAsType(source, R.id.tvDepthItemPrice, "field 'tvDepthItemPrice'", TextView.class);
        target.tvDepthItemAmount = Utils.findRequiredViewAsType(source, R.id.tvDepthItemAmount, "field 'tvDepthItemAmount'", TextView.class);
        // The bar is found under depth_item_view_progress_bar and must be a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.depth_item_view_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketsDepthSellView target = this.target;
        // Only the first unbind succeeds. After it target is null, and this check throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlDepthViewItem = null;
        target.tvDepthItemPrice = null;
        target.tvDepthItemAmount = null;
        target.progressBar = null;
    }
}
