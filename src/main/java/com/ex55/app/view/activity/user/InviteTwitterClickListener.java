/*
 * Opens the Twitter composer with the invite address as its link and a timestamped invite message.
 * Before that, it logs an analytics event and flags on the activity that a share is pending.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.StringUtil;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

class InviteTwitterClickListener implements View.OnClickListener {
    final InviteActivity activity;

    InviteTwitterClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_InviteFriends_ClickOnTwitter");
        activity.shareSuccessPending = true;

        TweetComposer.Builder composer = new TweetComposer.Builder(activity);
        // If the address does not parse as a URL, the stack trace is printed and the composer
        // opens with text only.
        try {
            composer.url(new URL(StringUtil.valueOrDefault(activity.tvInviteAddress.getText().toString(), new String[0])));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Spaces add up: "[now] " followed by " [P] S" gives "[now]  [P] S", with two spaces
        // between the date and the program name.
        String text = "[" + DateUtil.formatNow() + "] " + " [" + activity.getString(R.string.wdzhInvitationProgram) + "] " + activity.getString(R.string.ShareInfo);
        composer.text(text);
        composer.show();
        com.twitter.sdk.android.core.x.g().b();
    }
}
