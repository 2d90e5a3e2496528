/*
 * Fills three tiles with the first three trading pairs of a JSON list passed in the fragment
 * arguments, showing each pair's name, last price, percent change and an approximate value in the
 * user's currency. initView parses the list and sets a bundled font. A CountDownTimer started in
 * onInitData and onResume, and cancelled in onPause, calls refreshSymbolNames on each tick. That
 * method rewrites the names of pairs 0 to 2 and passes a LeftSymbolInfoCallback to LocalSp's
 * market list lookup; bindSymbol writes the price, percent and currency text for one tile index
 * and colours it by the sign of the change.
 */
package com.ex55.app.view.fragment.markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.FrontSymbolListResult;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.util.currency.CurrencyConverter;

import java.math.BigDecimal;
import java.util.List;

public class HorizontalLeftFragment extends BaseFragment {

    /**
     * Indexed 0 to 2 in left, middle, right order, matching symbols 0 to 2; all five arrays are
     * filled by HorizontalLeftFragment_ViewBinding.
     */
    LinearLayout[] llMarketInfo;
    TextView[] tvSymbolName;
    TextView[] tvSymbolPrice;
    TextView[] tvSymbolPercent;
    TextView[] tvSymbolCurrency;
    /**
     * Parsed once in initView; if it is null, refreshSymbolNames does nothing.
     */
    List<FrontSymbolListResult> symbols;
    private Context context;

    // Refreshes the pair names every 3 seconds for up to one day
    private CountDownTimer countdownTimer = new CountDownTimer(1 * 3600 * 24 * 1000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
            refreshSymbolNames();
        }

        @Override
        public void onFinish() {
        }
    };
    String exchangeA = "";
    String exchangeB = "";
    String exchangeC = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_left;
    }

    @Override
    protected void bindListeners() {
        // Each tile gets its own listener class holding this fragment.
        llMarketInfo[0].setOnClickListener(new LeftPair1ClickListener(this));
        llMarketInfo[1].setOnClickListener(new LeftPair2ClickListener(this));
        llMarketInfo[2].setOnClickListener(new LeftPair3ClickListener(this));
    }

    @Override
    protected void initView() {
        context = getContext();

        // Requires the fragment to be created with arguments holding the pair list JSON under this
        // key.
        String json = getArguments().getString("HorizontalListJson");
        symbols = JsonUtil.fromJsonList(json, new LeftSymbolListTypeToken(this).getType());

        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "Yantramanav-Medium.ttf");
        tvSymbolName[0].setTypeface(typeface);
        tvSymbolName[1].setTypeface(typeface);
        tvSymbolName[2].setTypeface(typeface);
        tvSymbolPrice[0].setTypeface(typeface);
        tvSymbolPrice[1].setTypeface(typeface);
        tvSymbolPrice[2].setTypeface(typeface);
        tvSymbolPercent[0].setTypeface(typeface);
        tvSymbolPercent[1].setTypeface(typeface);
        tvSymbolPercent[2].setTypeface(typeface);
        tvSymbolCurrency[0].setTypeface(typeface);
        tvSymbolCurrency[1].setTypeface(typeface);
        tvSymbolCurrency[2].setTypeface(typeface);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onInitData() {
        countdownTimer.start();
    }

    @SuppressLint("SetTextI18n")
    final void refreshSymbolNames() {

        if (symbols == null) {
            return;
        }

        // Each slot has its own try, so a list shorter than three (e.g. two entries, where get(2)
        // throws) only skips that slot; a skipped or null-symbol slot keeps its previous name.
        try {
            if (symbols.get(0).getSymbol() != null) {
                this.tvSymbolName[0].setText(symbols.get(0).getExCurrency() + "/" + symbols.get(0).getBaseCurrency());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (symbols.get(1).getSymbol() != null) {
                this.tvSymbolName[1].setText(symbols.get(1).getExCurrency() + "/" + symbols.get(1).getBaseCurrency());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (symbols.get(2).getSymbol() != null) {
                this.tvSymbolName[2].setText(symbols.get(2).getExCurrency() + "/" + symbols.get(2).getBaseCurrency());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every tick, after the names are written, even when no name changed.
        LocalSp.getInstance(getContext()).getMarketsList(new LeftSymbolInfoCallback(this));
    }

    /**
     * Package-private so other classes in this package can call it with a tile index 0 to 2. A
     * null result shows -- in price, percent and currency; a result with a null last price leaves
     * the tile unchanged.
     */
    @SuppressLint("SetTextI18n")
    final void bindSymbol(int index, SymbolInfoListResult symbolInfoListResult) {
        if (symbolInfoListResult == null) {
            tvSymbolPrice[index].setText("--");
            tvSymbolPercent[index].setText("--");
            tvSymbolCurrency[index].setText("--");
            return;
        }

        BigDecimal last = symbolInfoListResult.getLast();
        if (last == null) {
            return;
        }
        BigDecimal raise = symbolInfoListResult.getPercent();
        String symbol = symbolInfoListResult.getSymbol();

        // The scale of the pair's configured price step sets the decimal places used for the
        // currency conversion.
        int scale = LocalSp.getInstance(getContext()).getMarketPriceSize(symbol).scale();
        // A zero price shows -- instead of 0; otherwise trailing zeros are dropped, so 12.3400
        // shows as 12.34.
        if (last.doubleValue() != 0){
            tvSymbolPrice[index].setText(last.stripTrailingZeros().toPlainString());
        }else {
            tvSymbolPrice[index].setText("--");
        }

        // The converted value is written even when the price is zero.
        tvSymbolCurrency[index].setText("≈ " + CurrencyConverter.convert(getContext(), TradingPairFormatter.getQuoteCurrency(symbol), last, scale) + " " + LocalSp.getInstance(getContext()).getCurrencyType());
        if (raise != null) {

            // percent is a fraction: 0.0512345 times 100 is 5.12345, rounded half up to 5.12 and
            // shown as +5.12% in the begin colour; negative values carry their own minus sign and
            // the end colour, and zero shows 0.00% in the default colour.
            if (raise.doubleValue() > 0) {
                tvSymbolPercent[index].setText("+" + raise.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                tvSymbolPrice[index].setTextColor(LocalSp.getInstance(getContext()).getBeginColor());
                tvSymbolPercent[index].setTextColor(LocalSp.getInstance(getContext()).getBeginColor());
            } else if (raise.doubleValue() < 0) {
                tvSymbolPercent[index].setText(raise.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                tvSymbolPrice[index].setTextColor(LocalSp.getInstance(getContext()).getEndColor());
                tvSymbolPercent[index].setTextColor(LocalSp.getInstance(getContext()).getEndColor());
            } else {
                tvSymbolPercent[index].setText(raise.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
                tvSymbolPrice[index].setTextColor(LocalSp.getInstance(getContext()).getDefaultColor());
                tvSymbolPercent[index].setTextColor(LocalSp.getInstance(getContext()).getDefaultColor());
            }
        } else {
            tvSymbolPercent[index].setText("--");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countdownTimer != null) {
            // Stops ticks while paused so the tiles are not refreshed in the background.
            countdownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countdownTimer != null) {
            // start restarts the full day-long countdown each time the fragment resumes.
            countdownTimer.start();
        }
    }

}
