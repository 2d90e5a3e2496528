/*
 * Fills three tiles with the fourth to sixth trading pairs of a JSON list passed in the fragment
 * arguments, so tile 0 shows pair 3, tile 1 pair 4 and tile 2 pair 5. Each tile shows a name, last
 * price, percent change and an approximate value in the user's currency. initView parses the list
 * and sets a bundled font. A CountDownTimer started in onInitData and onResume, and cancelled in
 * onPause, calls refreshSymbolNames on each tick; that method writes the names, blanks tiles that
 * have no pair, and passes a RightSymbolInfoCallback to LocalSp's market list lookup. bindSymbol
 * writes the price, percent and currency text for one tile and colours it by the sign of the
 * change.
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

public class HorizontalRightFragment extends BaseFragment {

    /**
     * Tile arrays indexed 0 to 2 in the order set by the view binding; tile i shows pair i + 3.
     */
    LinearLayout[] llMarketInfo;
    TextView[] tvSymbolName;
    TextView[] tvSymbolPrice;
    TextView[] tvSymbolPercent;
    TextView[] tvSymbolCurrency;
    /**
     * Parsed once in initView; the list needs at least six entries for all three tiles to fill.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_right;
    }

    @Override
    protected void bindListeners() {
        // Listener numbers 4 to 6 line up with pairs 3 to 5.
        llMarketInfo[0].setOnClickListener(new RightPair4ClickListener(this));
        llMarketInfo[1].setOnClickListener(new RightPair5ClickListener(this));
        llMarketInfo[2].setOnClickListener(new RightPair6ClickListener(this));
    }

    @Override
    protected void initView() {
        context = getContext();

        // Reads the same argument key as the left fragment, so both can be given the same list.
        String json = getArguments().getString("HorizontalListJson");
        symbols = JsonUtil.fromJsonList(json, new RightSymbolListTypeToken(this).getType());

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

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @SuppressLint("SetTextI18n")
    final void refreshSymbolNames() {
        if (symbols == null) {
            return;
        }

        // A list with fewer than six entries throws here; e.g. with four entries get(4) and get(5)
        // fail, and those tiles are blanked rather than left stale.
        try {
            if (symbols.get(3).getSymbol() != null) {
                this.tvSymbolName[0].setText(symbols.get(3).getExCurrency() + "/" + symbols.get(3).getBaseCurrency());
            } else {
                // A pair without a symbol also has all four texts cleared, so the tile looks
                // empty.
                this.tvSymbolName[0].setText("");
                this.tvSymbolPrice[0].setText("");
                this.tvSymbolPercent[0].setText("");
                this.tvSymbolCurrency[0].setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.tvSymbolName[0].setText("");
            this.tvSymbolPrice[0].setText("");
            this.tvSymbolPercent[0].setText("");
            this.tvSymbolCurrency[0].setText("");
        }
        try {
            if (symbols.get(4).getSymbol() != null) {
                this.tvSymbolName[1].setText(symbols.get(4).getExCurrency() + "/" + symbols.get(4).getBaseCurrency());
            } else {
                this.tvSymbolName[1].setText("");
                this.tvSymbolPrice[1].setText("");
                this.tvSymbolPercent[1].setText("");
                this.tvSymbolCurrency[1].setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.tvSymbolName[1].setText("");
            this.tvSymbolPrice[1].setText("");
            this.tvSymbolPercent[1].setText("");
            this.tvSymbolCurrency[1].setText("");
        }
        try {
            if (symbols.get(5).getSymbol() != null) {
                this.tvSymbolName[2].setText(symbols.get(5).getExCurrency() + "/" + symbols.get(5).getBaseCurrency());
            } else {
                this.tvSymbolName[2].setText("");
                this.tvSymbolPrice[2].setText("");
                this.tvSymbolPercent[2].setText("");
                this.tvSymbolCurrency[2].setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.tvSymbolName[2].setText("");
            this.tvSymbolPrice[2].setText("");
            this.tvSymbolPercent[2].setText("");
            this.tvSymbolCurrency[2].setText("");
        }
        // Called on every tick, after the names are written.
        LocalSp.getInstance(getContext()).getMarketsList(new RightSymbolInfoCallback(this));
    }

    /**
     * Package-private so classes in this package can call it with tile index 0 to 2. Unlike the
     * left fragment, a null result leaves the tile unchanged instead of showing --, and a null
     * last price does the same.
     */
    @SuppressLint("SetTextI18n")
    final void bindSymbol(int index, SymbolInfoListResult symbolInfoListResult) {
        if (symbolInfoListResult == null) {
            return;
        }

        BigDecimal last = symbolInfoListResult.getLast();
        if (last == null) {
            return;
        }
        BigDecimal raise = symbolInfoListResult.getPercent();
        String symbol = symbolInfoListResult.getSymbol();

        // The scale of the pair's configured price step is used as the decimal places for the
        // currency conversion.
        int scale = LocalSp.getInstance(getContext()).getMarketPriceSize(symbol).scale();
        // Zero shows --; otherwise 0.05000 shows as 0.05 after trailing zeros are stripped.
        if (last.doubleValue() != 0){
            tvSymbolPrice[index].setText(last.stripTrailingZeros().toPlainString());
        }else {
            tvSymbolPrice[index].setText("--");
        }

        tvSymbolCurrency[index].setText("≈ " + CurrencyConverter.convert(getContext(), TradingPairFormatter.getQuoteCurrency(symbol), last, scale) + " " + LocalSp.getInstance(getContext()).getCurrencyType());
        // With a null percent the percent text keeps its old value, whereas the left fragment
        // writes --.
        if (raise != null) {

            // percent is a fraction: -0.031 times 100 is -3.100, rounded to -3.10 and shown as
            // -3.10% in the end colour; positive values get a + prefix and the begin colour, and
            // zero shows 0.00% in the default colour.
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
        }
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
