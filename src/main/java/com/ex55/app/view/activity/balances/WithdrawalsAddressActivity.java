/*
 * Lists the saved withdrawal addresses for the type given in the starting intent, and lets the
 * user pick one or add a new one. The list is requested through TradeBizApi from initListeners and
 * again in every onResume, and WithdrawAddressCallback2 installs a WithdrawalsAddressAdapter over
 * the reply. A tapped row is saved to LocalSp by WithdrawAddressSelectListener, which finishes the
 * screen; the add row opens SubmitAddressActivity.
 */
package com.ex55.app.view.activity.balances;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.WithdrawAddressResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.List;

public class WithdrawalsAddressActivity extends ToolbarBaseActivity {

    CommonHeaderView tradeCommonHeader;
    /**
     * Set to the activity itself in initViews; loadAddresses sends no request while this field is
     * null.
     */
    Context context;
    RecyclerView rvWithdrawAddress;
    LinearLayout llWithdrawAddAddress;
    /**
     * Intent extra used both as the header title and as the request key; when it is null or empty
     * no request is made.
     */
    String type;
    /**
     * Only forwarded to SubmitAddressActivity; it is not used to load the list.
     */
    String coinType;

    @Override
    protected void initData() {
        llWithdrawAddAddress.setOnClickListener(new SubmitAddressClickListener2(this));
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initViews() {
        this.context = this;
        this.type = getIntent().getStringExtra("type");
        this.coinType = getIntent().getStringExtra("coinType");
        tradeCommonHeader.setTitle(type);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWithdrawAddress.setLayoutManager(manager);
    }

    @Override
    protected void initListeners() {
        loadAddresses();
    }

    @Override
    protected void initParams() {
        // Sets the layout. The view fields must be bound after this and before initViews and
        // initData use them.
        setContentView(R.layout.activity_withdrawals_address);
    }

    /**
     * Both extras may be null; a null type later stops loadAddresses from sending a request.
     */
    public static void start(Context context, String type, String coinType) {
        Intent starter = new Intent(context, WithdrawalsAddressActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("coinType", coinType);
        context.startActivity(starter);
    }

    public class WithdrawalsAddressAdapter extends RecyclerView.Adapter<WithdrawalsAddressAdapter.WithdrawalsAddressHolder>{
        // Enclosing activity, used by the item click listener
        final WithdrawalsAddressActivity activity = WithdrawalsAddressActivity.this;
        private Context context;
        List<WithdrawAddressResult> addresses;

        public WithdrawalsAddressAdapter(Context context, List<WithdrawAddressResult> addresses) {
            this.context = context;
            this.addresses = addresses;
        }

        @Override
        public void onBindViewHolder(WithdrawalsAddressAdapter.WithdrawalsAddressHolder holder, final int position) {
            // Each row shows the currency, friendly name and address of the entry at its position;
            // the address text is what a tap saves.
            holder.tvAddressTitleName.setText(addresses.get(position).getCurrency());
            holder.tvAddressTitle.setText(addresses.get(position).getFriendlyName());
            holder.tvAddressInfo.setText(addresses.get(position).getAddress());
            // A new listener on every bind ties the click to this holder, whose address text is
            // read only when the row is clicked.
            holder.llAddressItem.setOnClickListener(new WithdrawAddressSelectListener(this, holder));
        }

        @Override
        public int getItemCount() {
            // Requires a non-null list; the callback only builds adapters from non-empty lists.
            return addresses.size();
        }

        @Override
        public WithdrawalsAddressAdapter.WithdrawalsAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout params of the item's root are not
            // applied.
            View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_address_list, null);
            return new WithdrawalsAddressHolder(view);
        }

        class WithdrawalsAddressHolder extends RecyclerView.ViewHolder {
            TextView tvAddressTitleName;
            TextView tvAddressTitle;
            TextView tvAddressInfo;
            LinearLayout llAddressItem;

            public WithdrawalsAddressHolder(View itemView) {
                super(itemView);
                // Fills the four row fields through the holder's view binding class.
                ButterKnife.bind(this, itemView);
            }
    }
    }

    private void loadAddresses() {
        // Needs both a context and a non-empty type, so a call before initViews or without a type
        // extra sends nothing.
        if(context != null && !TextUtils.isEmpty(type)){
            TradeBizApi.getInstance().withdrawAddress(context, type, new WithdrawAddressCallback2(this));
        }
    }

    @Override
    protected void onResume() {
        // Reloads on each return to the screen, for example from SubmitAddressActivity, so the
        // list reflects the server's current addresses.
        super.onResume();
        loadAddresses();
    }


}
