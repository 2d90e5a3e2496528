/*
 * Binds the invite layout's code and address texts, copy controls and share icons to
 * InviteActivity's fields, and nulls them on unbind. The parent binding is set up first and torn
 * down last.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class InviteActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different class, so the layout
    // must contain all six views.
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
    target.tvInviteAddress = Utils.findRequiredViewAsType(source, R.id.tvInviteAddress, "field 'tvInviteAddress'", TextView.class);
    target.btnCopyCode = Utils.findRequiredViewAsType(source, R.id.btnCopyCode, "field 'btnCopyCode'", Button.class);
    target.tvCopyAddress = Utils.findRequiredViewAsType(source, R.id.tvCopyAddress, "field 'tvCopyAddress'", TextView.class);
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.ivTwitter, "field 'ivTwitter'", ImageView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.ivFacebook, "field 'ivFacebook'", ImageView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A repeated unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity keeps no view references after unbind.
    target.tvInviteCode = null;
    target.tvInviteAddress = null;
    target.btnCopyCode = null;
    target.tvCopyAddress = null;
    target.ivTwitter = null;
    target.ivFacebook = null;

    super.unbind();
  }
}
