/*
 * Fills UploadIdCardActivity's header, three image views and next button from the layout, after
 * the superclass binding has run. unbind() sets these fields back to null before unbinding the
 * superclass. The ids and types here must match both the layout and the activity's fields.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class UploadIdCardActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private UploadIdCardActivity target;

  @UiThread
  public UploadIdCardActivity_ViewBinding(UploadIdCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class.
    target.uploadCommonHeader = Utils.findRequiredViewAsType(source, R.id.uploadCommonHeader, "field 'uploadCommonHeader'", CommonHeaderView.class);
    target.ivUpIdCard1 = Utils.findRequiredViewAsType(source, R.id.ivUpIdCard1, "field 'ivUpIdCard1'", ImageView.class);
    target.ivUpIdCard2 = Utils.findRequiredViewAsType(source, R.id.ivUpIdCard2, "field 'ivUpIdCard2'", ImageView.class);
    target.ivUpIdCard3 = Utils.findRequiredViewAsType(source, R.id.ivUpIdCard3, "field 'ivUpIdCard3'", ImageView.class);
    target.upIdCardNext = Utils.findRequiredViewAsType(source, R.id.upIdCardNext, "field 'upIdCardNext'", Button.class);
  }

  @Override
  public void unbind() {
    UploadIdCardActivity target = this.target;
    // Calling unbind() a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadCommonHeader = null;
    target.ivUpIdCard1 = null;
    target.ivUpIdCard2 = null;
    target.ivUpIdCard3 = null;
    target.upIdCardNext = null;

    super.unbind();
  }
}
