/*
 * Connects an OTC merchant buy-coin activity to its inflated layout: the constructor looks up each
 * widget by resource id and stores it in a field on the activity, and unbind clears those fields
 * again. The constructor first lets the toolbar base binding bind the inherited views, then fills
 * this screen's fields. After binding, the activity works with plain fields and does no lookups of
 * its own. Calls must pair: one construction, then at most one unbind, since the stored target is
 * the only record of whether binding is still live.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import butterknife.internal.Utils;

/**
 * Writes straight into the activity's fields, so every field named here must stay non-private on
 * the activity and keep the declared widget type, or this class will no longer compile.
 */
public class OTCMerchantBuyCoinActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    /**
     * Holds the activity from construction until unbind; null afterwards, and that null is what
     * makes a second unbind throw.
     */
    private OTCMerchantBuyCoinActivity target;

    /**
     * All lookups search the given root view, so the layout must already be inflated before this
     * runs; UiThread marks it for the main thread only, because it touches views.
     */
    @UiThread
    public OTCMerchantBuyCoinActivity_ViewBinding(OTCMerchantBuyCoinActivity target, View view) {
        // The base binding must run first, so the toolbar views inherited from the base activity
        // are bound before this screen's own views.
        super(target, view);
        // Keeps the target so unbind can later reach the same activity and null out what was set
        // here.
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout
        // or the view is not the given class; the quoted description names the field in that
        // message, so a missing id fails at once here, not later as a NullPointerException.
        target.llOrderSubmittedOTC = Utils.findRequiredViewAsType(view, R.id.llOrderSubmittedOTC, "field 'llOrderSubmittedOTC'", LinearLayout.class);
        target.llOrderPayedOTC = Utils.findRequiredViewAsType(view, R.id.llOrderPayedOTC, "field 'llOrderPayedOTC'", LinearLayout.class);
        target.llOrderFinishOTC = Utils.findRequiredViewAsType(view, R.id.llOrderFinishOTC, "field 'llOrderFinishOTC'", LinearLayout.class);
        // Field names and layout ids do not always match: this field reads id
        // tvOrderSubmittedTotalMoney, and the next three fields and tvOrderTimerOTC read Submitted
        // ids too, so renaming an id means editing the id here, not the field.
        target.tvOrderTotalMoney = Utils.findRequiredViewAsType(view, R.id.tvOrderSubmittedTotalMoney, "field 'tvOrderTotalMoney'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(view, R.id.tvOrderSubmittedPrice, "field 'tvOrderPrice'", TextView.class);
        target.tvOrderQuantity = Utils.findRequiredViewAsType(view, R.id.tvOrderSubmittedQuantity, "field 'tvOrderQuantity'", TextView.class);
        target.tvOrderNickName = Utils.findRequiredViewAsType(view, R.id.tvOrderSubmittedNickName, "field 'tvOrderNickName'", TextView.class);
        target.tvAccountNumber = Utils.findRequiredViewAsType(view, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
        target.tvOrderTimerOTC = Utils.findRequiredViewAsType(view, R.id.tvOrderSubmittedTimerOTC, "field 'tvOrderTimerOTC'", TextView.class);
        target.tvTradeCancel = Utils.findRequiredViewAsType(view, R.id.tvTradeCancel, "field 'tvTradeCancel'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(view, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        // Another field/id mismatch: the field ivBuyOrderIdCopy is filled from id
        // ivOrderSubmittedIdCopy.
        target.ivBuyOrderIdCopy = Utils.findRequiredViewAsType(view, R.id.ivOrderSubmittedIdCopy, "field 'ivBuyOrderIdCopy'", ImageView.class);
        // The typed lookup needs the layout element for this id to be a Fresco SimpleDraweeView
        // (or subclass); a plain ImageView there would throw during binding.
        target.sdvPayTypeIcon = Utils.findRequiredViewAsType(view, R.id.sdvPayTypeIcon, "field 'sdvPayTypeIcon'", SimpleDraweeView.class);
        target.llChangePayType = Utils.findRequiredViewAsType(view, R.id.llChangePayType, "field 'llChangePayType'", LinearLayout.class);
        target.llTradeBuyOTC = Utils.findRequiredViewAsType(view, R.id.llTradeBuyOTC, "field 'llTradeBuyOTC'", LinearLayout.class);
        // From here on, field names and ids mostly match, such as tvPayedPayType reading id
        // tvPayedPayType, so lookups can be matched to the layout by name.
        target.tvPayedPayType = Utils.findRequiredViewAsType(view, R.id.tvPayedPayType, "field 'tvPayedPayType'", TextView.class);
        target.llNotBankPayType = Utils.findRequiredViewAsType(view, R.id.llNotBankPayType, "field 'llNotBankPayType'", LinearLayout.class);
        target.llBankPayType = Utils.findRequiredViewAsType(view, R.id.llBankPayType, "field 'llBankPayType'", LinearLayout.class);
        target.tvPayedBankName = Utils.findRequiredViewAsType(view, R.id.tvPayedBankName, "field 'tvPayedBankName'", TextView.class);
        target.tvPayedBranchName = Utils.findRequiredViewAsType(view, R.id.tvPayedBranchName, "field 'tvPayedBranchName'", TextView.class);
        target.tvPayedFullName = Utils.findRequiredViewAsType(view, R.id.tvPayedFullName, "field 'tvPayedFullName'", TextView.class);
        target.ivPayedFullNameCopy = Utils.findRequiredViewAsType(view, R.id.ivPayedFullNameCopy, "field 'ivPayedFullNameCopy'", ImageView.class);
        target.tvPayedBankNumber = Utils.findRequiredViewAsType(view, R.id.tvPayedBankNumber, "field 'tvPayedBankNumber'", TextView.class);
        target.ivPayedBankNumberCopy = Utils.findRequiredViewAsType(view, R.id.ivPayedBankNumberCopy, "field 'ivPayedBankNumberCopy'", ImageView.class);
        target.llPayTypeQRCode = Utils.findRequiredViewAsType(view, R.id.llPayTypeQRCode, "field 'llPayTypeQRCode'", LinearLayout.class);
        target.llShowPayQRCode = Utils.findRequiredViewAsType(view, R.id.llShowPayQRCode, "field 'llShowPayQRCode'", LinearLayout.class);
        // These order-summary fields carry Payed in their ids and parallel the Submitted set
        // above, so each group needs its own ids in the layout.
        target.tvOrderPayedTotalMoney = Utils.findRequiredViewAsType(view, R.id.tvOrderPayedTotalMoney, "field 'tvOrderPayedTotalMoney'", TextView.class);
        target.tvPayedOrderPrice = Utils.findRequiredViewAsType(view, R.id.tvPayedOrderPrice, "field 'tvPayedOrderPrice'", TextView.class);
        target.tvOrderPayedQuantity = Utils.findRequiredViewAsType(view, R.id.tvOrderPayedQuantity, "field 'tvOrderPayedQuantity'", TextView.class);
        target.tvOrderPayedNickName = Utils.findRequiredViewAsType(view, R.id.tvOrderPayedNickName, "field 'tvOrderPayedNickName'", TextView.class);
        target.tvOrderPayedAccount = Utils.findRequiredViewAsType(view, R.id.tvOrderPayedAccount, "field 'tvOrderPayedAccount'", TextView.class);
        target.tvOrderIdPayed = Utils.findRequiredViewAsType(view, R.id.tvOrderIdPayed, "field 'tvOrderIdPayed'", TextView.class);
        target.tvPayedEndTime = Utils.findRequiredViewAsType(view, R.id.tvPayedEndTime, "field 'tvPayedEndTime'", TextView.class);
        target.tvTradePayedComplaint = Utils.findRequiredViewAsType(view, R.id.tvTradePayedComplaint, "field 'tvTradePayedComplaint'", TextView.class);
        target.tvPayedPayTypeTitle = Utils.findRequiredViewAsType(view, R.id.tvPayedPayTypeTitle, "field 'tvPayedPayTypeTitle'", TextView.class);
        target.sdvPayedPayType = Utils.findRequiredViewAsType(view, R.id.sdvPayedPayType, "field 'sdvPayedPayType'", SimpleDraweeView.class);
        target.ivPayedOrderIdCopy = Utils.findRequiredViewAsType(view, R.id.ivPayedOrderIdCopy, "field 'ivPayedOrderIdCopy'", ImageView.class);
        target.llTradePayedOTC = Utils.findRequiredViewAsType(view, R.id.llTradePayedOTC, "field 'llTradePayedOTC'", LinearLayout.class);
        target.llTradeTimeoutOTC = Utils.findRequiredViewAsType(view, R.id.llTradeTimeoutOTC, "field 'llTradeTimeoutOTC'", LinearLayout.class);
        target.llShowPayedQRCode = Utils.findRequiredViewAsType(view, R.id.llShowPayedQRCode, "field 'llShowPayedQRCode'", LinearLayout.class);
        target.llPayedNoBankView = Utils.findRequiredViewAsType(view, R.id.llPayedNoBankView, "field 'llPayedNoBankView'", LinearLayout.class);
        target.llPayedBankView = Utils.findRequiredViewAsType(view, R.id.llPayedBankView, "field 'llPayedBankView'", LinearLayout.class);
        target.llPayedQRCode = Utils.findRequiredViewAsType(view, R.id.llPayedQRCode, "field 'llPayedQRCode'", LinearLayout.class);
        // The bank fields without a Payed prefix, such as tvBankName and tvBankNumber, use ids
        // distinct from tvPayedBankName and tvPayedBankNumber, so the layout must hold both sets.
        target.tvBankName = Utils.findRequiredViewAsType(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvBranchName = Utils.findRequiredViewAsType(view, R.id.tvBranchName, "field 'tvBranchName'", TextView.class);
        target.tvFullName = Utils.findRequiredViewAsType(view, R.id.tvFullName, "field 'tvFullName'", TextView.class);
        target.tvBankNumber = Utils.findRequiredViewAsType(view, R.id.tvBankNumber, "field 'tvBankNumber'", TextView.class);
        target.ivBankNumberCopy = Utils.findRequiredViewAsType(view, R.id.ivBankNumberCopy, "field 'ivBankNumberCopy'", ImageView.class);
        target.ivFullNameCopy = Utils.findRequiredViewAsType(view, R.id.ivFullNameCopy, "field 'ivFullNameCopy'", ImageView.class);
        target.llOrderPayedAppealInfo = Utils.findRequiredViewAsType(view, R.id.llOrderPayedAppealInfo, "field 'llOrderPayedAppealInfo'", LinearLayout.class);
        target.tvOrderPayedAppealInfo = Utils.findRequiredViewAsType(view, R.id.tvOrderPayedAppealInfo, "field 'tvOrderPayedAppealInfo'", TextView.class);
        // The Finish-prefixed fields form a third parallel set, each read from an id of the same
        // name.
        target.tvFinishTitle = Utils.findRequiredViewAsType(view, R.id.tvFinishTitle, "field 'tvFinishTitle'", TextView.class);
        target.tvFinishTitleTips = Utils.findRequiredViewAsType(view, R.id.tvFinishTitleTips, "field 'tvFinishTitleTips'", TextView.class);
        target.tvFinishTotalMoney = Utils.findRequiredViewAsType(view, R.id.tvFinishTotalMoney, "field 'tvFinishTotalMoney'", TextView.class);
        target.tvFinishPrice = Utils.findRequiredViewAsType(view, R.id.tvFinishPrice, "field 'tvFinishPrice'", TextView.class);
        target.tvFinishQuantity = Utils.findRequiredViewAsType(view, R.id.tvFinishQuantity, "field 'tvFinishQuantity'", TextView.class);
        target.tvFinishOrderDate = Utils.findRequiredViewAsType(view, R.id.tvFinishOrderDate, "field 'tvFinishOrderDate'", TextView.class);
        target.tvFinishOrderId = Utils.findRequiredViewAsType(view, R.id.tvFinishOrderId, "field 'tvFinishOrderId'", TextView.class);
        target.ivFinishOrderIdCopy = Utils.findRequiredViewAsType(view, R.id.ivFinishOrderIdCopy, "field 'ivFinishOrderIdCopy'", ImageView.class);
        target.tvFinishNickname = Utils.findRequiredViewAsType(view, R.id.tvFinishNickname, "field 'tvFinishNickname'", TextView.class);
        target.sdvFinishPayType = Utils.findRequiredViewAsType(view, R.id.sdvFinishPayType, "field 'sdvFinishPayType'", SimpleDraweeView.class);
        target.tvFinishPayTypeTitle = Utils.findRequiredViewAsType(view, R.id.tvFinishPayTypeTitle, "field 'tvFinishPayTypeTitle'", TextView.class);
        target.llFinishAppealInfo = Utils.findRequiredViewAsType(view, R.id.llFinishAppealInfo, "field 'llFinishAppealInfo'", LinearLayout.class);
        // This is the last lookup; any field added to the activity must get both a line in this
        // constructor and a matching null assignment in unbind.
        target.tvFinishAppealInfo = Utils.findRequiredViewAsType(view, R.id.tvFinishAppealInfo, "field 'tvFinishAppealInfo'", TextView.class);
    }

    /**
     * Overrides the base unbind so this screen's fields are cleared before the base clears the
     * toolbar fields it bound.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the activity can still be reached after the field is
        // nulled just below.
        OTCMerchantBuyCoinActivity target = this.target;
        // A null target means unbind already ran for this binding, so a repeated call throws
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the field before clearing views makes any later call take the throwing
            // branch above.
            this.target = null;
            // Drops the activity's references to its views so they no longer keep the view
            // hierarchy reachable through it; each of the 64 fields the constructor filled is
            // nulled here in the same order.
            target.llOrderSubmittedOTC = null;
            target.llOrderPayedOTC = null;
            target.llOrderFinishOTC = null;
            target.tvOrderTotalMoney = null;
            target.tvOrderPrice = null;
            target.tvOrderQuantity = null;
            target.tvOrderNickName = null;
            target.tvAccountNumber = null;
            target.tvOrderTimerOTC = null;
            target.tvTradeCancel = null;
            target.tvOrderId = null;
            target.ivBuyOrderIdCopy = null;
            target.sdvPayTypeIcon = null;
            target.llChangePayType = null;
            target.llTradeBuyOTC = null;
            target.tvPayedPayType = null;
            target.llNotBankPayType = null;
            target.llBankPayType = null;
            target.tvPayedBankName = null;
            target.tvPayedBranchName = null;
            target.tvPayedFullName = null;
            target.ivPayedFullNameCopy = null;
            target.tvPayedBankNumber = null;
            target.ivPayedBankNumberCopy = null;
            target.llPayTypeQRCode = null;
            target.llShowPayQRCode = null;
            target.tvOrderPayedTotalMoney = null;
            target.tvPayedOrderPrice = null;
            target.tvOrderPayedQuantity = null;
            target.tvOrderPayedNickName = null;
            target.tvOrderPayedAccount = null;
            target.tvOrderIdPayed = null;
            target.tvPayedEndTime = null;
            target.tvTradePayedComplaint = null;
            target.tvPayedPayTypeTitle = null;
            target.sdvPayedPayType = null;
            target.ivPayedOrderIdCopy = null;
            target.llTradePayedOTC = null;
            target.llTradeTimeoutOTC = null;
            target.llShowPayedQRCode = null;
            target.llPayedNoBankView = null;
            target.llPayedBankView = null;
            target.llPayedQRCode = null;
            target.tvBankName = null;
            target.tvBranchName = null;
            target.tvFullName = null;
            target.tvBankNumber = null;
            target.ivBankNumberCopy = null;
            target.ivFullNameCopy = null;
            target.llOrderPayedAppealInfo = null;
            target.tvOrderPayedAppealInfo = null;
            target.tvFinishTitle = null;
            target.tvFinishTitleTips = null;
            target.tvFinishTotalMoney = null;
            target.tvFinishPrice = null;
            target.tvFinishQuantity = null;
            target.tvFinishOrderDate = null;
            target.tvFinishOrderId = null;
            target.ivFinishOrderIdCopy = null;
            target.tvFinishNickname = null;
            target.sdvFinishPayType = null;
            target.tvFinishPayTypeTitle = null;
            target.llFinishAppealInfo = null;
            target.tvFinishAppealInfo = null;
            // Called last, after this class has cleared its own fields, so the base binding then
            // clears the views it bound in its constructor.
            super.unbind();
        }
    }
}
