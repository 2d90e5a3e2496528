/*
 * Butter Knife view binding for BuyMiningActivity. After the base binding runs, the constructor
 * looks up each required view by id in the source view, casts it to the field's type and stores it
 * directly in the activity's package-private fields. unbind reverses this: it nulls the same
 * fields and then lets the base class clear its own. The target reference doubles as the bound
 * flag, so unbinding twice fails.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.custom.MapView;

public class BuyMiningActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {

    /**
     * Null once unbind has run; unbind checks this to detect a second call.
     */
    private BuyMiningActivity target;

    @UiThread
    public BuyMiningActivity_ViewBinding(BuyMiningActivity target, View source) {
        // The base binding runs first, so toolbar views are bound before this screen's views.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not a CommonHeaderView;
        // the quoted text names the field in that error.
        target.buyMiningHeader = Utils.findRequiredViewAsType(source, R.id.buyMiningHeader, "field 'buyMiningHeader'", CommonHeaderView.class);
        target.llMiningLogout = Utils.findRequiredViewAsType(source, R.id.llMiningLogout, "field 'llMiningLogout'", LinearLayout.class);
        target.llMiningLogin = Utils.findRequiredViewAsType(source, R.id.llMiningLogin, "field 'llMiningLogin'", LinearLayout.class);
        target.llBuyMiningDetails = Utils.findRequiredViewAsType(source, R.id.llBuyMiningDetails, "field 'llBuyMiningDetails'", LinearLayout.class);
        target.tvMineYesterday_FF = Utils.findRequiredViewAsType(source, R.id.tvMineYesterday_FF, "field 'tvMineYesterday_FF'", TextView.class);
        target.tvMineCumulative_FF = Utils.findRequiredViewAsType(source, R.id.tvMineCumulative_FF, "field 'tvMineCumulative_FF'", TextView.class);
        target.tvMineValuationYesterday_USDT = Utils.findRequiredViewAsType(source, R.id.tvMineValuationYesterday_USDT, "field 'tvMineValuationYesterday_USDT'", TextView.class);
        target.tvMineValuationCumulative_USDT = Utils.findRequiredViewAsType(source, R.id.tvMineValuationCumulative_USDT, "field 'tvMineValuationCumulative_USDT'", TextView.class);
        target.btnBuyMining = Utils.findRequiredViewAsType(source, R.id.btnBuyMining, "field 'btnBuyMining'", Button.class);
        target.btnMiningLogin = Utils.findRequiredViewAsType(source, R.id.btnMiningLogin, "field 'btnMiningLogin'", Button.class);
        target.ivMiningLogo = Utils.findRequiredViewAsType(source, R.id.ivMiningLogo, "field 'ivMiningLogo'", MapView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the shared reference be cleared at once while the fields are still
        // reachable through the copy.
        BuyMiningActivity target = this.target;
        // A second unbind throws here rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyMiningHeader = null;
        target.llMiningLogout = null;
        target.llMiningLogin = null;
        target.llBuyMiningDetails = null;
        target.tvMineYesterday_FF = null;
        target.tvMineCumulative_FF = null;
        target.tvMineValuationYesterday_USDT = null;
        target.tvMineValuationCumulative_USDT = null;
        target.btnBuyMining = null;
        target.btnMiningLogin = null;
        target.ivMiningLogo = null;
        // The base unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
