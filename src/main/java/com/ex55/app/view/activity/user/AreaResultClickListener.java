/*
 * Click handler for one area row. It returns the row's RegisterAreaResult to the opening screen
 * under the extra "areaResult" with result code 10001, read there in onActivityResult, and then
 * closes the selection screen.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;

import com.ex55.app.model.entity.res.RegisterAreaResult;

/** Class AreaAdapter of Anonymous subclass  */
class AreaResultClickListener implements View.OnClickListener {
	final RegisterSelectAreaActivity.AreaAdapter adapter;
	final RegisterAreaResult area;

	AreaResultClickListener(RegisterSelectAreaActivity.AreaAdapter adapter, RegisterAreaResult area) {
		this.adapter = adapter;
		this.area = area;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("areaResult", area);
		adapter.activity.setResult(10001, intent);
		adapter.activity.finish();
	}
}
