/*
 * Fills the view fields of AssetTransferActivity from the layout and wires four of those views to
 * click listeners. Views that are only read or written are looked up with findRequiredViewAsType.
 * The four clickable ones are the currency label, the direction switch, the total button and the
 * submit button. Each is found as a plain view, cast, stored in a field of this binding and given
 * a listener. unbind clears every activity field, detaches the four listeners and then lets the
 * parent release its own bindings.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

import butterknife.internal.Utils;

public class AssetTransferActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private AssetTransferActivity target;

    /**
     * These four views are kept only so unbind can remove their listeners.
     */
    private View currencyClickView;
    private View switchClickView;
    private View totalClickView;
    private View submitClickView;

    @UiThread
    public AssetTransferActivity_ViewBinding(AssetTransferActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is absent from source. A layout that lacks any of these
        // views therefore fails during binding rather than later.
        target.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
        target.tvCurrencySelect = Utils.findRequiredViewAsType(source, R.id.tvCurrencySelect, "field 'tvCurrencySelect'", TextView.class);

        View view;
        // The quoted text appears in the error when the view is missing.
        view = Utils.findRequiredView(source, R.id.tvCurrency, "field 'tvCurrency' and method 'OnClick'");
        target.tvCurrency = Utils.castView(view, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        currencyClickView = view;
        // Each listener object receives this binding and the activity.
        view.setOnClickListener(new AssetTransferSpotClickListener(this, target));

        target.tvToAccount = Utils.findRequiredViewAsType(source, R.id.tvToAccount, "field 'tvToAccount'", TextView.class);
        target.tvFromAccount = Utils.findRequiredViewAsType(source, R.id.tvFromAccount, "field 'tvFromAccount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.cbTransfer, "field 'cbTransfer' and method 'OnClick'");
        target.cbTransfer = Utils.castView(view, R.id.cbTransfer, "field 'cbTransfer'", CheckBox.class);
        switchClickView = view;
        view.setOnClickListener(new AssetTransferOtcClickListener(this, target));

        target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
        target.tvCurrencyType = Utils.findRequiredViewAsType(source, R.id.tvCurrencyType, "field 'tvCurrencyType'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvTotal, "field 'tvTotal' and method 'OnClick'");
        target.tvTotal = Utils.castView(view, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        totalClickView = view;
        view.setOnClickListener(new AssetTransferBindClick(this, target));

        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvTransfer, "field 'tvTransfer' and method 'OnClick'");
        target.tvTransfer = Utils.castView(view, R.id.tvTransfer, "field 'tvTransfer'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new AssetTransferBindingClick(this, target));
    }

    @Override
    public void unbind() {
        AssetTransferActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonHeader = null;
        target.tvCurrencySelect = null;
        target.tvCurrency = null;
        target.tvToAccount = null;
        target.tvFromAccount = null;
        target.cbTransfer = null;
        target.etNumber = null;
        target.tvCurrencyType = null;
        target.tvTotal = null;
        target.tvTotalMoney = null;
        target.tvTransfer = null;

        // Listeners are removed so the views no longer refer to objects that hold the activity.
        currencyClickView.setOnClickListener(null);
        currencyClickView = null;
        switchClickView.setOnClickListener(null);
        switchClickView = null;
        totalClickView.setOnClickListener(null);
        totalClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;

        // Parent cleanup runs last, after this level's fields are cleared.
        super.unbind();
    }
}
