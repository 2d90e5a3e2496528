/*
 * ButterKnife-style binder for OTCAdvertInfoActivity. The constructor looks up the header, title,
 * tab container and pager in the given view and assigns them to the activity's fields. unbind
 * clears those fields once, and a second call is rejected.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

import butterknife.internal.Utils;

public class OTCAdvertInfoActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private OTCAdvertInfoActivity activity;

    @UiThread
    public OTCAdvertInfoActivity_ViewBinding(OTCAdvertInfoActivity target, View view) {
        // The base binder binds the shared toolbar views first, then this class binds the screen's
        // own views.
        super(target, view);
        this.activity = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted name appears only in that error message.
        target.commonHeader = Utils.findRequiredViewAsType(view, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The tabLayout field is bound to the tabLayoutTrade id, and mViewPager to viewPagerTrade.
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayoutTrade, "field 'tabLayout'", FrameLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPagerTrade, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OTCAdvertInfoActivity target = this.activity;
        // The null target marks an earlier unbind. Calling unbind twice throws instead of silently
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first so a repeat call hits the check above. The fields are
        // then nulled before the base binder unbinds its own views.
        this.activity = null;
        target.commonHeader = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.mViewPager = null;
        super.unbind();
    }
}
