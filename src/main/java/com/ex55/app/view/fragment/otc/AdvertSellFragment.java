/*
 * Collects the fields of a sell advertisement for OTC trade, checks them, and sends them as JSON
 * through TradeBizApi. Loading starts in onInitData and onResume, which hand this fragment to
 * callback objects such as AvailableBalanceLoader, MoneyListCallback and CurrencyListCallback. The
 * publish path later reads fields such as availableBalance, fiatMoney and currencyInfo. Text
 * watchers on the price and quantity inputs keep decimals in range and derive the total price and
 * maximum limit. The fields are package-private so those helper classes can reach them. Taps
 * arrive through onClick, which opens pickers and popups or starts publishAdvert, whose checks run
 * in a fixed order before any request is sent.
 */
package com.ex55.app.view.fragment.otc;

import analytics.event.tracking.EventTracker;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.d.picker.WheelPicker;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.CharLimitFilter;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.activity.otc.AddPayActivity;
import com.ex55.app.view.widget.pop.CommonTipPop;
import com.ex55.app.view.widget.pop.ConfirmDialog;
import com.ex55.app.view.widget.pop.OTCAdvertPayTypePop;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnDismissListener so that onDismiss runs here when the pay-type popup opened in
 * onClick closes.
 */
public class AdvertSellFragment extends BaseFragment implements PopupWindow.OnDismissListener {

    /*val*/
    int sellNumberScale = 6;
    /**
     * sellNumberScale above bounds the quantity's decimals, both in limitDecimals and when tvTotal
     * fills the balance. totalScale is the number of decimals AmountTextWatcher keeps, rounding
     * down, when it multiplies price by quantity.
     */
    int totalScale = 6;
    /**
     * Start positions for the currency and fiat pickers. Each time a picker opens, its loop sets
     * the index to the last entry matching the current label, and leaves it unchanged when nothing
     * matches.
     */
    int selectedCurrencyIndex = 0;
    int selectedMoneyIndex = 0;
    /**
     * Written into tvUseCurrency by initView, before the user picks another code from
     * currencyList.
     */
    private String defaultCurrency = "ETH";

    /*view*/
    TextView tvUseFaitOne;
    /**
     * showFiatMoney writes the same fiat code into tvUseFaitOne and these four labels. Only
     * tvUseFaitOne's text is sent as money.
     */
    TextView tvUseFaitTwo;
    TextView tvUseFaitThree;
    TextView tvUseFaitFour;
    TextView tvUseFaitFive;
    TextView tvUseCurrency;
    TextView tvPayTypeSelect;
    TextView tvTotal;
    EditText etSellPrice;
    EditText etSellNumber;
    /**
     * Disabled in initView, so its text comes only from AmountTextWatcher multiplying price by
     * quantity.
     */
    EditText etSellTotalPrice;
    EditText etRemark;
    EditText etMinLimit;
    EditText etMaxLimit;


    /*def*/
    List<OTCPayType> payTypes;
    /**
     * Must be non-null before the currency row is tapped, because onClick iterates it directly.
     */
    List<OTCCurrencyListResult> currencyList;
    List<OTCMoneyResult> moneyList;
    /**
     * Supplies the tradeMinLimit and systemMaxLimit that publishAdvert checks the limits and total
     * against. It must be set before publishing.
     */
    OTCMoneyResult fiatMoney;
    /**
     * Its tradeMinLimit is the smallest quantity publishAdvert accepts. It must be set before
     * publishing.
     */
    OTCCurrencyListResult currencyInfo;
    /**
     * Stays null until loaded. publishAdvert treats null, or a null available amount, as an
     * insufficient balance.
     */
    BalancesResult availableBalance;


    /**
     * An empty list lets onDismiss and buildAdvertJson loop before any pay types are loaded. It
     * also makes the first tap on the pay-type row fetch them instead of showing the popup.
     */
    public AdvertSellFragment() {
        payTypes = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advert_sell;
    }

    @Override
    protected void initView() {
        EventTracker.onEvent(getContext(), "pl_PostAdSell");
        tvUseCurrency.setText(defaultCurrency);
        // The total is derived, not typed; disabling and unfocusing it leaves AmountTextWatcher as
        // its only writer.
        etSellTotalPrice.setEnabled(false);
        etSellTotalPrice.setFocusable(false);
        etSellPrice.setFocusable(true);
        etSellPrice.requestFocus();
        etRemark.setFilters(new InputFilter[]{new CharLimitFilter(800, 300)});

        etSellPrice.addTextChangedListener(new SellTotalWatcher(this));
        // Each numeric input gets its own watcher. The quantity watcher trims decimals and
        // recomputes the total and maximum limit.
        etSellNumber.addTextChangedListener(new AmountTextWatcher(this));
        etMaxLimit.addTextChangedListener(new MaxLimitWatcher(this));
        etMinLimit.addTextChangedListener(new MinLimitWatcher(this));
    }

    @Override
    protected void onInitData() {
        // Runs the login and balance check, then passes refresh as true so a request for the fiat
        // list is always made here, even when moneyList is filled.
        checkLoginAndOtc();
        loadMoneyList(true);
        // The cached fiat JSON gives the labels a value at once. showFiatMoney falls back to CNY
        // when this parse yields null.
        fiatMoney = JsonUtil.fromJson2(LocalSp.getInstance(getContext()).getOTCCurrencyJson(), OTCMoneyResult.class);
        showFiatMoney(fiatMoney);
        LocalSp.getInstance(getContext()).getOTCCurrencyList(new CurrencyListCallback(this));
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the login and OTC check on every resume, not only at first data load.
        checkLoginAndOtc();
    }

    /**
     * All five labels show the same code, either from fiatMoney or the fixed CNY.
     */
    void showFiatMoney(OTCMoneyResult fiatMoney) {
        if (fiatMoney != null) {
            tvUseFaitOne.setText(fiatMoney.getMoney());
            tvUseFaitTwo.setText(fiatMoney.getMoney());
            tvUseFaitThree.setText(fiatMoney.getMoney());
            tvUseFaitFour.setText(fiatMoney.getMoney());
            tvUseFaitFive.setText(fiatMoney.getMoney());
        } else {
            tvUseFaitOne.setText("CNY");
            tvUseFaitTwo.setText("CNY");
            tvUseFaitThree.setText("CNY");
            tvUseFaitFour.setText("CNY");
            tvUseFaitFive.setText("CNY");
        }
    }


    /**
     * With refresh false and a non-empty cached list, the picker opens without a request.
     * Otherwise loading is shown and MoneyListCallback receives the flag. For example, tapping
     * tvUseFaitOne after a loaded list opens the picker from moneyList, while onInitData always
     * requests.
     */
    public void loadMoneyList(boolean refresh) {
        if (moneyList != null && moneyList.size() > 0 && !refresh) {
            showMoneyPicker();
        } else {
            ((ToolbarBaseActivity) getActivity()).showLoading();
            TradeBizApi.getInstance().getMoneyList(getContext(), new MoneyListCallback(this, refresh));
        }
    }

    /**
     * Requires a non-empty moneyList, which loadMoneyList ensures before calling. The start index
     * is the entry whose code equals tvUseFaitOne's text.
     */
    final void showMoneyPicker() {
        ArrayList<String> moneyNames = new ArrayList<>();
        for (int index = 0; index < moneyList.size(); index++) {
            moneyNames.add(moneyList.get(index).getMoney());
            if (StringUtil.valueOrDefault(tvUseFaitOne.getText()).equals(moneyList.get(index).getMoney())) {
                selectedMoneyIndex = index;
            }
        }
        DensityUtil.setBackgroundAlpha(getActivity(), 0.7f);
        WheelPicker.showOptionPicker(selectedMoneyIndex, getContext(), moneyNames, new MoneyItemClickListener(this), new PageScrollListener(this),
                R.layout.layout_bottom_wheel_option_white, R.color.pickerview_main_63, R.color.pickerview_main_e);
    }


    /**
     * Single handler for the views that AdvertSellFragment_ViewBinding gives click listeners,
     * chosen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSendAdvert:
                publishAdvert();
                break;
            case R.id.tvUseFaitOne:
                loadMoneyList(false);
                break;
            case R.id.llSellCurrency:
                // Same selection scheme as showMoneyPicker, built from currencyList and matched
                // against tvUseCurrency.
                ArrayList<String> currencyNames = new ArrayList<>();
                for (int index = 0; index < currencyList.size(); index++) {
                    currencyNames.add(currencyList.get(index).getCurrency());
                    if (StringUtil.valueOrDefault(tvUseCurrency.getText()).equals(currencyList.get(index).getCurrency())) {
                        selectedCurrencyIndex = index;
                    }
                }
                DensityUtil.setBackgroundAlpha(getActivity(), 0.7f);
                WheelPicker.showOptionPicker(selectedCurrencyIndex, getContext(), currencyNames, new CurrencyItemClickListener(this), new PageSelectListener(this),
                        R.layout.layout_bottom_wheel_option_white, R.color.pickerview_main_63, R.color.pickerview_main_e);
                break;
            case R.id.tvTotal:
                if (availableBalance != null) {
                    if (availableBalance.getAvailable() == null) {
                        // A balance object without an amount fills zero; with no balance object at
                        // all, the field is left as it is.
                        etSellNumber.setText("0");
                    } else {
                        // Truncates at sellNumberScale, so 1.23456789 becomes 1.234567 and the
                        // filled quantity is not rounded above the balance. Setting the text fires
                        // AmountTextWatcher, which recomputes the total.
                        BigDecimal num = availableBalance.getAvailable().setScale(sellNumberScale, BigDecimal.ROUND_DOWN);
                        etSellNumber.setText(num.toPlainString());
                    }
                }
                break;
            case R.id.llCheckPayType:
                // An empty list is taken as not yet loaded and triggers a fetch instead of the
                // popup.
                if (payTypes == null || payTypes.size() == 0) {
                    checkLoginWithAccount();
                } else {
                    OTCAdvertPayTypePop otcAdvertPayTypePop = OTCAdvertPayTypePop.create(getContext());
                    // The popup is anchored to tvUseCurrency and gets the shared payTypes list.
                    // onDismiss and buildAdvertJson later read that list's selection flags.
                    otcAdvertPayTypePop.show(getContext(), tvUseCurrency, payTypes);
                    otcAdvertPayTypePop.setOnDismissListener(this);
                }
                break;
            case R.id.ivMinHelp:
                CommonTipPop.create(getContext()).show(getContext(), tvUseFaitOne, getString(R.string.SendAdsSingleLow));
                break;
            case R.id.ivMaxHelp:
                CommonTipPop.create(getContext()).show(getContext(), tvUseFaitOne, getString(R.string.SendAdsSingleHigh));

                break;
        }
    }

    /**
     * The unchecked cast means the host activity must be a ToolbarBaseActivity.
     * AvailableBalanceLoader receives the outcome.
     */
    final void checkLoginAndOtc() {
        ((ToolbarBaseActivity) getActivity()).showLoading();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AvailableBalanceLoader(this));
    }

    private void checkLoginWithAccount() {
        ((ToolbarBaseActivity) getActivity()).showLoading();
        // Passes the stored OTC token and account id to PayListLoader along with the same login
        // check.
        String account = LocalSp.getInstance(getContext()).getOTCAccountToken();
        String accountUserId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new PayListLoader(this, account, accountUserId));
    }

    // Shows the selected pay types as a list separated by ideographic commas.
    @Override
    public void onDismiss() {
        // Clearing first makes each dismissal rebuild the text from scratch. Known type codes map
        // to localized names, and any other code is shown as is. With types A and B selected, the
        // loop yields A、B、 and the step below drops the final separator.
        tvPayTypeSelect.setText("");
        for (int index = 0; index < payTypes.size(); index++) {
            if (payTypes.get(index).isAdvertSelect()) {
                String supportText = StringUtil.valueOrDefault(tvPayTypeSelect.getText());
                String typeText = payTypes.get(index).getType();
                if (AddPayActivity.PayType.ALIPAY.name().equals(typeText)) {
                    typeText = getString(R.string.PaymentAlipay);
                } else if (AddPayActivity.PayType.WECHAT.name().equals(typeText)) {
                    typeText = getString(R.string.PaymentWeChat);
                } else if (AddPayActivity.PayType.BANK.name().equals(typeText)) {
                    typeText = getString(R.string.PaymentBankCard);
                } else if (AddPayActivity.PayType.PAYPAL.name().equals(typeText)) {
                    typeText = getString(R.string.PaymentPayPal);
                }
                tvPayTypeSelect.setText(supportText + typeText + "、");
            }
        }
        String supportText = StringUtil.valueOrDefault(tvPayTypeSelect.getText());
        // Each append ends in the separator, so this strip only happens when at least one type was
        // added. With nothing selected the label stays empty, which publishAdvert rejects.
        if (supportText.contains("、")) {
            tvPayTypeSelect.setText(supportText.substring(0, supportText.length() - 1));
        }
    }

    /**
     * Empties the five numeric inputs; the remark and the pay-type selection stay as they are.
     */
    final void clearInputs() {
        etSellPrice.setText("");
        etSellNumber.setText("");
        etSellTotalPrice.setText("");
        etMinLimit.setText("");
        etMaxLimit.setText("");
    }

    /**
     * Checks stop at the first failure, which shows a message. Each field is tested for empty
     * before its first BigDecimal parse. Example: price 7 and quantity 10 give a total of 70. If a
     * minimum limit of 100 passes the fiat minimum check, it then fails the total check.
     */
    private void publishAdvert() {
        EventTracker.onEvent(getContext(), "btn_PostAdSell_CreateAnAd");
        if (StringUtil.valueOrDefault(etSellPrice.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsEnterSellTradingPrice));
        } else if (StringUtil.valueOrDefault(etSellNumber.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsInputAmount));
        } else if (availableBalance == null || availableBalance.getAvailable() == null || new BigDecimal(StringUtil.valueOrDefault(etSellNumber.getText())).compareTo(availableBalance.getAvailable()) > 0) {
            ConfirmDialog.getInstance().show(getContext(), getStringById(R.string.TransferTransfer),
                    getStringById(R.string.SendAdsAvailableNotEnough), new OpenAssetTransferCallback(this));
        } else if (StringUtil.valueOrDefault(etMinLimit.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsInputSmallestAmount));
        } else if (StringUtil.valueOrDefault(etMaxLimit.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsInputLagestAmount));
        } else if (StringUtil.valueOrDefault(tvPayTypeSelect.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsChooseTransaction));
        } else if (new BigDecimal(StringUtil.valueOrDefault(etSellNumber.getText(), "0")).compareTo(currencyInfo.getTradeMinLimit()) < 0) {
            // stripTrailingZeros shortens the shown limit, so 0.0100 appears as 0.01, followed by
            // the currency code.
            ToastUtil.show(getString(R.string.SendAdsAmountLowerThan) + currencyInfo.getTradeMinLimit().stripTrailingZeros().toPlainString() + tvUseCurrency.getText());
        } else if (new BigDecimal(StringUtil.valueOrDefault(etMinLimit.getText(), "0")).compareTo(fiatMoney.getTradeMinLimit()) < 0) {
            // toBigInteger drops the fraction, so 100.50 is shown as 100.
            ToastUtil.show(getString(R.string.SendAdsSmallestAmountLowerTotal) + fiatMoney.getTradeMinLimit().toBigInteger());
        } else if (new BigDecimal(StringUtil.valueOrDefault(etSellTotalPrice.getText(), "0")).compareTo(new BigDecimal(StringUtil.valueOrDefault(etMinLimit.getText(), "0"))) < 0) {
            ToastUtil.show(getString(R.string.SendAdsSmallestAmountExceedTotal));
        } else if (new BigDecimal(StringUtil.valueOrDefault(etMaxLimit.getText(), "0")).compareTo(new BigDecimal(StringUtil.valueOrDefault(etSellTotalPrice.getText(), "0"))) > 0) {
            ToastUtil.show(getString(R.string.SendAdsLagestAmountExceedTotal));
        } else if (new BigDecimal(StringUtil.valueOrDefault(etSellTotalPrice.getText(), "0")).compareTo(fiatMoney.getSystemMaxLimit()) > 0) {
            ToastUtil.show(getString(R.string.SendAdsAmountHigherThan) + fiatMoney.getSystemMaxLimit().toBigInteger());
        } else if (new BigDecimal(StringUtil.valueOrDefault(etMinLimit.getText(), "0")).compareTo(new BigDecimal(StringUtil.valueOrDefault(etMaxLimit.getText()))) > 0) {
            ToastUtil.show(getString(R.string.SendAdsLargestAmountSmallestAmount));
        } else {
            ((ToolbarBaseActivity) getActivity()).showLoading();
            // Reached only when every check passed; AdvertPublishCallback receives the result.
            TradeBizApi.getInstance().otcSendAdvert(getContext(), buildAdvertJson(), new AdvertPublishCallback(this));
        }
    }

    /**
     * Called only after publishAdvert's checks, so each numeric field parses. The side is fixed to
     * SELL and money is the tvUseFaitOne label. payTypeList carries the raw type codes of selected
     * entries, not the localized names shown in tvPayTypeSelect.
     */
    private String buildAdvertJson() {
        String accountId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        JsonObject request = new JsonObject();
        request.addProperty("accountId", accountId);
        request.addProperty("stallSide", "SELL");
        request.addProperty("currency", StringUtil.valueOrDefault(tvUseCurrency.getText()));
        request.addProperty("money", StringUtil.valueOrDefault(tvUseFaitOne.getText()));
        request.addProperty("price", new BigDecimal(StringUtil.valueOrDefault(etSellPrice.getText())));
        request.addProperty("quantity", new BigDecimal(StringUtil.valueOrDefault(etSellNumber.getText())));
        request.addProperty("totalMoney", new BigDecimal(StringUtil.valueOrDefault(etSellTotalPrice.getText())));
        request.addProperty("minLimit", new BigDecimal(StringUtil.valueOrDefault(etMinLimit.getText())));
        request.addProperty("maxLimit", new BigDecimal(StringUtil.valueOrDefault(etMaxLimit.getText())));
        request.addProperty("remark", StringUtil.valueOrDefault(etRemark.getText()));
        JsonArray payTypeList = new JsonArray();
        for (int index = 0; index < payTypes.size(); index++) {
            if (payTypes.get(index).isAdvertSelect()) {
                payTypeList.add(payTypes.get(index).getType());
            }
        }
        request.add("payTypeList", payTypeList);
        return request.toString();
    }

    // Cuts the input to the given number of decimals and normalizes a leading "." or "0".
    final void limitDecimals(CharSequence s, EditText editText, int scale) {
        // When no decimals are allowed, text containing a dot is returned untouched and none of
        // the normalizing below runs.
        if (scale == 0) {
            if (s.toString().contains(".")) {
                return;
            }
        }
        if (s.toString().contains(".")) {
            // Counts the digits after the dot. With scale 6, 1.1234567 has 7, so it is cut to its
            // first 8 characters, 1.123456. setText re-enters the watcher with the trimmed text.
            if (s.length() - 1 - s.toString().indexOf(".") > scale) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + scale + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A lone dot becomes 0. with the cursor placed after it.
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // A leading zero not followed by a dot is reduced to 0 alone, so 05 becomes 0.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

}
