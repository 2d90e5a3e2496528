/*
 * Shows the OTC stalls for one side and currency as rows, each with maker, price, amount, limits
 * and pay types, plus a button that opens an order view for that stall. newInstance stores side
 * and currency in the arguments, and initView reads them back and sets a vertical layout manager.
 * onInitData shows the HUD before the first loadStalls, and onResume loads again.
 * StallListCallback receives the response, TradeAdapter binds stallList entries into MarketHolder
 * rows, and showTradePop hands the chosen stall to OtcOrderView with a PlaceOrderLoader.
 */
package com.ex55.app.view.fragment.otc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCStallListResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.util.HudManager;
import com.ex55.app.view.widget.pop.OtcOrderView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TradeInfoFragment extends BaseFragment {

    @BindView(R.id.rvTradeInfo)
    RecyclerView rvTradeInfo;
    @BindView(R.id.llNoDataViewOTC)
    LinearLayout llNoDataViewOTC;

    private Context context;
    /**
     * Side and currency stay null until initView reads them from the arguments; before that,
     * loadStalls only closes the HUD.
     */
    String currency;
    String stallSide;
    /**
     * Row data read by the adapter and by showTradePop; adapter positions index into this list.
     */
    List<OTCStallListResult> stallList = new ArrayList<>();
    BigDecimal lastPrice;
    /**
     * Overwritten on every row bind, so it holds the minimum limit of whichever row was bound
     * last, or null if that row had none.
     */
    private BigDecimal minLimit;

    /**
     * The keys stallSide and currency must match the ones initView reads back.
     */
    public static TradeInfoFragment newInstance(String stallSide, String currency) {
        Bundle args = new Bundle();
        args.putString("stallSide", stallSide);
        args.putString("currency", currency);
        TradeInfoFragment fragment = new TradeInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests stalls only when both side and currency are non-empty; otherwise it closes the HUD
     * at once, as no response will follow.
     */
    public void loadStalls() {
        if (!TextUtils.isEmpty(stallSide) && !TextUtils.isEmpty(currency)) {
            TradeBizApi.getInstance().getOTCStall(getContext(), stallSide, currency, new StallListCallback(this));
        } else {
            HudManager.getInstance().dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_info;
    }

    @Override
    protected void initView() {
        context = getContext();
        // Assumes arguments were set, as newInstance does; getArguments() returns null otherwise.
        stallSide = getArguments().getString("stallSide");
        currency = getArguments().getString("currency");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeInfo.setLayoutManager(layoutManager);
    }

    @Override
    protected void onInitData() {
        HudManager.getInstance().showLoading(getContext(), "", true);
        loadStalls();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the stalls again on every resume, without showing the HUD as onInitData does.
        loadStalls();
    }

    @Override
    protected void bindListeners() {

    }

    /**
     * paramIndex must be a valid position in stallList; the stall at that index and the current
     * side go to OtcOrderView together with a new PlaceOrderLoader.
     */
    final void showTradePop(int paramIndex) {
        PlaceOrderLoader loader = new PlaceOrderLoader(this);
        OtcOrderView.getInstance().show(getContext(), stallSide, stallList.get(paramIndex), loader);
    }

    public class TradeAdapter extends RecyclerView.Adapter<TradeAdapter.MarketHolder> {

        /**
         * Gives code holding the adapter a reference to the enclosing fragment.
         */
        final TradeInfoFragment fragment = TradeInfoFragment.this;

        @Override
        @SuppressLint("SetTextI18n")
        @RequiresApi(api = 21)
        public void onBindViewHolder(MarketHolder holder, @SuppressLint("RecyclerView") int position) {
            // Everything up to the click listener runs in one try block: an exception is printed,
            // and the row keeps whatever it had reached, with older values from a recycled holder
            // left in place.
            try {
                byte sideIndex;
                // Maps the side to a button style: BUY and SELL choose text and background, and
                // any other side leaves the button as the recycled holder had it.
                switch (stallSide) {
                    case "BUY":
                        sideIndex = 0;
                        break;
                    case "SELL":
                        sideIndex = 1;
                        break;
                    default:
                        sideIndex = -1;
                        break;
                }
                switch (sideIndex) {
                    case 0:
                        holder.tvTradeBuyOTC.setText(getStringById(R.string.HomeTabBuy));
                        holder.tvTradeBuyOTC.setBackground(getDrawableById(R.drawable.otc_buy_selector));
                        break;
                    case 1:
                        holder.tvTradeBuyOTC.setText(getStringById(R.string.HomeTabSell));
                        holder.tvTradeBuyOTC.setBackground(getDrawableById(R.drawable.otc_sell_selector));
                        break;
                }
                OTCStallListResult stallListResult = stallList.get(position);
                if (stallListResult == null) {
                    // A null entry returns from inside the try, so the row gets no new click
                    // listener.
                    return;
                }
                OTCStallListResult.MakerInfoBean makerInfo = stallListResult.getMakerInfo();
                OTCStallListResult.StallInfoBean stallInfo = stallListResult.getStallInfo();

                if (stallInfo != null) {
                    List<String> payTypeList = stallInfo.getPayTypeList();
                    // All icons are hidden first because holders are reused; then each known pay
                    // type shows its icon, index 0 to 3 following the bound array order, and
                    // unknown types are ignored. Example: [ALIPAY, PAYPAL] shows icons 1 and 3.
                    for (int i = 0; i < holder.payTypeList.length; i++) {
                        holder.payTypeList[i].setVisibility(View.GONE);
                    }
                    if (payTypeList != null && payTypeList.size() > 0) {
                        for (int i = 0; i < payTypeList.size(); i++) {
                            String payType = payTypeList.get(i);
                            byte account = -1;
                            switch (payType) {
                                case "BANK":
                                    account = 0;
                                    break;
                                case "ALIPAY":
                                    account = 1;
                                    break;
                                case "WECHAT":
                                    account = 2;
                                    break;
                                case "PAYPAL":
                                    account = 3;
                                    break;
                            }
                            switch (account) {
                                case 0:
                                    holder.payTypeList[0].setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    holder.payTypeList[1].setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    holder.payTypeList[2].setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    holder.payTypeList[3].setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                    BigDecimal price = stallInfo.getPrice();
                    if (price != null) {
                        // The typeface is loaded from assets again on each bind of a row that has
                        // a price.
                        Typeface font = Typeface.createFromAsset(context.getAssets(), "Yantramanav-Medium.ttf");
                        holder.tvPriceOTC.setTypeface(font);
                        // Two decimals, truncated and padded: 6.789 shows as 6.78 followed by the
                        // money code, and 7 shows as 7.00.
                        String priceText = price.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + " " + stallInfo.getMoney();
                        holder.tvPriceOTC.setText(priceText);
                    }
                    BigDecimal openQuantity = stallInfo.getOpenQuantity();
                    if (openQuantity != null) {
                        // Six decimals, truncated, with trailing zeros kept: 1.5 gives 1.500000
                        // followed by the currency.
                        String volume = openQuantity.setScale(6, BigDecimal.ROUND_DOWN).toPlainString() + " " + currency;
                        holder.tvAmountOTC.setText(volume);
                    }

                    minLimit = stallInfo.getMinLimit();
                    if (minLimit != null) {
                        // stripTrailingZeros with toPlainString keeps whole numbers plain, so
                        // 100.00 gives 100, not 1E+2, and 12.349 gives 12.34. The minimum has no
                        // money code; only the maximum carries one.
                        String minLimitVal = minLimit.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();
                        holder.tvMinLimit.setText(minLimitVal);
                    }
                    BigDecimal maxLimit = stallInfo.getMaxLimit();
                    if (maxLimit != null) {
                        String maxLimitVal = maxLimit.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + " " + stallInfo.getMoney();
                        holder.tvMaxLimit.setText(maxLimitVal);
                    }
                }

                if (makerInfo != null) {
                    holder.sdvIcon.setImageResource(R.mipmap.otc_head2);
                    String nickName = makerInfo.getNickName();
                    if (!TextUtils.isEmpty(nickName)) {
                        holder.tvNickName.setText(nickName);
                        // The first character of the nickname serves as a text avatar; the
                        // emptiness check above keeps substring away from empty names.
                        holder.tvOTCIcon.setText(nickName.substring(0, 1));
                    }
                    BigDecimal filledOrderCount = makerInfo.getFilledOrderCount();
                    if (filledOrderCount != null) {
                        // Scale 0 with ROUND_DOWN drops the fraction: 12.9 orders show as 12.
                        holder.tvOrderCountOTC.setText(filledOrderCount.setScale(0, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
                    }
                    BigDecimal filledFactor = makerInfo.getFilledFactor();
                    if (filledFactor != null) {
                        // A zero factor shows --; any other value is truncated to two places and
                        // given a percent sign with no scaling, so 98.567 shows as 98.56%.
                        if (filledFactor.compareTo(BigDecimal.ZERO) != 0) {
                            holder.tvFactorOTC.setText(filledFactor.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "%");
                        } else {
                            holder.tvFactorOTC.setText("--");
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new listener carrying the adapter, holder and position is attached on every bind,
            // replacing the one a recycled holder had.
            holder.tvTradeBuyOTC.setOnClickListener(new BuyClickListener(this, holder, position));
        }

        @Override
        public int getItemCount() {
            // A null stallList reports one row; otherwise the count is its size, so an empty list
            // shows no rows.
            if (stallList != null) {
                return stallList.size();
            } else {
                return 1;
            }
        }

        @Override
        public MarketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself; parent
            // is still passed so the row's layout parameters are resolved.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_trade_otc, parent, false);
            return new MarketHolder(view);
        }

        public class MarketHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sdvIcon)
            SimpleDraweeView sdvIcon;
            @BindView(R.id.tvNickName)
            TextView tvNickName;
            @BindView(R.id.tvOTCIcon)
            TextView tvOTCIcon;
            @BindView(R.id.tvPriceOTC)
            TextView tvPriceOTC;
            @BindView(R.id.tvAmountOTC)
            TextView tvAmountOTC;
            @BindView(R.id.tvMinLimit)
            TextView tvMinLimit;
            @BindView(R.id.tvMaxLimit)
            TextView tvMaxLimit;
            @BindView(R.id.tvOrderCountOTC)
            TextView tvOrderCountOTC;
            @BindView(R.id.tvFactorOTC)
            TextView tvFactorOTC;
            @BindView(R.id.tvTradeBuyOTC)
            TextView tvTradeBuyOTC;
            /**
             * This order fixes the payTypeList indexes: bank 0, Alipay 1, WeChat 2, PayPal 3.
             */
            @BindViews({R.id.sdvBank, R.id.sdvAliPay, R.id.sdvWeChat, R.id.sdvPayPal})
            ImageView[] payTypeList;

            public MarketHolder(View v) {
                super(v);
                // Fills the annotated fields from the row view v; they are null before this call.
                ButterKnife.bind(this, v);
            }
        }
    }
}
