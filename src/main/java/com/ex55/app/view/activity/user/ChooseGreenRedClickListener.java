/*
 * Selects the green-red colour scheme on the colour preference screen. It moves the check mark to
 * the green-red row, keeps that row's label in selectedLabel, and saves the choice to LocalSp.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import analytics.event.tracking.EventTracker;

class ChooseGreenRedClickListener implements View.OnClickListener
{
    final ColorPreferenceActivity activity;

    ChooseGreenRedClickListener(ColorPreferenceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_SwitchRedGreen_ChooseRedAndGreen");
        this.activity.checkboxRedGreen.setBackgroundResource(R.color.transparent);
        this.activity.checkboxGreenRed.setBackgroundResource(R.mipmap.color_preference_checked);
        this.activity.selectedLabel = this.activity.tvGreenRed.getText().toString();
        // Status 1 marks green-red. ChooseRedGreenClickListener writes 0 and the same two codes in
        // swapped begin/end order, so the two handlers switch between two saved states.
        LocalSp.getInstance(this.activity.context).saveCheckColorStatus(1);
        LocalSp.getInstance(this.activity.context).saveBeginColor(this.activity.greenRedCode);
        LocalSp.getInstance(this.activity.context).saveEndColor(this.activity.redGreenCode);
        LocalSp.getInstance(this.activity.context).saveDefaultColor(this.activity.defaultColorCode);
    }
}
