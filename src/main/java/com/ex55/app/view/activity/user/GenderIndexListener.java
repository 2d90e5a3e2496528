package com.ex55.app.view.activity.user;

import widget.wheel.view.listener.OnIndexSelectedListener;

class GenderIndexListener implements OnIndexSelectedListener {
	final GenderClickListener clickListener;

	GenderIndexListener(GenderClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onIndexSelected(int index) {
		// Stores the wheel index, which the next opening of the picker starts from.
		clickListener.activity.genderIndex = index;
	}
}
