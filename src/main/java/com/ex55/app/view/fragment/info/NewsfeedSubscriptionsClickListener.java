/*
 * Opens the newsfeed subscriptions social page by passing its path to the main fragment's
 * openSocialPage.
 */
package com.ex55.app.view.fragment.info;

import android.view.View;

class NewsfeedSubscriptionsClickListener implements View.OnClickListener {
    final MainFragment fragment;

    NewsfeedSubscriptionsClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSocialPage("/newsfeed/subscriptions");
    }
}
