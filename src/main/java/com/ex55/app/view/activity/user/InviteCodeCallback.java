/*
 * Fills the invite code and invite address views of the activity held by InviteCallback from the
 * returned InviteCodeResult; errors are ignored.
 */
package com.ex55.app.view.activity.user;

import android.annotation.SuppressLint;

import com.ex55.app.model.entity.res.InviteCodeResult;
import com.ex55.app.c.callback.ResultCallback;

/**
 * 邀请码
 */
class InviteCodeCallback implements ResultCallback<InviteCodeResult> {

    InviteCodeCallback(InviteCallback holder) {
        this.holder = holder;
    }

    final InviteCallback holder;

    @SuppressLint("SetTextI18n")
    @Override
    public void success(InviteCodeResult result) {
        // The address is set only when a user code is present, so a null result or a null code
        // leaves both views unchanged.
        if (result != null && result.getUserCode() != null) {
            holder.activity.tvInviteCode.setText(result.getUserCode());
            holder.activity.tvInviteAddress.setText(result.getUserCodeUrl());
        }
    }

    @Override
    public void error(Object code, Object msg) {

    }
}
