/*
 * Dialog subclass whose window settings are applied through a DialogDelegate built around its own
 * window, plus a Builder that turns stored settings into a dialog. create() hands the stored
 * params to the new dialog's delegate and then sets gravity, cancel behaviour and listeners on the
 * dialog directly. The cancel and listener setters also update the dialog that create() built
 * last. The layout and window-style setters only change the stored params.
 */
package com.ex55.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ex55.app.R;

/**
 * 增加自定义的Dialog的属性设置的方法
 *
 */
public class CustomDialog extends Dialog {

    /**
     * Delegate bound to this dialog's window; Builder.create() passes it to params.apply so that
     * the stored settings reach this window.
     */
    private DialogDelegate builder;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // getWindow() is read in the constructor, so the delegate always holds the window of this
        // particular dialog instance.
        builder = new DialogDelegate(getWindow(), this);
    }

    /**
     * Collects settings in a DialogDelegate.DialogBuilder and applies them in create(). Each
     * create() call builds a new CustomDialog from the same params; the cancel flag and listeners
     * set after create() also go to the dialog it built last.
     */
    public static class Builder {

        private final DialogDelegate.DialogBuilder params;

        private int themeResId;

        /**
         * Last dialog returned by create(). It is null until the first create(), which is why the
         * live-update setters check it before touching it.
         */
        private CustomDialog dialog;

        /**
         * Only setDialogCenter() sets this flag, and nothing clears it, so once set it applies to
         * every later create().
         */
        private boolean dialogCenter;

        public Builder(Context context, int themeResId) {
            this.themeResId = themeResId;
            params = new DialogDelegate.DialogBuilder(context);
        }

        public Builder(Context context) {
            this(context, R.style.no_title_dialog);
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(params.context, themeResId);
            // Layout and window settings go through the delegate first; the dialog-level flags and
            // listeners below are then set directly on the dialog.
            params.apply(dialog.builder);
            if (dialogCenter && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            dialog.setCancelable(params.cancelable);
            // A cancelable dialog is also made cancelable on outside touch. When cancelable is
            // false, the outside-touch flag is not touched here.
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Cancel and dismiss listeners are set even when null, which replaces any earlier
            // ones. The key listener is set only when it is non-null.
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }
            this.dialog = dialog;
            return dialog;
        }

        public void dismiss() {
            // Dismisses through params, not through the stored dialog field.
            params.dismiss();
        }

        public Builder setLayout(int layoutResId) {
            // Clears any stored content view so that only the layout id is kept.
            params.contentView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return this;
        }

        public Builder setOnCancelListener(final DialogInterface.OnCancelListener onCancelListener) {
            params.onCancelListener = onCancelListener;
            if (dialog != null) {
                dialog.setOnCancelListener(onCancelListener);
            }
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.onDismissListener = onDismissListener;
            if (dialog != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
            if (dialog != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            return this;
        }

        /**
         * This and the following style setters only change params, so they take effect on the next
         * create() and leave an already built dialog unchanged.
         */
        public Builder setFullScreen() {
            params.setBottomMenuStyle();
            return this;
        }

        public Builder setShowKeyboard() {
            params.setMainMenuStyle();
            return this;
        }

        public Builder setDialogCenter() {
            dialogCenter = true;
            return this;
        }

        public Builder setWindowTop() {
            params.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            return this;
        }

        public Builder setWindowBottom() {
            params.setWidthAlias(ViewGroup.LayoutParams.MATCH_PARENT);
            return this;
        }

        public Builder setFixedSize() {
            params.setScaleAnimation();
            return this;
        }

        /**
         * View lookup is done by params. PasswordKeyboardDialog calls this right after
         * create().show(), once the layout has been applied.
         */
        public <T extends View> T findViewById(int id) {
            return params.findViewById(id);
        }

    }
}
