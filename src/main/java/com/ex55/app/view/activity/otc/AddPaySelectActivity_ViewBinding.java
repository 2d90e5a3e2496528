/*
 * Binds the four payment-kind rows of AddPaySelectActivity to its fields and attaches a click
 * listener to each, then undoes all of it in unbind. Each row view is also kept in a field of this
 * binding, so unbind can detach its listener after the activity fields are cleared.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class AddPaySelectActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private AddPaySelectActivity target;

    private View bankCardView;
    private View alipayView;
    private View weChatView;
    private View payPalView;

    @UiThread
    public AddPaySelectActivity_ViewBinding(AddPaySelectActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error.
        view = Utils.findRequiredView(source, R.id.llBankCard, "field 'llBankCard' and method 'onClick'");
        target.llBankCard = Utils.castView(view, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
        bankCardView = view;
        // Each listener object receives both this binding and the activity.
        view.setOnClickListener(new AddPaySelectClickActionOne(this, target));
        view = Utils.findRequiredView(source, R.id.llAlipay, "field 'llAlipay' and method 'onClick'");
        target.llAlipay = Utils.castView(view, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
        alipayView = view;
        view.setOnClickListener(new AddPaySelectClickActionTwo(this, target));
        view = Utils.findRequiredView(source, R.id.llWeChat, "field 'llWeChat' and method 'onClick'");
        target.llWeChat = Utils.castView(view, R.id.llWeChat, "field 'llWeChat'", LinearLayout.class);
        weChatView = view;
        view.setOnClickListener(new AddPaySelectClickActionThree(this, target));
        view = Utils.findRequiredView(source, R.id.llPayPal, "field 'llPayPal' and method 'onClick'");
        target.llPayPal = Utils.castView(view, R.id.llPayPal, "field 'llPayPal'", LinearLayout.class);
        payPalView = view;
        view.setOnClickListener(new AddPaySelectClickActionFour(this, target));
    }

    @Override
    public void unbind() {
        AddPaySelectActivity target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBankCard = null;
        target.llAlipay = null;
        target.llWeChat = null;
        target.llPayPal = null;

        // Removing the listeners stops the views from referring to listener objects that hold the
        // activity.
        bankCardView.setOnClickListener(null);
        bankCardView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        payPalView.setOnClickListener(null);
        payPalView = null;

        // The parent's bindings are released last, after this level's fields.
        super.unbind();
    }
}
