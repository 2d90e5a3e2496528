/*
 * Lists the stored OTC account's payment methods in a RecyclerView and lets the user add, edit or
 * delete one. initListeners creates the list and the adapter and starts the first load. Loads and
 * deletes both go through TradeBizApi.checkLoginAndOTC, with loader objects that get this activity
 * and the stored OTC token and account id. An EmptyBean event triggers a reload. PayAdapter reads
 * payTypes directly, so that list is the state shared between loading and display.
 */
package com.ex55.app.view.activity.otc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.event.EmptyBean;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

import analytics.event.tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayListActivity extends ToolbarBaseActivity implements CommonHeaderView.HeaderRightButtonListener {

    private Context activityContext;
    CommonHeaderView commonHeader;
    RecyclerView recyclerView;
    TextView tvTitle;

    ImageView ivNoData;

    /**
     * Backing list for PayAdapter. It is created in initListeners before the adapter is attached
     * and is read by position on every bind.
     */
    List<OTCPayType> payTypes;
    ArrayList<String> existingPayTypes;

    PayAdapter payAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        EventTracker.onEvent(getContext(), "pl_PaymentMethod");
        int whiteColor = getColorById(R.color.main_white);
        int titleColor = getColorById(R.color.main_new_title);
        setBarPadding(titleColor, 0, titleColor, 0);
        setBarColor(whiteColor, 0);
        StatusBarUtil.setStatusBarMode(this, true);
        activityContext = this;
        // The layout manager is set here; the adapter is attached later, in initListeners.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        // The list must exist before the adapter is attached, since getItemCount calls
        // payTypes.size().
        payTypes = new ArrayList<>();
        payAdapter = new PayAdapter();
        recyclerView.setAdapter(payAdapter);
        // This is the first load of the list; later reloads come from EmptyBean events.
        loadPayTypes();

    }

    @Override
    protected void initParams() {
        // commonHeader and tvTitle are used right after setContentView, so they must already be
        // bound at this point.
        setContentView(R.layout.activity_pay_type);
        commonHeader.setRightButtonListener(this);
        tvTitle.setText(getString(R.string.PaymentMethod));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyBean event) {
        loadPayTypes();
    }

    @Override
    public void rightBtn(View v) {
        EventTracker.onEvent(getContext(), "btn_PaymentMethod_AddPaymentMethod");
        Intent intent = new Intent(this, AddPaySelectActivity.class);
        // Hands the existing method types to the add screen under the hasPayType key.
        intent.putStringArrayListExtra("hasPayType", existingPayTypes);
        startActivity(intent);
    }

    class PayAdapter extends RecyclerView.Adapter<PayAdapter.PayHolder> {

        final PayListActivity activity = PayListActivity.this;

        @Override
        public void onBindViewHolder(@NonNull PayHolder holder, final int position) {
            // Maps the server type name to a label and an icon by comparing it with the
            // AddPayActivity.PayType constant names. For example, BANK shows the bank-card string
            // and the bank icon. Any other type keeps its raw string and sets no icon.
            final OTCPayType data = payTypes.get(position);
            String payTpe = data.getType();
            if (AddPayActivity.PayType.ALIPAY.name().equals(payTpe)) {
                payTpe = getString(R.string.PaymentAlipay);
                holder.ivPayType.setImageResource(R.mipmap.alipay);
            } else if (AddPayActivity.PayType.WECHAT.name().equals(payTpe)) {
                payTpe = getString(R.string.PaymentWeChat);
                holder.ivPayType.setImageResource(R.mipmap.wechat);
            } else if (AddPayActivity.PayType.BANK.name().equals(payTpe)) {
                payTpe = getString(R.string.PaymentBankCard);
                holder.ivPayType.setImageResource(R.mipmap.bank);
            } else if (AddPayActivity.PayType.PAYPAL.name().equals(payTpe)) {
                payTpe = getString(R.string.PaymentPayPal);
                holder.ivPayType.setImageResource(R.mipmap.paypal);
            }
            holder.tvPayType.setText(payTpe);

            String status = data.getStatus();
            // Only OPENED shows the activated text; any other status, including null, shows the
            // closed text.
            if (AddPayActivity.PaymentStatus.OPENED.name().equals(status))
                holder.tvState.setText("已激活");
            else
                holder.tvState.setText("已关闭");

            holder.tvName.setText(data.getFullName());
            holder.tvContent.setText(data.getAccountNumber());
            // Opens AddPayActivity in edit mode, prefilled with this row's data.
            holder.editPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), AddPayActivity.class);
                    intent.putExtra("payType", data.getType());
                    intent.putExtra("payId", data.getId());
                    intent.putExtra("type", 1);
                    intent.putExtra("status", data.getStatus());
                    // The edit mode and the values that AddPayActivity reads.
                    intent.putExtra("edit", true);
                    intent.putExtra("name", data.getFullName());
                    intent.putExtra("accountNumber", data.getAccountNumber());
                    // bankName, bankBranchName and qrCodeUrl are left out when bankInfo or qrCode
                    // is null.
                    if (data.getBankInfo() != null) {
                        intent.putExtra("bankName", data.getBankInfo().getBankName());
                        intent.putExtra("bankBranchName", data.getBankInfo().getBankBranchName());
                    }
                    if (data.getQrCode() != null) {
                        intent.putExtra("qrCodeUrl", data.getQrCode().getQrCodeUrl());
                    }
                    startActivity(intent);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    // A one-item dialog whose only entry deletes the row, using the position
                    // captured when the row was bound.
                    Dialog dialog = new AlertDialog.Builder(getContext())
                            .setItems(new String[]{getStringById(R.string.EditDelete)}
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            deletePayType(payTypes.get(position).getId(), position);
                                        }
                                    }).create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // payTypes must be non-null here; an empty list yields 0 rows.
            return payTypes.size() <= 0 ? 0 : payTypes.size();
        }

        @NonNull
        @Override
        public PayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pay_type, parent, false);
            return new PayHolder(view);

        }

        class PayHolder extends RecyclerView.ViewHolder {
            ImageView ivPayType;
            TextView tvName;
            TextView tvContent;
            TextView tvState;
            TextView tvPayType;
            TextView editPay;
            /**
             * Holds the same view as ViewHolder.itemView and is assigned in the constructor.
             */
            View itemView;

            /**
             * Find out all views from given view.
             *
             * @param view showing view
             */

            public PayHolder(View view) {
                super(view);
                itemView = view;
                // Fills the view fields through PayListActivity$PayAdapter$PayHolder_ViewBinding.
                ButterKnife.bind(this, view);
            }
        }
    }

    private void loadPayTypes() {
        // Shows the loading indicator, then checks login and OTC state before PayListLoader gets
        // the stored token and account id.
        showLoading();
        String token = LocalSp.getInstance(getContext()).getOTCAccountToken();
        String accountId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new PayListLoader(this, token, accountId));
    }

    /**
     * Uses the same login check as loadPayTypes; PayTypeDeleteLoader also gets the method id and
     * its row position.
     */
    void deletePayType(String payId, final int position) {
        showLoading();
        String token = LocalSp.getInstance(getContext()).getOTCAccountToken();
        String accountId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new PayTypeDeleteLoader(this, token, accountId, payId, position));
    }

    @Override
    public ActivityOptions createOptions() {
        // Returns no options to the base activity.
        return null;
    }
}
