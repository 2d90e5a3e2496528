/*
 * Shows a searchable list of currencies for picking one to deposit or withdraw. start() passes a
 * mode tag and a result flag. initViews sets the header title from the mode and gives the list a
 * vertical layout. initListeners asks LocalSp for the currencies through CurrencyListLoadCallback.
 * initData wires the back, clear-search, history and search-text listeners. Each text change
 * refilters currencies into filteredCurrencies and gives one of the two lists to the adapter.
 * While binding a row, the adapter highlights the search text in the currency name. It also uses
 * the currency's status string and the mode to show either the llCanCheck or the llNotCheck
 * indicator.
 */
package com.ex55.app.view.activity.balances;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.CollectionUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.BaseListAdapter;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;
import java.util.List;

public class CurrencyListActivity extends ToolbarBaseActivity {

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Holds the "type" extra. "Withdrawals" and "Deposits" choose the title and which half of a
     * status string decides a row's indicator. Any other value leaves both unset.
     */
    String balanceType;

    RecyclerView recyclerViewPayWithdraw;
    Button searchBack;
    EditText etSearchInput;
    ImageView ivSearchDelete;
    CommonHeaderView tradeCommonHeader;

    /**
     * Full list that filterCurrencies searches. An empty search hands this list to the adapter
     * unchanged.
     */
    List<CurrencyListResult> currencies = new ArrayList<>();
    /**
     * Reused for every search and cleared first, so it only holds matches for the latest input.
     */
    private List<CurrencyListResult> filteredCurrencies = new ArrayList<>();
    /**
     * Checked for null before use: while it is null, a filter result stays only in
     * filteredCurrencies.
     */
    CurrencyListAdapter adapter;
    boolean resultMode;

    @Override
    protected void initParams() {
        // The layout must contain every id that CurrencyListActivity_ViewBinding looks up, or
        // binding fails.
        setContentView(R.layout.activity_pay_withdraw_list);
    }

    @Override
    protected void initData() {
        searchBack.setOnClickListener(new CurrencyListCloseListener(this));
        ivSearchDelete.setOnClickListener(new CurrencyListSearchClearListener(this));
        tradeCommonHeader.getRightTextView().setOnClickListener(new CurrencyListHistoryClickListener(this));
        //搜索框加入监听
        etSearchInput.addTextChangedListener(new SearchTextWatcher());
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        balanceType = type;
        // When the extra is absent, result mode defaults to true.
        resultMode = intent.getBooleanExtra("isResult", true);
        tradeCommonHeader.setRightText(getStringById(R.string.czxzDepositsHistory));
        // Only the two known tags set a title and send an analytics event. Other tags keep the
        // header's default title.
        switch (type) {
            case "Withdrawals":
                analytics.event.tracking.EventTracker.onEvent(getContext(), "pl_WithdrawalSelect");
                tradeCommonHeader.setTitle(getStringById(R.string.wdzcWithdrawals));
                break;
            case "Deposits":
                analytics.event.tracking.EventTracker.onEvent(getContext(), "pl_DepositsSelect");
                tradeCommonHeader.setTitle(getStringById(R.string.balanceDetailDeposits));
                break;
            default:
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPayWithdraw.setLayoutManager(layoutManager);
    }


    @Override
    protected void initListeners() {
        // The currency list is requested here, and the callback receives this activity.
        LocalSp.getInstance(getContext()).getCurrency(new CurrencyListLoadCallback(this));
    }

    /**
     * Pass "Withdrawals" or "Deposits" as tag. initViews and fillViewHolder compare against
     * exactly those strings.
     */
    public static void start(Context context, String tag, boolean isResultMode) {
        Intent intent = new Intent(context, CurrencyListActivity.class);
        intent.putExtra("type", tag);
        intent.putExtra("isResult", isResultMode);
        context.startActivity(intent);
    }

    /**
     * Case-insensitive substring filter. For example, with currencies BTC, USDT, BCH and input
     * "bc", tag is "BC": "BTC" has no "BC" in it and "BCH" does, so only BCH is shown. The input
     * is matched untrimmed, while fillViewHolder trims it before highlighting.
     */
    private void filterCurrencies(String str) {
        filteredCurrencies.clear();
        if (currencies == null) {
            return;
        }
        String tag = str.toUpperCase();
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < currencies.size(); i++) {
                if (currencies.get(i).getCurrency().toUpperCase().indexOf(tag.toUpperCase()) != -1) {
                    filteredCurrencies.add(currencies.get(i));
                }
            }
            // Matches go through CollectionUtil.distinctInPlace before they reach the adapter.
            CollectionUtil.distinctInPlace(filteredCurrencies);
            if (adapter != null) {
                adapter.setItems(filteredCurrencies);
            }
        } else {
            if (adapter != null) {
                adapter.setItems(currencies);
            }
        }
    }

    /**
     * 在名称中标色搜索内容，整段匹配不到时逐个字符标色
     */
    private void highlightMatch(CurrencyListAdapter.CurrencyListViewHolder holder, String tradeName, String str) {
        // Gives a matching name one blue span over the first case-insensitive occurrence of the
        // whole search text, and leaves isCommon true otherwise. For example, name "BTC" with
        // search "bt" colours characters 0 to 2 and skips the per-character pass. Only
        // Resources.NotFoundException from the colour lookup is caught.
        try {
            if (TextUtils.isEmpty(tradeName)) {
                holder.tvName.setText("--");
            }
            SpannableString ss = new SpannableString(tradeName);
            boolean isCommon = true;
            if (!TextUtils.isEmpty(str) && tradeName.toUpperCase().contains(str.toUpperCase())) {
                int index = tradeName.toUpperCase().indexOf(str.toUpperCase());
                if (index != -1) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_new_blue));
                    ss.setSpan(foregroundColorSpan, index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    isCommon = false;
                } else {
                    tradeName = tradeName.replaceAll("/", "");
                    int indexWithoutX = tradeName.toUpperCase().indexOf(str.toUpperCase());
                    if (indexWithoutX != -1) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_new_blue));
                        ss.setSpan(foregroundColorSpan, index, index + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        isCommon = false;
                    }
                }
            }
            // Runs only when no whole match was coloured. Each search character colours just its
            // first case-insensitive occurrence in the name. For example, "BTC" with search "bc"
            // colours 'B' at 0 and 'C' at 2. A repeated search character hits the same position
            // again.
            for (int i = 0; i < str.length(); i++) {
                String startX = str.charAt(i) + "";
                startX = startX.toUpperCase();
                int startIndex = 0;
                if (isCommon) {
                    for (int charIndex = 0; charIndex < tradeName.length(); charIndex++) {
                        String anotherChar = tradeName.charAt(charIndex) + "";
                        anotherChar = anotherChar.toUpperCase();
                        if (startX.equals(anotherChar)) {
                            //找到startX字符
                            startIndex = charIndex;
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_new_blue));
                            ss.setSpan(foregroundColorSpan, startIndex, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                    }
                }
            }
            // Replaces the plain text that fillViewHolder set just before.
            holder.tvName.setText(ss);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the EditText itself rather than s, so the filter always sees the field's full
            // current text.
            filterCurrencies(getSearchInput());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private String getSearchInput() {
        return etSearchInput.getText().toString();
    }

    /**
     * Inner adapter, so rows can read etSearchInput and balanceType from the enclosing activity.
     */
    public class CurrencyListAdapter extends BaseListAdapter<CurrencyListResult, CurrencyListAdapter.CurrencyListViewHolder> {
        final CurrencyListActivity activity = CurrencyListActivity.this;

        @Override
        public void setItems(List<CurrencyListResult> items) {
            super.setItems(items);
        }

        @Override
        public CurrencyListViewHolder newViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_pay_withdraw_list, parent, false);
            return new CurrencyListViewHolder(view);
        }

        @Override
        public void fillViewHolder(final CurrencyListViewHolder holder, int position) {
            // The item is taken at the holder's layout position, not the position argument.
            final CurrencyListResult result = items.get(holder.getLayoutPosition());

            holder.tvName.setText(result.getCurrency());
            // Rows are highlighted only for non-empty trimmed input. Otherwise the plain name set
            // above stays.
            String input = etSearchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                highlightMatch(holder, items.get(holder.getLayoutPosition()).getCurrency(), input);
            }
            final String status = result.getStatus();
            // 根据币种的充提状态决定条目是否可选
            if (!TextUtils.isEmpty(balanceType) && balanceType.equals("Withdrawals")) {
                if (status != null) {
                    int statusID = -1;
                    switch (status) {
                        case "DEPOSIT_WITHDRAW":
                            statusID = 0;
                            break;
                        case "NOT_DEPOSIT_WITHDRAW":
                            statusID = 1;
                            break;
                        case "DEPOSIT_NOT_WITHDRAW":
                            statusID = 2;
                            break;
                        case "NOT_DEPOSIT_NOT_WITHDRAW":
                            statusID = 3;
                            break;
                        default:
                            break;
                    }
                    // An unknown or null status changes nothing here, so a recycled row keeps the
                    // indicators of whatever it showed before.
                    if (statusID == 0 || statusID == 1) {
                        holder.llCanCheck.setVisibility(View.VISIBLE);
                        holder.llNotCheck.setVisibility(View.GONE);
                        holder.quoteInfoItemList.setClickable(true);
                    } else if (statusID == 2 || statusID == 3) {
                        holder.llCanCheck.setVisibility(View.GONE);
                        holder.llNotCheck.setVisibility(View.VISIBLE);
                        holder.quoteInfoItemList.setClickable(false);
                    }
                }
            } else if (!TextUtils.isEmpty(balanceType) && balanceType.equals("Deposits")) {
                if (status != null) {
                    int statusID = -1;
                    switch (status) {
                        case "DEPOSIT_WITHDRAW":
                            statusID = 2;
                            break;
                        case "NOT_DEPOSIT_WITHDRAW":
                            statusID = 0;
                            break;
                        case "DEPOSIT_NOT_WITHDRAW":
                            statusID = 3;
                            break;
                        case "NOT_DEPOSIT_NOT_WITHDRAW":
                            statusID = 1;
                            break;
                        default:
                            break;
                    }
                    if (statusID == 0 || statusID == 1) {
                        holder.llCanCheck.setVisibility(View.GONE);
                        holder.llNotCheck.setVisibility(View.VISIBLE);
                        holder.quoteInfoItemList.setClickable(false);
                    } else if (statusID == 2 || statusID == 3) {
                        holder.llCanCheck.setVisibility(View.VISIBLE);
                        holder.llNotCheck.setVisibility(View.GONE);
                        holder.quoteInfoItemList.setClickable(true);
                    }
                }
            }
            // The listener is attached for every row whatever its status, and it receives the raw
            // status, the item and the holder.
            holder.quoteInfoItemList.setOnClickListener(new CurrencyItemClickListener(this, status, result, holder));
        }

        /**
         * Its four view fields are filled by ButterKnife through the generated holder binding.
         */
        class CurrencyListViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            LinearLayout quoteInfoItemList;
            LinearLayout llCanCheck;
            LinearLayout llNotCheck;

            public CurrencyListViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
