package com.ex55.app.view.activity.user;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

/**
 * Shows a cancel, success or failure string. The activity is reached through the click listener
 * that created this callback.
 */
class FacebookShareCallback implements com.facebook.o<com.facebook.share.d_2.a_2> {
    final InviteFacebookClickListener clickListener;

    FacebookShareCallback(InviteFacebookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel() {
        ToastUtil.show(clickListener.activity.getString(R.string.MarketsSearchCancel));
    }

    @Override
    public void a(com.facebook.share.d_2.a_2 result) {
        ToastUtil.show(clickListener.activity.getString(R.string.success));
    }

    @Override
    public void a(com.facebook.r error) {
        ToastUtil.show(clickListener.activity.getString(R.string.Failed));
    }
}
