/*
 * Turns the outcome of a Facebook share into a toast. It reads localized strings through the
 * activity held by the invite click listener that created this callback, and each of the three
 * outcomes shows one fixed string and does nothing else.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class FacebookShareCallback implements com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> {
    final InviteFacebookClickListener clickListener;

    FacebookShareCallback(InviteFacebookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel() {
        ToastUtil.show(clickListener.activity.getString(R.string.MarketsSearchCancel));
    }

    @Override
    public void onSuccess(com.facebook.share.Sharer.Result result) {
        ToastUtil.show(clickListener.activity.getString(R.string.success));
    }

    @Override
    public void onError(com.facebook.FacebookException error) {
        ToastUtil.show(clickListener.activity.getString(R.string.Failed));
    }
}
