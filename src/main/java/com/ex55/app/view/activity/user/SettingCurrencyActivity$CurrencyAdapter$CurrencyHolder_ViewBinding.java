/*
 * Binds the check icon and currency label of one currency list row to its CurrencyHolder; the
 * holder's constructor calls ButterKnife.bind, which uses this class. It implements Unbinder
 * directly, so unbind has no base class to call and only clears its own two fields.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SettingCurrencyActivity$CurrencyAdapter$CurrencyHolder_ViewBinding implements Unbinder {
    private SettingCurrencyActivity.CurrencyAdapter.CurrencyHolder target;

    @UiThread
    public SettingCurrencyActivity$CurrencyAdapter$CurrencyHolder_ViewBinding(SettingCurrencyActivity.CurrencyAdapter.CurrencyHolder target, View source) {
        this.target = target;
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingCurrencyActivity.CurrencyAdapter.CurrencyHolder target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivCheck = null;
        target.tvCurrency = null;
    }
}
