/*
 * Shows a list of supervised projects whose title comes from the launching intent. initViews reads
 * the title and type extras and sets up a vertical RecyclerView. initListeners then calls
 * initStatusBar, which issues a single OkGo GET for page 1 and hands the response to
 * SupervisionListCallback with this activity. SupervisionAdapter renders one SupervisionListResult
 * as rows: each number is rounded to two decimals, absent values show as "--", and a tap on a row
 * is tied to that row's project id.
 */
package com.ex55.app.view.activity.mining;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.SupervisionListResult;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SupervisionListActivity extends ToolbarBaseActivity {
    RecyclerView recyclerViewSupervision;
    CommonHeaderView tradeCommonHeader;
    /**
     * Both are read from intent extras in initViews; type is stored but not read by the methods
     * here.
     */
    String title, type;

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");

        // The header shows whatever the title extra holds, as read on the line above.
        tradeCommonHeader.setTitle(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewSupervision.setLayoutManager(linearLayoutManager);
        // Fixed size lets the list skip relayout of itself when items change;
        // setNestedScrollingEnabled(false) keeps it from driving an enclosing nested-scrolling
        // parent.
        recyclerViewSupervision.setHasFixedSize(true);
        recyclerViewSupervision.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListeners() {
        initStatusBar();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_supervision);
    }

    @Override
    protected void initData() {

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Sends one fixed request for page 1 of 10 entries in zh-CN; nothing here asks for later
     * pages. Each value is wrapped in a list because request.addUrlParams takes a list per key.
     */
    public void initStatusBar() {
        List<String> listLanguage = new ArrayList<>();
        ArrayList<String> listPageNum = new ArrayList<>();
        ArrayList<String> listPageSize = new ArrayList<>();
        ArrayList<String> listName = new ArrayList<>();
        listLanguage.add("zh-CN");
        listPageNum.add("1");
        listPageSize.add("10");
        listName.add("");
        com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.get("https://api.exchange.example/api/content/supervision/front/list");
        request.addUrlParams("language", listLanguage);
        request.addUrlParams("pageNum", listPageNum);
        request.addUrlParams("pageSize", listPageSize);
        request.addUrlParams("name", listName);
        ((com.lzy.okgo.request.GetRequest) request).execute(new SupervisionListCallback(this));
    }


    public class SupervisionAdapter extends RecyclerView.Adapter<SupervisionAdapter.SupervisionHolder> {
        /**
         * The outer activity is captured explicitly so listeners made in onBindViewHolder can
         * reach it through the adapter.
         */
        final SupervisionListActivity activity = SupervisionListActivity.this;
        Context context;
        /**
         * Must be non-null and hold a non-null list, since getItemCount and onBindViewHolder read
         * data.getList() without checks.
         */
        private SupervisionListResult data;

        public SupervisionAdapter(Context context, SupervisionListResult data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.getList().size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(SupervisionHolder supervisionHolder, final int i) {
            // Row i maps directly to the i-th list entry; each field falls back to "--" on its own
            // when absent.
            SupervisionListResult.ListBean quoteListResult = data.getList().get(i);
            if (quoteListResult.getName() != null) {
                supervisionHolder.tvBalancesName.setText(quoteListResult.getName());
            }else{
                supervisionHolder.tvBalancesName.setText("--");
            }
            if (quoteListResult.getImage() != null) {
                Uri uri = Uri.parse(quoteListResult.getImage());
                supervisionHolder.sdvLogo.setImageURI(uri);
            }else{
                // A null image URL shows the bundled logo resource instead of leaving the last
                // bound row's image in place.
                supervisionHolder.sdvLogo.setImageResource(R.mipmap.btc_logo);
            }
            if(quoteListResult.getHeat()!=null){
                // Rounds half up to two places, and toPlainString avoids exponent form; for
                // example 12.345 gives "12.35", and 1E+3 gives "1000.00".
                String trim = quoteListResult.getHeat().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                supervisionHolder.tvHeat.setText(trim);
            }else {
                supervisionHolder.tvHeat.setText("--");
            }
            if(quoteListResult.getCodeIndex()!=null){
                String codeIndex=quoteListResult.getCodeIndex().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                supervisionHolder.tvCodeIndex.setText(codeIndex);
            }else {
                supervisionHolder.tvCodeIndex.setText("--");
            }
            if(quoteListResult.getAmount()!=null){
                String amount = quoteListResult.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                supervisionHolder.tvAmount.setText(amount);
            }else {
                supervisionHolder.tvAmount.setText("--");
            }
            if(quoteListResult.getCirculation()!=null){
                String trim = quoteListResult.getCirculation().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                supervisionHolder.tvCirculation.setText(trim);

            }else {
                supervisionHolder.tvCirculation.setText("--");
            }
            // Price needs both price and name, because the name is appended as its unit; for
            // example price 1.5 and name "BTC" give "1.50BTC".
            if(quoteListResult.getPrice()!=null&&quoteListResult.getName()!=null){
                String price = quoteListResult.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + quoteListResult.getName();
                supervisionHolder.tvPrice.setText(price);
            }else {
                supervisionHolder.tvPrice.setText("--");
            }
            if(quoteListResult.getVolume()!=null){
                String volume = quoteListResult.getVolume().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                supervisionHolder.tvVolume.setText(volume);
            }else {
                supervisionHolder.tvVolume.setText("--");
            }
            // A new listener is made on every bind and holds the project id of the row bound.
            supervisionHolder.quoteInfoItem.setOnClickListener(new SupervisionItemClickListener(this, quoteListResult.getProjectId().intValue()));
        }

        @Override
        public SupervisionHolder onCreateViewHolder(ViewGroup roomGroup, int position) {
            // Inflated against the list, so the item's root takes the list's width.
            SupervisionHolder supervisionHolder = new SupervisionHolder(LayoutInflater.from(context).inflate(R.layout.item_supervision, roomGroup, false));
            return supervisionHolder;
        }

        /**
         * Views are filled by the generated holder binding when the constructor calls
         * ButterKnife.bind.
         */
        class SupervisionHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView sdvLogo;
            LinearLayout quoteInfoItem;
            TextView tvBalancesName;
            TextView tvHeat;
            TextView tvCodeIndex;
            TextView tvAmount;
            TextView tvCirculation;
            TextView tvPrice;
            TextView tvVolume;

            public SupervisionHolder(View view) {
                super(view);
                // Binding happens once per row view, so later binds only change text, image and
                // the click listener.
                ButterKnife.bind(this, view);
            }
        }
    }
}
