/*
 * Butter Knife view binding for BuyMiningDetailsActivity. It stores the list and the no-data
 * layout in the activity after the base binding has run, and nulls them on unbind before calling
 * the base unbind.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class BuyMiningDetailsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {

    private BuyMiningDetailsActivity target;

    @UiThread
    public BuyMiningDetailsActivity_ViewBinding(BuyMiningDetailsActivity target, View source) {
        super(target, source);
        this.target = target;
        // The field name differs from the layout id, so the lookup uses rvMiningDetails while the
        // error message names recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvMiningDetails, "field 'recyclerView'", RecyclerView.class);
        target.llNoDataView = Utils.findRequiredViewAsType(source, R.id.llNoDataView, "field 'llNoDataView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BuyMiningDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind fail at the null check above.
        this.target = null;

        target.recyclerView = null;
        target.llNoDataView = null;
        // The base class releases its toolbar views only after this class's fields are gone.
        super.unbind();
    }
}
