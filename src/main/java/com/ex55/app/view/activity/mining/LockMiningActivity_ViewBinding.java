/*
 * Binds the lock mining screen's layout views to LockMiningActivity's fields and clears them again
 * on unbind. The constructor runs the parent binding first, then looks up each view by id. unbind
 * nulls the same fields before handing off to the parent's unbind. lockPopup and lockDuration are
 * not bound here, since the activity creates or sets them itself.
 */
package com.ex55.app.view.activity.mining;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class LockMiningActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; it is set to null on unbind to mark the binding as
   * spent.
   */
  private LockMiningActivity target;

  @UiThread
  public LockMiningActivity_ViewBinding(LockMiningActivity target, View source) {
    // The parent binding runs first, so toolbar views are bound before this screen's own views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.llLockMining = Utils.findRequiredViewAsType(source, R.id.llLockMining, "field 'llLockMining'", LinearLayout.class);
    target.llMiningLogout = Utils.findRequiredViewAsType(source, R.id.llMiningLogout, "field 'llMiningLogout'", LinearLayout.class);
    target.llMiningLogin = Utils.findRequiredViewAsType(source, R.id.llMiningLogin, "field 'llMiningLogin'", LinearLayout.class);
    target.tvCompletedLocked_FF = Utils.findRequiredViewAsType(source, R.id.tvCompletedLocked_FF, "field 'tvCompletedLocked_FF'", TextView.class);
    target.tvSubmittedLocked_FF = Utils.findRequiredViewAsType(source, R.id.tvSubmittedLocked_FF, "field 'tvSubmittedLocked_FF'", TextView.class);
    target.tvRewardYesterdayBTC = Utils.findRequiredViewAsType(source, R.id.tvRewardYesterdayBTC, "field 'tvRewardYesterdayBTC'", TextView.class);
    target.tvRewardYesterdayETH = Utils.findRequiredViewAsType(source, R.id.tvRewardYesterdayETH, "field 'tvRewardYesterdayETH'", TextView.class);
    target.tvRewardYesterdayUSDT = Utils.findRequiredViewAsType(source, R.id.tvRewardYesterdayUSDT, "field 'tvRewardYesterdayUSDT'", TextView.class);
    target.tvRewardCumulativeBTC = Utils.findRequiredViewAsType(source, R.id.tvRewardCumulativeBTC, "field 'tvRewardCumulativeBTC'", TextView.class);
    target.tvRewardCumulativeETH = Utils.findRequiredViewAsType(source, R.id.tvRewardCumulativeETH, "field 'tvRewardCumulativeETH'", TextView.class);
    target.tvRewardCumulativeUSDT = Utils.findRequiredViewAsType(source, R.id.tvRewardCumulativeUSDT, "field 'tvRewardCumulativeUSDT'", TextView.class);
    target.btnLockMining = Utils.findRequiredViewAsType(source, R.id.btnLockMining, "field 'btnLockMining'", Button.class);
    target.btnMiningLogin = Utils.findRequiredViewAsType(source, R.id.btnMiningLogin, "field 'btnMiningLogin'", Button.class);
  }

  @Override
  public void unbind() {
    LockMiningActivity target = this.target;
    // A second unbind call fails here because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views so the activity holds no references to them after
    // unbinding.
    target.llLockMining = null;
    target.llMiningLogout = null;
    target.llMiningLogin = null;
    target.tvCompletedLocked_FF = null;
    target.tvSubmittedLocked_FF = null;
    target.tvRewardYesterdayBTC = null;
    target.tvRewardYesterdayETH = null;
    target.tvRewardYesterdayUSDT = null;
    target.tvRewardCumulativeBTC = null;
    target.tvRewardCumulativeETH = null;
    target.tvRewardCumulativeUSDT = null;
    target.btnLockMining = null;
    target.btnMiningLogin = null;

    // The parent is unbound last, after this screen's own fields.
    super.unbind();
  }
}
