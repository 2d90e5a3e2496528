/*
 * A fragment that holds four package-private view fields, three TextViews and one LinearLayout.
 * LockMiningFragment_ViewBinding fills these fields from the layout and sets each one back to null
 * when unbinding.
 */
package com.ex55.app.view.fragment.mining;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.animation.listener.BaseFragment;

/**
 * <p>
 * 说明：购买锁定
 *
 * </p>
 **/

public class LockMiningFragment extends BaseFragment {

	TextView tvLastMining;
	TextView tvAvailableAmount;
	TextView tvFFAvailableAmount;
	LinearLayout llMyLockMining;


	@Override
	protected int getLayoutId() {
		throw new AbstractMethodError();
	}
	@Override
	protected void bindListeners() {
		throw new AbstractMethodError();
	}
	@Override
	protected void initView() {
		throw new AbstractMethodError();
	}
	@Override
	protected void onInitData() {
		throw new AbstractMethodError();
	}
}
