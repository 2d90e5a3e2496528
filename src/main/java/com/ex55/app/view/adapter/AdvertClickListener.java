/*
 * Click listener bound to an advert adapter; its onClick body is empty, so taps on the attached
 * view start no action.
 */
package com.ex55.app.view.adapter;

import android.view.View;

class AdvertClickListener implements View.OnClickListener {
    final AdvertAdapter adapter;

    AdvertClickListener(AdvertAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
