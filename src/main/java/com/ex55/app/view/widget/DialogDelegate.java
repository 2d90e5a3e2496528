/*
 * Connects a dialog window to a view holder and applies the settings collected in DialogBuilder.
 * The builder stores content, size, animation, flags, gravity and button actions. apply() takes
 * the window and the owning CustomDialog from a DialogDelegate, sets the content, gives the
 * delegate the resulting ViewHolder and passes the changed layout parameters to the dialog. The
 * builder's findViewById and dismiss only act after apply has run, because holder and controller
 * are filled there.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ex55.app.R;

import java.util.HashMap;

public class DialogDelegate {
    private Window window;
    private CustomDialog controller;
    private ViewHolder holder;

    public DialogDelegate(Window window, CustomDialog dialog) {
        this.window = window;
        controller = dialog;
    }

    private CustomDialog getController() {
        return controller;
    }

    public Window getWindow() {
        return window;
    }

    public void setHolder(ViewHolder holder) {
        this.holder = holder;
    }

    public static class DialogBuilder {
        public Context context;
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public View contentView;
        public int layoutResId;
        private HashMap<Integer, ActionItem> buttonMap;
        private ViewHolder holder;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animStyle;
        private int windowFlags;
        private int gravity;
        private CustomDialog controller;

        public DialogBuilder(Context context) {
            this.context = context;
            buttonMap = new HashMap<>();
        }

        /**
         * Content is chosen in this order: an inflated layoutResId, then contentView, which
         * replaces it if both are set, then the window's decor view when neither is given. The
         * holder is replaced only in the first two cases, so a second apply without content keeps
         * the earlier holder.
         */
        public void apply(DialogDelegate w) {
            Window window = w.getWindow();
            controller = w.getController();
            if (layoutResId != 0) {
                holder = ViewHolder.inflate(context, layoutResId);
                window.setContentView(holder.getRootView());
            }

            if (contentView != null) {
                window.setContentView(contentView);
                holder = new ViewHolder();
                holder.setRootView(contentView);
            }

            if (holder == null) {
                // 从window找到根视图
                holder = new ViewHolder();
                holder.setRootView(window.getDecorView());
            }
            w.setHolder(holder);

            // gravity and animStyle stay 0 and windowFlags adds nothing unless a style setter ran
            // first. Width and height default to WRAP_CONTENT.
            window.setWindowAnimations(animStyle);
            window.addFlags(windowFlags);
            window.setGravity(gravity);

            WindowManager.LayoutParams params;
            params = window.getAttributes();
            params.height = height;
            params.width = width;
            controller.onWindowAttributesChanged(params);

            // Each button id gets its item's title, listener, icon and actionId through the
            // holder. The map is then cleared and set to null, so buttons are applied on the first
            // apply only.
            if (buttonMap != null && buttonMap.size() > 0) {
                for (Integer i : buttonMap.keySet()) {
                    ActionItem item = buttonMap.get(i);
                    holder.setText2(i, item.title);
                    holder.setOnClickListener2(i, item.onClickListener);
                    holder.setImageDrawable2(i, item.icon);
                    holder.setImageResource2(i, item.actionId);
                }
                buttonMap.clear();
                buttonMap = null;
            }
        }

        /**
         * A bottom menu uses the main menu animation and dim flag, anchored at the bottom centre.
         */
        public void setBottomMenuStyle() {
            setMainMenuStyle();
            gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        public void setMainMenuStyle() {
            animStyle = R.style.main_menu_animstyle;
            windowFlags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }

        public void setTopRightGravity() {
            gravity = Gravity.TOP | Gravity.END;
        }

        public void setScaleAnimation() {
            animStyle = R.style.dialog_scale_animstyle;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setWidthAlias(int width) {
            this.width = width;
        }

        public <T extends View> T findViewById(int viewId) {
            return (holder != null) ? holder.getViewById(viewId) : null;
        }

        public void dismiss() {
            if (controller != null) {
                controller.dismiss();
            }
        }
    }
}
