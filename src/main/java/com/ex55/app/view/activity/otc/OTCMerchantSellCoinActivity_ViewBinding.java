/*
 * Connects OTCMerchantSellCoinActivity to its layout. The constructor looks up each view by
 * resource id inside source and stores it in the matching activity field, and unbind later sets
 * each of those fields back to null. By name, the views form three sets: submitted, payed and
 * finish. Each set has its own container plus total, price, quantity, nickname, date and id views.
 * The payed set also has bank detail views, and the payed and finish sets each have appeal views.
 * The activity reference held here shows whether binding is still live, so unbind may run at most
 * once per instance.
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

public class OTCMerchantSellCoinActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. Unbind uses it both to reach the activity's fields
   * and to detect a second call.
   */
  private OTCMerchantSellCoinActivity activity;

  /**
   * Runs on the UI thread, as the annotation marks. The base binding runs first, so its own fields
   * are set before the ones in this class.
   */
  @UiThread
  public OTCMerchantSellCoinActivity_ViewBinding(OTCMerchantSellCoinActivity activity, View source) {
    super(activity, source);
    this.activity = activity;
    // Each lookup finds the view with the given id inside source and casts it to the given class.
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, and the quoted field name appears in that message. A layout lacking any one of
    // these ids stops binding at that line, and the fields after it stay unset.
    activity.llOrderSubmittedOTC = Utils.findRequiredViewAsType(source, R.id.llOrderSubmittedOTC, "field 'llOrderSubmittedOTC'", LinearLayout.class);
    activity.llOrderPayedOTC = Utils.findRequiredViewAsType(source, R.id.llOrderPayedOTC, "field 'llOrderPayedOTC'", LinearLayout.class);
    activity.llOrderFinishOTC = Utils.findRequiredViewAsType(source, R.id.llOrderFinishOTC, "field 'llOrderFinishOTC'", LinearLayout.class);
    // Submitted set. tvSubmittedEndTime and tvOrderSubmittedTimerOTC are plain TextViews, so any
    // timer text is written by the activity, not by this binding.
    activity.tvOrderSubmittedTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedTotalMoney, "field 'tvOrderSubmittedTotalMoney'", TextView.class);
    activity.tvOrderSubmittedPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedPrice, "field 'tvOrderSubmittedPrice'", TextView.class);
    activity.tvOrderSubmittedQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedQuantity, "field 'tvOrderSubmittedQuantity'", TextView.class);
    activity.tvOrderSubmittedNickName = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedNickName, "field 'tvOrderSubmittedNickName'", TextView.class);
    activity.tvOrderSubmittedCreateDate = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedCreateDate, "field 'tvOrderSubmittedCreateDate'", TextView.class);
    activity.tvOrderSubmittedId = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedId, "field 'tvOrderSubmittedId'", TextView.class);
    activity.tvSubmittedEndTime = Utils.findRequiredViewAsType(source, R.id.tvSubmittedEndTime, "field 'tvSubmittedEndTime'", TextView.class);
    activity.tvOrderSubmittedTimerOTC = Utils.findRequiredViewAsType(source, R.id.tvOrderSubmittedTimerOTC, "field 'tvOrderSubmittedTimerOTC'", TextView.class);
    activity.ivOrderSubmittedIdCopy = Utils.findRequiredViewAsType(source, R.id.ivOrderSubmittedIdCopy, "field 'ivOrderSubmittedIdCopy'", ImageView.class);
    // Payed set. The id names here follow no single pattern (tvPayedOrderPrice, tvOrderIdPayed),
    // so each field stays paired with exactly the id written beside it.
    activity.tvOrderPayedTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedTotalMoney, "field 'tvOrderPayedTotalMoney'", TextView.class);
    activity.tvPayedOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvPayedOrderPrice, "field 'tvPayedOrderPrice'", TextView.class);
    activity.tvOrderPayedQuantity = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedQuantity, "field 'tvOrderPayedQuantity'", TextView.class);
    activity.tvOrderPayedNickName = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedNickName, "field 'tvOrderPayedNickName'", TextView.class);
    activity.tvOrderPayedDate = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedDate, "field 'tvOrderPayedDate'", TextView.class);
    activity.tvOrderIdPayed = Utils.findRequiredViewAsType(source, R.id.tvOrderIdPayed, "field 'tvOrderIdPayed'", TextView.class);
    activity.tvTradePayedComplaint = Utils.findRequiredViewAsType(source, R.id.tvTradePayedComplaint, "field 'tvTradePayedComplaint'", TextView.class);
    activity.tvPayedPayType = Utils.findRequiredViewAsType(source, R.id.tvPayedPayType, "field 'tvPayedPayType'", TextView.class);
    // sdvPayedPayType must be a Fresco SimpleDraweeView in the layout, not a plain ImageView, or
    // the typed lookup fails.
    activity.sdvPayedPayType = Utils.findRequiredViewAsType(source, R.id.sdvPayedPayType, "field 'sdvPayedPayType'", SimpleDraweeView.class);
    activity.ivPayedOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedOrderIdCopy, "field 'ivPayedOrderIdCopy'", ImageView.class);
    activity.llTradeReleasedOTC = Utils.findRequiredViewAsType(source, R.id.llTradeReleasedOTC, "field 'llTradeReleasedOTC'", LinearLayout.class);
    // Two separate containers, one named for non-bank pay types and one for bank pay types. Both
    // are required lookups, so the layout must contain both ids.
    activity.llNotBankPayType = Utils.findRequiredViewAsType(source, R.id.llNotBankPayType, "field 'llNotBankPayType'", LinearLayout.class);
    activity.llBankPayType = Utils.findRequiredViewAsType(source, R.id.llBankPayType, "field 'llBankPayType'", LinearLayout.class);
    activity.tvPayedBankName = Utils.findRequiredViewAsType(source, R.id.tvPayedBankName, "field 'tvPayedBankName'", TextView.class);
    activity.tvPayedBranchName = Utils.findRequiredViewAsType(source, R.id.tvPayedBranchName, "field 'tvPayedBranchName'", TextView.class);
    activity.tvPayedFullName = Utils.findRequiredViewAsType(source, R.id.tvPayedFullName, "field 'tvPayedFullName'", TextView.class);
    activity.ivPayedFullNameCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedFullNameCopy, "field 'ivPayedFullNameCopy'", ImageView.class);
    activity.tvPayedBankNumber = Utils.findRequiredViewAsType(source, R.id.tvPayedBankNumber, "field 'tvPayedBankNumber'", TextView.class);
    activity.ivPayedBankNumberCopy = Utils.findRequiredViewAsType(source, R.id.ivPayedBankNumberCopy, "field 'ivPayedBankNumberCopy'", ImageView.class);
    // Appeal views for the payed set. They are bound like every other view, whether or not the
    // activity shows them.
    activity.llOrderPayedAppealInfo = Utils.findRequiredViewAsType(source, R.id.llOrderPayedAppealInfo, "field 'llOrderPayedAppealInfo'", LinearLayout.class);
    activity.tvOrderPayedAppealInfo = Utils.findRequiredViewAsType(source, R.id.tvOrderPayedAppealInfo, "field 'tvOrderPayedAppealInfo'", TextView.class);
    // Finish set. It mirrors the submitted and payed sets, but its ids use Finish as a prefix.
    activity.tvFinishTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvFinishTotalMoney, "field 'tvFinishTotalMoney'", TextView.class);
    activity.tvFinishPrice = Utils.findRequiredViewAsType(source, R.id.tvFinishPrice, "field 'tvFinishPrice'", TextView.class);
    activity.tvFinishQuantity = Utils.findRequiredViewAsType(source, R.id.tvFinishQuantity, "field 'tvFinishQuantity'", TextView.class);
    activity.tvFinishOrderDate = Utils.findRequiredViewAsType(source, R.id.tvFinishOrderDate, "field 'tvFinishOrderDate'", TextView.class);
    activity.tvFinishOrderId = Utils.findRequiredViewAsType(source, R.id.tvFinishOrderId, "field 'tvFinishOrderId'", TextView.class);
    activity.ivFinishOrderIdCopy = Utils.findRequiredViewAsType(source, R.id.ivFinishOrderIdCopy, "field 'ivFinishOrderIdCopy'", ImageView.class);
    activity.tvFinishNickname = Utils.findRequiredViewAsType(source, R.id.tvFinishNickname, "field 'tvFinishNickname'", TextView.class);
    activity.tvFinishTitle = Utils.findRequiredViewAsType(source, R.id.tvFinishTitle, "field 'tvFinishTitle'", TextView.class);
    activity.tvFinishTitleTips = Utils.findRequiredViewAsType(source, R.id.tvFinishTitleTips, "field 'tvFinishTitleTips'", TextView.class);
    // A second SimpleDraweeView, so the same type rule as sdvPayedPayType applies to this id.
    activity.sdvFinishPayType = Utils.findRequiredViewAsType(source, R.id.sdvFinishPayType, "field 'sdvFinishPayType'", SimpleDraweeView.class);
    activity.tvFinishPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvFinishPayTypeTitle, "field 'tvFinishPayTypeTitle'", TextView.class);
    activity.llFinishAppealInfo = Utils.findRequiredViewAsType(source, R.id.llFinishAppealInfo, "field 'llFinishAppealInfo'", LinearLayout.class);
    activity.tvFinishAppealInfo = Utils.findRequiredViewAsType(source, R.id.tvFinishAppealInfo, "field 'tvFinishAppealInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the activity is still reachable for the
    // nulling below after this.activity is reset.
    OTCMerchantSellCoinActivity activity = this.activity;
    // A second unbind fails here instead of nulling again, because the first call already cleared
    // the reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // Every field set in the constructor is cleared, so the activity keeps no view references
    // after unbind. Any activity code that touches these fields afterwards reads null.
    activity.llOrderSubmittedOTC = null;
    activity.llOrderPayedOTC = null;
    activity.llOrderFinishOTC = null;
    activity.tvOrderSubmittedTotalMoney = null;
    activity.tvOrderSubmittedPrice = null;
    activity.tvOrderSubmittedQuantity = null;
    activity.tvOrderSubmittedNickName = null;
    activity.tvOrderSubmittedCreateDate = null;
    activity.tvOrderSubmittedId = null;
    activity.tvSubmittedEndTime = null;
    activity.tvOrderSubmittedTimerOTC = null;
    activity.ivOrderSubmittedIdCopy = null;
    activity.tvOrderPayedTotalMoney = null;
    activity.tvPayedOrderPrice = null;
    activity.tvOrderPayedQuantity = null;
    activity.tvOrderPayedNickName = null;
    activity.tvOrderPayedDate = null;
    activity.tvOrderIdPayed = null;
    activity.tvTradePayedComplaint = null;
    activity.tvPayedPayType = null;
    activity.sdvPayedPayType = null;
    activity.ivPayedOrderIdCopy = null;
    activity.llTradeReleasedOTC = null;
    activity.llNotBankPayType = null;
    activity.llBankPayType = null;
    activity.tvPayedBankName = null;
    activity.tvPayedBranchName = null;
    activity.tvPayedFullName = null;
    activity.ivPayedFullNameCopy = null;
    activity.tvPayedBankNumber = null;
    activity.ivPayedBankNumberCopy = null;
    activity.llOrderPayedAppealInfo = null;
    activity.tvOrderPayedAppealInfo = null;
    activity.tvFinishTotalMoney = null;
    activity.tvFinishPrice = null;
    activity.tvFinishQuantity = null;
    activity.tvFinishOrderDate = null;
    activity.tvFinishOrderId = null;
    activity.ivFinishOrderIdCopy = null;
    activity.tvFinishNickname = null;
    activity.tvFinishTitle = null;
    activity.tvFinishTitleTips = null;
    activity.sdvFinishPayType = null;
    activity.tvFinishPayTypeTitle = null;
    activity.llFinishAppealInfo = null;
    activity.tvFinishAppealInfo = null;
    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
