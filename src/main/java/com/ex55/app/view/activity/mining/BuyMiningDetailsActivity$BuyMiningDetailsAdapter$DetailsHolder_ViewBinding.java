/*
 * Binds the four text views of one row holder in the buy-mining details list, each found by id
 * inside the row's view, and releases them again on unbind. The holder's constructor creates this
 * binding through ButterKnife.bind.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class BuyMiningDetailsActivity$BuyMiningDetailsAdapter$DetailsHolder_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind; its null value is what marks the bindings as already released.
     */
    private BuyMiningDetailsActivity.BuyMiningDetailsAdapter.DetailsHolder target;

    @UiThread
    public BuyMiningDetailsActivity$BuyMiningDetailsAdapter$DetailsHolder_ViewBinding(BuyMiningDetailsActivity.BuyMiningDetailsAdapter.DetailsHolder target, View source) {
        this.target = target;
        // Each lookup searches only inside the row view passed in, so every holder gets its own
        // text views.
        target.tvDetailsSymbol = Utils.findRequiredViewAsType(source, R.id.tvDetailsSymbol, "field 'tvDetailsSymbol'", TextView.class);
        target.tvDetailsAmount = Utils.findRequiredViewAsType(source, R.id.tvDetailsAmount, "field 'tvDetailsAmount'", TextView.class);
        target.tvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tvDetailsTime, "field 'tvDetailsTime'", TextView.class);
        target.tvDetailsDate = Utils.findRequiredViewAsType(source, R.id.tvDetailsDate, "field 'tvDetailsDate'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version so the holder's fields are still
     * nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        BuyMiningDetailsActivity.BuyMiningDetailsAdapter.DetailsHolder target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetailsSymbol = null;
        target.tvDetailsAmount = null;
        target.tvDetailsTime = null;
        target.tvDetailsDate = null;
    }
}
