/*
 * Records an analytics event on click, copies the invite address shown in InviteActivity's
 * tvInviteAddress to the system clipboard as plain text, and confirms with a toast.
 */
package com.ex55.app.view.activity.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class CopyInviteAddressListener implements View.OnClickListener {
    final InviteActivity activity;

    CopyInviteAddressListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(this.activity.getContext(), "btn_InviteFriends_CopyInvitationAddress");
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", this.activity.tvInviteAddress.getText().toString());
        // If the clipboard service is unavailable, the event is still recorded, but nothing is
        // copied and no toast appears.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(this.activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
