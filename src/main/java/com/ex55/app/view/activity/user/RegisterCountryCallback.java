/*
 * Receives the registration country list and hides the loading indicator on both outcomes. On
 * success it may pick a default country and show it on both the email and phone fragments.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.util.ToastUtil;

import java.util.List;

class RegisterCountryCallback implements ResultCallback<List<RegisterCountryResult>> {

    final RegisterActivity activity;

    RegisterCountryCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<RegisterCountryResult> registerCountryResults) {
        activity.hideLoading();
        // A country that is already set is kept, so the default applies only while none is chosen.
        if (activity.country == null) {
            for (int i = 0; i < registerCountryResults.size(); i++) {
                // The first entry whose type is "recommend" wins. If none matches, country stays
                // null and neither fragment is updated.
                if ("recommend".equals(registerCountryResults.get(i).getType())) {
                    activity.country = registerCountryResults.get(i);
                    activity.emailFragment.showCountry(activity.country);
                    activity.phoneFragment.showCountry(activity.country);
                    break;
                }
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {
        activity.hideLoading();
        // The error code is cast to int to look up a NetworkStatus message for the toast.
        ToastUtil.show(NetworkStatus.getInstance().getMessage(activity.getContext(), (int) code));
    }
}
