package com.ex55.app.view.activity.user;

import b.c.a.b.a_2;

class GenderIndexListener implements a_2 {
	final GenderClickListener clickListener;

	GenderIndexListener(GenderClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void a(int index) {
		// Stores the wheel index, which the next opening of the picker starts from.
		clickListener.activity.genderIndex = index;
	}
}
