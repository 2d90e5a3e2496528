/*
 * Shows a centered checklist of four prerequisites (nickname, identity verification, trade
 * password and payment method), marks finished ones with a done icon, and sends taps on unfinished
 * ones to the matching screen. show() stores the four flags, binds the views, dims the host and
 * logs an analytics event. onClick, wired through the binding class, logs a tap event and then
 * uses the stored flags to decide whether to navigate and close. dismiss() restores the background
 * alpha.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.activity.otc.AddPaySelectActivity;
import com.ex55.app.view.activity.otc.EditNickNameActivity;
import com.ex55.app.view.activity.user.IDVerificationActivity;
import com.ex55.app.view.activity.user.TradePWDVerifyActivity;

/***
 * 信息验证popup
 */
public class OTCAdvertVerifyPop extends PopupWindow {

    private Context context;
    /**
     * The four flags are set only in show() and stay as they were while the popup is open.
     */
    private boolean nickNameSet;
    private boolean idVerified;
    private boolean passwordSet;
    private boolean payTypeSet;

    private View contentView;
    TextView tvGoNickName;
    TextView tvGoVerify;
    TextView tvGoPassword;
    TextView tvGoPayType;

    public static OTCAdvertVerifyPop create(Context context) {
        OTCAdvertVerifyPop pop = new OTCAdvertVerifyPop();
        pop.contentView = LayoutInflater.from(context).inflate(R.layout.pop_info_verify, null);
        return pop;
    }

    public void show(Context context, View view, boolean nickNameSet, boolean idVerified, boolean passwordSet, boolean payTypeSet) {
        this.context = context;
        this.nickNameSet = nickNameSet;
        this.idVerified = idVerified;
        this.passwordSet = passwordSet;
        this.payTypeSet = payTypeSet;
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches leave the popup open, so the user closes it through tvBack or a tap that
        // navigates.
        setOutsideTouchable(false);
        // One drawable with its bounds set is shared by all four rows; setCompoundDrawables needs
        // the bounds, or the icon has zero size.
        Drawable doneDrawable = context.getResources().getDrawable(R.mipmap.done);
        doneDrawable.setBounds(0, 0, doneDrawable.getMinimumWidth(), doneDrawable.getMinimumHeight());
        if (nickNameSet) {
            tvGoNickName.setCompoundDrawables(null, null, doneDrawable, null);
        }
        if (idVerified) {
            tvGoVerify.setCompoundDrawables(null, null, doneDrawable, null);
        }
        if (passwordSet) {
            tvGoPassword.setCompoundDrawables(null, null, doneDrawable, null);
        }
        if (payTypeSet) {
            tvGoPayType.setCompoundDrawables(null, null, doneDrawable, null);
        }
        // context must be a ToolbarBaseActivity here and in dismiss(), or the cast throws.
        DensityUtil.setBackgroundAlpha((ToolbarBaseActivity) context, 0.7f);
        showAtLocation(view, Gravity.CENTER, 0, 0);
        EventTracker.onEvent(context, "pl_CreateAdVerification"); // 创建广告认证控件弹出事件
    }

    @Override
    public void dismiss() {
        DensityUtil.setBackgroundAlpha((ToolbarBaseActivity) context, 1.0f);
        super.dismiss();
    }

    /**
     * A tap on an item that is already done only logs its event and leaves the popup open.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGoNickName: // 认证昵称
                EventTracker.onEvent(context, "btn_CreateAdVerification_ClickNickname"); // 创建广告认证控件点击昵称事件
                if (!nickNameSet) {
                    context.startActivity(new Intent(context, EditNickNameActivity.class));
                    dismiss();
                }
                break;
            case R.id.tvGoVerify: // 认证身份
                EventTracker.onEvent(context, "btn_CreateAdVerification_ClickOnRealNameCertification"); // 创建广告认证控件点击实名认证事件
                if (!idVerified) {
                    context.startActivity(new Intent(context, IDVerificationActivity.class));
                    dismiss();
                }
                break;
            case R.id.tvGoPassword: // 认证密码
                EventTracker.onEvent(context, "btn_CreateAdVerification_ClickOnTheTransactionPassword"); // 创建广告认证控件点击交易密码事件
                if (!passwordSet) {
                    // The popup closes before the stored pin is checked, so with an empty pin it
                    // closes with no screen opened.
                    dismiss();
                    String mobile = LocalSp.getInstance(context).getUserInfoIdPhone();
                    String email = LocalSp.getInstance(context).getUserInfoEmail();
                    String ex55Pin = LocalSp.getInstance(context).getEx55Pin();
                    if (!TextUtils.isEmpty(ex55Pin)) {
                        TradePWDVerifyActivity.start(context, mobile, email, ex55Pin);
                    }
                }
                break;
            case R.id.tvGoPayType: // 认证支付类型
                EventTracker.onEvent(context, "btn_CreateAdVerification_ClickOnPaymentMethod"); // 创建广告认证控件点击收款方式事件
                if (!payTypeSet) {
                    // Adding a payment method needs identity verification first; otherwise a toast
                    // appears and the popup stays open.
                    if (idVerified) {
                        context.startActivity(new Intent(context, AddPaySelectActivity.class));
                        dismiss();
                    } else {
                        ToastUtil.show(context.getString(R.string.SendorderDoIDVerification));
                    }
                }
                break;
            // The back control has no field and is bound only for this click.
            case R.id.tvBack:
                EventTracker.onEvent(context, "btn_CreateAdVerification_ClickToReturn");
                dismiss();
                break;
        }
    }
}
