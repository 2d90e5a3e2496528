/*
 * Builds a filter panel for completed orders inside a NavigationView, with four SelectRadioGroup
 * rows for date range, order status, side and coin, a title field, a coin field, and reset and
 * confirm buttons. init(), run by every constructor, inflates the layout, binds the views, fills
 * the groups and attaches one listener object per control, each built with this view. The
 * three-argument constructor also stores the drawer and the callback that receives the entity; the
 * other constructors leave both null.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OrderCompletedEntity;
import com.ex55.app.util.TextMaskTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 订单筛选试图
 */
public class OrderScreeningView extends NavigationView {

    FrameLayout flOrderDate;
    FrameLayout flOrderType;
    FrameLayout flOrderSide;
    FrameLayout flOrderCoinsType;
    CheckBox cbCoinsType;
    EditText etCoinsTitle;
    EditText etCoinsType;
    Button btnScreeningReset;
    Button btnScreeningEnter;
    SelectRadioGroup dateGroup, typeGroup, sideGroup; //日期,类型,方向

    private SelectRadioGroup coinsTypeGroup;    //类型
    /**
     * Entity that the filter state is kept in; init() creates it, and setData swaps it.
     */
    OrderCompletedEntity data;

    private Context context;
    DrawerLayout drawer;
    OrderCompletedCallback callback;

    /**
     * Receives the filter data when the user confirms the screening.
     */
    public interface OrderCompletedCallback {
        void onCompletedDataCallBack(OrderCompletedEntity completedEntity);
    }

    /**
     * Replaces only the entity; the groups' visible selections are not changed here.
     */
    public void setData(OrderCompletedEntity data) {
        this.data = data;
    }

    /**
     * The only constructor that sets drawer and callback.
     */
    public OrderScreeningView(Context context, DrawerLayout drawer, OrderCompletedCallback callback) {
        super(context);
        this.context = context;
        this.drawer = drawer;
        this.callback = callback;
        init();
    }

    public OrderScreeningView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public OrderScreeningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public OrderScreeningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflated with this view as parent so its layout params resolve, and added by hand only
        // after binding.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_order_screening, this, false);
        // Must run before the containers and fields are used below, or they are still null.
        ButterKnife.bind(this, view);
        addView(view);

        // Entry order sets the order the options appear in, with the all option first; the same
        // pattern is used for type and side.
        List<String> dateList = new ArrayList<>();
        dateList.add(getResources().getString(R.string.OrderSelectAll));
        dateList.add(getResources().getString(R.string.OrderSelectDay));
        dateList.add(getResources().getString(R.string.OrderSelectOneWeek));
        dateList.add(getResources().getString(R.string.OrderSelectOneMonth));
        dateGroup = new SelectRadioGroup(context, dateList);

        List<String> typeList = new ArrayList<>();
        typeList.add(getResources().getString(R.string.OrderSelectAll));
        typeList.add(getResources().getString(R.string.OTCOrderHistoryComplete));
        typeList.add(getResources().getString(R.string.OTCOrderHistoryCancelled));
        typeGroup = new SelectRadioGroup(context, typeList);

        List<String> sideList = new ArrayList<>();
        sideList.add(getResources().getString(R.string.OrderSelectAll));
        sideList.add(getResources().getString(R.string.hqxqBuy));
        sideList.add(getResources().getString(R.string.hqxqSell));
        sideGroup = new SelectRadioGroup(context, sideList);

        // The same list instance is given to CoinsTypeSelectListener below.
        List<String> coinsType = new ArrayList<>();
        coinsType.add("BTC");
        coinsType.add("ETH");
        coinsType.add("USDD");
        coinsType.add("USDT");
        coinsTypeGroup = new SelectRadioGroup(context, true, coinsType);

        flOrderDate.addView(dateGroup);
        flOrderType.addView(typeGroup);
        flOrderSide.addView(sideGroup);
        flOrderCoinsType.addView(coinsTypeGroup);


        // Created after the groups and before the listeners that are built with this view.
        data = new OrderCompletedEntity();
        dateGroup.setOnTabSelectListener(new DateRangeSelectListener(this));
        typeGroup.setOnTabSelectListener(new OrderStatusSelectListener(this));
        sideGroup.setOnTabSelectListener(new OrderSideSelectListener(this));
        coinsTypeGroup.setOnTabSelectListener(new CoinsTypeSelectListener(this,coinsType) );
        etCoinsTitle.addTextChangedListener(new TitleTextWatcher(this));
        etCoinsTitle.setTransformationMethod(new TextMaskTransformation());
        // A null key listener stops typing into the coin field while it can still show text set in
        // code.
        etCoinsType.setKeyListener(null);

        cbCoinsType.setOnCheckedChangeListener(new CoinsTypeCheckListener(this));
        btnScreeningReset.setOnClickListener(new OrderFilterResetClickListener(this));
        // 确定
        btnScreeningEnter.setOnClickListener(new OrderFilterConfirmClickListener(this));
    }

}
