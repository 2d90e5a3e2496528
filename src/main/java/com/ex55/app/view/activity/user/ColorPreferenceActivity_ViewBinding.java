/*
 * Butterknife view binding for the colour preference screen. The constructor looks up both option
 * rows, their labels and their check images in the source view and stores them on the activity,
 * and unbind nulls all six fields. The superclass binding runs first in the constructor and last
 * in unbind, so base-class views are bound before these fields and outlive them.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class ColorPreferenceActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ColorPreferenceActivity target;

  @UiThread
  public ColorPreferenceActivity_ViewBinding(ColorPreferenceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or its view is not
    // the requested class, so the layout must contain all six.
    target.llRedUpsGreenDowns = Utils.findRequiredViewAsType(source, R.id.llRedUpsGreenDowns, "field 'llRedUpsGreenDowns'", LinearLayout.class);
    target.llGreenUpsRedDowns = Utils.findRequiredViewAsType(source, R.id.llGreenUpsRedDowns, "field 'llGreenUpsRedDowns'", LinearLayout.class);
    target.tvRedGreen = Utils.findRequiredViewAsType(source, R.id.tvRedGreen, "field 'tvRedGreen'", TextView.class);
    target.tvGreenRed = Utils.findRequiredViewAsType(source, R.id.tvGreenRed, "field 'tvGreenRed'", TextView.class);
    target.checkboxRedGreen = Utils.findRequiredViewAsType(source, R.id.checkboxRedGreen, "field 'checkboxRedGreen'", ImageView.class);
    target.checkboxGreenRed = Utils.findRequiredViewAsType(source, R.id.checkboxGreenRed, "field 'checkboxGreenRed'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorPreferenceActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRedUpsGreenDowns = null;
    target.llGreenUpsRedDowns = null;
    target.tvRedGreen = null;
    target.tvGreenRed = null;
    target.checkboxRedGreen = null;
    target.checkboxGreenRed = null;

    super.unbind();
  }
}
