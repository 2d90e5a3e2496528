/*
 * Shows a user's completed trade orders, filtered by an OrderCompletedEntity holding the criteria.
 * onInitData starts a load with default criteria. A screening view, attached to the host activity
 * in initView, can replace the criteria and reload. onRefresh repeats the last load. Each load
 * reads the account id and trade token from LocalSp and passes results to an OrderHistoryCallback
 * for this fragment. OrderHistoryAdapter turns each OrderCompletedResponse into a row, mapping
 * order side to a coloured label and order status to a text.
 */
package com.ex55.app.view.fragment.trade;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.OrderCompletedEntity;
import com.ex55.app.model.entity.res.OrderCompletedResponse;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.trade.CoinsTradeOrderActivity;
import com.ex55.app.view.widget.pop.OrderScreeningView;

import java.util.List;

public class TradeHistoryOrderFragment extends BaseFragment {
    /**
     * Assigned by TradeHistoryOrderFragment_ViewBinding from R.id.rvAllOpenOrders. initView uses
     * it, so the binding must already be in place when initView runs.
     */
    RecyclerView rvAllOpenOrders;
    OrderScreeningView screeningView;

    /**
     * Both values are overwritten on every load, so credentials changed in LocalSp between loads
     * are picked up.
     */
    private String accountId;
    private String orderToken;
    /**
     * Holds the criteria of the most recent load. It stays null until onInitData or the screening
     * callback sets it.
     */
    OrderCompletedEntity completedEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_history;
    }

    /**
     * No listeners are registered here. Filtering is driven only by the screening view's callback.
     */
    @Override
    protected void bindListeners() {

    }

    @Override
    protected void onInitData() {
        // A fresh entity with default values drives the first load. onRefresh reuses this object
        // until the screening view hands back other criteria.
        completedEntity = new OrderCompletedEntity();
        loadCompletedOrders(completedEntity);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllOpenOrders.setLayoutManager(layoutManager);

        // The cast throws ClassCastException if the fragment is hosted by any other activity. When
        // the fragment is detached the result is null, so no screening view is created and
        // screeningView stays null.
        CoinsTradeOrderActivity activity = (CoinsTradeOrderActivity) getActivity();
        if (activity == null) {
            return;
        }
        screeningView = new OrderScreeningView(getContext(), activity.initStatusBar(), new OrderScreeningView.OrderCompletedCallback() {
            @Override
            public void onCompletedDataCallBack(OrderCompletedEntity completedEntity) {

                // Loads with the criteria passed in. The completedEntity field is replaced, so
                // onRefresh uses the same criteria.
                TradeHistoryOrderFragment.this.completedEntity = completedEntity;
                loadCompletedOrders(completedEntity);
            }
        });
        // The screening view is added to the container that keepScreenOn() returns on the host
        // activity.
        activity.keepScreenOn().addView(screeningView);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Guards against a refresh that arrives before onInitData has set any criteria.
        if(completedEntity != null){
            loadCompletedOrders(completedEntity);
        }
    }

    public void loadCompletedOrders(OrderCompletedEntity completedEntity) {
        accountId = LocalSp.getInstance(getContext()).getAccountInfoId();
        orderToken = LocalSp.getInstance(getContext()).getOrderTradeToken();
        // The fragment reference is handed to the callback, which receives the API result.
        TradeBizApi.getInstance().getCompletedList(getContext(), orderToken, accountId, completedEntity, new OrderHistoryCallback(TradeHistoryOrderFragment.this));
    }

    /**
     * Renders rows straight from the list passed to the constructor. The list is kept as the same
     * object, so later changes to it show only after the adapter is notified.
     */
    public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.Ex55Holder> {
        private Context context;
        private List<OrderCompletedResponse> orders;
        /**
         * Re-read from LocalSp on every bind and used only within that bind.
         */
        private int colorScheme;

        public OrderHistoryAdapter(Context context, List<OrderCompletedResponse> orders) {
            this.context = context;
            this.orders = orders;
        }

        @Override
        public void onBindViewHolder(Ex55Holder holder, int position) {
            holder.tvSymbol.setText(TradingPairFormatter.formatPair(orders.get(position).getSymbol()));
            final String orderSide = orders.get(position).getOrderSide();
            // A null or empty side leaves tvStatus as the recycled holder last set it. This
            // includes its colour.
            if (!TextUtils.isEmpty(orderSide)) {
                switch (orderSide) {
                    case "BUY":
                        // 买入
                        holder.tvStatus.setText(getResString(R.string.hqxqBuy));
                        // The stored scheme swaps the palette. When it equals
                        // AppConstants.colorError, BUY shows red and SELL shows green; otherwise
                        // BUY shows green and SELL shows red.
                        colorScheme = LocalSp.getInstance(getContext()).getBeginColor();
                        if (colorScheme == AppConstants.colorError) {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                        } else {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                        }
                        break;
                    case "SELL":
                        // 卖出
                        holder.tvStatus.setText(getResString(R.string.hqxqSell));
                        colorScheme = LocalSp.getInstance(getContext()).getBeginColor();
                        if (colorScheme == AppConstants.colorError) {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                        } else {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                        }
                        break;
                    default:
                        // An unrecognised side shows "--" but keeps the text colour from the
                        // holder's previous use.
                        holder.tvStatus.setText("--");
                        break;
                }
            }
            // Trailing zeros are removed without scientific notation. For example, 12.5000 becomes
            // "12.5", and 100.00 becomes 1E+2 after stripping, which toPlainString prints as
            // "100".
            holder.tvPrice.setText(orders.get(position).getLimitPrice().stripTrailingZeros().toPlainString());
            // The amount column shows the quantity filled so far, not the quantity that was
            // ordered.
            holder.tvAmount.setText(orders.get(position).getFilledCumulativeQuantity().stripTrailingZeros().toPlainString());
            // The single createdAt value is split across two views: the date here and the time of
            // day below.
            holder.tvOrderDateTime.setText(DateUtil.formatDate(orders.get(position).getCreatedAt()));
            holder.tvOrderTime.setText(DateUtil.formatTimeOfDay(orders.get(position).getCreatedAt()));
            // A null or empty status leaves tvCancel unchanged. An unknown status clears it.
            if (!TextUtils.isEmpty(orders.get(position).getOrderStatus())) {
                switch (orders.get(position).getOrderStatus()) {
                    // 待提交
                    case "PENDING_SUBMIT":
                        holder.tvCancel.setText(getResString(R.string.dqwtPendingSubmit));
                        break;
                    // 已提交
                    case "SUBMITTED":
                        holder.tvCancel.setText(getResString(R.string.OrderCancel));
                        break;
                    // 交易成功
                    case "FILLED":
                        holder.tvCancel.setText(getResString(R.string.wtlsDone));
                        break;
                    // 交易失败
                    case "FAILED":
                        holder.tvCancel.setText(getResString(R.string.wtlsFailed));
                        break;
                    // 交易取消
                    case "CANCELLED":
                        holder.tvCancel.setText(getResString(R.string.wtlsCanceled));
                        break;
                    // 交易拒绝
                    case "REJECTED":
                        holder.tvCancel.setText(getResString(R.string.wtlsRejected));
                        break;
                    default:
                        holder.tvCancel.setText("");
                        break;
                }
            }
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        @Override
        public Ex55Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's layout_* attributes are not
            // applied, so RecyclerView assigns its default layout params.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_open_orders, null);
            Ex55Holder vhHolder = new Ex55Holder(inflate);
            return vhHolder;
        }

        class Ex55Holder extends RecyclerView.ViewHolder {
            TextView tvSymbol;
            TextView tvStatus;
            TextView tvPrice;
            TextView tvAmount;
            TextView tvOrderDateTime;
            TextView tvOrderTime;
            TextView tvCancel;

            public Ex55Holder(View itemView) {
                super(itemView);
                // ButterKnife.bind creates the generated holder binding. The Unbinder it returns
                // is not stored, so the holder's fields are never cleared through it.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
