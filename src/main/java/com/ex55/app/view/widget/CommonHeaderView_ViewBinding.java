/*
 * Connects a CommonHeaderView to six child views looked up in a source view. Each lookup fills a
 * field of the target, and every lookup except rlCommonHeader also installs a listener object that
 * is given this binding and the target. The binding keeps its own reference to each clickable
 * view, because unbind nulls the target's fields first and still has to remove the listeners
 * afterwards. Listeners exist from construction on, and unbind may run at most once.
 */
package com.ex55.app.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

/**
 * Binds CommonHeaderView's views from view_common_header and routes their clicks through the
 * debounced listeners (back, close, title, menu, action, right text). unbind detaches the listeners
 * and nulls the fields.
 */
public class CommonHeaderView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-unbound marker.
     */
    private CommonHeaderView target;

    /**
     * Kept so unbind can detach the back listener after ivHeaderBack is nulled. The next five
     * fields do the same for their views.
     */
    private View backView;
    private View closeView;
    private View titleView;
    private View rightView;
    private View rightAltView;
    private View tvRightView;

    @UiThread
    public CommonHeaderView_ViewBinding(CommonHeaderView target) {
        // Uses the header itself as the source, so the ids are searched within the header's own
        // view hierarchy.
        this(target, target);
    }

    @UiThread
    public CommonHeaderView_ViewBinding(final CommonHeaderView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing from source, so a layout lacking any of
        // these views fails here at bind time. The quoted text only names the field and method in
        // that error message.
        target.rlCommonHeader = Utils.findRequiredView(source, R.id.rlCommonHeader, "field 'rlCommonHeader'");
        view = Utils.findRequiredView(source, R.id.ivHeaderBack, "field 'ivHeaderBack' and method 'clickBack'");
        // castView also fails, in the same way, when the view with this id is not an ImageView.
        target.ivHeaderBack = Utils.castView(view, R.id.ivHeaderBack, "field 'ivHeaderBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivHeaderClose, "field 'ivHeaderClose' and method 'closeView'");
        target.ivHeaderClose = Utils.castView(view, R.id.ivHeaderClose, "field 'ivHeaderClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle' and method 'titleClick'");
        target.tvHeaderTitle = Utils.castView(view, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new TitleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivHeaderRight, "field 'ivHeaderRight' and method 'clickRightBtn'");
        target.ivHeaderRight = Utils.castView(view, R.id.ivHeaderRight, "field 'ivHeaderRight'", ImageView.class);
        rightView = view;
        view.setOnClickListener(new RightClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivHeaderRight0, "field 'ivHeaderRight0' and method 'clickRightBtn0'");
        target.ivHeaderRight0 = Utils.castView(view, R.id.ivHeaderRight0, "field 'ivHeaderRight0'", ImageView.class);
        rightAltView = view;
        view.setOnClickListener(new RightClickAltListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvHeaderRight, "field 'tvHeaderRight' and method 'tvRightClick'");
        target.tvHeaderRight = Utils.castView(view, R.id.tvHeaderRight, "field 'tvHeaderRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new TvRightClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonHeaderView target = this.target;
        // A second call stops here instead of reaching the already-nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding counts as unbound even if a later step
        // throws.
        this.target = null;

        target.rlCommonHeader = null;
        target.ivHeaderBack = null;
        target.ivHeaderClose = null;
        target.tvHeaderTitle = null;
        target.ivHeaderRight = null;
        target.ivHeaderRight0 = null;
        target.tvHeaderRight = null;

        // Removing each listener means the views no longer hold the listener objects that were
        // given this binding and the target.
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        rightAltView.setOnClickListener(null);
        rightAltView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
