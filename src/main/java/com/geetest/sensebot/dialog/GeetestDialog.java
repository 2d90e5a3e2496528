/*
 * A Dialog that moves through three screens by replacing its content view: the waiting screen
 * built in onCreate, the success screen from showSuccess, and the error screen that
 * OvertimeViewUpdater fills on the UI thread after showError. state records which screen is up (0
 * waiting, 1 success, 2 error), and the cancel and key listeners read it to choose between
 * onCancel and onError on the DialogCallback. The helper tasks in this package reach the dialog,
 * its stored error code and message, and the callback through package-private fields.
 */
package com.geetest.sensebot.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.sensebot.ConfigFlags;
import com.geetest.sensebot.GtLog;
import com.geetest.sensebot.R;
import com.geetest.sensebot.StringResources;
import com.geetest.sensebot.UiResources;
import com.geetest.sensebot.widget.GT3GifView;
import com.geetest.sensebot.widget.GT3View;

public class GeetestDialog extends Dialog {
    protected static final String logTag ="i";

    private Boolean defaultShowing = Boolean.valueOf(false);
    Context context;

    RelativeLayout overtimeLayout;
    View overtimeDivider;

    private RelativeLayout successLayout;
    private View successDivider;

    private RelativeLayout waitLayout;
    private View waitDivider;
    private GT3GifView waitGif;

    TextView overtimeMessageText;
    TextView overtimeCodeText;
    String errorCode;
    String errorMessage;
    /**
     * Always this instance, set in the constructor; tasks reach the dialog as dialog.dialog.
     */
    Dialog dialog;
    public Boolean showing;
    /**
     * 0 from the constructor, 1 after showSuccess, 2 after showError; no method here sets it back,
     * and dismiss leaves it as it is.
     */
    int state;
    DialogCallback callback;
    boolean pending;
    boolean resultPosted;

    public interface DialogCallback {
        void onDismiss();

        void onError(String code, String error);

        void onCancel();
    }

    public GeetestDialog(Context context) {
        super(context);
        this.dialog = this;
        this.showing = this.defaultShowing;
        this.state = 0;
        this.pending = false;
        this.resultPosted = false;
        this.context = context;
        GtLog.d(logTag, "进了webview");
        this.setOnCancelListener(new DialogCancelListener(this));
        this.setOnKeyListener(new DialogKeyListener(this));
    }


    @Override
    public boolean isShowing() {
        GtLog.i(logTag, "super.isShowing(): " + super.isShowing());
        return super.isShowing();
    }

    @Override
    public void show() {
        boolean isPending = this.pending;
        this.showing = true;
        super.show();
    }

    @Override
    public void hide() {
        this.showing = false;
        this.pending = false;
        this.resultPosted = false;
        super.hide();
    }

    @Override
    public void dismiss() {
        this.showing = false;
        this.pending = false;
        this.resultPosted = false;
        // The flags above are cleared in every case, but the platform dismiss and onDismiss run
        // only while the hosting Activity is not finishing; a context that is not an Activity
        // makes the cast throw ClassCastException.
        if ((Activity) this.context != null && !((Activity) this.context).isFinishing()) {
            super.dismiss();


            // onDismiss therefore fires before the onCancel or onError that DialogKeyListener and
            // DialogDismissTask send after they call dismiss.
            if (this.callback != null) {
                this.callback.onDismiss();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; the platform throws
        // AndroidRuntimeException once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.se_wait_progressdialog);
        this.waitLayout = (RelativeLayout) this.findViewById(R.id.gt3_wait_ll);
        this.waitGif = (GT3GifView) this.findViewById(R.id.gt3_wait_iv);
        this.waitGif.start();
        this.waitGif.setGifResource(new UiResources().getLogoResId());
        TextView checkingText = (TextView) this.findViewById(R.id.gt3_wait_tv2);
        TextView logoText = (TextView) this.findViewById(R.id.gt3_wait_tvvv);
        checkingText.setText(StringResources.getCheckingText());
        logoText.setText(StringResources.getSupportText());
        this.waitDivider = this.findViewById(R.id.gt3_wait_view1);
        ConfigFlags configFlags = new ConfigFlags();
        // INVISIBLE, unlike GONE, keeps the space of the layout and divider, so the dialog's size
        // does not depend on ConfigFlags.
        if (configFlags.isEnabled()) {
            this.waitLayout.setVisibility(View.VISIBLE);
            this.waitDivider.setVisibility(View.VISIBLE);
        } else {
            this.waitLayout.setVisibility(View.INVISIBLE);
            this.waitDivider.setVisibility(View.INVISIBLE);
        }

    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }


    /**
     * Replacing the content view detaches the views found for the previous screen. The GT3View
     * animation reports to GtSuccessListener, which closes the dialog and calls onCancel.
     */
    public void showSuccess() {
        this.state = 1;
        this.setContentView(R.layout.se_success_progressdialog);
        this.successDivider = this.findViewById(R.id.gt3_success_view2);
        this.successLayout = (RelativeLayout) this.findViewById(R.id.gt3_success_lll);
        TextView passText = (TextView) this.findViewById(R.id.gt3_success_tv1);
        TextView passText2 = (TextView) this.findViewById(R.id.gt3_success_tvvv);
        passText.setText(StringResources.getPassText());
        passText2.setText(StringResources.getSupportText());
        ConfigFlags configFlags = new ConfigFlags();
        if (configFlags.isEnabled()) {
            this.successLayout.setVisibility(View.VISIBLE);
            this.successDivider.setVisibility(View.VISIBLE);
        } else {
            this.successLayout.setVisibility(View.INVISIBLE);
            this.successDivider.setVisibility(View.INVISIBLE);
        }

        GT3View successView = (GT3View) this.findViewById(R.id.gt3_success_iv);
        successView.start();
        successView.setGtListener(new GtSuccessListener(this));
    }

    /**
     * state, code and message change at once on the calling thread, while the view swap is posted
     * to the UI thread; when the Activity is finishing, only the fields change. The context must
     * be an Activity for the cast to work.
     */
    public void showError(String displayText, String errorCode, String errorMessage) {
        state = 2;
        this.errorCode = errorCode;
        this.errorMessage=errorMessage;
        if (this.context != null && !((Activity) this.context).isFinishing()) {
            ((Activity) this.context).runOnUiThread(new OvertimeViewUpdater(this, errorCode,displayText,errorMessage));
        }

    }
}
