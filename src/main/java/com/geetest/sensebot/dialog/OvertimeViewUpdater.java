/*
 * Runs on the UI thread to switch a GeetestDialog to the error layout. It stores the new views on
 * the dialog and fills them with the timeout and support texts, the error code stripped of letters
 * and the display text. ConfigFlags then picks whether the layout and divider are visible. Whether
 * or not that block throws, it finally starts a new thread that runs ResultDelayTask with this
 * updater.
 */
package com.geetest.sensebot.dialog;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.sensebot.ConfigFlags;
import com.geetest.sensebot.R;
import com.geetest.sensebot.StringResources;

class OvertimeViewUpdater implements Runnable {
    final GeetestDialog dialog;
    final String errorCode;
    final String errorMessage;
    final String displayText;

    OvertimeViewUpdater(GeetestDialog dialog, String errorCode, String displayText, String errorMessage) {
        this.dialog = dialog;
        this.errorCode = errorCode;
        this.displayText = displayText;
        this.errorMessage = errorMessage;
    }


    /* show error view */
    @Override
    public void run() {
        try {
            this.dialog.setContentView(R.layout.se_overtime_progressdialog);
            this.dialog.overtimeDivider = this.dialog.findViewById(R.id.gt3_ot_view3);
            this.dialog.overtimeLayout = (RelativeLayout) this.dialog.findViewById(R.id.gt3_ot_llll);
            this.dialog.overtimeCodeText = (TextView) this.dialog.findViewById(R.id.tv_test_geetest_cord);
            this.dialog.overtimeMessageText = (TextView) this.dialog.findViewById(R.id.gt3_ot_tv1);
            // Same id as overtimeMessageText, so a non-empty displayText set below replaces the
            // timeout text written here.
            TextView oTipsText1 = (TextView) this.dialog.findViewById(R.id.gt3_ot_tv1);
            TextView oTipsText2 = (TextView) this.dialog.findViewById(R.id.gt3_ot_tvvv);
            oTipsText1.setText(StringResources.getTimeoutText());
            oTipsText2.setText(StringResources.getSupportText());
            if (this.dialog.overtimeCodeText != null) {
                if (!TextUtils.isEmpty(this.errorCode)) {

                    // Removes every ASCII letter, so an errorCode of 'ab204c' shows as '204'; an
                    // empty or null code leaves the layout's own text.
                    String reg = "[a-zA-Z]";

                    this.dialog.overtimeCodeText.setText(this.errorCode.replaceAll(reg, ""));

                }
            }

            if (this.dialog.overtimeMessageText != null) {
                if (!TextUtils.isEmpty(this.displayText)) {

                    this.dialog.overtimeMessageText.setText("" + displayText);

                }
            }

            ConfigFlags configFlags = new ConfigFlags();
            if (configFlags.isEnabled()) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE.
                this.dialog.overtimeLayout.setVisibility(0);
                this.dialog.overtimeDivider.setVisibility(0);
            } else {
                this.dialog.overtimeLayout.setVisibility(4);
                this.dialog.overtimeDivider.setVisibility(4);
            }
        } catch (Exception e) {
            // Any exception, such as a view missing from the layout, is only printed, and the
            // result thread is still started.
            e.printStackTrace();
        }

        (new Thread(new ResultDelayTask(this))).start();
    }
}
