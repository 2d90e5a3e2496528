/*
 * Binds and releases the ten view fields of UserFragment, following ButterKnife's Unbinder
 * contract. The constructor finds each view by id in source and casts it to the field's type,
 * throwing if a view is absent or of another type; the quoted field name only labels that error.
 * unbind may run once: it forgets the target, then nulls every field so the fragment no longer
 * holds the views.
 */
package com.ex55.app.view.fragment.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Marked for the UI thread because it reads the view hierarchy.
   */
  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so a missing id stops binding with an exception and leaves every
    // later field null.
    target.llIDVerification = Utils.findRequiredViewAsType(source, R.id.llIDVerification, "field 'llIDVerification'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.llSupport = Utils.findRequiredViewAsType(source, R.id.llSupport, "field 'llSupport'", LinearLayout.class);
    target.llSecurity = Utils.findRequiredViewAsType(source, R.id.llSecurity, "field 'llSecurity'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.tvUserUID = Utils.findRequiredViewAsType(source, R.id.tvUserUID, "field 'tvUserUID'", TextView.class);
    target.ivUserRight = Utils.findRequiredViewAsType(source, R.id.ivUserRight, "field 'ivUserRight'", ImageView.class);
    target.invitingFriends = Utils.findRequiredViewAsType(source, R.id.invitingFriends, "field 'invitingFriends'", LinearLayout.class);
    target.llMiningActivities = Utils.findRequiredViewAsType(source, R.id.llMiningActivities, "field 'llMiningActivities'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is nulled.
    UserFragment target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the ten fields bound above.
    target.llIDVerification = null;
    target.llUserInfo = null;
    target.llSupport = null;
    target.llSecurity = null;
    target.llSetting = null;
    target.userName = null;
    target.tvUserUID = null;
    target.ivUserRight = null;
    target.invitingFriends = null;
    target.llMiningActivities = null;
  }
}
