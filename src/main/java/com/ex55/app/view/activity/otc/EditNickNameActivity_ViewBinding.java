/*
 * Binds the nickname screen's clear icon, input field and save button after the toolbar base
 * binding. unbind nulls them and then delegates to the base.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class EditNickNameActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private EditNickNameActivity target;

  @UiThread
  public EditNickNameActivity_ViewBinding(EditNickNameActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException naming the quoted
    // field.
    target.ivDeleteNickName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivDeleteNickName, "field 'ivDeleteNickName'", ImageView.class);
    target.etAccountNickName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.etAccountNickName, "field 'etAccountNickName'", EditText.class);
    target.btnEditNickName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnEditNickName, "field 'btnEditNickName'", Button.class);
  }

  @Override
  public void unbind() {
    EditNickNameActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeleteNickName = null;
    target.etAccountNickName = null;
    target.btnEditNickName = null;

    super.unbind();
  }
}
