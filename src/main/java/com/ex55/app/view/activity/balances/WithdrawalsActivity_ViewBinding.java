/*
 * Binds the withdrawal screen's views by id to WithdrawalsActivity's package-private fields and
 * gives three memo-choice views their own click listeners. The constructor must run after the
 * layout holding these ids is in place, since every lookup here is required. unbind removes those
 * listeners and nulls every field it set, so the activity keeps no view references afterwards. It
 * may run only once per binding.
 */
package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class WithdrawalsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    private WithdrawalsActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View selectNoRemarkView;
    private View noRemarkView;
    private View remarkView;

    @UiThread
    public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
        // The superclass binds the shared toolbar views before this class binds its own.
        super(target, source);
        this.target = target;

        // A required lookup throws if the id is missing from source or the view has another type;
        // the quoted text names the field in that error.
        target.svWithdrawals = Utils.findRequiredViewAsType(source, R.id.svWithdrawals, "field 'svWithdrawals'", ScrollView.class);
        target.btnWithDrawNext = Utils.findRequiredViewAsType(source, R.id.btnWithDrawNext, "field 'btnWithDrawNext'", Button.class);
        target.llWithdrawAddress = Utils.findRequiredViewAsType(source, R.id.llWithdrawAddress, "field 'llWithdrawAddress'", LinearLayout.class);
        target.tvWithdrawAmountMax = Utils.findRequiredViewAsType(source, R.id.tvWithdrawAmountMax, "field 'tvWithdrawAmountMax'", TextView.class);
        target.etWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.etWithdrawAmount, "field 'etWithdrawAmount'", EditText.class);
        target.etWithdrawalAddress = Utils.findRequiredViewAsType(source, R.id.etWithdrawalAddress, "field 'etWithdrawalAddress'", EditText.class);
        target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tvAvailableBalance, "field 'tvAvailableBalance'", TextView.class);
        target.tvWithdrawalFEE = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalFEE, "field 'tvWithdrawalFEE'", TextView.class);
        target.tvAvailableType = Utils.findRequiredViewAsType(source, R.id.tvAvailableType, "field 'tvAvailableType'", TextView.class);
        target.tvWithdrawMaxAmount = Utils.findRequiredViewAsType(source, R.id.tvWithdrawMaxAmount, "field 'tvWithdrawMaxAmount'", TextView.class);
        target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tvFeeType, "field 'tvFeeType'", TextView.class);
        target.tvReceiveAmount = Utils.findRequiredViewAsType(source, R.id.tvReceiveAmount, "field 'tvReceiveAmount'", TextView.class);
        target.tvMinType = Utils.findRequiredViewAsType(source, R.id.tvMinType, "field 'tvMinType'", TextView.class);
        target.tvMinWithdrawal = Utils.findRequiredViewAsType(source, R.id.tvMinWithdrawal, "field 'tvMinWithdrawal'", TextView.class);
        target.tvWithdrawalLimit = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalLimit, "field 'tvWithdrawalLimit'", TextView.class);
        target.llReceiveAmount = Utils.findRequiredViewAsType(source, R.id.llReceiveAmount, "field 'llReceiveAmount'", LinearLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvWithdrawalTag = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalTag, "field 'tvWithdrawalTag'", TextView.class);
        target.tvWithdrawalTagInput = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalTagInput, "field 'tvWithdrawalTagInput'", TextView.class);
        View view;
        // These three views are stored in fields and also get listener objects holding this
        // binding and the target; the lookup text names OnClick as their click method.
        view = Utils.findRequiredView(source, R.id.tvSelectNoRemark, "field 'tvSelectNoRemark' and method 'OnClick'");
        target.tvSelectNoRemark = Utils.castView(view, R.id.tvSelectNoRemark, "field 'tvSelectNoRemark'", TextView.class);
        selectNoRemarkView = view;
        view.setOnClickListener(new WithdrawalsViewClickA(this, target));
        view = Utils.findRequiredView(source, R.id.tvNoRemark, "field 'tvNoRemark' and method 'OnClick'");
        target.tvNoRemark = Utils.castView(view, R.id.tvNoRemark, "field 'tvNoRemark'", TextView.class);
        noRemarkView = view;
        view.setOnClickListener(new WithdrawalsViewClickB(this, target));
        view = Utils.findRequiredView(source, R.id.tvRemark, "field 'tvRemark' and method 'OnClick'");
        target.tvRemark = Utils.castView(view, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        remarkView = view;
        view.setOnClickListener(new WithdrawalsViewClickC(this, target));
        target.tvContInputRemark = Utils.findRequiredViewAsType(source, R.id.tvContInputRemark, "field 'tvContInputRemark'", TextView.class);
        target.llParentRemark = Utils.findRequiredViewAsType(source, R.id.llParentRemark, "field 'llParentRemark'", LinearLayout.class);
        target.ivShowQRCode = Utils.findRequiredViewAsType(source, R.id.ivShowQRCode, "field 'ivShowQRCode'", ImageView.class);
        target.tradeCommonHeader = Utils.findRequiredViewAsType(source, R.id.tradeCommonHeader, "field 'tradeCommonHeader'", CommonHeaderView.class);
    }

    @Override
    public void unbind() {
        WithdrawalsActivity target = this.target;
        // A second call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svWithdrawals = null;
        target.btnWithDrawNext = null;
        target.llWithdrawAddress = null;
        target.tvWithdrawAmountMax = null;
        target.etWithdrawAmount = null;
        target.etWithdrawalAddress = null;
        target.tvAvailableBalance = null;
        target.tvWithdrawalFEE = null;
        target.tvAvailableType = null;
        target.tvWithdrawMaxAmount = null;
        target.tvFeeType = null;
        target.tvReceiveAmount = null;
        target.tvMinType = null;
        target.tvMinWithdrawal = null;
        target.tvWithdrawalLimit = null;
        target.llReceiveAmount = null;
        target.etRemark = null;
        target.tvWithdrawalTag = null;
        target.tvWithdrawalTagInput = null;
        target.tvSelectNoRemark = null;
        target.tvNoRemark = null;
        target.tvRemark = null;
        target.tvContInputRemark = null;
        target.llParentRemark = null;
        target.ivShowQRCode = null;
        target.tradeCommonHeader = null;

        // Listeners are removed because they hold this binding and the activity, which would
        // otherwise stay reachable from the views.
        selectNoRemarkView.setOnClickListener(null);
        selectNoRemarkView = null;
        noRemarkView.setOnClickListener(null);
        noRemarkView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;

        // The superclass releases its own bindings last.
        super.unbind();
    }
}
