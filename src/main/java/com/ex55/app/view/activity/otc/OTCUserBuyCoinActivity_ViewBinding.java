/*
 * Connects the views of the OTC buy-coin screen to fields of an OTCUserBuyCoinActivity, and later
 * disconnects them. The constructor first lets the parent binding do its own lookups. It then
 * finds each view by resource id under the given source view and stores it in the matching
 * activity field, failing at once if any id is absent or has another view type. unbind reverses
 * this: it nulls every field this class set, then hands over to the parent's unbind. Between the
 * two calls the binding keeps the activity in its target field, and unbind may succeed only once
 * per binding.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class OTCUserBuyCoinActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; null means the bindings were already
   * cleared, which is how unbind detects a second call.
   */
  private OTCUserBuyCoinActivity target;

  /**
   * Must run on the main thread, since it writes view references into an activity; source is the
   * root searched for every id below, and target receives the results.
   */
  @UiThread
  public OTCUserBuyCoinActivity_ViewBinding(OTCUserBuyCoinActivity target, View source) {
    // The parent binding runs first, so its bindings exist before this class's lookups; if the
    // parent throws, none of the fields below are set.
    super(target, source);

    // Kept only for unbind; the lookups below write straight into the target parameter, not
    // through this field.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is not found
    // under source, or if the found view is not of the given class. A layout missing any of these
    // ids therefore fails here instead of with a later NullPointerException. Here the field
    // llOrderBuyOTC takes the view with id llOrderSubmittedOTC: the names differ, and the quoted
    // text names the field, not the id.
    target.llOrderBuyOTC = Utils.findRequiredViewAsType(source, R.id.llOrderSubmittedOTC, "field 'llOrderBuyOTC'", LinearLayout.class);
    // Together with the lines before and after, these bind the three containers whose ids name the
    // submitted, payed and finish stages.
    target.llOrderPayedOTC = Utils.findRequiredViewAsType(source, R.id.llOrderPayedOTC, "field 'llOrderPayedOTC'", LinearLayout.class);
    target.llOrderFinishOTC = Utils.findRequiredViewAsType(source, R.id.llOrderFinishOTC, "field 'llOrderFinishOTC'", LinearLayout.class);
    // Several fields from here on drop the Submitted part of their ids; for example, tvOrderPrice
    // reads R.id.tvOrderSubmittedPrice. Renaming an id in the layout means updating the matching
    // line here by hand.
    target.tvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedTotalMoney, "field 'tvOrderTotalMoney'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedQuantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderNickName = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedNickName, "field 'tvOrderNickName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
    target.tvOrderTimerOTC = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedTimerOTC, "field 'tvOrderTimerOTC'", TextView.class);
    // Unlike most neighbours, tvTradeCancel and tvOrderId use ids identical to their field names.
    target.tvTradeCancel = Utils.findRequiredViewAsType(source, R.id.tvTradeCancel, "field 'tvTradeCancel'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.ivBuyOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivOrderSubmittedIdCopy, "field 'ivBuyOrderIdCopy'", ImageView.class);
    // SimpleDraweeView is the Fresco image view, so a plain ImageView at this id would fail the
    // type check and throw.
    target.sdvPayTypeIcon = Utils.findRequiredViewAsType(source, R.id.sdvPayTypeIcon, "field 'sdvPayTypeIcon'", SimpleDraweeView.class);
    // From here to the QR code rows, the bindings cover the pay type choice: a bank group and a
    // non-bank group, each with its own container id.
    target.llChangePayType = Utils.findRequiredViewAsType(source, R.id.llChangePayType, "field 'llChangePayType'", LinearLayout.class);
    target.llTradeBuyOTC = Utils.findRequiredViewAsType(source, R.id.llTradeBuyOTC, "field 'llTradeBuyOTC'", LinearLayout.class);
    target.tvPayedPayType = Utils.findRequiredViewAsType(source, R.id.tvPayedPayType, "field 'tvPayedPayType'", TextView.class);
    target.llNotBankPayType = Utils.findRequiredViewAsType(source, R.id.llNotBankPayType, "field 'llNotBankPayType'", LinearLayout.class);
    target.llBankPayType = Utils.findRequiredViewAsType(source, R.id.llBankPayType, "field 'llBankPayType'", LinearLayout.class);
    // These bank detail fields carry the Payed prefix and are separate views from the unprefixed
    // tvBankName group bound further down, even though the labels match.
    target.tvPayedBankName = Utils.findRequiredViewAsType(source, R.id.tvPayedBankName, "field 'tvPayedBankName'", TextView.class);
    target.tvPayedBranchName = Utils.findRequiredViewAsType(source, R.id.tvPayedBranchName, "field 'tvPayedBranchName'", TextView.class);
    target.tvPayedFullName = Utils.findRequiredViewAsType(source, R.id.tvPayedFullName, "field 'tvPayedFullName'", TextView.class);
    target.ivPayedFullNameCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedFullNameCopy, "field 'ivPayedFullNameCopy'", ImageView.class);
    target.tvPayedBankNumber = Utils.findRequiredViewAsType(source, R.id.tvPayedBankNumber, "field 'tvPayedBankNumber'", TextView.class);
    target.ivPayedBankNumberCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedBankNumberCopy, "field 'ivPayedBankNumberCopy'", ImageView.class);
    target.llPayTypeQRCode = Utils.findRequiredViewAsType(source, R.id.llPayTypeQRCode, "field 'llPayTypeQRCode'", LinearLayout.class);
    target.llShowPayQRCode = Utils.findRequiredViewAsType(source, R.id.llShowPayQRCode, "field 'llShowPayQRCode'", LinearLayout.class);
    // From here through llPayedQRCode, the bound views carry Payed in their ids, matching the
    // payed stage container bound earlier.
    target.tvOrderPayedTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedTotalMoney, "field 'tvOrderPayedTotalMoney'", TextView.class);
    target.tvPayedOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvPayedOrderPrice, "field 'tvPayedOrderPrice'", TextView.class);
    target.tvOrderPayedQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedQuantity, "field 'tvOrderPayedQuantity'", TextView.class);
    target.tvOrderPayedNickName = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedNickName, "field 'tvOrderPayedNickName'", TextView.class);
    target.tvOrderPayedAccount = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedAccount, "field 'tvOrderPayedAccount'", TextView.class);
    // tvOrderIdPayed puts the stage after the noun, while tvPayedOrderPrice puts it before. Both
    // follow their ids exactly, so trace a view by searching for its id.
    target.tvOrderIdPayed = Utils.findRequiredViewAsType(source, R.id.tvOrderIdPayed, "field 'tvOrderIdPayed'", TextView.class);
    target.tvPayedEndTime = Utils.findRequiredViewAsType(source, R.id.tvPayedEndTime, "field 'tvPayedEndTime'", TextView.class);
    target.tvTradePayedComplaint = Utils.findRequiredViewAsType(source, R.id.tvTradePayedComplaint, "field 'tvTradePayedComplaint'", TextView.class);
    target.tvPayedPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvPayedPayTypeTitle, "field 'tvPayedPayTypeTitle'", TextView.class);
    target.sdvPayedPayType = Utils.findRequiredViewAsType(source, R.id.sdvPayedPayType, "field 'sdvPayedPayType'", SimpleDraweeView.class);
    target.ivPayedOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedOrderIdCopy, "field 'ivPayedOrderIdCopy'", ImageView.class);
    target.llTradePayedOTC = Utils.findRequiredViewAsType(source, R.id.llTradePayedOTC, "field 'llTradePayedOTC'", LinearLayout.class);
    // The timeout container sits among the payed views but has its own id, so it is looked up
    // independently of llTradePayedOTC.
    target.llTradeTimeoutOTC = Utils.findRequiredViewAsType(source, R.id.llTradeTimeoutOTC, "field 'llTradeTimeoutOTC'", LinearLayout.class);
    target.llShowPayedQRCode = Utils.findRequiredViewAsType(source, R.id.llShowPayedQRCode, "field 'llShowPayedQRCode'", LinearLayout.class);
    target.llPayedNoBankView = Utils.findRequiredViewAsType(source, R.id.llPayedNoBankView, "field 'llPayedNoBankView'", LinearLayout.class);
    target.llPayedBankView = Utils.findRequiredViewAsType(source, R.id.llPayedBankView, "field 'llPayedBankView'", LinearLayout.class);
    target.llPayedQRCode = Utils.findRequiredViewAsType(source, R.id.llPayedQRCode, "field 'llPayedQRCode'", LinearLayout.class);
    // A second set of bank name, branch, full name and number views, with copy icons, bound by
    // unprefixed ids; they are distinct from the Payed-prefixed set above.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tvBranchName, "field 'tvBranchName'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tvBankNumber, "field 'tvBankNumber'", TextView.class);
    target.ivBankNumberCopy = Utils.findRequiredViewAsType(source, R.id.ivBankNumberCopy, "field 'ivBankNumberCopy'", ImageView.class);
    target.ivFullNameCopy = Utils.findRequiredViewAsType(source, R.id.ivFullNameCopy, "field 'ivFullNameCopy'", ImageView.class);
    // The appeal container and its text are bound as a separate pair from the finish-stage appeal
    // pair at the end.
    target.llOrderPayedAppealInfo = Utils.findRequiredViewAsType(source, R.id.llOrderPayedAppealInfo, "field 'llOrderPayedAppealInfo'", LinearLayout.class);
    target.tvOrderPayedAppealInfo = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedAppealInfo, "field 'tvOrderPayedAppealInfo'", TextView.class);
    // The remaining bindings, through tvFinishAppealInfo, fill the finish stage. Their ids all
    // start with Finish, except that the nickname field uses a lowercase n.
    target.tvFinishTitle = Utils.findRequiredViewAsType(source, R.id.tvFinishTitle, "field 'tvFinishTitle'", TextView.class);
    target.tvFinishTitleTips = Utils.findRequiredViewAsType(source, R.id.tvFinishTitleTips, "field 'tvFinishTitleTips'", TextView.class);
    target.tvFinishTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvFinishTotalMoney, "field 'tvFinishTotalMoney'", TextView.class);
    target.tvFinishPrice = Utils.findRequiredViewAsType(source, R.id.tvFinishPrice, "field 'tvFinishPrice'", TextView.class);
    target.tvFinishQuantity = Utils.findRequiredViewAsType(source, R.id.tvFinishQuantity, "field 'tvFinishQuantity'", TextView.class);
    target.tvFinishOrderDate = Utils.findRequiredViewAsType(source, R.id.tvFinishOrderDate, "field 'tvFinishOrderDate'", TextView.class);
    target.tvFinishOrderId = Utils.findRequiredViewAsType(source, R.id.tvFinishOrderId, "field 'tvFinishOrderId'", TextView.class);
    target.ivFinishOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivFinishOrderIdCopy, "field 'ivFinishOrderIdCopy'", ImageView.class);
    target.tvFinishNickname = Utils.findRequiredViewAsType(source, R.id.tvFinishNickname, "field 'tvFinishNickname'", TextView.class);
    target.sdvFinishPayType = Utils.findRequiredViewAsType(source, R.id.sdvFinishPayType, "field 'sdvFinishPayType'", SimpleDraweeView.class);
    target.tvFinishPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvFinishPayTypeTitle, "field 'tvFinishPayTypeTitle'", TextView.class);
    target.llFinishAppealInfo = Utils.findRequiredViewAsType(source, R.id.llFinishAppealInfo, "field 'llFinishAppealInfo'", LinearLayout.class);
    // This is the last of the 64 fields bound here. unbind clears these same 64 fields in the same
    // order.
    target.tvFinishAppealInfo = Utils.findRequiredViewAsType(source, R.id.tvFinishAppealInfo, "field 'tvFinishAppealInfo'", TextView.class);
  }

  /**
   * Drops this binding's hold on the activity's views. A second call throws instead of silently
   * doing nothing.
   */
  @Override
  public void unbind() {
    // Reads the field into a local copy so it can be checked and then nulled before the per-view
    // clearing below.
    OTCUserBuyCoinActivity target = this.target;
    // A null target means unbind already ran. The exception makes a double unbind visible to the
    // caller instead of clearing the parent twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, which marks the binding as spent; any later unbind
    // call stops at the check above.
    this.target = null;

    // Every field the constructor set is nulled here, so the activity stops referencing its views
    // after unbind. A field added to the constructor must also be cleared in this list, or the
    // activity keeps that view.
    target.llOrderBuyOTC = null;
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

    // Parent cleanup runs after this class's own. This mirrors the constructor, where the parent
    // bound its views first.
    super.unbind();
  }
}
