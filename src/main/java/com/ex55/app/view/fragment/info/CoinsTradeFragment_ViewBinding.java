/*
 * Looks up the trading fragment's four views by id in the inflated layout and assigns them to its
 * fields, then clears them again on unbind. Every lookup is required, so a layout that lacks one
 * of these ids fails at bind time rather than leaving a null field.
 */
package com.ex55.app.view.fragment.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ex55.app.R;

public class CoinsTradeFragment_ViewBinding implements Unbinder {
    private CoinsTradeFragment target;

    @UiThread
    public CoinsTradeFragment_ViewBinding(CoinsTradeFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when a view is missing or has the
        // wrong type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.ivTradeCoinsMarket = Utils.findRequiredViewAsType(source, R.id.ivTradeCoinsMarket, "field 'ivTradeCoinsMarket'", ImageView.class);
        target.tvTradeCoinsTitle = Utils.findRequiredViewAsType(source, R.id.tvTradeCoinsTitle, "field 'tvTradeCoinsTitle'", TextView.class);
        target.llTradeCoinsMore = Utils.findRequiredViewAsType(source, R.id.llTradeCoinsMore, "field 'llTradeCoinsMore'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinsTradeFragment target = this.target;
        // unbind works only once: the target is set to null first, so a second call throws. The
        // view fields are then cleared so the fragment holds no references to the old view tree.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.ivTradeCoinsMarket = null;
        target.tvTradeCoinsTitle = null;
        target.llTradeCoinsMore = null;
    }
}
