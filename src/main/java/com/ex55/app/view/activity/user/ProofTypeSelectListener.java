package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.d.picker.WheelPicker;

class ProofTypeSelectListener implements WheelPicker.OnOptionSelectedListener {
	final ProofTypeClickListener proofListener;

	ProofTypeSelectListener(ProofTypeClickListener proofListener) {
		this.proofListener = proofListener;
	}

	@Override
	public void onSelected(View view, int position) {
		proofListener.activity.tvProofType.setText(proofListener.activity.proofTypeOptions.get(position).trim());
		// Only positions 0 and 1 set a proof type; any other position changes the label but keeps
		// the previous value.
		if (position == 0) {
			proofListener.activity.proofType = "VALID_IDENTITY_CARD";
		} else if (position == 1) {
			proofListener.activity.proofType = "PASSPORT";
		}
	}
}
