/*
 * Records an analytics event on click, copies the invite code shown in InviteActivity's
 * tvInviteCode to the system clipboard, and confirms with a toast.
 */
package com.ex55.app.view.activity.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class CopyInviteCodeListener implements View.OnClickListener {
    final InviteActivity activity;

    CopyInviteCodeListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventTracker.onEvent(this.activity.getContext(), "btn_InviteFriends_CopyInvitationCode");
        // Activity.CLIPBOARD_SERVICE is the constant that Activity inherits from Context, so this
        // is the same service lookup that the address listener makes.
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(android.app.Activity.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", this.activity.tvInviteCode.getText().toString());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(this.activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
