/*
 * ButterKnife binding for DepositsActivity. It first lets ToolbarBaseActivity_ViewBinding bind the
 * base views. It then looks up the sixteen views the deposit screen uses and stores them in the
 * activity's fields. unbind nulls the same sixteen fields and then undoes the base binding. A
 * binding can be cleared only once.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class DepositsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private DepositsActivity target;

    @UiThread
    public DepositsActivity_ViewBinding(DepositsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Every lookup fails with the quoted field description if activity_deposits lacks the id
        // or holds a different view type, so layout and field types must change together.
        target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tvTips1, "field 'tvTips1'", TextView.class);
        target.tvDepositTag = Utils.findRequiredViewAsType(source, R.id.tvDepositTag, "field 'tvDepositTag'", TextView.class);
        target.tvCopyTag = Utils.findRequiredViewAsType(source, R.id.tvCopyTag, "field 'tvCopyTag'", TextView.class);
        target.tvDepositName = Utils.findRequiredViewAsType(source, R.id.tvDepositName, "field 'tvDepositName'", TextView.class);
        target.tvDepositAddress = Utils.findRequiredViewAsType(source, R.id.tvDepositAddress, "field 'tvDepositAddress'", TextView.class);
        // llCopyAddress, llShowQRCode, llShowRemarkQRCode and llCopyRemark are the click targets
        // that initData gives listeners, so they must be bound before initData runs.
        target.llCopyAddress = Utils.findRequiredViewAsType(source, R.id.llCopyAddress, "field 'llCopyAddress'", LinearLayout.class);
        target.llShowQRCode = Utils.findRequiredViewAsType(source, R.id.llShowQRCode, "field 'llShowQRCode'", LinearLayout.class);
        target.llDepositParent = Utils.findRequiredViewAsType(source, R.id.llDepositParent, "field 'llDepositParent'", LinearLayout.class);
        // handleIntent shows or hides this section, so it must be bound before the first intent is
        // handled.
        target.llDepositsUSDT = Utils.findRequiredViewAsType(source, R.id.llDepositsUSDT, "field 'llDepositsUSDT'", LinearLayout.class);
        target.tvDepositRemark = Utils.findRequiredViewAsType(source, R.id.tvDepositRemark, "field 'tvDepositRemark'", TextView.class);
        target.tvCurrcyName = Utils.findRequiredViewAsType(source, R.id.tvCurrcyName, "field 'tvCurrcyName'", TextView.class);
        // tvCurrency gets the currency-select listener in initData.
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.llShowRemarkQRCode = Utils.findRequiredViewAsType(source, R.id.llShowRemarkQRCode, "field 'llShowRemarkQRCode'", LinearLayout.class);
        target.llCopyRemark = Utils.findRequiredViewAsType(source, R.id.llCopyRemark, "field 'llCopyRemark'", LinearLayout.class);
        // The header's right-click listener is attached in initData.
        target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
    }

    @Override
    public void unbind() {
        DepositsActivity target = this.target;
        // Copying target and then nulling the field makes a repeated unbind throw instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity without references to the views after unbinding.
        target.tvTips1 = null;
        target.tvDepositTag = null;
        target.tvCopyTag = null;
        target.tvDepositName = null;
        target.tvDepositAddress = null;
        target.llCopyAddress = null;
        target.llShowQRCode = null;
        target.llDepositParent = null;
        target.llDepositsUSDT = null;
        target.tvDepositRemark = null;
        target.tvCurrcyName = null;
        target.tvCurrency = null;
        target.llRemark = null;
        target.llShowRemarkQRCode = null;
        target.llCopyRemark = null;
        target.tradeCommonHeader = null;

        // The base binding is undone only after this class's own fields are cleared.
        super.unbind();
    }
}
