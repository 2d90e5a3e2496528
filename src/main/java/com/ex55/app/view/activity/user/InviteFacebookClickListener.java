/*
 * Builds a Facebook link share from the invite address shown on the invite screen and opens the
 * share dialog, logging an analytics event first.
 */
package com.ex55.app.view.activity.user;

import android.net.Uri;
import android.view.View;

import com.ex55.app.R;
import com.facebook.share.model.ShareLinkContent;

class InviteFacebookClickListener implements View.OnClickListener {
    final InviteActivity activity;

    InviteFacebookClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_InviteFriends_ClickOnFacebook");
        // A fresh callback manager is stored on the activity so it outlives this call; each click
        // replaces the one from the previous click.
        activity.facebookCallbackManager = com.facebook.CallbackManager.Factory.create();
        ShareLinkContent.Builder linkContentBuilder = new ShareLinkContent.Builder();
        linkContentBuilder.setContentUrl(Uri.parse(activity.tvInviteAddress.getText().toString()));
        // The quote is the program name in brackets, then the share text: with strings P and S it
        // reads "[P] S".
        linkContentBuilder.setQuote("[" + activity.getString(R.string.wdzhInvitationProgram) + "] " + activity
                .getString(R.string.ShareInfo));
        ShareLinkContent linkContent = linkContentBuilder.build();
        com.facebook.share.widget.ShareDialog shareDialog = new com.facebook.share.widget.ShareDialog(activity);
        shareDialog.registerCallback(activity.facebookCallbackManager, new FacebookShareCallback(this));
        com.facebook.share.widget.ShareDialog.show(activity, linkContent);


    }
}
