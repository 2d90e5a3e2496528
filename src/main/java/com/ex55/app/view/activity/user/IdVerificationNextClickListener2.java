/*
 * Handles the next-step tap on the ID verification screen. It copies the two name inputs into the
 * activity's firstName and lastName and checks that both names and the identity number are
 * non-empty. Only then does it start the token check that leads to IdentityNumberCallback; missing
 * input shows the inputMessage toast instead.
 */
package com.ex55.app.view.activity.user;

import android.text.TextUtils;
import android.view.View;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.ToastUtil;

class IdVerificationNextClickListener2 implements View.OnClickListener {
    final IDVerificationActivity activity;

    IdVerificationNextClickListener2(IDVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.onEvent(activity.getContext(), "btn_IDVerification_NextStep");
        // Chinese layouts show the family name field first, so the two inputs are swapped
        switch (activity.language) {
            case "简体中文":
            case "繁體中文": {
                activity.firstName = activity.edLastName.getText().toString();
                activity.lastName = activity.edFirstName.getText().toString();
            }
            break;

            case "English":
            case "한국어": {
                activity.firstName = activity.edFirstName.getText().toString();
                activity.lastName = activity.edLastName.getText().toString();
            }
            break;

            // Any other language string uses the same mapping as English and Korean.
            default: {
                activity.firstName = activity.edFirstName.getText().toString();
                activity.lastName = activity.edLastName.getText().toString();
            }
            break;
        }
        String identityNumber = activity.edIdentity.getText().toString();
        // The names are written to the activity before this check, so they are updated even when
        // validation fails.
        if (!TextUtils.isEmpty(activity.firstName) && !TextUtils.isEmpty(activity.lastName) && !TextUtils.isEmpty(identityNumber)) {
            // The identity number is handed to the callback chain rather than stored on the
            // activity.
            TradeBizApi.getInstance().checkSSOToken(activity.getContext(), new IdentityNumberCallback(this, identityNumber));
        } else {
            ToastUtil.show(activity.getStringById(R.string.inputMessage));
        }
    }
}
