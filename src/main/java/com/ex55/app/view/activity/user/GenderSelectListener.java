/*
 * Applies a confirmed gender choice. The trimmed option text goes into tvGender, and position 0 or
 * 1 sets the gender code to "MALE" or "FEMALE"; any other position changes only the text.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.d.picker.WheelPicker;

class GenderSelectListener implements WheelPicker.OnOptionSelectedListener {
	final GenderClickListener clickListener;

	GenderSelectListener(GenderClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onSelected(View view, int position) {
		clickListener.activity.tvGender.setText(clickListener.activity.genderOptions.get(position).trim());
		if (position == 0) {
			clickListener.activity.gender = "MALE";
		} else if (position == 1) {
			clickListener.activity.gender = "FEMALE";
		}
	}
}
