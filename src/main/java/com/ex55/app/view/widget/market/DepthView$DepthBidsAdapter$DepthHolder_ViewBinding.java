/*
 * Connects a bids-row holder to its row layout. The constructor looks up the row layout, the price
 * and quantity texts and the progress bar by id inside the given view and assigns them to the
 * holder. Any lookup fails with an exception if the view is absent or has the wrong type. unbind
 * clears the four fields and the target reference, and it throws IllegalStateException when called
 * again.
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

public class DepthView$DepthBidsAdapter$DepthHolder_ViewBinding implements Unbinder {

    private DepthView.DepthBidsAdapter.DepthHolder target;

    @UiThread
    public DepthView$DepthBidsAdapter$DepthHolder_ViewBinding(DepthView.DepthBidsAdapter.DepthHolder target, View view) {
        // Remembered for unbind; set to null there, which is how a repeated unbind is detected.
        this.target = target;

        target.rlDepthViewItem = Utils.findRequiredViewAsType(view, R.id.rlDepthViewItem, "field 'rlDepthViewItem'", RelativeLayout.class);
        target.tvDepthItemPrice = Utils.findRequiredViewAsType(view, R.id.tvDepthItemPrice, "field 'tvDepthItemPrice'", TextView.class);
        target.tvDepthItemAmount = Utils.findRequiredViewAsType(view, R.id.tvDepthItemAmount, "field 'tvDepthItemAmount'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.depth_item_view_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DepthView.DepthBidsAdapter.DepthHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlDepthViewItem = null;
        target.tvDepthItemPrice = null;
        target.tvDepthItemAmount = null;
        target.progressBar = null;
    }
}
