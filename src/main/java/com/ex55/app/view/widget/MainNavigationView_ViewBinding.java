/*
 * Assigns MainNavigationView's seventeen package-private view fields from its inflated menu
 * layout, and clears them on unbind. ButterKnife.bind locates this class by the target's class
 * name plus _ViewBinding and runs the constructor, which does every lookup in one pass. The
 * returned Unbinder is the handle that releases the references. bindListeners in the navigation
 * view dereferences several of these fields, so this constructor must finish before any listener
 * is attached.
 */
package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class MainNavigationView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind nulls it first and treats null as the sign that the bindings
     * were already released.
     */
    private MainNavigationView target;

    @UiThread
    public MainNavigationView_ViewBinding(MainNavigationView target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is missing from the layout or its view is not the stated class. A layout edit that drops
        // or retypes one of these ids therefore fails at bind time rather than later.
        target.llIDVerification = Utils.findRequiredViewAsType(source, R.id.llIDVerification, "field 'llIDVerification'", LinearLayout.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
        target.llSupport = Utils.findRequiredViewAsType(source, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
        target.llSecurity = Utils.findRequiredViewAsType(source, R.id.llSecurity, "field 'llSecurity'", LinearLayout.class);
        target.llSetting = Utils.findRequiredViewAsType(source, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
        target.llOrderHistory = Utils.findRequiredViewAsType(source, R.id.llOrderHistory, "field 'llOrderHistory'", LinearLayout.class);
        // userName and tvUserUID are looked up as AutoScaleTextView, so the layout must declare
        // that class for these two ids.
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AutoScaleTextView.class);
        target.tvUserUID = Utils.findRequiredViewAsType(source, R.id.tvUserUID, "field 'tvUserUID'", AutoScaleTextView.class);
        target.tvNavigationService = Utils.findRequiredViewAsType(source, R.id.tvNavigationService, "field 'tvNavigationService'", TextView.class);
        target.tvIDVerification = Utils.findRequiredViewAsType(source, R.id.tvIDVerification, "field 'tvIDVerification'", TextView.class);
        target.ivIDVerification = Utils.findRequiredViewAsType(source, R.id.ivIDVerification, "field 'ivIDVerification'", ImageView.class);
        target.ivUserRight = Utils.findRequiredViewAsType(source, R.id.ivUserRight, "field 'ivUserRight'", ImageView.class);
        target.invitingFriends = Utils.findRequiredViewAsType(source, R.id.invitingFriends, "field 'invitingFriends'", LinearLayout.class);
        target.llMiningActivities = Utils.findRequiredViewAsType(source, R.id.llMiningActivities, "field 'llMiningActivities'", LinearLayout.class);
        target.tvMainDeposits = Utils.findRequiredViewAsType(source, R.id.tvMainDeposits, "field 'tvMainDeposits'", TextView.class);
        target.tvMainWithdrawals = Utils.findRequiredViewAsType(source, R.id.tvMainWithdrawals, "field 'tvMainWithdrawals'", TextView.class);
        target.tvMainTransfer = Utils.findRequiredViewAsType(source, R.id.tvMainTransfer, "field 'tvMainTransfer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the view fields can still be
        // nulled. A second call finds null and throws.
        MainNavigationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llIDVerification = null;
            target.llUserInfo = null;
            target.llSupport = null;
            target.llSecurity = null;
            target.llSetting = null;
            target.llOrderHistory = null;
            target.userName = null;
            target.tvUserUID = null;
            target.tvNavigationService = null;
            target.tvIDVerification = null;
            target.ivIDVerification = null;
            target.ivUserRight = null;
            target.invitingFriends = null;
            target.llMiningActivities = null;
            target.tvMainDeposits = null;
            target.tvMainWithdrawals = null;
            target.tvMainTransfer = null;
        }
    }
}
