/*
 * Opens a wheel picker for the document type after logging a tracking event. The picker starts at
 * the option that matches the text currently shown.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.d.picker.WheelPicker;

class ProofTypeClickListener implements View.OnClickListener {

    final IDVerificationActivity activity;

    ProofTypeClickListener(IDVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        analytics.event.tracking.EventTracker.onEvent(activity.getContext(), "btn_IDVerification_SelectDocumentType");
        // Searches the options in order for the displayed text. If no option matches, the previous
        // proofTypeIndex is kept.
        for (int i = 0; i < activity.proofTypeOptions.size(); i++) {
            if (activity.tvProofType.getText().equals(activity.proofTypeOptions.get(i))) {
                activity.proofTypeIndex = i;
                break;
            }
        }
        // Two listener objects go to the picker, and the second one writes the selected index back
        // to the activity.
        WheelPicker.showOptionPicker(activity.proofTypeIndex, activity.getContext(), activity.proofTypeOptions,
                new ProofTypeSelectListener(this), new ProofTypeSelectListener2(this));
    }
}
