/*
 * Shows one currency's OTC balance. A caller launches it through start, which packs the symbol,
 * tip text, three amount strings and a precision into the Intent. initViews reads those extras
 * into fields. initData then cuts each amount down to the precision for display, loads the
 * currency logo and asks TradeBizApi for BUY and SELL stall data, each with its own callback.
 * initListeners wires the header's right text, the two buttons and the two rows to listener
 * objects that receive this activity. initData depends on the fields that initViews fills, so it
 * must run after it.
 */
package com.ex55.app.view.activity.otc;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StringUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;

public class OTCBalancesInfoActivity extends ToolbarBaseActivity {
    public static String symbolKey = "KEY_symbol";
    public static String tipKey = "KEY_tip";
    public static String totalKey = "KEY_total";
    public static String availableKey = "KEY_available";
    public static String inOrderKey = "KEY_inOrder";
    public static String currencyPrecisionKey = "KEY_currencyPrecision";

    private String total;
    private String available;
    private String inOrder;
    private String tip;
    private int currencyPrecision;

    String symbol;
    TextView tvSymbolName;
    TextView tvSymbolNameTip;
    TextView tvBalancesTotal;
    TextView tvBalancesAvailable;
    TextView tvBalancesInOrder;

    TextView tvTradeOTCBuy;
    TextView tvTradeOTCSell;


    SimpleDraweeView sdvBalancesLogo;

    Button btnBalancesTransfer;
    Button btnBalancesOTCTrade;

    LinearLayout llOTCTradeBuy;
    LinearLayout llOTCTradeSell;

    CommonHeaderView tradeCommonHeader;


    @Override
    protected void initListeners() {
        tradeCommonHeader.getRightTextView().setOnClickListener(new BalancesHistoryClickListener(this));
        llOTCTradeBuy.setOnClickListener(new BalancesMainExitListener(this));
        llOTCTradeSell.setOnClickListener(new BalancesMainCloseListener(this));
        btnBalancesTransfer.setOnClickListener(new BalancesTransferClickListener(this));
        btnBalancesOTCTrade.setOnClickListener(new BalancesMainOpenListener(this));
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        symbol = intent.getStringExtra(symbolKey);
        total = intent.getStringExtra(totalKey);
        available = intent.getStringExtra(availableKey);
        inOrder = intent.getStringExtra(inOrderKey);
        tip = intent.getStringExtra(tipKey);
        // If the precision extra is missing it becomes 0, and initData then cuts every amount to a
        // whole number, e.g. "7.99" shows as "7".
        currencyPrecision = intent.getIntExtra(currencyPrecisionKey,0);
        tradeCommonHeader.setTitle(getStringById(R.string.AssetsRecords));
    }

    @Override
    protected void initData() {
        LocalSp.getInstance(getContext()).getAccountToken();
        tvSymbolName.setText(symbol);
        tvSymbolNameTip.setText(tip);

        // Each amount passes through valueOrDefault with "0" as the fallback before parsing, and
        // any non-numeric string that reaches new BigDecimal throws NumberFormatException and
        // stops initData.
        String totalS = StringUtil.valueOrDefault(total,"0");
        // ROUND_DOWN cuts digits off instead of rounding, so a shown amount never exceeds the
        // stored one. With precision 4, "12.34567" becomes 12.3456, and "5.10000" becomes 5.1000
        // and then 5.1 after stripTrailingZeros.
        BigDecimal decTotal = new BigDecimal(totalS).setScale(currencyPrecision, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        // toPlainString is needed because stripTrailingZeros can leave a negative scale: "100"
        // becomes 1E+2, which toPlainString prints back as "100".
        tvBalancesTotal.setText(decTotal.toPlainString());

        String availableS = StringUtil.valueOrDefault(available,"0");
        BigDecimal decAvailable = new BigDecimal(availableS).setScale(currencyPrecision, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        tvBalancesAvailable.setText(decAvailable.toPlainString());

        String inOrderS = StringUtil.valueOrDefault(inOrder,"0");
        BigDecimal decInOrder = new BigDecimal(inOrderS).setScale(currencyPrecision, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        tvBalancesInOrder.setText(decInOrder.toPlainString());

        sdvBalancesLogo.setImageURI(LocalSp.getInstance(getContext()).getCurrencyImage2x(symbol));

        // The BUY and SELL stalls are requested one after the other without waiting, each with a
        // separate callback object that holds this activity.
        TradeBizApi.getInstance().getOTCStall(getContext(),"BUY",symbol,new OTCBalancesPriceCallback(this));
        TradeBizApi.getInstance().getOTCStall(getContext(),"SELL",symbol,new OTCBalancesPriceCallback2(this));
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_otc_balances_info);
    }


    /**
     * Extras go under the same public keys that initViews reads. The total, available and inOrder
     * amounts travel as strings and are parsed only in initData.
     */
    public static void start(Context context, String symbol,String tip,String total,String available,String inOrder,int precision) {
        Intent intent = new Intent(context, OTCBalancesInfoActivity.class);
        intent.putExtra(symbolKey, symbol);
        intent.putExtra(tipKey, tip);
        intent.putExtra(totalKey, total);
        intent.putExtra(availableKey, available);
        intent.putExtra(inOrderKey, inOrder);
        intent.putExtra(currencyPrecisionKey, precision);
        context.startActivity(intent);
    }

}
