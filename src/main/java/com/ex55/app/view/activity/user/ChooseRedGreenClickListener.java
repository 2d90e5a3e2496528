/*
 * Selects the red-green colour scheme. It moves the check mark to the red-green row, records that
 * row's label in selectedLabel, and saves status 0 with redGreenCode as the begin colour and
 * greenRedCode as the end colour.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import analytics.event.tracking.EventTracker;

class ChooseRedGreenClickListener implements View.OnClickListener
{
    final ColorPreferenceActivity activity;

    ChooseRedGreenClickListener(ColorPreferenceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        EventTracker.onEvent(this.activity.getContext(), "btn_SwitchRedGreen_ChooseRedAndGreen");
        // Only one row shows the checked image at a time; the other row's background is set to
        // transparent.
        this.activity.checkboxRedGreen.setBackgroundResource(R.mipmap.color_preference_checked);
        this.activity.checkboxGreenRed.setBackgroundResource(R.color.transparent);
        this.activity.selectedLabel = this.activity.tvRedGreen.getText().toString();
        LocalSp.getInstance(this.activity.context).saveCheckColorStatus(0);
        LocalSp.getInstance(this.activity.context).saveBeginColor(this.activity.redGreenCode);
        LocalSp.getInstance(this.activity.context).saveEndColor(this.activity.greenRedCode);
        // Both scheme handlers write the default colour code unchanged.
        LocalSp.getInstance(this.activity.context).saveDefaultColor(this.activity.defaultColorCode);
    }
}
