/*
 * Shows a bottom-anchored popup listing payment types for an advert, marking the selected ones,
 * and hands the list back when it closes. create() inflates the layout, and show() binds its
 * views, attaches a RecyclerView adapter over the given list and dims the window behind. dismiss()
 * restores the dim and passes the same list to the OnSelectListener. PayTypeAdapter reads payTypes
 * and context from the outer instance, and each row click goes to a PayTypeItemClickListener built
 * from the adapter, position and holder.
 */
package com.ex55.app.view.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.view.activity.otc.AddPayActivity;

import java.util.List;

/***
 * 发布广告支付选择popup
 */
public class OTCAdvertPayTypePop extends PopupWindow {

    private View contentView;
    /**
     * Held by reference and shared with the adapter; the list given to show() is the one the
     * listener receives in dismiss(), with each entity carrying its own advert-select flag.
     */
    List<OTCPayType> payTypes;
    private Context context;
    /**
     * While null, dismiss() reports nothing.
     */
    private OTCAdvertPayTypePop.OnSelectListener listener;
    ImageView ivCancle;
    RecyclerView recyclerView;

    public static OTCAdvertPayTypePop create(Context context) {
        OTCAdvertPayTypePop pop = new OTCAdvertPayTypePop();
        // Inflated without a parent, so the root's layout width and height are not applied; show()
        // sets the popup size itself.
        pop.contentView = LayoutInflater.from(context).inflate(R.layout.pop_advert_pay_type, null);
        return pop;
    }

    /**
     * Must run after create(), which supplies this instance's contentView. context must be an
     * Activity because of the cast below.
     */
    public OTCAdvertPayTypePop show(Context context, View view, List<OTCPayType> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
        // Fills ivCancle and recyclerView, which the lines below use, so it must come first.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // PopupWindow needs a background drawable for setOutsideTouchable(true) to dismiss on
        // outside touches.
        setBackgroundDrawable(new ColorDrawable());
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new OTCAdvertPayTypePop.PayTypeAdapter());
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the host window to 0.7 alpha; dismiss() sets it back to 1.0.
        DensityUtil.setBackgroundAlpha((Activity) context, 0.7f);
        ivCancle.setOnClickListener(new OTCAdvertPayTypePopCloseListener(this));
        return this;
    }

    @Override
    public void dismiss() {
        // Undoes the dim before the listener runs, so the listener sees a normal window.
        DensityUtil.setBackgroundAlpha((Activity) context, 1.0f);

        if (listener != null) {
            // The whole list goes back, not only the chosen entries; which ones are chosen is read
            // from each entity's flag.
            listener.onSelected(payTypes);
        }

        super.dismiss();
    }

    public interface OnSelectListener {

        void onSelected(List<OTCPayType> payTypes);
    }

    class PayTypeAdapter extends RecyclerView.Adapter<OTCAdvertPayTypePop.PayTypeViewHolder> {

        final OTCAdvertPayTypePop payTypePop = OTCAdvertPayTypePop.this;

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of throwing.
            return null == payTypes ? 0 : payTypes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull OTCAdvertPayTypePop.PayTypeViewHolder holder, int position) {

            // The raw type string is compared with enum names; a type matching none of the four
            // names is shown as that raw string.
            String payTypeString = payTypes.get(position).getType();
            if (AddPayActivity.PayType.ALIPAY.name().equals(payTypeString)) {
                // 支付宝
                payTypeString = context.getString(R.string.PaymentAlipay);
                Drawable alipay = context.getResources().getDrawable(R.mipmap.alipay);
                // setCompoundDrawables draws with the bounds already set on the drawable, so
                // without setBounds the icon would have zero size.
                alipay.setBounds(0, 0, alipay.getMinimumWidth(), alipay.getMinimumHeight());
                holder.tvPayType.setCompoundDrawables(alipay, null, null, null);

            } else if (AddPayActivity.PayType.WECHAT.name().equals(payTypeString)) {
                // 微信
                payTypeString = context.getString(R.string.PaymentWeChat);
                Drawable wechat = context.getResources().getDrawable(R.mipmap.wechat);
                wechat.setBounds(0, 0, wechat.getMinimumWidth(), wechat.getMinimumHeight());
                holder.tvPayType.setCompoundDrawables(wechat, null, null, null);

            } else if (AddPayActivity.PayType.BANK.name().equals(payTypeString)) {
                // 银行卡
                payTypeString = context.getString(R.string.PaymentBankCard);
                Drawable bank = context.getResources().getDrawable(R.mipmap.bank);
                bank.setBounds(0, 0, bank.getMinimumWidth(), bank.getMinimumHeight());
                holder.tvPayType.setCompoundDrawables(bank, null, null, null);
            } else if (AddPayActivity.PayType.PAYPAL.name().equals(payTypeString)) {
                // PAYPAL
                payTypeString = context.getString(R.string.PaymentPayPal);
                Drawable bank = context.getResources().getDrawable(R.mipmap.paypal);
                bank.setBounds(0, 0, bank.getMinimumWidth(), bank.getMinimumHeight());
                holder.tvPayType.setCompoundDrawables(bank, null, null, null);
            }

            holder.tvPayType.setText(payTypeString);

            //选择判断
            updateSelection(position, holder);

            //选择点击回调
            holder.itemView.setOnClickListener(new PayTypeItemClickListener(this, position, holder));
        }

        @NonNull
        @Override
        public OTCAdvertPayTypePop.PayTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with the parent but not attaching lets the row take the RecyclerView's
            // layout params while RecyclerView adds it itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_send_advert_paytype, parent, false);
            return new PayTypeViewHolder(view);
        }

        /**
         * 设置选中状态
         */
        final void updateSelection(int position, @NonNull PayTypeViewHolder holder) {

            // GONE rather than INVISIBLE, so unselected rows give up the check icon's space.
            if (payTypes.get(position).isAdvertSelect()) {
                holder.isSelected.setVisibility(View.VISIBLE);
            } else {
                holder.isSelected.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Its two fields are filled by the binding class when the holder is constructed.
     */
    class PayTypeViewHolder extends RecyclerView.ViewHolder {

        TextView tvPayType;
        ImageView isSelected;

        public PayTypeViewHolder(View view) {
            super(view);
            // Binding once here means recycled holders reuse the same view references in each
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
