/*
 * ButterKnife binding for one row holder of the currency list: the constructor looks up four views
 * in the row's inflated item view and stores them in the holder's fields. unbind detaches them
 * again. Utils.findRequiredViewAsType fails with the quoted field description when an id is
 * missing from the item layout or has another view type.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class CurrencyListActivity$CurrencyListAdapter$CurrencyListViewHolder_ViewBinding implements Unbinder {
    private CurrencyListActivity.CurrencyListAdapter.CurrencyListViewHolder target;

    @UiThread
    public CurrencyListActivity$CurrencyListAdapter$CurrencyListViewHolder_ViewBinding(CurrencyListActivity.CurrencyListAdapter.CurrencyListViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvListName, "field 'tvName'", TextView.class);
        target.quoteInfoItemList = Utils.findRequiredViewAsType(source, R.id.quoteInfoItemList, "field 'quoteInfoItemList'", LinearLayout.class);
        target.llCanCheck = Utils.findRequiredViewAsType(source, R.id.llCanCheck, "field 'llCanCheck'", LinearLayout.class);
        target.llNotCheck = Utils.findRequiredViewAsType(source, R.id.llNotCheck, "field 'llNotCheck'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field, then nulling it, makes a second unbind call throw instead of clearing
        // the fields twice.
        CurrencyListActivity.CurrencyListAdapter.CurrencyListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the holder no longer references the row's views after unbinding.
        target.tvName = null;
        target.quoteInfoItemList = null;
        target.llCanCheck = null;
        target.llNotCheck = null;
    }
}
