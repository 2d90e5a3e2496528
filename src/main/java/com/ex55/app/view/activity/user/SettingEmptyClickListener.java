/*
 * A click listener for SettingActivity whose onClick does nothing, so taps on the view it is set
 * on have no effect.
 */
package com.ex55.app.view.activity.user;

import android.view.View;

class SettingEmptyClickListener implements View.OnClickListener
{
    final SettingActivity activity;

    SettingEmptyClickListener(SettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
    }
}
