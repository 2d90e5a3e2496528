/*
 * Shows a user's completed orders in a vertical list. initParams sets the layout, initViews
 * creates the OrderPresenter with this activity as its OrderCompletedCallback and sets the layout
 * manager, and initListeners calls loadOrders, which reads the account id and order trade token
 * from LocalSp and requests completed orders. The reply arrives in onOrderCompleted, which builds
 * a new OrderHistoryAdapter around it. Each row shows the pair, side, limit price, filled
 * quantity, creation date and time, and a status label.
 */
package com.ex55.app.view.activity.trade;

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
import com.ex55.app.account.OrderPresenter;
import com.ex55.app.c.callback.OrderCompletedCallback;
import com.ex55.app.model.entity.res.OrderCompletedResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.util.List;

public class OrderHistoryActivity extends ToolbarBaseActivity implements OrderCompletedCallback {

    /**
     * Created in initViews and used by loadOrders, so initViews must run before initListeners.
     */
    private OrderPresenter presenter;

    private String accountId;
    private String tradeToken;

    RecyclerView rvAllOpenOrders;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_order_history);
    }

    @Override
    protected void initData() {
    }

    /**
     * Both stored values must be non-empty, or no request is made and the list stays blank; the 1
     * and 100 arguments go straight to getCompletedOrders.
     */
    private void loadOrders() {
        accountId = LocalSp.getInstance(getContext()).getAccountInfoId();
        tradeToken = LocalSp.getInstance(getContext()).getOrderTradeToken();
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(tradeToken)) {
            presenter.getCompletedOrders(accountId, 1, 100, tradeToken);
        }
    }

    @Override
    public void onOrderCompleted(OrderCompletedResult result) {
        // A null result leaves the current adapter in place; a non-null one replaces it entirely
        // rather than updating the old list.
        if (null != result) {
            OrderHistoryAdapter adapter = new OrderHistoryAdapter(getContext(), result);
            rvAllOpenOrders.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews() {
        presenter = new OrderPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllOpenOrders.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListeners() {
        loadOrders();
    }

    @Override
    public void onOrderCompletedError(int code, String msg) {

    }

    /**
     * Adapter over result.getData(), read directly, so getItemCount and every bind rely on getData
     * returning a non-null list.
     */
    public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.Ex55Holder> {
        private Context context;
        private List<OrderCompletedResult.DataBean> orders;

        /**
         * The color preference, read from LocalSp again on every buy or sell bind and compared
         * with AppConstants.colorError to decide whether buy is shown red or green.
         */
        private int colorScheme;

        public OrderHistoryAdapter(Context context, OrderCompletedResult result) {
            this.context = context;
            this.orders = result.getData();
        }

        @Override
        public OrderHistoryAdapter.Ex55Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_open_orders, null);
            OrderHistoryAdapter.Ex55Holder holder = new OrderHistoryAdapter.Ex55Holder(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(OrderHistoryAdapter.Ex55Holder holder, final int position) {
            holder.tvSymbol.setText(TradingPairFormatter.formatPair(orders.get(position).getSymbol()));

            String side = orders.get(position).getOrderSide();

            // A null or empty side skips this block, so tvStatus gets neither text nor color for
            // that row; any other side shows "--" and keeps its current color.
            if (!TextUtils.isEmpty(side)) {
                switch (side) {
                    case "BUY":
                        holder.tvStatus.setText(getStringById(R.string.hqxqBuy));
                        colorScheme = LocalSp.getInstance(getContext()).getBeginColor();
                        // When the stored scheme equals colorError, buys are red and sells green;
                        // otherwise buys are green and sells red, so the BUY and SELL branches
                        // must stay mirrored.
                        if (colorScheme == AppConstants.colorError) {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                        } else {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                        }
                        break;
                    case "SELL":
                        holder.tvStatus.setText(getStringById(R.string.hqxqSell));
                        colorScheme = LocalSp.getInstance(getContext()).getBeginColor();
                        if (colorScheme == AppConstants.colorError) {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                        } else {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                        }
                        break;
                    default:
                        holder.tvStatus.setText("--");
                        break;
                }
            }

            // stripTrailingZeros drops trailing fractional zeros and toPlainString avoids exponent
            // notation: 1.2500 gives "1.25", and 100.00, which strips to 1E+2, still prints "100".
            String price = orders.get(position).getLimitPrice().stripTrailingZeros().toPlainString();
            holder.tvPrice.setText(price);

            // Shows the filled cumulative quantity, not the ordered amount, formatted the same way
            // as the price.
            String stringQuantity = orders.get(position).getFilledCumulativeQuantity().stripTrailingZeros().toPlainString();
            holder.tvAmount.setText(stringQuantity);

            long time = orders.get(position).getCreatedAt();
            // The same createdAt value feeds both the date view and the time-of-day view.
            String dateTime = DateUtil.formatDate(time);
            holder.tvOrderDateTime.setText(dateTime);

            String detailTime = DateUtil.formatTimeOfDay(time);
            holder.tvOrderTime.setText(detailTime);

            //订单状态
            if (!TextUtils.isEmpty(orders.get(position).getOrderStatus())) {
                // A null or empty status skips this block and leaves tvCancel unchanged.
                String status = orders.get(position).getOrderStatus();
                // Starts empty, so a status not matched below writes an empty label.
                String state = "";
                switch (status) {
                    case "PENDING_SUBMIT":
                        state = getStringById(R.string.dqwtPendingSubmit);
                        break;
                    case "SUBMITTED":
                        state = getStringById(R.string.OrderCancel);
                        break;
                    case "CANCELLED":
                        state = getStringById(R.string.wtlsCanceled);
                        break;
                    case "REJECTED":
                        state = getStringById(R.string.wtlsRejected);
                        break;
                    case "FILLED":
                        state = getStringById(R.string.wtlsDone);
                        break;
                    case "FAILED":
                        state = getStringById(R.string.wtlsFailed);
                        break;
                }
                holder.tvCancel.setText(state);
            }
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        /**
         * Row holder whose fields are filled by
         * OrderHistoryActivity$OrderHistoryAdapter$Ex55Holder_ViewBinding when ButterKnife.bind
         * runs in the constructor.
         */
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
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
