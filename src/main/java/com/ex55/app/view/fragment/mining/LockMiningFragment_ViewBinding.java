/*
 * Binds LockMiningFragment's four view fields from a source view by resource id and clears them on
 * unbind, under Butter Knife's Unbinder contract.
 */
package com.ex55.app.view.fragment.mining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class LockMiningFragment_ViewBinding implements Unbinder {

	private LockMiningFragment target;

	@UiThread
	public LockMiningFragment_ViewBinding(LockMiningFragment target, View source) {
		this.target = target;

		// Each lookup checks both the id and the view type; the quoted field name appears in the
		// exception when a required view is absent or of another type.
		target.tvLastMining = Utils.findRequiredViewAsType(source, R.id.tvLastMining, "field 'tvLastMining'", TextView.class);
		target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tvAvailableAmount, "field 'tvAvailableAmount'", TextView.class);
		target.tvFFAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tvFFAvailableAmount, "field 'tvFFAvailableAmount'", TextView.class);
		target.llMyLockMining = Utils.findRequiredViewAsType(source, R.id.llMyLockMining, "field 'llMyLockMining'", LinearLayout.class);

	}

	@Override
	@CallSuper
	public void unbind() {
		// Clearing this.target before the fields means a repeated unbind throws
		// IllegalStateException rather than running twice.
		LockMiningFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Setting the fields to null releases the fragment's references to the bound views.
		target.tvLastMining = null;
		target.tvAvailableAmount = null;
		target.tvFFAvailableAmount = null;
		target.llMyLockMining = null;

	}
}
