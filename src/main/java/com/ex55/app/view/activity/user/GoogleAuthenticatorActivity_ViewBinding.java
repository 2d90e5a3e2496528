/*
 * Butter Knife binding for the Google authenticator layout. The constructor finds eleven single
 * views plus four set-up buttons by id and stores them in the activity, and unbind nulls every one
 * of them. Each lookup throws if the view is missing or has a different class.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class GoogleAuthenticatorActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private GoogleAuthenticatorActivity target;

  @UiThread
  public GoogleAuthenticatorActivity_ViewBinding(GoogleAuthenticatorActivity target, View source) {
    // The parent binding runs first, so the base-class fields are set before this class's own.
    super(target, source);

    this.target = target;

    // The header is looked up as CommonHeaderView, so the layout must use that class at this id.
    target.googleCommonHeader = Utils.findRequiredViewAsType(source, R.id.googleCommonHeader, "field 'googleCommonHeader'", CommonHeaderView.class);
    target.tvBackupKey = Utils.findRequiredViewAsType(source, R.id.tvBackupKey, "field 'tvBackupKey'", TextView.class);
    target.etEnterKey = Utils.findRequiredViewAsType(source, R.id.etEnterKey, "field 'etEnterKey'", EditText.class);
    target.btnDownloadNext = Utils.findRequiredViewAsType(source, R.id.btnDownloadNext, "field 'btnDownloadNext'", Button.class);
    target.btnBackupKey = Utils.findRequiredViewAsType(source, R.id.btnBackupKey, "field 'btnBackupKey'", Button.class);
    target.btnEnterKey = Utils.findRequiredViewAsType(source, R.id.btnEnterKey, "field 'btnEnterKey'", Button.class);
    target.ivSetUpKey = Utils.findRequiredViewAsType(source, R.id.ivSetUpKey, "field 'ivSetUpKey'", ImageView.class);
    target.rlGoogleDownload = Utils.findRequiredViewAsType(source, R.id.rlGoogleDownload, "field 'rlGoogleDownload'", RelativeLayout.class);
    target.rlBackupKey = Utils.findRequiredViewAsType(source, R.id.rlBackupKey, "field 'rlBackupKey'", RelativeLayout.class);
    target.rlEnterKey = Utils.findRequiredViewAsType(source, R.id.rlEnterKey, "field 'rlEnterKey'", RelativeLayout.class);
    target.rlSetUpKey = Utils.findRequiredViewAsType(source, R.id.rlSetUpKey, "field 'rlSetUpKey'", RelativeLayout.class);
    // The four ids are packed into one array in order, so each array index is the id's number
    // minus one. For example, btnSetUpKey3 lands at index 2. All four report the same field name
    // in error messages.
    target.btnSetUpKey = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.btnSetUpKey1, "field 'btnSetUpKey'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btnSetUpKey2, "field 'btnSetUpKey'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btnSetUpKey3, "field 'btnSetUpKey'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btnSetUpKey4, "field 'btnSetUpKey'", Button.class));
  }

  @Override
  public void unbind() {
    GoogleAuthenticatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target up front makes a second unbind fail immediately.
    this.target = null;

    target.googleCommonHeader = null;
    target.tvBackupKey = null;
    target.etEnterKey = null;
    target.btnDownloadNext = null;
    target.btnBackupKey = null;
    target.btnEnterKey = null;
    target.ivSetUpKey = null;
    target.rlGoogleDownload = null;
    target.rlBackupKey = null;
    target.rlEnterKey = null;
    target.rlSetUpKey = null;
    // The whole array reference is dropped rather than each element separately.
    target.btnSetUpKey = null;

    // The base-class fields are released last.
    super.unbind();
  }
}
