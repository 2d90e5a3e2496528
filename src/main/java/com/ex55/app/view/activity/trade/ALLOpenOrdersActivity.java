/*
 * Shows the user's open orders in a vertical list and handles the server's reply to order
 * requests. Set-up creates the presenter and the layout manager, then asks the presenter for
 * orders using the account id and order trade token kept in local storage. The presenter is given
 * this activity as its OrderCallback, and onOrders builds a fresh TradeBuyAdapter for each list it
 * receives. OrderResponseCallback reloads the list and hides the progress HUD on both outcomes. It
 * then shows a success message or routes the error code to a toast or a follow-up screen.
 */
package com.ex55.app.view.activity.trade;

import android.content.Context;
import android.content.Intent;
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
import com.ex55.app.account.OrderPresenter2;
import com.ex55.app.c.callback.OrderCallback;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OrderResponse;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;
import com.ex55.app.view.widget.PasswordKeyboardDialog;

import java.util.List;

public class ALLOpenOrdersActivity extends ToolbarBaseActivity implements OrderCallback {

    RecyclerView rvAllOpenOrders;

    private OrderPresenter2 presenter;
    private TradeBuyAdapter adapter;

    @Override
    public void onOrderError(int errorCode, String errorMsg) {

    }

    @Override
    public void onOrders(List<OrderResult> order) {
        if (null != order) {
            adapter = new TradeBuyAdapter(getContext(), order);
            rvAllOpenOrders.setAdapter(adapter);

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

        presenter = new OrderPresenter2(this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        rvAllOpenOrders.setLayoutManager(llm);
    }

    @Override
    protected void initListeners() {
        // Relies on initViews having already created the presenter, because loadOpenOrders calls
        // it directly.
        loadOpenOrders();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_all_open_orders);
    }

    /**
     * Binds each OrderResult to one row by reading the list it was given, which it holds by
     * reference and never changes.
     */
    public class TradeBuyAdapter extends RecyclerView.Adapter<TradeBuyAdapter.Ex55Holder> {

        final ALLOpenOrdersActivity activity = ALLOpenOrdersActivity.this;
        List<OrderResult> orders;
        private Context context;
        /**
         * Holds the color last read from LocalSp; it is read again for every BUY or SELL row, so
         * nothing carries over between rows.
         */
        private int beginColor;

        public TradeBuyAdapter(Context context, List<OrderResult> orders) {
            this.context = context;
            this.orders = orders;
        }

        @Override
        public TradeBuyAdapter.Ex55Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_open_orders, null);
            return new Ex55Holder(view);
        }

        @Override
        public void onBindViewHolder(TradeBuyAdapter.Ex55Holder holder, final int position) {
            holder.tvSymbol.setText(TradingPairFormatter.formatPair(orders.get(position).getSymbol()));

            String side = orders.get(position).getOrderSide();
            // Only BUY and SELL get colored text; any other non-empty side shows "--".
            if (!TextUtils.isEmpty(side)) {
                switch (side) {
                    case "BUY":
                        holder.tvStatus.setText(getStringById(R.string.hqxqBuy));
                        beginColor = LocalSp.getInstance(getContext()).getBeginColor();
                        // The stored begin color flips the palette. If it equals
                        // AppConstants.colorError, BUY shows red and SELL green; otherwise BUY is
                        // green and SELL red. The SELL branch runs the same test with the colors
                        // swapped.
                        if (beginColor == AppConstants.colorError) {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                        } else {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                        }
                        break;
                    case "SELL":
                        holder.tvStatus.setText(getStringById(R.string.hqxqSell));
                        beginColor = LocalSp.getInstance(getContext()).getBeginColor();
                        if (beginColor == AppConstants.colorError) {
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
            //限价
            holder.tvPrice.setText(orders.get(position).getLimitPrice().stripTrailingZeros().toPlainString());
            //未成交数量
            holder.tvAmount.setText(orders.get(position).getOpenQuantity().stripTrailingZeros().toPlainString());
            //订单时间
            holder.tvOrderDateTime.setText(DateUtil.formatDate(orders.get(position).getCreatedAt()));
            // Date and time of day both come from the same createdAt value but fill two separate
            // cells.
            holder.tvOrderTime.setText(DateUtil.formatTimeOfDay(orders.get(position).getCreatedAt()));
            // A recycled holder may still carry the listener and text of the SUBMITTED row it
            // showed before. Clearing both first means only current SUBMITTED rows end up
            // clickable, and a null or empty status leaves the cell blank.
            holder.tvCancel.setOnClickListener(null);
            holder.tvCancel.setText("");
            if (!TextUtils.isEmpty(orders.get(position).getOrderStatus())) {
                switch (orders.get(position).getOrderStatus()) {
                    case "FILLED":
                        holder.tvCancel.setText(getStringById(R.string.wtlsDone));
                        break;
                    case "CANCELLED":
                        holder.tvCancel.setText(getStringById(R.string.wtlsCanceled));
                        break;
                    case "REJECTED":
                        holder.tvCancel.setText(getStringById(R.string.wtlsRejected));
                        break;
                    // SUBMITTED is the only status that gets the cancel label and a click
                    // listener. The listener is built with this adapter and the row's position as
                    // it was at bind time.
                    case "SUBMITTED":

                        holder.tvCancel.setText(getStringById(R.string.OrderCancel));
                        holder.tvCancel.setOnClickListener(new CancelOrderClickListener(this, position));
                        break;
                    case "PENDING_SUBMIT":
                        holder.tvCancel.setText(getStringById(R.string.dqwtPendingSubmit));
                        break;
                    case "FAILED":
                        holder.tvCancel.setText(getStringById(R.string.wtlsFailed));
                        break;
                    default:
                        holder.tvCancel.setText("");
                        break;
                }
            }

        }

        @Override
        public int getItemCount() {
            // An empty list gives 0 rows; onOrders never hands this adapter a null list.
            return orders.size();
        }

        /**
         * ButterKnife fills its seven TextViews from the item view in the constructor, using the
         * row layout ids.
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

    /**
     * Reads the account id and order trade token from local storage on every call, so each refresh
     * uses whatever values are stored at that moment.
     */
    private void loadOpenOrders() {
        String userId = LocalSp.getInstance(getContext()).getAccountInfoId();
        String orderToken = LocalSp.getInstance(getContext()).getOrderTradeToken();
        presenter.loadOpenOrders(userId, orderToken);
    }


    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Handles an OrderResponse result. Both outcomes start by reloading the open orders and
     * dismissing the HUD, so the list is refreshed even when an error message follows.
     */
    class OrderResponseCallback implements ResultCallback<OrderResponse> {
        final ALLOpenOrdersActivity activity = ALLOpenOrdersActivity.this;
        String token;
        private Context context;

        public OrderResponseCallback(Context context, String token) {
            this.context = context;
            this.token = token;
        }

        @Override
        public void error(Object code, Object msg) {
            loadOpenOrders();
            HudManager.getInstance().dismiss();
            // A non-zero code picks the handling below. A null or zero code falls through to
            // showing msg as text, and when both are absent nothing is shown. The code is cast to
            // Integer at each use.
            if (code != null && (Integer) code != 0) {
                switch ((Integer) code) {
                    // These three codes show nothing beyond the reload and HUD dismissal above.
                    case 10000:
                    case 88888:
                    case 99999:
                        break;
                    // These codes end the session: a toast appears, local data is cleared and the
                    // login screen opens.
                    case 10013:
                    case 196682:
                    case 5570561:
                        ToastUtil.show("Login failure, please log in again");
                        LocalSp.getInstance(getContext()).clearDb();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        break;
                    // These codes open the password keyboard dialog, passing it a
                    // CancelOrderCallback built on this callback.
                    case 131130:
                    case 131146:
                    case 131162:
                    case 196698:
                    case 196634:
                    case 196650:
                    case 196666:
                    case 5570562:
                        PasswordKeyboardDialog.getInstance().show2(getContext(), new CancelOrderCallback(this));
                        break;
                    // Shows a security notice. TradePWDVerifyActivity opens with the stored phone,
                    // email and pin only when a pin is stored; without one, only the toast
                    // appears.
                    case 10016:
                        ToastUtil.show(getStringById(R.string.bbjySecurity));
                        String userPhone = LocalSp.getInstance(getContext()).getUserInfoIdPhone();
                        String userEmail = LocalSp.getInstance(getContext()).getUserInfoEmail();
                        String pinCode = LocalSp.getInstance(getContext()).getEx55Pin();
                        if (!TextUtils.isEmpty(pinCode)) {
                            TradePWDVerifyActivity.start(getContext(), userPhone, userEmail, pinCode);
                        }
                        break;
                    default:
                        // Any other non-zero code shows the message NetworkStatus gives for that
                        // code.
                        ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), (Integer) code));
                        break;
                }
            } else if (msg != null) {
                ToastUtil.show((CharSequence) msg);
            }
        }

        @Override
        public void success(OrderResponse result) {
            loadOpenOrders();
            HudManager.getInstance().dismiss();
            ToastUtil.show(getStringById(R.string.success));
        }
    }


}
