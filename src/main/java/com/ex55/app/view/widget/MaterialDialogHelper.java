/*
 * Builds an AlertDialog with a custom material-style layout from settings stored on the helper.
 * Settings made before the first show() are kept in fields. They are applied when show()
 * constructs the ContentHolder, which creates and shows the dialog, inflates the layout, and fills
 * in the title, message, buttons, background and message view. Setters called after that also push
 * the new value straight into the live dialog through the holder. A second show() reshows the same
 * dialog instead of building a new one.
 */
package com.ex55.app.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ex55.app.R;

/**
 * MaterialDialog Helper
 */
public class MaterialDialogHelper {
    /**
     * Package-visible so that FocusSoftInputListener can reach the input method service through
     * the holder's helper reference.
     */
    Context context;
    /**
     * The negative button is added only when both these params and negativeButton are non-null.
     * The margins set during building stay on this object.
     */
    private LinearLayout.LayoutParams buttonParams;
    private Button negativeButton;
    private Button positiveButton;
    private View contentView;
    private View messageView;
    /**
     * When both titleRes and title are set, both are applied, text after resource, so the title
     * text wins.
     */
    private int titleRes;
    private CharSequence title;
    /**
     * When both messageRes and message are set, both are applied, text after resource, so the
     * message text wins.
     */
    private int messageRes;
    private CharSequence message;
    private boolean canceledOnTouchOutside;
    private DialogInterface.OnDismissListener dismissListener;
    private Drawable background;
    private int backgroundRes;
    /**
     * Defaults to true, so the dialog is cancelable unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    /**
     * Created by the ContentHolder constructor; it is null until the first show().
     */
    private AlertDialog dialog;
    /**
     * Non-null only after the first show(). Setters use it to decide whether a live dialog needs
     * updating.
     */
    private ContentHolder contentHolder;
    /**
     * Set to true by the first show() and never reset, so only one AlertDialog is ever built per
     * helper.
     */
    private boolean shown = false;

    public MaterialDialogHelper(Context context) {
        this.context = context;
    }

    public void show() {
        // The first call only constructs the ContentHolder, whose constructor already shows the
        // dialog. Later calls reshow that same dialog.
        if (!shown) {
            contentHolder = new ContentHolder();
        } else {
            dialog.show();
        }
        shown = true;
    }

    public MaterialDialogHelper setContentView(View view) {
        this.contentView = view;
        // Before show(), the view is stored and later added as it is. After show(), it replaces
        // the content through setContentViewWithFocus, which also sets layout params and focus
        // handling.
        if (contentHolder != null) {
            contentHolder.setContentViewWithFocus(view);
        }
        return this;
    }

    public MaterialDialogHelper setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (contentHolder != null)
            contentHolder.setCanceledOnTouchOutsideFlag(canceledOnTouchOutside);
        return this;
    }

    public MaterialDialogHelper setBackground(Drawable drawable) {
        this.background = drawable;
        if (contentHolder != null)
            contentHolder.setBackgroundDrawable(background);
        return this;
    }

    public void dismiss() {
        // The dialog object is kept, so a later show() reshows it instead of rebuilding it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: at density 2.0, 12dp gives 24 + 0.5 = 24.5, cast to 24; at
        // density 1.5, 9dp gives 13.5 + 0.5 = 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public MaterialDialogHelper setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (contentHolder != null)
            contentHolder.setCancelableFlag(cancelable);
        return this;
    }

    /**
     * Sets a ListView's height to the sum of the measured heights of all adapter items plus the
     * dividers between them. It does nothing when the list has no adapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        int count = listAdapter.getCount();
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            // Each item is built fresh with no convert view and then measured, so items are not
            // reused across iterations.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three items of 40px each with a 1px divider give 120 + 1 * 2 = 122. An empty
        // adapter gives 0 - divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (count - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Owns the live dialog's window and view references. Only show() constructs it, and its
     * constructor creates and shows the dialog.
     */
    class ContentHolder {
        /**
         * Explicit outer reference that FocusSoftInputListener reads to reach the context.
         */
        final MaterialDialogHelper helper = MaterialDialogHelper.this;

        /**
         * Window of the shown dialog; findViewById calls on it locate the views of the inflated
         * layout.
         */
        Window window;

        private LinearLayout buttonLayout;
        private TextView messageTextView;
        private TextView titleView;

        public void setTitle(int str) {
            titleView.setText(str);
        }

        public void setMessage(int str) {
            messageTextView.setText(str);
        }

        public void setTitleText(CharSequence str) {
            titleView.setText(str);
        }

        public void setMessageText(CharSequence str) {
            messageTextView.setText(str);
        }

        /**
         * Replaces the content with view, using fixed layout params and a focus listener that
         * toggles the soft keyboard. Only the view's direct children are scanned.
         */
        public void setContentViewWithFocus(View view) {
            LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.contentView);
            linearLayout.removeAllViews();
            android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(-1, -2);
            view.setLayoutParams(layoutParams);
            view.setOnFocusChangeListener(new FocusSoftInputListener(this));
            linearLayout.addView(view);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    // Every EditText child is made focusable and requests focus in turn, so the
                    // last one scanned holds focus after this loop.
                    if (viewGroup.getChildAt(i) instanceof EditText) {
                        EditText editText = (EditText) viewGroup.getChildAt(i);
                        editText.setFocusable(true);
                        editText.requestFocus();
                        editText.setFocusableInTouchMode(true);
                    }
                }
                // AutoCompleteTextView is an EditText subclass, so these children were already
                // handled above. This second pass gives focus to the last of them over any plain
                // EditText.
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    if (viewGroup.getChildAt(j) instanceof AutoCompleteTextView) {
                        AutoCompleteTextView autoCompleteTextView =
                                (AutoCompleteTextView) viewGroup.getChildAt(j);
                        autoCompleteTextView.setFocusable(true);
                        autoCompleteTextView.requestFocus();
                        autoCompleteTextView.setFocusableInTouchMode(true);
                    }
                }
            }
        }

        public void setCancelableFlag(boolean cancelableFlag) {
            dialog.setCancelable(cancelableFlag);
        }

        public void setMessageView(View view) {
            // A ListView is first sized to all its rows by setListViewHeightBasedOnChildren.
            android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(-1, -1);
            view.setLayoutParams(layoutParams);
            if (view instanceof ListView) {
                setListViewHeightBasedOnChildren((ListView) view);
            }
            LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.message_content_view);
            if (linearLayout != null) {
                linearLayout.removeAllViews();
                linearLayout.addView(view);
            }
            // The layout holds only the view just added, so focus is requested only when that view
            // itself is an AutoCompleteTextView.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if (linearLayout.getChildAt(i) instanceof AutoCompleteTextView) {
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) linearLayout.getChildAt(i);
                    autoCompleteTextView.setFocusable(true);
                    autoCompleteTextView.requestFocus();
                    autoCompleteTextView.setFocusableInTouchMode(true);
                }
            }
        }

        public void setBackgroundDrawable(Drawable drawable) {
            LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.material_background);
            // setBackground exists from API 16; older versions fall back to the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                linearLayout.setBackground(drawable);
                return;
            }
            linearLayout.setBackgroundDrawable(drawable);
        }

        public void setCanceledOnTouchOutsideFlag(boolean canceledTouchOutsideFlag) {
            dialog.setCanceledOnTouchOutside(canceledTouchOutsideFlag);
        }

        private ContentHolder() {
            // show() runs first so the AlertDialog has set up its own content before
            // window.setContentView replaces it with this layout.
            dialog = new android.app.AlertDialog.Builder(context).create();
            dialog.show();
            window = dialog.getWindow();
            final View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_materialdialog, null);

            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            window.setContentView(view);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 2002, 131072, -3);
            titleView = (TextView) window.findViewById(R.id.title);
            messageTextView = (TextView) window.findViewById(R.id.message);
            buttonLayout = (LinearLayout) window.findViewById(R.id.buttonLayout);
            // A content view stored before show() is added as it is, without the layout params and
            // focus handling that setContentView applies after show().
            if (contentView != null) {
                LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.contentView);
                linearLayout.removeAllViews();
                linearLayout.addView(contentView);
            }
            if (titleRes != 0) {
                setTitle(titleRes);
            }
            if (title != null) {
                setTitleText(title);
            }
            // The title view gets visibility 8 only when neither a title resource nor a title text
            // was set.
            if (title == null && titleRes == 0) {
                titleView.setVisibility(8);
            }
            if (messageRes != 0) {
                setMessage(messageRes);
            }
            if (message != null) {
                setMessageText(message);
            }
            if (positiveButton != null) {
                buttonLayout.addView(positiveButton);
            }
            // The positive button goes first. If the layout already has a child, the negative
            // button is inserted at index 1 with a 12dp left margin and 9dp bottom margin.
            // Otherwise it is added alone with buttonParams unchanged.
            if (buttonParams != null && negativeButton != null) {
                if (buttonLayout.getChildCount() > 0) {
                    buttonParams.setMargins(dpToPx(12), 0, 0, dpToPx(9));
                    negativeButton.setLayoutParams(buttonParams);
                    buttonLayout.addView(negativeButton, 1);
                } else {
                    negativeButton.setLayoutParams(buttonParams);
                    buttonLayout.addView(negativeButton);
                }
            }
            // A resource background is applied first and a Drawable background after it, so the
            // Drawable wins when both are set.
            if (backgroundRes != 0) {
                LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.material_background);
                linearLayout.setBackgroundResource(backgroundRes);
            }
            if (background != null) {
                LinearLayout linearLayout = (LinearLayout) window.findViewById(R.id.material_background);
                if (Build.VERSION.SDK_INT >= 16) {
                    linearLayout.setBackground(background);
                } else {
                    linearLayout.setBackgroundDrawable(background);
                }
            }
            if (messageView != null) {
                setMessageView(messageView);
            }
            // Cancel flags and the dismiss listener are applied last, from the field values
            // current at the first show().
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
        }
    }
}
