/*
 * Builds and shows confirm prompts from a custom layout with a title, an optional message and up
 * to two buttons. Callers reach the shared Prompt through getInstance(). Prompt creates a fresh
 * Builder for each show and sets OK, plus Cancel if asked, with one ConfirmButtonListener.
 * Builder.create() inflates the layout, fills or hides each part, and connects button taps to the
 * stored DialogInterface listeners through DialogPositiveClickListener and
 * DialogNegativeClickListener.
 */
package com.ex55.app.view.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * The shared entry point of the app's confirm prompts: ConfirmDialog.getInstance().show(...).
     */
    public static Prompt getInstance() {
        return PromptHolder.instance;
    }

    /**
     * Lazy holder: the single Prompt is built the first time getInstance() runs, not when
     * ConfirmDialog loads.
     */
    private static class PromptHolder {
        static Prompt instance = new Prompt();
    }

    /**
     * Builds each prompt through Builder and shows it. OK reports success("") to
     * the callback and Cancel reports error("", ""); both close the prompt first. A null callback
     * only closes it.
     */
    public static class Prompt {

        private Prompt() {
        }

        /**
         * A titled question with OK and Cancel.
         */
        public void show(Context context, String title, String message, ResultCallback<String> callback) {
            show(context, title, message, true, callback);
        }

        /**
         * A message with OK, and with Cancel too when withCancel is true.
         */
        public void show(Context context, String message, boolean withCancel, ResultCallback<String> callback) {
            // A null title still reaches create(), which calls setText(null), so the title view
            // shows no text.
            show(context, null, message, withCancel, callback);
        }

        /**
         * Both buttons share one listener. The click adapters pass it BUTTON_POSITIVE or
         * BUTTON_NEGATIVE so it can tell which was tapped.
         */
        private void show(Context context, String title, String message, boolean withCancel, ResultCallback<String> callback) {
            ConfirmButtonListener listener = new ConfirmButtonListener(callback);
            Builder builder = new Builder(context).setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, listener);
            // Without Cancel, negativeText stays null and create() hides cancel_btn, leaving OK
            // alone.
            if (withCancel) {
                builder.setNegativeButton(android.R.string.cancel, listener);
            }
            // A new Builder and dialog are made on every call, so one prompt keeps no state from
            // another.
            builder.create().show();
        }
    }

    /**
     * Collects the title, message, button texts and listeners. create() reads them once, so every
     * setter must be called before create().
     */
    public static class Builder {
        private Context context;
        /**
         * Package-private so DialogPositiveClickListener and DialogNegativeClickListener can call
         * them when a button is tapped.
         */
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        private String title;
        private String positiveText;
        private String negativeText;
        private String message;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {

            // getText returns a CharSequence. The cast holds for plain string resources such as
            // android.R.string.ok.
            this.positiveText = (String) context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {

            this.negativeText = (String) context.getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }


        public ConfirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ConfirmDialog dialog = new ConfirmDialog(context);
            // Inflated with a null parent; the size comes from the MATCH_PARENT by WRAP_CONTENT
            // params passed to addContentView.
            View layout = inflater.inflate(R.layout.customdialog, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            ((TextView) layout.findViewById(R.id.title)).getPaint().setFakeBoldText(true);
            // A null positiveText hides the OK button. A text with a null listener shows a button
            // that has no click handler attached here.
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.confirm_btn)).setText(positiveText);
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.confirm_btn))
                            .setOnClickListener(new DialogPositiveClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
            }

            // Same rule for Cancel: no text hides it, and a null listener leaves it unwired.
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.cancel_btn)).setText(negativeText);
                if (negativeListener != null) {
                    ((Button) layout.findViewById(R.id.cancel_btn))
                            .setOnClickListener(new DialogNegativeClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
            }

            // A null message hides the message view instead of showing an empty line.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else {
                layout.findViewById(R.id.message).setVisibility(View.GONE);
            }
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.message))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.message))
                        .addView(contentView, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            // The dialog is returned without being shown; Prompt calls show() on it.
            return dialog;
        }
    }
}
