/*
 * ButterKnife binding for CurrencyListActivity. It first lets ToolbarBaseActivity_ViewBinding bind
 * the base views, then looks up the list, search and header views and stores them in the
 * activity's fields. unbind clears these five fields and then hands over to the base binding.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class CurrencyListActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private CurrencyListActivity target;

    @UiThread
    public CurrencyListActivity_ViewBinding(CurrencyListActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails with the quoted field description if the layout lacks the id or holds
        // another view type.
        target.recyclerViewPayWithdraw = Utils.findRequiredViewAsType(source, R.id.recyclerViewPayWithdraw, "field 'recyclerViewPayWithdraw'", RecyclerView.class);
        target.searchBack = Utils.findRequiredViewAsType(source, R.id.searchBack, "field 'searchBack'", Button.class);
        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.etSearchInput, "field 'etSearchInput'", EditText.class);
        target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.ivSearchDelete, "field 'ivSearchDelete'", ImageView.class);
        target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
    }

    @Override
    public void unbind() {
        CurrencyListActivity target = this.target;
        // A second unbind throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewPayWithdraw = null;
        target.searchBack = null;
        target.etSearchInput = null;
        target.ivSearchDelete = null;
        target.tradeCommonHeader = null;

        // Called after this class's own fields are cleared, so the base binding is undone last.
        super.unbind();
    }
}
