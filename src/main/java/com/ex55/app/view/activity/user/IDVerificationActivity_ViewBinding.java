/*
 * Binds the views of the ID verification layout to the activity's package-private fields by
 * resource ID, and clears them again on unbind, using ButterKnife's internal helpers. The
 * constructor runs the parent binding first, then looks up each required view; unbind reverses
 * this by nulling the fields before the parent unbinds. The activity's listeners and status
 * callbacks read these fields, so they work only between construction and unbind.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class IDVerificationActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null target means the bindings were already cleared.
   */
  private IDVerificationActivity target;

  @UiThread
  public IDVerificationActivity_ViewBinding(IDVerificationActivity target, View source) {
    // Parent fields are bound before this class's own lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class; the quoted text names the field in that error. The layout must therefore
    // contain all twenty views.
    target.idCommonHeader = Utils.findRequiredViewAsType(source, R.id.idCommonHeader, "field 'idCommonHeader'", CommonHeaderView.class);
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.edFirstName, "field 'edFirstName'", EditText.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.edLastName, "field 'edLastName'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvProofType = Utils.findRequiredViewAsType(source, R.id.tvProofType, "field 'tvProofType'", TextView.class);
    target.tvPassedCountry = Utils.findRequiredViewAsType(source, R.id.tvPassedCountry, "field 'tvPassedCountry'", TextView.class);
    target.tvPassedID = Utils.findRequiredViewAsType(source, R.id.tvPassedID, "field 'tvPassedID'", TextView.class);
    target.tvPassedName = Utils.findRequiredViewAsType(source, R.id.tvPassedName, "field 'tvPassedName'", TextView.class);
    target.edIdentity = Utils.findRequiredViewAsType(source, R.id.edIdentity, "field 'edIdentity'", EditText.class);
    target.btnSubmitIDVerification = Utils.findRequiredViewAsType(source, R.id.btnSubmitIDVerification, "field 'btnSubmitIDVerification'", Button.class);
    target.btnNextIDVerification = Utils.findRequiredViewAsType(source, R.id.btnNextIDVerification, "field 'btnNextIDVerification'", Button.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    target.llProofType = Utils.findRequiredViewAsType(source, R.id.llProofType, "field 'llProofType'", LinearLayout.class);
    target.llSwitchCountry = Utils.findRequiredViewAsType(source, R.id.llSwitchCountry, "field 'llSwitchCountry'", LinearLayout.class);
    target.llNotSet = Utils.findRequiredViewAsType(source, R.id.llNotSet, "field 'llNotSet'", LinearLayout.class);
    target.llChecking = Utils.findRequiredViewAsType(source, R.id.llChecking, "field 'llChecking'", LinearLayout.class);
    target.llPassed = Utils.findRequiredViewAsType(source, R.id.llPassed, "field 'llPassed'", LinearLayout.class);
    target.llFailure = Utils.findRequiredViewAsType(source, R.id.llFailure, "field 'llFailure'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    IDVerificationActivity target = this.target;
    // A second unbind call fails fast here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the layout is not kept
    // alive through these fields after unbind.
    target.idCommonHeader = null;
    target.edFirstName = null;
    target.edLastName = null;
    target.tvGender = null;
    target.tvCountry = null;
    target.tvProofType = null;
    target.tvPassedCountry = null;
    target.tvPassedID = null;
    target.tvPassedName = null;
    target.edIdentity = null;
    target.btnSubmitIDVerification = null;
    target.btnNextIDVerification = null;
    target.llGender = null;
    target.llProofType = null;
    target.llSwitchCountry = null;
    target.llNotSet = null;
    target.llChecking = null;
    target.llPassed = null;
    target.llFailure = null;
    target.tvReason = null;

    // The parent unbinds last, the reverse of the constructor order.
    super.unbind();
  }
}
