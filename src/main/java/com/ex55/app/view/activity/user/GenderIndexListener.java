/*
 * Copies each index the picker scrolls to into the activity's genderIndex, which
 * GenderClickListener passes as the start index.
 */
package com.ex55.app.view.activity.user;

import com.lvfq.pickerview.listener.OnItemSelectedListener;

class GenderIndexListener implements OnItemSelectedListener {
	final GenderClickListener clickListener;

	GenderIndexListener(GenderClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onItemSelected(int index) {
		clickListener.activity.genderIndex = index;
	}
}
