/*
 * Plain data holder for one action entry: its id, title, icon and click listener.
 */
package com.ex55.app.view.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionItem {
    public int actionId;
    public CharSequence title;
    public Drawable icon;
    public View.OnClickListener onClickListener;
}
