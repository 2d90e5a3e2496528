/*
 * Moves a balance between a fiat (OTC) account and an exchange account for one currency. The
 * direction is read from the text of tvFromAccount, which OnClick swaps with tvToAccount. That
 * text decides which balance is loaded, which label the balance gets and which submit path runs.
 * Network work goes through callback objects that hold this activity. The precision found for the
 * current currency limits the decimals of every amount shown or filled in.
 */
package com.ex55.app.view.activity.otc;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.pop.PayTypeListPop;

import analytics.event.tracking.EventTracker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AssetTransferActivity extends ToolbarBaseActivity {
    CommonHeaderView commonHeader;
    TextView tvCurrencySelect;
    TextView tvCurrency;
    TextView tvToAccount;
    TextView tvFromAccount;
    CheckBox cbTransfer;
    EditText etNumber;
    TextView tvCurrencyType;
    TextView tvTotal;
    TextView tvTotalMoney;
    TextView tvTransfer;
    /**
     * Labels offered by the currency picker.
     */
    ArrayList<String> currencyOptions = new ArrayList<>();
    /**
     * Per-currency settings. updateBalance takes the precision from the entry whose currency
     * equals the text of tvCurrency.
     */
    List<OTCCurrencyListResult> currencyList;
    /**
     * Number of decimal places kept when amounts are truncated. Until a currency matches it stays
     * 0, so a balance of 12.75 shows as 12.
     */
    int precision = 0;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_asset_transfer);

    }

    @Override
    protected void initViews() {
        // Without a "CurrencyType" extra the screen starts on USDT, in both currency labels.
        String symbolFromIntent = StringUtil.valueOrDefault(getIntent().getStringExtra("CurrencyType"), "USDT");
        tvCurrencyType.setText(symbolFromIntent);
        tvCurrency.setText(symbolFromIntent);
        int bg = getColorById(R.color.main_white);
        int color = getColorById(R.color.main_new_title);
        setBarPadding(color, 0, color, 0);
        setBarColor(bg, 0);
        setLightStatusBar(false);
        EventTracker.onEvent(getContext(), "pl_Transfer");
        commonHeader.setOnRightClickListener(new AssetTransferHistoryHeaderListener(this));
        etNumber.addTextChangedListener(new AssetTransferAmountWatcher(this));
    }

    private void submitFiatTransfer() {
        // A true result means the amount is empty or zero, so nothing is sent.
        if (validateAmount()) {
            return;
        }

        showLoading();
        // Both submit paths first run the login and OTC check; only the callback passed differs.
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AssetTransferCallback(this));
    }

    private void submitExchangeTransfer() {
        if (validateAmount()) {
            return;
        }
        showLoading();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AssetTransferSubmitCallback(this));
    }

    private void checkLoginForCurrency() {
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new OtcAccountBindCallback(this));
    }

    // Returns true when the entered amount is empty or zero
    private boolean validateAmount() {
        CharSequence num = etNumber.getText();
        if (StringUtil.isEmpty2(StringUtil.valueOrDefault(num))) {
            ToastUtil.show(getString(R.string.TransferEnterAmount));
            return true;
        }
        // Trailing zeros are trimmed before parsing, so "0.00" counts as zero; in this case it
        // returns true without showing a toast.
        return Double.valueOf(StringUtil.trimTrailingZeros(StringUtil.valueOrDefault(num, "0"))) == 0;
    }

    @Override
    protected void initListeners() {
        // Starts three loads: the OTC currency list, the login and account check, and the
        // balances.
        LocalSp.getInstance(getContext()).getOTCCurrencyList(new AssetCurrencyListCallback(this));
        checkLoginForCurrency();
        loadBalances();
    }

    final void loadFiatBalance() {
        showLoading();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AssetTokenCallback(this));
    }

    final void loadBalances() {
        showLoading();
        TradeBizApi.getInstance().getBalancesList(getContext(), new AssetBalancesCallback(this));
    }

    /**
     * Clears the amount field, refreshes precision for the current currency, then shows the
     * available balance truncated to that precision in tvTotalMoney.
     */
    @SuppressLint("SetTextI18n")
    void updateBalance(BalancesResult balance) {
        // 当前币种对应的精度
        this.etNumber.setText("");
        // There is no break, so the last matching entry wins. If nothing matches, the previous
        // precision is kept. If currencyList is not yet set, the loop is skipped.
        for (int i = 0; currencyList != null && i < currencyList.size(); i++) {
            if (StringUtil.valueOrDefault(tvCurrency.getText()).equals(currencyList.get(i).getCurrency())) {
                precision = currencyList.get(i).getPrecision().intValue();
            }
        }

        // 可用余额
        if (balance != null && balance.getAvailable() != null) {
            // ROUND_DOWN truncates: available 12.3456 with precision 2 gives "12.34", so the shown
            // amount never exceeds the real balance.
            String available = balance.getAvailable().setScale(precision, BigDecimal.ROUND_DOWN)
                    .toPlainString();
            // The hint keeps the bare number so that a tvTotal click can copy it into the amount
            // field.
            tvTotalMoney.setHint(available);
            // The label follows the source account: a fiat source gets the OTC available label,
            // and any other source gets the exchange label.
            if (getString(R.string.TransferFiat).equals(tvFromAccount.getText())) {
                tvTotalMoney.setText(getString(R.string.BalanceOTCAvailable) + " " + available + " " + tvCurrencyType.getText());
            } else {
                tvTotalMoney.setText(getString(R.string.BalanceExchangeAvailable) + " " + available + " " + tvCurrencyType.getText());
            }
        } else {
            // With no balance the hint is "0", so a later tvTotal click fills in 0.
            tvTotalMoney.setHint("0");
            if (getString(R.string.TransferFiat).equals(tvFromAccount.getText())) {
                tvTotalMoney.setText(getString(R.string.BalanceOTCAvailable) + " " + "0" + " " + tvCurrency.getText());
            } else {
                tvTotalMoney.setText(getString(R.string.BalanceExchangeAvailable) + " " + "0" + " " + tvCurrency.getText());
            }
        }

    }

    /**
     * Compares the source label with the exchange string; any other text, fiat included, gives
     * false.
     */
    final boolean isFromExchange() {
        return getString(R.string.TransferExchange).equals(tvFromAccount.getText());
    }

    /**
     * 币种选择
     */
    private void showCurrencyPicker() {
        // 选择币种
        PayTypeListPop.getInstance().show(getContext(), currencyOptions, new CurrencySelectListener(this));

    }

    @Override
    protected void initData() {

    }

    /**
     * Handles clicks from the four bound views. The direction checks compare the text of
     * tvFromAccount with the TransferFiat string.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cbTransfer:
                EventTracker.onEvent(getContext(), "btn_Transfer_SwitchAccountType");
                // The to-account text and hint are saved first because they are overwritten before
                // being copied to the from-account.
                String mToAccount = StringUtil.valueOrDefault(tvToAccount.getText());
                String mToAccountHint = StringUtil.valueOrDefault(tvToAccount.getHint());
                tvToAccount.setText(tvFromAccount.getText());
                tvFromAccount.setText(mToAccount);
                tvToAccount.setHint(tvFromAccount.getHint());
                tvFromAccount.setHint(mToAccountHint);

                // After the swap, the new source decides the load. For example, "from Exchange to
                // Fiat" becomes "from Fiat to Exchange", which calls loadFiatBalance.
                if (getString(R.string.TransferFiat).equals(tvFromAccount.getText())) {
                    loadFiatBalance();
                } else {
                    loadBalances();
                }
                break;
            case R.id.tvCurrency:
                EventTracker.onEvent(getContext(), "btn_Transfer_SwitchCurrency");
                showCurrencyPicker();
                break;
            case R.id.tvTransfer:
                EventTracker.onEvent(getContext(), "btn_Transfer_SubmitTransfer");
                if (getString(R.string.TransferFiat).equals(tvFromAccount.getText())) {
                    submitFiatTransfer();
                } else {
                    submitExchangeTransfer();
                }
                break;
            case R.id.tvTotal:
                // Fills in the whole available balance from the hint. An empty or zero hint gives
                // "0".
                if (!StringUtil.isEmpty2(StringUtil.valueOrDefault(tvTotalMoney.getHint()))
                        && Double.valueOf(StringUtil.valueOrDefault(tvTotalMoney.getHint())) != 0) {
                    BigDecimal bData = new BigDecimal(tvTotalMoney.getHint().toString());
                    // For example, hint "12.345" with precision 2 gives "12.34".
                    etNumber.setText(bData.setScale(precision, BigDecimal.ROUND_DOWN).toPlainString());
                } else {
                    etNumber.setText("0");
                }
                // Puts the cursor at the end of the filled amount.
                etNumber.setSelection(StringUtil.valueOrDefault(etNumber.getText()).length());
                break;
        }
    }

}
