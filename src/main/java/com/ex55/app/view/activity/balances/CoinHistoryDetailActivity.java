/*
 * Shows the detail of one balance history record passed in as JSON, either a spot asset activity
 * or an account transfer. start packs the JSON and a flag choosing the record kind into the
 * intent; initViews reads them back, and initListeners parses the JSON into the matching result
 * type and fills the screen through showActivityDetail or showTransferDetail. The screen is built
 * from six parallel rows, where index i of llBalancesItem, tvBalancesDetail and tvBalancesCopy
 * belong to one row: 0 kind, 1 status, 2 time, and 3 to 5 optional transaction id and address
 * values.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AssetActivityResult;
import com.ex55.app.model.entity.res.AssetTransferResult;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class CoinHistoryDetailActivity extends ToolbarBaseActivity {
    /**
     * Intent extra key for the record JSON; read back in initViews.
     */
    public static String EXTRA_ASSET_DATA = "ASSET_DATA";
    /**
     * Intent extra key for the boolean that chooses asset activity (true) or transfer (false).
     */
    public static String EXTRA_COINS_ACCOUNT = "COINS_ACCOUNT";
    /**
     * Shows the signed amount, coloured by direction.
     */
    TextView tvTitle;

    /**
     * Six value views, indexed 0 to 5 in the order the view binding lists them; the show methods
     * address them by fixed index, so that order must stay in step.
     */
    TextView[] tvBalancesDetail;

    /**
     * Copy views per row, same indexing as tvBalancesDetail.
     */
    TextView[] tvBalancesCopy;

    /**
     * Row containers, same indexing; rows 3 to 5 are hidden or shown depending on the record.
     */
    LinearLayout[] llBalancesItem;

    /**
     * true:币币  false:划转
     */
    private boolean isAssetActivity;
    /**
     * Raw JSON from the intent; missing or empty JSON leaves the screen unfilled.
     */
    private String assetDataJson;
    /**
     * Only one of activityData and transferData is set, depending on isAssetActivity.
     */
    private AssetActivityResult.AssetDataBean activityData;
    private AssetTransferResult transferData;

    @Override
    protected void initParams() {
        // Inflates the detail layout that holds every view the binding looks up.
        setContentView(R.layout.activity_coin_detail_history);
    }

    /**
     * Callers pass JSON of an AssetActivityResult.AssetDataBean when isAssetActivity is true, or
     * of an AssetTransferResult when false; a mismatch is parsed into the wrong type.
     */
    public static void start(Context context, boolean isAssetActivity, String assetDataJson) {
        Intent intent = new Intent(context, CoinHistoryDetailActivity.class);
        intent.putExtra(EXTRA_ASSET_DATA, assetDataJson);
        intent.putExtra(EXTRA_COINS_ACCOUNT, isAssetActivity);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Rows 0 to 2 get no copy action; only the transaction id and address rows can be copied.
        tvBalancesCopy[3].setOnClickListener(new CopyDetailItem3Listener(this));
        tvBalancesCopy[4].setOnClickListener(new CopyDetailItem4Listener(this));
        tvBalancesCopy[5].setOnClickListener(new CopyDetailItem5Listener(this));
    }

    @Override
    protected void initViews() {
        // Defaults to true, so an intent without the flag is treated as an asset activity.
        isAssetActivity = getIntent().getBooleanExtra(EXTRA_COINS_ACCOUNT, true);
        assetDataJson = getIntent().getStringExtra(EXTRA_ASSET_DATA);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListeners() {
        // Nothing is parsed or shown for missing or empty JSON, so the layout keeps its initial
        // text.
        if (TextUtils.isEmpty(assetDataJson)) return;
        if (isAssetActivity) {
            // showActivityDetail returns early if the parse yields null, so no view is touched in
            // that case.
            activityData = JsonUtil.fromJson2(assetDataJson, AssetActivityResult.AssetDataBean.class);
            showActivityDetail();
        } else {
            transferData = JsonUtil.fromJson2(assetDataJson, AssetTransferResult.class);
            showTransferDetail();
        }
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * 显示币币交易详情
     */
    @SuppressLint("SetTextI18n")
    private void showActivityDetail() {
        if (activityData == null) return;
        // Type chooses the sign and colour of the title; any other type leaves the title as the
        // layout set it. Example: OUTGOING with amount 10.500 and currency BTC shows "- 10.5 BTC",
        // since stripTrailingZeros drops the zeros and toPlainString avoids exponent form.
        switch (activityData.getType()) {
            case "OUTGOING":
                tvTitle.setText("- " + activityData.getAmount().stripTrailingZeros().toPlainString() + " " + activityData.getCurrency());
                tvTitle.setTextColor(getColorById(R.color.main_2A3B48));
                break;
            case "INCOMING":
                tvTitle.setText("+ " + activityData.getAmount().stripTrailingZeros().toPlainString() + " " + activityData.getCurrency());
                tvTitle.setTextColor(getColorById(R.color.main_364FDA));
                break;
            default:
                break;
        }
        // Each known action type maps to the string resource of the same name; an unknown type
        // matches no case, so row 0 keeps its previous text.
        switch (activityData.getActionType()) {
            // 系统转入
            case "ADMIN_DIRECT_INCOMING":
                tvBalancesDetail[0].setText(getStringById(R.string.ADMIN_DIRECT_INCOMING));
                break;
            // 系统转出
            case "ADMIN_DIRECT_OUTGOING":
                tvBalancesDetail[0].setText(getStringById(R.string.ADMIN_DIRECT_OUTGOING));
                break;
            // 充值
            case "REMITTANCE_INCOMING":
                tvBalancesDetail[0].setText(getStringById(R.string.REMITTANCE_INCOMING));
                break;
            // 提现
            case "REMITTANCE_OUTGOING":
                tvBalancesDetail[0].setText(getStringById(R.string.REMITTANCE_OUTGOING));
                break;
            // 转账转入（平台）
            case "WALLET_INCOMING":
                tvBalancesDetail[0].setText(getStringById(R.string.WALLET_INCOMING));
                break;
            case "ACCOUNT_CLIENT_WITHDRAW":
                tvBalancesDetail[0].setText(getStringById(R.string.ACCOUNT_CLIENT_WITHDRAW));
                break;
            case "USDT_EXCHANGE_USDD":
                tvBalancesDetail[0].setText(getStringById(R.string.USDT_EXCHANGE_USDD));
                break;
            case "REWARD_FILLED_BUY":
                tvBalancesDetail[0].setText(getStringById(R.string.REWARD_FILLED_BUY));
                break;
            case "REWARD_LOCKED_ASSET":
                tvBalancesDetail[0].setText(getStringById(R.string.REWARD_LOCKED_ASSET));
                break;
            case "REWARD_INTEREST_USDD":
                tvBalancesDetail[0].setText(getStringById(R.string.REWARD_INTEREST_USDD));
                break;
            case "OTC_INCOMING":
                tvBalancesDetail[0].setText(getStringById(R.string.OTC_INCOMING));
                break;
            case "OTC_OUTGOING":
                tvBalancesDetail[0].setText(getStringById(R.string.OTC_OUTGOING));
                break;
            case "ACTIVITIES_GUESS_TIME":
                tvBalancesDetail[0].setText(getStringById(R.string.ACTIVITIES_GUESS_TIME));
                break;
            case "ACTIVITIES_GUESS_WEEK":
                tvBalancesDetail[0].setText(getStringById(R.string.ACTIVITIES_GUESS_WEEK));
                break;
            case "ACTIVITIES_GUESS_OUTGOING":
                tvBalancesDetail[0].setText(getStringById(R.string.ACTIVITIES_GUESS_OUTGOING));
                break;
            case "KR_PERSONAL_MINING":
                tvBalancesDetail[0].setText(getStringById(R.string.KR_PERSONAL_MINING));
                break;
            case "KR_TEAM_MINING":
                tvBalancesDetail[0].setText(getStringById(R.string.KR_TEAM_MINING));
                break;
            case "KR_INVITE_BONUS":
                tvBalancesDetail[0].setText(getStringById(R.string.KR_INVITE_BONUS));
                break;
            case "ATO_INCOMING":
                tvBalancesDetail[0].setText(getStringById(R.string.ATO_INCOMING));
                break;
            case "ATO_OUTGOING":
                tvBalancesDetail[0].setText(getStringById(R.string.ATO_OUTGOING));
                break;
            case "ATE_OUTGOING":
                tvBalancesDetail[0].setText(getStringById(R.string.ATE_OUTGOING));
                break;
        }
        // Only three statuses are mapped; any other leaves row 1 unchanged.
        switch (activityData.getStatus()) {
            case "COMPLETED":
                tvBalancesDetail[1].setText(getContext().getString(R.string.jylsStatusContent));
                break;
            case "SUBMITTED"://进行中
                tvBalancesDetail[1].setText(getContext().getString(R.string.zhmmResetSubmit));
                break;
            case "CANCELLED"://已撤单
                tvBalancesDetail[1].setText(getContext().getString(R.string.jylsStatusCancelled));
                break;
        }
        // createdAt is passed straight to DateUtil for display.
        tvBalancesDetail[2].setText(DateUtil.formatTimeDate(activityData.getCreatedAt()));
        // Row 3 is shown only when a transaction id exists; otherwise the row is hidden and its
        // text reset to the default.
        try {
            if (!TextUtils.isEmpty(activityData.getTxId())) {
                llBalancesItem[3].setVisibility(View.VISIBLE);
                tvBalancesDetail[3].setText(activityData.getTxId());
            } else {
                llBalancesItem[3].setVisibility(View.GONE);
                tvBalancesDetail[3].setText(getStringById(R.string.default_text));
            }
        } catch (Exception e) {
            // A failure in the transaction id row is logged, and the address rows below are still
            // filled.
            e.printStackTrace();
        }
        try {
            // The target address may carry a second part after a colon. Example: "abc:memo" gives
            // address "abc" and a non-empty second part, so rows 4 and 5 both show; "abc" or
            // "abc:" (split drops the trailing empty string) shows row 4 only.
            if (!TextUtils.isEmpty(activityData.getTargetAddress())) {
                String address, addressLabel;
                if (activityData.getTargetAddress().contains(":")) {
                    String[] addressStrings = activityData.getTargetAddress().split(":");
                    address = addressStrings[0] == null ? "" : addressStrings[0];
                    addressLabel = addressStrings.length > 1 ? addressStrings[1] : "";
                } else {
                    address = activityData.getTargetAddress();
                    addressLabel = "";
                }
                llBalancesItem[4].setVisibility(View.VISIBLE);
                tvBalancesDetail[4].setText(address);
                // Row 5 appears only when the part after the colon is non-empty.
                if (!TextUtils.isEmpty(addressLabel)) {
                    llBalancesItem[5].setVisibility(View.VISIBLE);
                    tvBalancesDetail[5].setText(activityData.getTargetAddress());
                } else {
                    llBalancesItem[5].setVisibility(View.GONE);
                    tvBalancesDetail[5].setText(getStringById(R.string.default_text));
                }
            } else {
                // No target address: both address rows are hidden and reset to the default text.
                llBalancesItem[4].setVisibility(View.GONE);
                tvBalancesDetail[4].setText(getStringById(R.string.default_text));
                llBalancesItem[5].setVisibility(View.GONE);
                tvBalancesDetail[5].setText(getStringById(R.string.default_text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示划转信息
     */
    @SuppressLint("SetTextI18n")
    private void showTransferDetail() {
        // Rows 3 to 5 are hidden first, so they stay hidden even if filling the other rows throws.
        if (transferData == null) return;
        llBalancesItem[3].setVisibility(View.GONE);
        llBalancesItem[4].setVisibility(View.GONE);
        llBalancesItem[5].setVisibility(View.GONE);
        try {
            // The raw action type is shown first as a fallback; the four known types below replace
            // it with a localized label.
            tvBalancesDetail[0].setText(transferData.getActionType());
            // Sign follows the direction: SPOT_TO_OTC and EXCHANGE_BUY show "+", the other two
            // "-", with no currency after the amount; for example 5.000 is shown as "+5".
            switch (transferData.getActionType()) {
                case "SPOT_TO_OTC":
                    tvBalancesDetail[0].setText(getString(R.string.TransferExchangeToFiat));
                    tvTitle.setText("+" + transferData.getAmount().stripTrailingZeros().toPlainString());
                    tvTitle.setTextColor(getColorById(R.color.main_364FDA));
                    break;
                case "OTC_TO_SPOT":
                    tvBalancesDetail[0].setText(getString(R.string.TransferFiatToExchange));
                    tvTitle.setText("-" + transferData.getAmount().stripTrailingZeros().toPlainString());
                    tvTitle.setTextColor(getColorById(R.color.main_2A3B48));
                    break;
                case "EXCHANGE_BUY":// 买入
                    tvBalancesDetail[0].setText(getString(R.string.TransferTradeBuy));
                    tvTitle.setText("+" + transferData.getAmount().stripTrailingZeros().toPlainString());
                    tvTitle.setTextColor(getColorById(R.color.main_364FDA));
                    break;
                case "EXCHANGE_SELL":// 卖出
                    tvBalancesDetail[0].setText(getString(R.string.TransferTradeSell));
                    tvTitle.setText("-" + transferData.getAmount().stripTrailingZeros().toPlainString());
                    tvTitle.setTextColor(getColorById(R.color.main_2A3B48));
                    break;
                default:
                    break;
            }
            // Same three-status mapping as the asset activity view; other statuses leave row 1
            // unchanged.
            switch (transferData.getActionStatus()) {
                case "COMPLETED":
                    tvBalancesDetail[1].setText(getContext().getString(R.string.jylsStatusContent));
                    break;
                case "SUBMITTED"://进行中
                    tvBalancesDetail[1].setText(getContext().getString(R.string.zhmmResetSubmit));
                    break;
                case "CANCELLED"://已撤单
                    tvBalancesDetail[1].setText(getContext().getString(R.string.jylsStatusCancelled));
                    break;
            }
            // Unlike the asset activity case, createdAt is converted with getTime() before
            // formatting.
            tvBalancesDetail[2].setText(DateUtil.formatTimeDate(transferData.getCreatedAt().getTime()));
        } catch (Exception e) {
            // Any failure in the block, such as a null action type reaching a switch, is logged
            // and skips the remaining rows.
            e.printStackTrace();
        }
    }

}
