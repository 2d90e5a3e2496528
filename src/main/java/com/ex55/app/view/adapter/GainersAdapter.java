/*
 * Shows at most five symbols from a caller-supplied list as rows with the pair name, last price
 * and percent change. The change badge is colored by comparing the stored begin color with
 * AppConstants.colorError. Tapping a row saves that symbol as the selected trade coin in LocalSp
 * and then calls the OnSelectListener, if one is set. A touch-down on a row asks its parent not to
 * intercept, and the touch listener returns false so the click still fires. The list is kept by
 * reference, so changes the caller makes show up on the next bind.
 */
package com.ex55.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.SymbolInfoListResult;
import com.ex55.app.model.info.LocalSp;

import java.math.BigDecimal;
import java.util.List;

import static java.math.BigDecimal.ROUND_HALF_UP;

public class GainersAdapter extends RecyclerView.Adapter<GainersAdapter.GainersHolder> {
    Context context;
    boolean expanded;
    OnSelectListener listener;
    /**
     * 交易对List
     */
    private List<SymbolInfoListResult> symbols;

    public GainersAdapter(Context context, List<SymbolInfoListResult> symbols) {
        this.context = context;
        this.symbols = symbols;
    }

    @Override
    public int getItemCount() {
        // The count is capped at five: 8 symbols give 5 rows and 3 symbols give 3.
        if (symbols.size() >= 5){
            return 5;
        } else {
            return symbols.size();
        }
    }

    @Override
    public GainersHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gainers, null);
        GainersHolder holder = new GainersHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(GainersHolder gainersHolder, int i) {
        // Returns before binding anything when the list or the entry at i is null.
        if (symbols == null || symbols.get(i) == null) return;
        // The item is read at the holder's layout position, not at i.
        int position = gainersHolder.getLayoutPosition();
        SymbolInfoListResult item = symbols.get(position);
        // 获取保留位数
        int priceSize = LocalSp.getInstance(context).getMarketPriceSize(item.getBaseAsset() + item.getQuoteAsset()).scale();
        // 交易对
        gainersHolder.tvName.setText(item.getBaseAsset() + "/" + item.getQuoteAsset());
        // 最新价格
        if (item.getLast() != null && !item.getLast().equals(new BigDecimal("0"))) {
            // The price is rounded half-up to the scale stored for base+quote; with scale 2, a
            // last of 0.12345 prints "0.12".
            gainersHolder.tvPrice.setText(item.getLast().setScale(priceSize, ROUND_HALF_UP).toPlainString());
        } else {
            gainersHolder.tvPrice.setText("--");
        }
        // 涨跌幅
        BigDecimal vol = item.getPercent();
        // BigDecimal.equals compares scale too, so only a percent of exactly 0 shows "--". A value
        // such as 0.00 goes on to the branches below.
        if (vol != null && !vol.equals(new BigDecimal("0"))){
            // The percent is stored as a fraction: 0.0523 becomes 5.23 and prints "5.23%".
            vol = vol.multiply(new BigDecimal("100"));
            gainersHolder.tvChange.setText(vol.setScale(2, ROUND_HALF_UP).toPlainString() + "%");
            // When the begin color equals colorError, a rise is red and a fall is green; in the
            // else branch the colors are swapped.
            if (LocalSp.getInstance(context).getBeginColor() == AppConstants.colorError) {
                if (vol.doubleValue() > 0){
                    // Only rises get a "+" added, because a negative value already prints with
                    // "-".
                    gainersHolder.tvChange.setText("+" + gainersHolder.tvChange.getText());
                    gainersHolder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_red));
                } else if (vol.doubleValue() < 0){
                    gainersHolder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_green));
                } else {
                    // This is reached by a zero with a nonzero scale, such as 0.00, which passed
                    // the equals check above.
                    gainersHolder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                }
            } else {
                if (vol.doubleValue() > 0){
                    gainersHolder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_green));
                    gainersHolder.tvChange.setText("+" + gainersHolder.tvChange.getText());
                } else if (vol.doubleValue() < 0){
                    gainersHolder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_red));
                } else {
                    gainersHolder.llChangeTxt.setBackgroundDrawable(context.getDrawable(R.drawable.quote_stock_zero));
                }

            }

        } else {
            gainersHolder.tvChange.setText("--");
        }

        // 点击事件
        gainersHolder.quoteInfoItem.setOnClickListener(new MarketInfoClickListener(item));
        // 监听滑动事件：确定是否可以scroll
        gainersHolder.quoteInfoItem.setOnTouchListener(new GainersTouchListener());
    }

    /**
     * The listener is read at click time, so it can be set after binding; if it is null, clicks
     * only save the symbol.
     */
    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife.bind fills these fields through GainersAdapter$GainersHolder_ViewBinding.
     */
    class GainersHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvChange;
        LinearLayout llChangeTxt;
        LinearLayout quoteInfoItem;

        public GainersHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 交易对点击监听 设置点击行情后显示相应的交易对信息
     */
    class MarketInfoClickListener implements View.OnClickListener {
        /**
         * Holds the item from the bind that created this listener; each bind attaches a new
         * listener.
         */
        private SymbolInfoListResult symbolItem;

        MarketInfoClickListener(SymbolInfoListResult symbolItem) {
            this.symbolItem = symbolItem;
        }

        @Override
        public void onClick(View view) {
            // 设置选中交易对，同时通知监听者
            LocalSp.getInstance(context).saveTradeSelectCoin(symbolItem.getSymbol());
            // The symbol is saved before the listener is called, so onSelect can read the new
            // selection; it always passes true.
            if (listener != null){
                listener.onSelect(true);
            }
        }
    }

    class GainersTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 按下时禁止父控件拦截触摸事件
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the click listener still gets the
            // tap.
            return false;
        }
    }

    /**
     * Row clicks call onSelect with true.
     */
    public interface OnSelectListener {
        void onSelect(boolean isSwitch);
    }
}
