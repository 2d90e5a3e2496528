/*
 * Binds SMarketsInfoFragment's single RecyclerView field from R.id.recyclerViewB in the source
 * view and clears it on unbind. Because the first unbind nulls the target reference, a second call
 * throws IllegalStateException.
 */
package com.ex55.app.view.fragment.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class SMarketsInfoFragment_ViewBinding implements Unbinder {
    private SMarketsInfoFragment target;

    @UiThread
    public SMarketsInfoFragment_ViewBinding(SMarketsInfoFragment target, View source) {
        this.target = target;

        // Throws if recyclerViewB is absent from the source view or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewB, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SMarketsInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
