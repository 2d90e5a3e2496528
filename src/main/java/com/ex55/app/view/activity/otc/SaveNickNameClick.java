/*
 * Saves the edited nickname. A tap logs an analytics event, rejects an empty input with a prompt,
 * and otherwise sends the text to editAccountNickName. EditNickNameCallback then closes the screen
 * or shows the error.
 */
package com.ex55.app.view.activity.otc;

import android.text.TextUtils;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

import analytics.event.tracking.EventTracker;

class SaveNickNameClick implements View.OnClickListener {
    final EditNickNameActivity activity;

    SaveNickNameClick(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is logged on every tap, including ones rejected below.
        EventTracker.onEvent(activity.getContext(), "btn_NickName_Save");
        // Only an empty string is rejected. Whitespace-only text passes this check and is sent as
        // typed.
        if (TextUtils.isEmpty(activity.etAccountNickName.getText().toString())) {
            ToastUtil.show(activity.getString(R.string.NicknameEnterNickname));
        } else {
            // The text is read from the field again here, so the sent value is exactly what the
            // field holds now.
            TradeBizApi.getInstance().editAccountNickName(activity.getContext(), activity.etAccountNickName.getText().toString(), new EditNickNameCallback(this));
        }
    }
}
