/*
 * Holds one screen's content view inside a frame and remembers it, so that reset can make it
 * visible again after something else has hidden it. The content is added at match-parent size, so
 * it covers the whole frame.
 */
package com.ex55.app.view.widget.loadlayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The content frame of ToolbarBaseActivity (base_content_layout). setContent puts the screen's own
 * layout into it, filling the frame; reset shows that content again.
 */
public class LoadLayout extends FrameLayout {

    /**
     * The last view given to setContent; it is null until then, which is why reset checks it.
     */
    private View contentView;

    public LoadLayout(@NonNull Context context) {
        super(context);
    }

    public LoadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds the view as the content, filling this layout. Earlier children stay unless removed first.
     */
    public void setContent(View view) {
        contentView = view;
        // Each call appends another child and only the newest is remembered, so two calls without
        // removing the first leave both views stacked.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes the content visible again. Does nothing before setContent.
     */
    public void reset() {
        if (contentView != null) contentView.setVisibility(View.VISIBLE);
    }
}
