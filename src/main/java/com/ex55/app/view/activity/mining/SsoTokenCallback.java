/*
 * Handles the SSO token check started from a mining menu tap. On success it opens the screen
 * chosen by the menu position, and on any error it opens the login screen instead.
 */
package com.ex55.app.view.activity.mining;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

class SsoTokenCallback implements ResultCallback<String> {
    /**
     * The tapped menu position; 0, 1 and 2 match the entries built in MiningRightBtnListener.
     */
    final int mode;
    final MiningMenuClickListener outer;

    SsoTokenCallback(MiningMenuClickListener outer, int mode) {
        this.outer = outer;
        this.mode = mode;
    }

    @Override
    public void success(String sso) {
        // A mode outside 0 to 2 falls through the switch and opens nothing.
        switch (mode) {
            case 0:
                outer.host.activity.startActivity(new Intent(outer.host.activity.getContext(), PersonalMiningHistoryActivity.class));
                break;
            case 1:
                outer.host.activity.startActivity(new Intent(outer.host.activity.getContext(), TeamMiningHistoryActivity.class));
                break;
            case 2:
                outer.host.activity.startActivity(new Intent(outer.host.activity.getContext(), TeamMiningInfoHistoryActivity.class));
                break;
        }
    }

    @Override
    public void error(Object code, Object msg) {
        // Any failure, whatever its code or message, sends the user to log in.
        outer.host.activity.startActivity(new Intent(outer.host.activity.getContext(), LoginActivity.class));
    }
}
