/*
 * Butter Knife view binding for the user sell-coin order screen. The constructor looks up each
 * view by id in the source view and stores it in a field of the activity. The views are grouped
 * into the submitted, paid and finished order panels, plus bank details and appeal details. unbind
 * reverses this by nulling the same fields, then lets the toolbar base binding release its own.
 * The constructor must run before the activity uses these fields, and unbind may run only once per
 * binding.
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

public class OTCUserSellCoinActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {

  /**
   * Set only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private OTCUserSellCoinActivity target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy. Any id that is absent from
   * source, or whose view has another type, makes the lookup fail with an exception, so the layout
   * must contain every id listed here.
   */
  @UiThread
  public OTCUserSellCoinActivity_ViewBinding(OTCUserSellCoinActivity target, View source) {
    // The toolbar base binding runs first, as Java requires, so its fields are bound before these.
    super(target, source);

    this.target = target;

    // Submitted-order panel. Several field names differ from their layout ids: llOrderSellOTC
    // reads llOrderSubmittedOTC and ivBuyOrderIdCopy reads ivOrderSubmittedIdCopy. A rename in the
    // layout must therefore be matched here by id, not by field name. The quoted string only names
    // the field in the failure message.
    target.llOrderSellOTC = Utils.findRequiredViewAsType(source, R.id.llOrderSubmittedOTC, "field 'llOrderSellOTC'", LinearLayout.class);
    target.llOrderPayedOTC = Utils.findRequiredViewAsType(source, R.id.llOrderPayedOTC, "field 'llOrderPayedOTC'", LinearLayout.class);
    target.llOrderFinishOTC = Utils.findRequiredViewAsType(source, R.id.llOrderFinishOTC, "field 'llOrderFinishOTC'", LinearLayout.class);
    target.tvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedTotalMoney, "field 'tvOrderTotalMoney'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedQuantity, "field 'tvOrderQuantity'", TextView.class);
    target.tvOrderNickName = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedNickName, "field 'tvOrderNickName'", TextView.class);
    target.tvOrderCreateDate = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedCreateDate, "field 'tvOrderCreateDate'", TextView.class);
    target.tvSellOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedId, "field 'tvSellOrderId'", TextView.class);
    target.tvSubmittedEndTime = Utils.findRequiredViewAsType(source, R.id.tvSubmittedEndTime, "field 'tvSubmittedEndTime'", TextView.class);
    target.tvOrderTimerOTC = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedTimerOTC, "field 'tvOrderTimerOTC'", TextView.class);
    target.ivBuyOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivOrderSubmittedIdCopy, "field 'ivBuyOrderIdCopy'", ImageView.class);

    // Paid-order panel: total money, price, quantity, nickname, date, order id and the complaint
    // text view.
    target.tvOrderPayedTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedTotalMoney, "field 'tvOrderPayedTotalMoney'", TextView.class);
    target.tvPayedOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvPayedOrderPrice, "field 'tvPayedOrderPrice'", TextView.class);
    target.tvOrderPayedQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedQuantity, "field 'tvOrderPayedQuantity'", TextView.class);
    target.tvOrderPayedNickName = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedNickName, "field 'tvOrderPayedNickName'", TextView.class);
    target.tvOrderPayedDate = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedDate, "field 'tvOrderPayedDate'", TextView.class);
    target.tvOrderIdPayed = Utils.findRequiredViewAsType(source, R.id.tvOrderIdPayed, "field 'tvOrderIdPayed'", TextView.class);
    target.tvTradePayedComplaint = Utils.findRequiredViewAsType(source, R.id.tvTradePayedComplaint, "field 'tvTradePayedComplaint'", TextView.class);

    // Payment method in the paid panel: a text label, a Fresco SimpleDraweeView image, and the
    // order id copy icon.
    target.tvPayedPayType = Utils.findRequiredViewAsType(source, R.id.tvPayedPayType, "field 'tvPayedPayType'", TextView.class);
    target.sdvPayedPayType = Utils.findRequiredViewAsType(source, R.id.sdvPayedPayType, "field 'sdvPayedPayType'", SimpleDraweeView.class);
    target.ivPayedOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedOrderIdCopy, "field 'ivPayedOrderIdCopy'", ImageView.class);

    // Bank details sit in their own container, llBankPayType, apart from llNotBankPayType, with
    // copy icons next to the full name and the bank number.
    target.llTradeReleasedOTC = Utils.findRequiredViewAsType(source, R.id.llTradeReleasedOTC, "field 'llTradeReleasedOTC'", LinearLayout.class);
    target.llNotBankPayType = Utils.findRequiredViewAsType(source, R.id.llNotBankPayType, "field 'llNotBankPayType'", LinearLayout.class);
    target.llBankPayType = Utils.findRequiredViewAsType(source, R.id.llBankPayType, "field 'llBankPayType'", LinearLayout.class);
    target.tvPayedBankName = Utils.findRequiredViewAsType(source, R.id.tvPayedBankName, "field 'tvPayedBankName'", TextView.class);
    target.tvPayedBranchName = Utils.findRequiredViewAsType(source, R.id.tvPayedBranchName, "field 'tvPayedBranchName'", TextView.class);
    target.tvPayedFullName = Utils.findRequiredViewAsType(source, R.id.tvPayedFullName, "field 'tvPayedFullName'", TextView.class);
    target.ivPayedFullNameCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedFullNameCopy, "field 'ivPayedFullNameCopy'", ImageView.class);
    target.tvPayedBankNumber = Utils.findRequiredViewAsType(source, R.id.tvPayedBankNumber, "field 'tvPayedBankNumber'", TextView.class);
    target.ivPayedBankNumberCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedBankNumberCopy, "field 'ivPayedBankNumberCopy'", ImageView.class);

    // Appeal information for the paid panel: a container and the text view inside it.
    target.llOrderPayedAppealInfo = Utils.findRequiredViewAsType(source, R.id.llOrderPayedAppealInfo, "field 'llOrderPayedAppealInfo'", LinearLayout.class);
    target.tvOrderPayedAppealInfo = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedAppealInfo, "field 'tvOrderPayedAppealInfo'", TextView.class);

    // Finished-order panel, which repeats the order fields under its own ids and adds a title, a
    // title tip and the pay-type image and label.
    target.tvFinishTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvFinishTotalMoney, "field 'tvFinishTotalMoney'", TextView.class);
    target.tvFinishPrice = Utils.findRequiredViewAsType(source, R.id.tvFinishPrice, "field 'tvFinishPrice'", TextView.class);
    target.tvFinishQuantity = Utils.findRequiredViewAsType(source, R.id.tvFinishQuantity, "field 'tvFinishQuantity'", TextView.class);
    target.tvFinishOrderDate = Utils.findRequiredViewAsType(source, R.id.tvFinishOrderDate, "field 'tvFinishOrderDate'", TextView.class);
    target.tvFinishOrderId = Utils.findRequiredViewAsType(source, R.id.tvFinishOrderId, "field 'tvFinishOrderId'", TextView.class);
    target.ivFinishOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivFinishOrderIdCopy, "field 'ivFinishOrderIdCopy'", ImageView.class);
    target.tvFinishNickname = Utils.findRequiredViewAsType(source, R.id.tvFinishNickname, "field 'tvFinishNickname'", TextView.class);
    target.tvFinishTitle = Utils.findRequiredViewAsType(source, R.id.tvFinishTitle, "field 'tvFinishTitle'", TextView.class);
    target.tvFinishTitleTips = Utils.findRequiredViewAsType(source, R.id.tvFinishTitleTips, "field 'tvFinishTitleTips'", TextView.class);
    target.sdvFinishPayType = Utils.findRequiredViewAsType(source, R.id.sdvFinishPayType, "field 'sdvFinishPayType'", SimpleDraweeView.class);
    target.tvFinishPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvFinishPayTypeTitle, "field 'tvFinishPayTypeTitle'", TextView.class);

    // Appeal information for the finished panel, bound separately from the paid panel's appeal
    // views.
    target.llFinishAppealInfo = Utils.findRequiredViewAsType(source, R.id.llFinishAppealInfo, "field 'llFinishAppealInfo'", LinearLayout.class);
    target.tvFinishAppealInfo = Utils.findRequiredViewAsType(source, R.id.tvFinishAppealInfo, "field 'tvFinishAppealInfo'", TextView.class);
  }

  /**
   * Drops the view references so the activity does not keep views after the binding ends; a second
   * call throws because target is already null.
   */
  @Override
  public void unbind() {
    OTCUserSellCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above and throws.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.llOrderSellOTC = null;
    target.llOrderPayedOTC = null;
    target.llOrderFinishOTC = null;
    target.tvOrderTotalMoney = null;
    target.tvOrderPrice = null;
    target.tvOrderQuantity = null;
    target.tvOrderNickName = null;
    target.tvOrderCreateDate = null;
    target.tvSellOrderId = null;
    target.tvSubmittedEndTime = null;
    target.tvOrderTimerOTC = null;
    target.ivBuyOrderIdCopy = null;

    target.tvOrderPayedTotalMoney = null;
    target.tvPayedOrderPrice = null;
    target.tvOrderPayedQuantity = null;
    target.tvOrderPayedNickName = null;
    target.tvOrderPayedDate = null;
    target.tvOrderIdPayed = null;
    target.tvTradePayedComplaint = null;

    target.tvPayedPayType = null;
    target.sdvPayedPayType = null;
    target.ivPayedOrderIdCopy = null;

    target.llTradeReleasedOTC = null;
    target.llNotBankPayType = null;
    target.llBankPayType = null;
    target.tvPayedBankName = null;
    target.tvPayedBranchName = null;
    target.tvPayedFullName = null;
    target.ivPayedFullNameCopy = null;
    target.tvPayedBankNumber = null;
    target.ivPayedBankNumberCopy = null;

    target.llOrderPayedAppealInfo = null;
    target.tvOrderPayedAppealInfo = null;

    target.tvFinishTotalMoney = null;
    target.tvFinishPrice = null;
    target.tvFinishQuantity = null;
    target.tvFinishOrderDate = null;
    target.tvFinishOrderId = null;
    target.ivFinishOrderIdCopy = null;
    target.tvFinishNickname = null;
    target.tvFinishTitle = null;
    target.tvFinishTitleTips = null;
    target.sdvFinishPayType = null;
    target.tvFinishPayTypeTitle = null;
    target.llFinishAppealInfo = null;
    target.tvFinishAppealInfo = null;

    // The base binding releases its toolbar views last, after this subclass's fields.
    super.unbind();
  }
}
