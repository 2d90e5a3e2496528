/*
 * Wraps a root view and caches views looked up by id, so each found id is searched in the layout
 * only once. The setters with a 2 suffix look up a view, apply text, a listener, an image resource
 * or a drawable, and return the holder for chaining. The text, resource and drawable setters do
 * nothing on empty text, a zero resource or a null drawable.
 */
package com.ex55.app.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    /**
     * Set by inflate or by setRootView; every lookup searches under it.
     */
    private View rootView;

    /**
     * Id-to-view cache that is never cleared, so views cached from an earlier root stay in it
     * after setRootView.
     */
    private final SparseArray<View> views;


    private ViewHolder(Context context, int layoutId) {
        // this() creates the cache before the layout is inflated.
        this();
        rootView = View.inflate(context, layoutId, null);
    }

    public static ViewHolder inflate(Context context, int layoutId) {
        return new ViewHolder(context, layoutId);
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public ViewHolder() {
        views = new SparseArray<>();
    }


    public ViewHolder setText2(int viewId, CharSequence text) {
        // Empty or null text leaves the view's current text unchanged.
        if (!TextUtils.isEmpty(text)) {
            ((TextView) getViewById(viewId))
                    .setText(text);
        }

        return this;
    }


    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        getViewById(viewId)
                .setOnClickListener(listener);
        return this;
    }


    public ViewHolder setImageResource2(int viewId, int resId) {
        // An ImageView gets the resource as its image; any other view gets it as its background.
        if (resId != 0) {
            View view = getViewById(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            } else {
                view.setBackgroundResource(resId);
            }
        }

        return this;
    }


    /**
     * setBackground needs API 16, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public ViewHolder setImageDrawable2(int viewId, Drawable drawable) {
        if (drawable != null) {
            View view = getViewById(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
        }
        return this;
    }


    public <T extends View> T getViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A missing id is cached as null, so later calls search again and return null again.
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: if the caller's target type does not match the view, a
        // ClassCastException is thrown at the assignment.
        return (T) view;

    }
}
