/*
 * Binds a list of OTC order results to the rows of an order history list, one OrderHolder per row.
 * For each row, onBindViewHolder first resets every text view to a default string. It then picks
 * buy or sell status wording from the order side and from whether the maker account matches the
 * locally stored OTC account id, and finally fills the time, amounts, names and appeal label. Two
 * private helpers map fixed status strings to a string resource and a colour. Each row gets its
 * own click listener holding the adapter and that row's order.
 */
package com.ex55.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.DateUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.math.BigDecimal;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter {
	/**
	 * Backing list, kept as the reference passed in; getItemCount treats a null list as empty.
	 */
	private List<PlaceOrderOTCResult> orders;
	
	
	/**
	 * Used for strings, colours, inflation and the account lookup; the status helpers also cast it
	 * to ToolbarBaseActivity, so it must be one whenever a status matches.
	 */
	Context context;
	
	public OrderAdapter(final Context context, String type, List<PlaceOrderOTCResult> orders) {
		this.orders = orders;
		this.context = context;
	}

	/**
	 * Sets the side label to the buy tab text and maps the status to buy wording and a colour. A
	 * null or unlisted status leaves the default text and colour that onBindViewHolder set before
	 * the call. Comparing with the literal first keeps a null status from throwing.
	 */
	private void bindBuyStatus(OrderHolder holder, String status) {
		holder.tvOrderSide.setText(context.getString(R.string.HomeTabBuy));
		if ("SUBMITTED".equals(status)) { //已提交 （买单）
			holder.tvOrderStatus.setText(context.getString(R.string.BUY_SUBMITTED));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("PAYMENT_TIMEOUT".equals(status)) { //未付款，已过期（买单）
			holder.tvOrderStatus.setText(context.getString(R.string.BUY_PAYMENT_TIMEOUT));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_orange));
		}
		else if ("RELEASED".equals(status)) { //已放行 （买单）
			holder.tvOrderStatus.setText(context.getString(R.string.BUY_RELEASED));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("RELEASING_TIMEOUT".equals(status)) { //放行超时 （买单）
			holder.tvOrderStatus.setText(context.getString(R.string.BUY_RELEASING_TIMEOUT));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_orange));
		}
		else if ("CANCELLED_BY_TAKER".equals(status)) { //已取消 （买单）
			holder.tvOrderStatus.setText(context.getString(R.string.BUY_CANCELLED_BY_TAKER));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_text));
		}
		else if ("CANCELLED_BY_MAKER".equals(status)) { //已取消（买单）
			holder.tvOrderStatus.setText(context.getString(R.string.BUY_CANCELLED_BY_MAKER));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_text));
		}
		else if ("PAYED".equals(status)) { //已付款 （买单）
			holder.tvOrderStatus.setText(context.getString(R.string.BUY_PAYED));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("RELEASED_BY_ADMIN".equals(status)) { //已放币 （admin 状态）
			// The two admin statuses use the same titles in both helpers; only the side label
			// differs.
			holder.tvOrderStatus.setText(context.getString(R.string.OrderReleasedByAdminTitle));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("CANCELLED_BY_ADMIN".equals(status)) { //已取消（admin 状态）
			holder.tvOrderStatus.setText(context.getString(R.string.OrderCancelByAdminTitle));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_text));
		}
	}

	/**
	 * Mirrors bindBuyStatus with the sell tab text and sell wording; each status gets the same
	 * colour as on the buy side.
	 */
	private void bindSellStatus(OrderHolder holder, String status) {
		holder.tvOrderSide.setText(context.getString(R.string.HomeTabSell));
		if ("SUBMITTED".equals(status)) { //已提交 （卖单）
			holder.tvOrderStatus.setText(context.getString(R.string.SELL_SUBMITTED));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("PAYMENT_TIMEOUT".equals(status)) { //未付款，已过期（卖单）
			holder.tvOrderStatus.setText(context.getString(R.string.SELL_PAYMENT_TIMEOUT));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_orange));
		}
		else if ("RELEASED".equals(status)) { //已放行 （卖单）
			holder.tvOrderStatus.setText(context.getString(R.string.SELL_RELEASED));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("RELEASING_TIMEOUT".equals(status)) { //放行超时 （卖单）
			holder.tvOrderStatus.setText(context.getString(R.string.SELL_RELEASING_TIMEOUT));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_orange));
		}
		else if ("CANCELLED_BY_TAKER".equals(status)) { //已取消 （卖单）
			holder.tvOrderStatus.setText(context.getString(R.string.SELL_CANCELLED_BY_TAKER));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_text));
		}
		else if ("CANCELLED_BY_MAKER".equals(status)) { //已取消（卖单）
			holder.tvOrderStatus.setText(context.getString(R.string.SELL_CANCELLED_BY_MAKER));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_text));
		}
		else if ("PAYED".equals(status)) { //已付款 （卖单）
			holder.tvOrderStatus.setText(context.getString(R.string.SELL_PAYED));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("RELEASED_BY_ADMIN".equals(status)) { //已放币 （admin 状态）
			holder.tvOrderStatus.setText(context.getString(R.string.OrderReleasedByAdminTitle));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_color_blue));
		}
		else if ("CANCELLED_BY_ADMIN".equals(status)) { //已取消（admin 状态）
			holder.tvOrderStatus.setText(context.getString(R.string.OrderCancelByAdminTitle));
			holder.tvOrderStatus.setTextColor(((ToolbarBaseActivity) context).getColorById(R.color.otc_text));
		}
	}

	
	@Override
	public int getItemCount() {
		// Returning 0 for a null list means onBindViewHolder is never asked for a position, so it
		// can index orders without a null check.
		return orders == null ? 0 : orders.size();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		PlaceOrderOTCResult result = orders.get(position);
		OrderHolder orderHolder = (OrderHolder) holder;

		orderHolder.tvCurrency.setText(result.getCurrency());

		String status = result.getStatus();
		// A recycled holder still shows the previous row's values, so every view is reset to the
		// default text, and the status colour to main_text, before anything row-specific is
		// written.
		orderHolder.tvOrderSide.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvOrderStatus.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.main_text));
		orderHolder.tvTime.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvTitleQuantity.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvQuantity.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvTitleTotalMoney.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvTotalMoney.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvOrderName.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvOrderNickName.setText(context.getResources().getString(R.string.default_text));
		orderHolder.tvOrderAppealStatus.setText(context.getResources().getString(R.string.default_text));

		// The wording follows the side unless the maker account equals the stored OTC account id,
		// in which case it flips. Side BUY with a matching maker shows sell wording, and BUY
		// otherwise shows buy wording. Any other side, null included, gets the reverse of that.
		if ("BUY".equals(result.getSide())) {
			// getMakerAccountId is dereferenced directly, so it must not be null here.
			if (result.getMakerAccountId().equals(LocalSp.getInstance(context).getOTCAccountInfoId())) {
				bindSellStatus(orderHolder, status);  //发单人是"B"端  卖单状态显示
			} else {
				bindBuyStatus(orderHolder, status); //接单人是"B"端 买单状态显示
			}
		} else {
			if (result.getMakerAccountId().equals(LocalSp.getInstance(context).getOTCAccountInfoId())) {
				bindBuyStatus(orderHolder, status); //发单人是"S"端  买单状态显示
			} else {
				bindSellStatus(orderHolder, status); //接单人是"S"端 卖单状态显示
			}
		}

		// getCreatedAt must not be null; its millisecond time is passed to the month/day
		// formatter.
		orderHolder.tvTime.setText(DateUtil.formatTimeMonthDay(result.getCreatedAt().getTime()));
		
		// The title puts the currency in brackets; for example, currency BTC gives the amount
		// title followed by (BTC).
		orderHolder.tvTitleQuantity.setText(context.getString(R.string.HistoryAmount) + "(" + result.getCurrency() + ")");
		// Truncates to six decimals without rounding up, so 0.123456789 becomes 0.123456 and 2
		// becomes 2.000000; toPlainString keeps the result out of exponent notation.
		orderHolder.tvQuantity.setText(result.getQuantity().setScale(6, BigDecimal.ROUND_DOWN).toPlainString());
		
		orderHolder.tvTitleTotalMoney.setText(context.getString(R.string.HistoryTotal) + "(" + result.getMoney() + ")");
		// Uses the same truncation at two decimals, so 1234.567 shows as 1234.56 rather than
		// 1234.57.
		orderHolder.tvTotalMoney.setText(result.getTotalMoney().setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
		
		orderHolder.tvOrderName.setText(result.getAccountId());
		orderHolder.tvOrderNickName.setText(result.getTradeUsername());

		// Its empty and unknown cases clear the appeal label rather than leaving the default text
		// set above.
		bindAppealStatus(orderHolder, result.getAppealStatus());
		
		// A fresh listener is made on each bind so that a recycled row's click refers to the order
		// it now shows, not the one it held before.
		orderHolder.itemView.setOnClickListener(new OTCOrderClickListener(this, result));
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
		// the layout parameters.
		View view = LayoutInflater.from(context).inflate(R.layout.item_otc_order_history, parent, false);
		return new OrderHolder(view);
	}

	private void bindAppealStatus(OrderHolder holder, String appealStatus) {
		// TextUtils.isEmpty also covers null, which matters because a switch on a null String
		// throws NullPointerException.
		if (TextUtils.isEmpty(appealStatus)) {
			holder.tvOrderAppealStatus.setText("");
		}else{
			switch (appealStatus) {
				case "PASSED": {
					holder.tvOrderAppealStatus.setText(context.getResources().getString(R.string.AppealStatusPassed));
					holder.tvOrderAppealStatus.setTextColor(context.getResources().getColor(R.color.main_01B982));
					break;
				}
				case "IGNORED": {
					holder.tvOrderAppealStatus.setText(context.getResources().getString(R.string.AppealStatusIgnored));
					holder.tvOrderAppealStatus.setTextColor(context.getResources().getColor(R.color.main_2A3B48));
					break;
				}
				case "SUBMITTED": {
					holder.tvOrderAppealStatus.setText(context.getResources().getString(R.string.AppealStatusSubmitted));
					holder.tvOrderAppealStatus.setTextColor(context.getResources().getColor(R.color.main_364FDA));
					break;
				}
				case "REFUSED": {
					holder.tvOrderAppealStatus.setText(context.getResources().getString(R.string.AppealStatusRejected));
					holder.tvOrderAppealStatus.setTextColor(context.getResources().getColor(R.color.main_E54242));
					break;
				}
				default:
					holder.tvOrderAppealStatus.setText("");
			}
		}

	}

	/**
	 * Inner, non-static holder whose text fields are filled by Butter Knife during construction.
	 */
	class OrderHolder extends RecyclerView.ViewHolder {
		TextView tvOrderSide;
		TextView tvCurrency;
		TextView tvOrderStatus;
		TextView tvTitleQuantity;
		TextView tvTitleTotalMoney;
		TextView tvTime; 
		TextView tvQuantity;
		TextView tvTotalMoney;
		TextView tvOrderName;
		TextView tvOrderNickName;
		TextView tvOrderAppealStatus;
		/**
		 * Holds the same view passed to the base class; onBindViewHolder sets the row click
		 * listener on it.
		 */
		View itemView;
		
		public OrderHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			// Must follow super; afterwards the eleven text fields are non-null until the binding
			// is unbound.
			ButterKnife.bind(this, itemView);
		}
		
	}

}
