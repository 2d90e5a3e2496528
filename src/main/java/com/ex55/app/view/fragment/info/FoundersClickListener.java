/*
 * Opens the founders social channel page through the main fragment when the attached view is
 * clicked.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

class FoundersClickListener implements View.OnClickListener {
    final MainFragment fragment;

    FoundersClickListener(MainFragment mainFragment) {
        this.fragment= mainFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSocialPage("/channels/founders");
    }
}
