/*
 * Turns the checked radio button into a lock period in days, stored in the activity's
 * lockDuration, which SubmitClickListener later sends with the lock request.
 */
package com.ex55.app.view.activity.mining;

import android.widget.RadioGroup;

import com.ex55.app.R;

class DayOptionListener implements RadioGroup.OnCheckedChangeListener {

    final LockMiningActivity activity;

    DayOptionListener(LockMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only four button ids are known; any other id, such as -1 when the group is cleared,
        // falls back to 10 days.
        switch (checkedId) {
            case R.id.rbDay10:
                activity.lockDuration = 10;
                break;
            case R.id.rbDay30:
                activity.lockDuration = 30;
                break;
            case R.id.rbDay180:
                activity.lockDuration = 180;
                break;
            case R.id.rbDay365:
                activity.lockDuration = 365;
                break;
            default:
                activity.lockDuration = 10;
                break;
        }
    }
}
