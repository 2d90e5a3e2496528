/*
 * Runs after the login token check that OptionalClickListener starts, and toggles the favorite
 * state of the shown pair. chartReady, which FavoritesStateCallback sets when the pair is in the
 * favorites list, selects removal; otherwise the pair is added, and each branch logs its own
 * analytics event. A failed check opens the login screen instead.
 */
package com.ex55.app.view.activity.quote;

import android.content.Intent;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.view.activity.user.LoginActivity;

import analytics.event.tracking.EventTracker;

class AddOptionalCallback implements ResultCallback<String> {
    final OptionalClickListener owner;

    AddOptionalCallback(OptionalClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void success(String st) {
        if (owner.activity.chartReady) {
            EventTracker.onEvent(owner.activity.getContext(), "btn_KLineDetails_CancelYourChoice");
            owner.activity.removeFavorite();
        } else {
            EventTracker.onEvent(owner.activity.getContext(), "btn_KLineDetails_AddOptional");
            // The token-check result string is passed on to addFavorite.
            owner.activity.addFavorite(st);
        }
    }

    @Override
    public void error(Object code, Object msg) {
        owner.activity.startActivity(new Intent(owner.activity.getContext(), LoginActivity.class));
    }
}
