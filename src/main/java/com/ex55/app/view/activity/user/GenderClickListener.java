/*
 * Logs an analytics event, then opens a wheel picker over the activity's gender options, starting
 * at the option that matches the current gender text.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import analytics.event.tracking.EventTracker;
import com.ex55.app.d.picker.WheelPicker;

class GenderClickListener implements View.OnClickListener {
	final IDVerificationActivity activity;

	GenderClickListener(IDVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EventTracker.onEvent(activity.getContext(), "btn_IDVerification_ChooseGender");
		// When no option matches the text, genderIndex keeps its previous value, so the picker
		// opens where it was last left.
		for (int i = 0; i < activity.genderOptions.size(); i++) {
			if (activity.tvGender.getText().equals(activity.genderOptions.get(i))) {
				activity.genderIndex = i;
				break;
			}
		}
		WheelPicker.showOptionPicker(activity.genderIndex, activity.getContext(), activity.genderOptions, new GenderSelectListener(this), new GenderIndexListener(this));
	}
}
