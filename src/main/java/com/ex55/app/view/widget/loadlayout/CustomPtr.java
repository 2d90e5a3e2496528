/*
 * Wraps the ultra-ptr pull-to-refresh frame so that every constructor installs the same classic
 * header before the layout's content is used. Callers then only choose whether the header stays
 * shown and end refreshes.
 */
package com.ex55.app.view.widget.loadlayout;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh frame of the home page (MainFragment.customMain): an ultra-ptr PtrFrameLayout
 * with the classic header (arrow, text and last-update time) added in front of the content from
 * the layout. refresh() ends a running refresh.
 */
public class CustomPtr extends PtrFrameLayout {

    public CustomPtr(Context context) {
        super(context);
        initHeader();
    }

    public CustomPtr(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public CustomPtr(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    /**
     * Called from each constructor after super, so the header exists whether the view is inflated
     * from XML or built in code.
     */
    private void initHeader() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        setHeaderView(header);
        // The header receives the pull, refresh and complete state changes it redraws from only
        // through this registration; setHeaderView alone just places it in the frame.
        addPtrUIHandler(header);
    }

    /**
     * The obfuscated name MainFragment calls for setKeepHeaderWhenRefresh: with true the header
     * stays in view while the refresh runs.
     */
    public void a(boolean keepHeaderWhenRefresh) {
        setKeepHeaderWhenRefresh(keepHeaderWhenRefresh);
    }

    /**
     * Ends the running refresh and closes the header.
     */
    public void refresh() {
        refreshComplete();
    }
}
