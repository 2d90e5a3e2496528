/*
 * Builds and submits a buy advert: the user picks a currency and a money from wheel pickers, types
 * the price, quantity, per-order limits and a remark, and chooses pay types in a popup. Loading
 * the money list, checking the OTC login and sending the advert each go through TradeBizApi with a
 * callback object, after the host activity's loading indicator is shown. onDismiss turns the
 * selected pay types into the label text. publishAdvert checks the inputs against the selected
 * currency and money limits before buildAdvertJson serialises the same fields. The fields hold the
 * chosen items, the cached lists and the last picker positions shared by these steps.
 */
package com.ex55.app.view.fragment.otc;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.model.entity.res.OTCMoneyResult;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.CharLimitFilter;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.d.picker.WheelPicker;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.activity.otc.AddPayActivity;
import com.ex55.app.view.widget.pop.CommonTipPop;
import com.ex55.app.view.widget.pop.OTCAdvertPayTypePop;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import analytics.event.tracking.EventTracker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdvertBuyFragment extends BaseFragment implements PopupWindow.OnDismissListener {
    EditText etBuyNumber;
    EditText etBuyPrice;
    EditText etBuyTotalPrice;
    EditText etMaxLimit;
    EditText etMinLimit;
    EditText etRemark;
    ImageView ivMaxHelp;
    ImageView ivMinHelp;
    /**
     * Money side of the advert, restored from stored JSON in onInitData; publishAdvert reads its
     * trade minimum and system maximum.
     */
    OTCMoneyResult selectedMoney;
    /**
     * Currency whose trade minimum bounds the quantity in publishAdvert; it must be set before an
     * advert is sent.
     */
    OTCCurrencyListResult selectedCurrency;
    /**
     * Lists backing the two wheel pickers; loadMoneyList requests moneyList again while it is null
     * or empty.
     */
    List<OTCMoneyResult> moneyList;
    List<OTCCurrencyListResult> currencyList;
    TextView tvCurrency;
    TextView tvPayTypeSelect;
    TextView tvUseCurrency;
    TextView tvUseFaitFive;
    TextView tvUseFaitFour;
    TextView tvUseFaitOne;
    TextView tvUseFaitThree;
    TextView tvUseFaitTwo;
    int priceScale = 6;
    int totalScale = 6;
    /**
     * Last positions in the currency and money pickers; before a picker opens, each moves to the
     * entry matching the current label, and keeps its old value when none matches.
     */
    int currencyIndex = 0;
    int moneyIndex = 0;
    /**
     * Label shown for the currency until another one is picked.
     */
    private String defaultCurrency = "ETH";
    /**
     * Starts empty rather than null, so buildAdvertJson and onDismiss can loop over it at any
     * time; the llCheckPayType tap treats an empty list as not loaded yet.
     */
    List<OTCPayType> payTypes = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advert_buy;
    }

    @Override
    protected void initView() {
        EventTracker.onEvent(getContext(), "pl_PostAdBuy");
        this.tvUseCurrency.setText(this.defaultCurrency);
        this.tvCurrency.setText(this.defaultCurrency);
        // The total can't be typed into or focused, so its value has to be set from code.
        this.etBuyTotalPrice.setEnabled(false);
        this.etBuyTotalPrice.setFocusable(false);
        this.etBuyPrice.setFocusable(true);
        this.etBuyPrice.requestFocus();
        this.etRemark.setFilters(new InputFilter[]{new CharLimitFilter(800, 300)});
        // Each numeric field gets its own watcher object that holds this fragment.
        this.etBuyPrice.addTextChangedListener(new PriceTextWatcher(this));
        this.etBuyNumber.addTextChangedListener(new BuyNumberTextWatcher(this));
        this.etMaxLimit.addTextChangedListener(new MaxLimitTextWatcher(this));
        this.etMinLimit.addTextChangedListener(new MinLimitTextWatcher(this));
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void onInitData() {
        // isInit true forces a money-list request even when a list is already cached.
        loadMoneyList(true);
        // The stored money is applied at once, so the labels show it before the request returns;
        // if the stored JSON yields null, updateMoneyLabels falls back to CNY.
        this.selectedMoney = JsonUtil.fromJson2(LocalSp.getInstance(getContext()).getOTCCurrencyJson(), OTCMoneyResult.class);
        updateMoneyLabels(this.selectedMoney);
        // The currency list is delivered to a callback that holds this fragment, not returned.
        LocalSp.getInstance(getContext()).getOTCCurrencyList(new CurrencyListCallback3(this));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Both help icons show their tip popup anchored at tvCurrency.
            case R.id.ivMaxHelp:
                CommonTipPop.create(getContext()).show(getContext(), this.tvCurrency, getString(R.string.SendAdsSingleHigh));
                return;
            case R.id.ivMinHelp:
                CommonTipPop.create(getContext()).show(getContext(), this.tvCurrency, getString(R.string.SendAdsSingleLow));
                return;
            case R.id.llBuyCurrency:
                ArrayList<String> advertCurrencyList = new ArrayList();
                for (int i = 0; i < this.currencyList.size(); i++) {
                    advertCurrencyList.add(this.currencyList.get(i).getCurrency());
                    // currencyIndex ends at the last entry equal to the shown currency, so the
                    // picker opens on it.
                    if (StringUtil.valueOrDefault(this.tvUseCurrency.getText()).equals(this.currencyList.get(i).getCurrency())) {
                        this.currencyIndex = i;
                    }
                }
                WheelPicker.showOptionPicker(this.currencyIndex, getContext(), advertCurrencyList, new CurrencyItemClickListener2(this), new AdvertBuyDummyListener(this), R.layout.layout_bottom_wheel_option_white, R.color.pickerview_main_63, R.color.pickerview_main_e);
                return;
            case R.id.llCheckPayType:
                // With no pay types loaded, the tap starts verifyOtcLogin instead of opening the
                // popup, because the popup needs a filled list.
                if (this.payTypes == null || this.payTypes.size() == 0) {
                    verifyOtcLogin();
                    return;
                }
                OTCAdvertPayTypePop advertPop = OTCAdvertPayTypePop.create(getContext());
                advertPop.show(getContext(), this.tvUseCurrency, this.payTypes);
                // Registering this fragment as dismiss listener makes onDismiss rebuild the pay
                // type label from the current isAdvertSelect flags.
                advertPop.setOnDismissListener(this);
                return;
            case R.id.tvSendAdvert:
                publishAdvert();
                return;
            // Tapping the money label opens the picker, requesting the list first only if none is
            // cached.
            case R.id.tvUseFaitOne:
                loadMoneyList(false);
                return;
            default:
                return;
        }
    }

    private void verifyOtcLogin() {
        ((ToolbarBaseActivity) getActivity()).showLoading();
        // Token and account id are read before the request and handed to the callback together
        // with this fragment.
        final String token = LocalSp.getInstance(getContext()).getOTCAccountToken();
        final String accountId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AdvertPayListCallback(this, token, accountId));
    }

    /**
     * Empties the five amount inputs; the remark and the selections stay as they are.
     */
    final void clearPriceInputs() {
        this.etBuyPrice.setText("");
        this.etBuyNumber.setText("");
        this.etBuyTotalPrice.setText("");
        this.etMinLimit.setText("");
        this.etMaxLimit.setText("");
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; the request is sent
     * only when every check passes. The emptiness checks come first, so the later BigDecimal
     * parsing sees non-empty text.
     */
    private void publishAdvert() {
        EventTracker.onEvent(getContext(), "btn_PostAdBuy_CreateAnAd");
        if (StringUtil.valueOrDefault(this.etBuyPrice.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsEnterTradingPrice));
        } else if (StringUtil.valueOrDefault(this.etBuyNumber.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsEnterQuantity));
        } else if (StringUtil.valueOrDefault(this.etMinLimit.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsInputSmallestAmount));
        } else if (StringUtil.valueOrDefault(this.etMaxLimit.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsInputLagestAmount));
        } else if (StringUtil.valueOrDefault(this.tvPayTypeSelect.getText()).isEmpty()) {
            ToastUtil.show(getString(R.string.SendAdsChooseTransaction));
        } else if (new BigDecimal(StringUtil.valueOrDefault(this.etBuyNumber.getText(), "0")).compareTo(this.selectedCurrency.getTradeMinLimit()) < 0) {
            ToastUtil.show(getString(R.string.SendAdsBuyAmountLowerThan) + this.selectedCurrency.getTradeMinLimit().stripTrailingZeros().toPlainString() + this.tvUseCurrency.getText());
        } else if (new BigDecimal(StringUtil.valueOrDefault(this.etMinLimit.getText(), "0")).compareTo(this.selectedMoney.getTradeMinLimit()) < 0) {
            ToastUtil.show(getString(R.string.SendAdsSmallestAmountLowerTotal) + this.selectedMoney.getTradeMinLimit().toBigInteger());
        } else if (new BigDecimal(StringUtil.valueOrDefault(this.etBuyTotalPrice.getText(), "0")).compareTo(new BigDecimal(StringUtil.valueOrDefault(this.etMinLimit.getText(), "0"))) < 0) {
            ToastUtil.show(getString(R.string.SendAdsSmallestAmountExceedTotal) + this.selectedMoney.getTradeMinLimit().toBigInteger());
        } else if (new BigDecimal(StringUtil.valueOrDefault(this.etMaxLimit.getText(), "0")).compareTo(new BigDecimal(StringUtil.valueOrDefault(this.etBuyTotalPrice.getText(), "0"))) > 0) {
            ToastUtil.show(getString(R.string.SendAdsLagestAmountExceedTotal));
        } else if (new BigDecimal(StringUtil.valueOrDefault(this.etBuyTotalPrice.getText(), "0")).compareTo(this.selectedMoney.getSystemMaxLimit()) > 0) {
            ToastUtil.show(getString(R.string.SendAdsAmountHigherThan) + this.selectedMoney.getSystemMaxLimit().toBigInteger());
        } else if (new BigDecimal(StringUtil.valueOrDefault(this.etMinLimit.getText(), "0")).compareTo(new BigDecimal(StringUtil.valueOrDefault(this.etMaxLimit.getText()))) > 0) {
            ToastUtil.show(getString(R.string.SendAdsLargestAmountSmallestAmount));
        } else {
            ((ToolbarBaseActivity) getActivity()).showLoading();
            // The JSON is built only after all checks have passed, so its BigDecimal parsing meets
            // non-empty fields.
            TradeBizApi.getInstance().otcSendAdvert(getContext(), buildAdvertJson(), new AdvertSubmitCallback(this));
        }
    }

    /**
     * Numeric fields are added as BigDecimal so they serialise as JSON numbers, the money comes
     * from the first money label, and stallSide is always BUY.
     */
    private String buildAdvertJson() {
        String accountId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", accountId);
        jsonObject.addProperty("stallSide", "BUY");
        jsonObject.addProperty("currency", StringUtil.valueOrDefault(this.tvUseCurrency.getText()));
        jsonObject.addProperty("money", StringUtil.valueOrDefault(this.tvUseFaitOne.getText()));
        jsonObject.addProperty("price", new BigDecimal(StringUtil.valueOrDefault(this.etBuyPrice.getText())));
        jsonObject.addProperty("quantity", new BigDecimal(StringUtil.valueOrDefault(this.etBuyNumber.getText())));
        jsonObject.addProperty("totalMoney", new BigDecimal(StringUtil.valueOrDefault(this.etBuyTotalPrice.getText())));
        jsonObject.addProperty("minLimit", new BigDecimal(StringUtil.valueOrDefault(this.etMinLimit.getText())));
        jsonObject.addProperty("maxLimit", new BigDecimal(StringUtil.valueOrDefault(this.etMaxLimit.getText())));
        jsonObject.addProperty("remark", StringUtil.valueOrDefault(this.etRemark.getText()));
        // payTypeList holds the raw type codes of the selected pay types only, in list order; with
        // none selected it is an empty array.
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < this.payTypes.size(); i++) {
            if (this.payTypes.get(i).isAdvertSelect()) {
                jsonArray.add(this.payTypes.get(i).getType());
            }
        }
        jsonObject.add("payTypeList", jsonArray);
        return jsonObject.toString();
    }

    // Keeps at most `scale` decimals, turns "." into "0." and drops leading zeros.
    final void limitDecimalInput(CharSequence s, EditText editText, int scale) {
        // With scale 0 and a dot present, nothing is changed. Example at scale 2: "1.234" has 3
        // digits after the dot at index 1, so it is cut to subSequence(0, 4) = "1.23" and the
        // cursor moves to the end.
        if (scale != 0 || !s.toString().contains(".")) {
            if (s.toString().contains(".") && (s.length() - 1) - s.toString().indexOf(".") > scale) {
                s = s.toString().subSequence(0, (s.toString().indexOf(".") + scale) + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
            // A lone "." becomes "0." and the cursor is placed after the dot.
            if (s.toString().trim().equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            // A leading 0 followed by anything but a dot is cut back to the single "0", so "07"
            // becomes "0", while "0.5" is left alone.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    /**
     * Writes the same money code into all five unit labels and falls back to CNY when no money is
     * known.
     */
    void updateMoneyLabels(OTCMoneyResult data) {
        if (data != null) {
            this.tvUseFaitOne.setText(data.getMoney());
            this.tvUseFaitTwo.setText(data.getMoney());
            this.tvUseFaitThree.setText(data.getMoney());
            this.tvUseFaitFour.setText(data.getMoney());
            this.tvUseFaitFive.setText(data.getMoney());
            return;
        }
        this.tvUseFaitOne.setText("CNY");
        this.tvUseFaitTwo.setText("CNY");
        this.tvUseFaitThree.setText("CNY");
        this.tvUseFaitFour.setText("CNY");
        this.tvUseFaitFive.setText("CNY");
    }

    public void loadMoneyList(boolean isInit) {
        // A request is made on the initial load or when nothing is cached; otherwise the picker
        // opens straight from the cache. isInit is passed on to the callback.
        if (this.moneyList == null || this.moneyList.size() <= 0 || isInit) {
            ((ToolbarBaseActivity) getActivity()).showLoading();
            TradeBizApi.getInstance().getMoneyList(getContext(), new AdvertMoneyListCallback(this, isInit));
            return;
        }
        showMoneyPicker();
    }

    final void showMoneyPicker() {
        ArrayList<String> advertMoneyList = new ArrayList();
        for (int i = 0; i < this.moneyList.size(); i++) {
            advertMoneyList.add(this.moneyList.get(i).getMoney());
            // moneyIndex follows the entry matching the first money label, so the picker opens on
            // the current money.
            if (StringUtil.valueOrDefault(this.tvUseFaitOne.getText()).equals(this.moneyList.get(i).getMoney())) {
                this.moneyIndex = i;
            }
        }
        WheelPicker.showOptionPicker(this.moneyIndex, getContext(), advertMoneyList, new MoneyItemClickListener2(this), new AdvertBuyIgnoreListener(this), R.layout.layout_bottom_wheel_option_white, R.color.pickerview_main_63, R.color.pickerview_main_e);
    }

    // Lists the selected pay types, separated by "、".
    @Override
    public void onDismiss() {
        // The label is rebuilt from scratch each time. Known type codes map to localized names and
        // any other code is shown as it is; with ALIPAY and BANK selected, each localized name is
        // followed by "、" and the check below drops the trailing separator.
        this.tvPayTypeSelect.setText("");
        for (int i = 0; i < this.payTypes.size(); i++) {
            if (this.payTypes.get(i).isAdvertSelect()) {
                String payText = StringUtil.valueOrDefault(this.tvPayTypeSelect.getText());
                String type = this.payTypes.get(i).getType();
                if (AddPayActivity.PayType.ALIPAY.name().equals(type)) {
                    type = getString(R.string.PaymentAlipay);
                } else if (AddPayActivity.PayType.WECHAT.name().equals(type)) {
                    type = getString(R.string.PaymentWeChat);
                } else if (AddPayActivity.PayType.BANK.name().equals(type)) {
                    type = getString(R.string.PaymentBankCard);
                } else if (AddPayActivity.PayType.PAYPAL.name().equals(type)) {
                    type = getString(R.string.PaymentPayPal);
                }
                this.tvPayTypeSelect.setText(payText + type + "、");
            }
        }
        String payTypeList = StringUtil.valueOrDefault(this.tvPayTypeSelect.getText());
        // Only the last character is removed; with nothing selected the label stays empty.
        if (payTypeList.contains("、")) {
            this.tvPayTypeSelect.setText(payTypeList.substring(0, payTypeList.length() - 1));
        }
    }
}
