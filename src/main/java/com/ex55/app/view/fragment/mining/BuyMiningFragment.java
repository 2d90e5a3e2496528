/*
 * A fragment that declares four package-private view fields: three TextViews and one LinearLayout.
 * BuyMiningFragment_ViewBinding assigns these fields directly from the layout and sets them back
 * to null on unbind.
 */
package com.ex55.app.view.fragment.mining;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.animation.listener.BaseFragment;

/**
 * <p>
 * 说明：购买挖矿
 * </p>
 **/

public class BuyMiningFragment extends BaseFragment {

	TextView tvLastMining;
	TextView tvAvailableAmount;
	TextView tvFFAvailableAmount;
	LinearLayout llMyBuyMining;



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
