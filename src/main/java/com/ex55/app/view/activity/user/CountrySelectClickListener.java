/*
 * When a country row is tapped, hands that row's country result back to whoever started the
 * adapter's activity and closes it, so the caller must read the "countryResult" extra.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.entity.res.RegisterCountryResult;

class CountrySelectClickListener implements View.OnClickListener {

    final RegisterSelectCountryActivity.CountryAdapter owner;

    final RegisterCountryResult result;

    CountrySelectClickListener(RegisterSelectCountryActivity.CountryAdapter owner, RegisterCountryResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("countryResult", result);
        // Result code 10002, not RESULT_OK, marks this reply, so the caller must check for that
        // value.
        owner.activity.setResult(10002, intent);
        owner.activity.finish();
    }
}
