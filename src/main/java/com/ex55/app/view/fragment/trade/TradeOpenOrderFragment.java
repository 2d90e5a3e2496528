/*
 * Lists orders fetched through OrderPresenter2 and gives rows in SUBMITTED state a cancel click
 * listener. initView creates the presenter, passing this fragment as its OrderCallback, and sets
 * up the RecyclerView. onInitData then asks for orders using the account id and trade token kept
 * in LocalSp. A delivered list reaches onOrders, which wraps it in a TradeBuyAdapter that formats
 * each row. OrderResponseCallback handles the outcome of an order request: both success and error
 * reload the list and dismiss the HUD, and errors are routed by code to a password dialog, PIN
 * check, login screen or toast.
 */
package com.ex55.app.view.fragment.trade;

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
import com.ex55.app.model.entity.res.OrderResponse;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.c.callback.OrderCallback;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.account.OrderPresenter2;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.user.LoginActivity;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;
import com.ex55.app.view.widget.PasswordKeyboardDialog;

import java.util.List;

/**
 * 全部交易订单
 */
public class TradeOpenOrderFragment extends BaseFragment implements OrderCallback {


    /**
     * Assigned by TradeOpenOrderFragment_ViewBinding. initView and onOrders both use it without a
     * null check, so the binding must have run before them.
     */
    RecyclerView rvAllOpenOrders;

    /**
     * Created in initView. loadOpenOrders calls it without a null check, so initView has to run
     * before onInitData.
     */
    private OrderPresenter2 presenter;
    /**
     * Replaced by a fresh adapter for every non-null order list.
     */
    private TradeBuyAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_open_orders;
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initView() {
        presenter = new OrderPresenter2(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Only the layout manager is set here. The adapter is attached later in onOrders, so the
        // list stays empty until the first result arrives.
        rvAllOpenOrders.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onInitData() {
        loadOpenOrders();
    }

    private void loadOpenOrders() {
        // Id and token are read from LocalSp on each call rather than cached, so a reload after
        // the stored values change sends the new ones.
        String userId = LocalSp.getInstance(getContext()).getAccountInfoId();
        String token = LocalSp.getInstance(getContext()).getOrderTradeToken();
        presenter.loadOpenOrders(userId, token);
    }


    @Override
    public void onOrders(List<OrderResult> orders) {
        // A null list leaves the current adapter and rows as they are. An empty list installs an
        // adapter with zero items, which clears the rows.
        if (orders != null) {
            // Each result swaps in a new adapter over the whole list instead of updating the old
            // one.
            adapter = new TradeBuyAdapter(getContext(), orders);
            rvAllOpenOrders.setAdapter(adapter);
        }
    }

    @Override
    public void onOrderError(int code, String msg) {

    }

    public class TradeBuyAdapter extends RecyclerView.Adapter<TradeBuyAdapter.Ex55Holder> {

        final TradeOpenOrderFragment owner = TradeOpenOrderFragment.this;

        /**
         * Holds the color preference read during the latest SELL or BUY bind. It is rewritten
         * right before each use, so nothing carries over between rows.
         */
        private int colorState;
        List<OrderResult> orders;
        private Context context;

        public TradeBuyAdapter(Context context, List<OrderResult> orders) {
            this.context = context;
            this.orders = orders;
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        @Override
        public void onBindViewHolder(Ex55Holder holder, int position) {
            holder.tvSymbol.setText(TradingPairFormatter.formatPair(orders.get(position).getSymbol()));
            String orderSide = orders.get(position).getOrderSide();

            // When orderSide is null or empty the switch is skipped, and tvStatus keeps whatever
            // text and color it had from an earlier bind of this holder.
            if (!TextUtils.isEmpty(orderSide)) {
                switch (orderSide) {
                    case "SELL":
                        holder.tvStatus.setText(getResString(R.string.hqxqSell));
                        colorState = LocalSp.getInstance(getContext()).getBeginColor();
                        // The stored preference picks the scheme. When getBeginColor equals
                        // AppConstants.colorError, a sell shows green and a buy red; otherwise a
                        // sell is red and a buy green.
                        if (colorState == AppConstants.colorError) {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                        } else {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                        }
                        break;
                    case "BUY":
                        holder.tvStatus.setText(getResString(R.string.hqxqBuy));
                        colorState = LocalSp.getInstance(getContext()).getBeginColor();
                        if (colorState == AppConstants.colorError) {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_red));
                        } else {
                            holder.tvStatus.setTextColor(getResources().getColorStateList(R.color.trade_radio_text_green));
                        }
                        break;
                    // Any other side value shows "--" but leaves the text color as it was.
                    default:
                        holder.tvStatus.setText("--");
                        break;
                }
            }
            // stripTrailingZeros followed by toPlainString drops trailing zeros without scientific
            // notation. For example, 1.2500 shows as "1.25", and 100.00, which stripTrailingZeros
            // turns into 1E+2, shows as "100".
            holder.tvPrice.setText(orders.get(position).getLimitPrice().stripTrailingZeros().toPlainString());
            holder.tvAmount.setText(orders.get(position).getOpenQuantity().stripTrailingZeros().toPlainString());
            // Date and time of day both come from the same createdAt value and go to two separate
            // views.
            holder.tvOrderDateTime.setText(DateUtil.formatDate(orders.get(position).getCreatedAt()));
            holder.tvOrderTime.setText(DateUtil.formatTimeOfDay(orders.get(position).getCreatedAt()));
            // As with the side, a null or empty status skips this whole block, so tvCancel keeps
            // the text and listener from any earlier bind.
            if (!TextUtils.isEmpty(orders.get(position).getOrderStatus())) {
                String tvCancleStatus = "";
                // Clearing the listener first means only a SUBMITTED row ends up clickable.
                // Without it, a recycled holder would keep the listener of a row bound earlier.
                holder.tvCancel.setOnClickListener(null);
                switch (orders.get(position).getOrderStatus()) {
                    case "CANCELLED":
                        tvCancleStatus = getResString(R.string.wtlsCanceled);
                        break;
                    case "REJECTED":
                        tvCancleStatus = getResString(R.string.wtlsRejected);
                        break;
                    case "FILLED":
                        tvCancleStatus = getResString(R.string.wtlsDone);
                        break;
                    case "SUBMITTED":
                        tvCancleStatus = getResString(R.string.OrderCancel);
                        // The listener receives the adapter and this row's position as it is at
                        // bind time.
                        holder.tvCancel.setOnClickListener(new CancelOrderClickListener2(this, position));
                        break;
                    case "PENDING_SUBMIT":
                        tvCancleStatus = getResString(R.string.dqwtPendingSubmit);
                        break;
                    case "FAILED":
                        tvCancleStatus = getResString(R.string.wtlsFailed);
                        break;
                }
                // A status outside the six listed cases leaves tvCancleStatus empty, so the view
                // shows no text and has no listener.
                holder.tvCancel.setText(tvCancleStatus);
            }
        }

        @Override
        public Ex55Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_open_orders, null);
            return new Ex55Holder(view);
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
                // ButterKnife locates
                // TradeOpenOrderFragment$TradeBuyAdapter$Ex55Holder_ViewBinding from this class's
                // name and fills the seven TextViews here, so they are usable as soon as the
                // holder exists.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Result handler for an order request. Both outcomes first refresh the list through
     * loadOpenOrders and dismiss the HudManager display before anything else.
     */
    class OrderResponseCallback implements ResultCallback<OrderResponse> {

        final TradeOpenOrderFragment owner = TradeOpenOrderFragment.this;

        private Context context;
        String key;

        public OrderResponseCallback(Context context, String key) {
            this.context = context;
            this.key = key;
        }

        @Override
        public void error(Object data, Object bean) {
            loadOpenOrders();
            HudManager.getInstance().dismiss();
            // data is treated as an Integer code. A null or 0 falls through to showing bean as
            // text, and if both are null nothing is shown.
            if (data != null && ((Integer) data != 0)) {
                switch ((Integer) data) {
                    // These three codes are handled silently: beyond the reload and dismiss above,
                    // nothing else happens.
                    case 10000:
                    case 88888:
                    case 99999:
                        break;
                    case 131130:
                    case 131146:
                    case 131162:
                    case 196634:
                    case 196650:
                    case 196666:
                    case 196698:
                    case 5570562:
                        // For this group of codes a PasswordKeyboardDialog is opened, with a
                        // CancelOrderCallback wrapping this handler.
                        PasswordKeyboardDialog.getInstance().show2(getContext(), new CancelOrderCallback(this));
                        break;
                    // Shows a security toast, then opens TradePWDVerifyActivity with the stored
                    // phone, email and PIN. For example, with data 10016 and no stored PIN, only
                    // the toast appears.
                    case 10016:
                        ToastUtil.show(getResString(R.string.bbjySecurity));
                        String userInfoIdPhone = LocalSp.getInstance(getContext()).getUserInfoIdPhone();
                        String userInfoEmail = LocalSp.getInstance(getContext()).getUserInfoEmail();
                        String ex55Pin = LocalSp.getInstance(getContext()).getEx55Pin();
                        if (!TextUtils.isEmpty(ex55Pin)) {
                            //存在 pin码，去验证
                            TradePWDVerifyActivity.start(getContext(), userInfoIdPhone, userInfoEmail, ex55Pin);
                        }
                        break;
                    // 登录如果失败，就跳到登录界面
                    case 10013:
                    case 196682:
                    case 5570561:
                        ToastUtil.show("Login failure, please log in again");
                        // The local store is cleared before LoginActivity starts, so the stored
                        // account data is already gone when the login screen opens.
                        LocalSp.getInstance(getContext()).clearDb();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        break;
                    default:
                        // Any other nonzero code shows the message that NetworkStatus maps to it.
                        ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), (int) data));
                        break;
                }
            } else if (bean != null) {
                ToastUtil.show((CharSequence) bean);
            }
        }

        @Override
        public void success(OrderResponse response) {
            loadOpenOrders();
            HudManager.getInstance().dismiss();
            ToastUtil.show(getResString(R.string.success));
        }
    }
}
