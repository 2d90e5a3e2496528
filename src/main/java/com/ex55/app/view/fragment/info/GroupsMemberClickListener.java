/*
 * Opens the group member social page by passing its path to the main fragment's openSocialPage.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

class GroupsMemberClickListener implements View.OnClickListener {
    final MainFragment fragment;

    GroupsMemberClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSocialPage("/groups/member");
    }
}
