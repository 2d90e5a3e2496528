/*
 * Lists the user's mining asset entries in a vertical RecyclerView. During setup it asks
 * TradeBizApi for page 1 with up to 100 entries and passes the answer to a MiningAssetCallback
 * that holds this activity. The nested adapter shows the result's data list, one row per entry,
 * with currency, amount, time and date. Each row holder binds its text views through Butter Knife.
 */
package com.ex55.app.view.activity.mining;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MiningAssetActivityResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DateUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.util.List;

public class BuyMiningDetailsActivity extends ToolbarBaseActivity {

    RecyclerView recyclerView;

    LinearLayout llNoDataView;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_buy_mining_details);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical LinearLayoutManager lays the rows out one under another.
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initListeners() {
        TradeBizApi tradeBizApi = TradeBizApi.getInstance();
        Context context = getContext();
        // Only this single first page is ever requested, so no more than 100 entries can appear.
        int currentPage = 1;
        int limitPage = 100;
        tradeBizApi.queryAssetActivityList(context, currentPage, limitPage, new MiningAssetCallback(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    public class BuyMiningDetailsAdapter extends RecyclerView.Adapter<BuyMiningDetailsAdapter.DetailsHolder> {
        private Context context;
        private List<MiningAssetActivityResult.DataBean> data;

        /**
         * Expects a non-null result; its data list becomes the rows, and getItemCount reads that
         * list's size.
         */
        public BuyMiningDetailsAdapter(Context context, MiningAssetActivityResult result) {
            this.context = context;
            this.data = result.getData();
        }

        @Override
        public BuyMiningDetailsAdapter.DetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it twice.
            View v = LayoutInflater.from(context).inflate(R.layout.item_buy_mining_details, parent, false);
            DetailsHolder holder = new DetailsHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(BuyMiningDetailsAdapter.DetailsHolder holder, int position) {
            holder.tvDetailsSymbol.setText(data.get(position).getCurrency());
            // toPlainString prints the amount without exponent notation, so a value of 1E+3 shows
            // as 1000.
            holder.tvDetailsAmount.setText(data.get(position).getAmount().toPlainString());
            // Time and date both come from the same updatedAt value, split into two columns by
            // DateUtil.
            holder.tvDetailsTime.setText(DateUtil.formatTimeOfDay(data.get(position).getUpdatedAt()));
            holder.tvDetailsDate.setText(DateUtil.formatDate(data.get(position).getUpdatedAt()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * An inner class of the adapter; its fields are filled by the generated DetailsHolder
         * binding.
         */
        class DetailsHolder extends RecyclerView.ViewHolder {

            TextView tvDetailsSymbol;

            TextView tvDetailsAmount;

            TextView tvDetailsTime;

            TextView tvDetailsDate;

            public DetailsHolder(View itemView) {
                super(itemView);
                // Finds the generated binding for this holder and fills the four text views from
                // the row view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
