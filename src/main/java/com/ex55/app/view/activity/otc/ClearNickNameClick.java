/*
 * Empties the nickname input on the edit-nickname screen when tapped, leaving an empty string
 * rather than null.
 */
package com.ex55.app.view.activity.otc;

import android.view.View;

class ClearNickNameClick implements View.OnClickListener {
    final EditNickNameActivity activity;

    ClearNickNameClick(EditNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etAccountNickName.setText("");
    }
}
