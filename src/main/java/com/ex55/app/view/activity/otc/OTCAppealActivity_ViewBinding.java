/*
 * Generated view binding that looks up every view field of the appeal activity in the inflated
 * view, including three three-element view arrays, and sets them all to null on unbind. The parent
 * binding runs first in the constructor, before these lookups, and last in unbind, after these
 * fields are cleared.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class OTCAppealActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OTCAppealActivity target;

  @UiThread
  public OTCAppealActivity_ViewBinding(OTCAppealActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field text
    // is what the error message names.
    target.edInputAppealInfo = Utils.findRequiredViewAsType(source, R.id.edInputAppealInfo, "field 'edInputAppealInfo'", EditText.class);
    target.tvInputStringAmount = Utils.findRequiredViewAsType(source, R.id.tvInputStringAmount, "field 'tvInputStringAmount'", TextView.class);
    target.btnAppealCreate = Utils.findRequiredViewAsType(source, R.id.btnAppealCreate, "field 'btnAppealCreate'", Button.class);
    target.llInputAppealInfo = Utils.findRequiredViewAsType(source, R.id.llInputAppealInfo, "field 'llInputAppealInfo'", LinearLayout.class);
    target.tvInputOrderId = Utils.findRequiredViewAsType(source, R.id.tvInputOrderId, "field 'tvInputOrderId'", TextView.class);
    target.tvSubmittedOrderId = Utils.findRequiredViewAsType(source, R.id.tvSubmittedOrderId, "field 'tvSubmittedOrderId'", TextView.class);
    target.tvAppealSubmitted = Utils.findRequiredViewAsType(source, R.id.tvAppealSubmitted, "field 'tvAppealSubmitted'", TextView.class);
    target.llAppealSubmitted = Utils.findRequiredViewAsType(source, R.id.llAppealSubmitted, "field 'llAppealSubmitted'", LinearLayout.class);
    target.llAppealSubmittedImage = Utils.findRequiredViewAsType(source, R.id.llAppealSubmittedImage, "field 'llAppealSubmittedImage'", LinearLayout.class);
    target.tvRetryOrderId = Utils.findRequiredViewAsType(source, R.id.tvRetryOrderId, "field 'tvRetryOrderId'", TextView.class);
    target.tvAppealRetry = Utils.findRequiredViewAsType(source, R.id.tvAppealRetry, "field 'tvAppealRetry'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.llAppealRetry = Utils.findRequiredViewAsType(source, R.id.llAppealRetry, "field 'llAppealRetry'", LinearLayout.class);
    target.llAppealRetryImage = Utils.findRequiredViewAsType(source, R.id.llAppealRetryImage, "field 'llAppealRetryImage'", LinearLayout.class);
    // arrayOf keeps argument order, so index 0 holds the view whose id ends in 1 and index 2 the
    // one ending in 3. The activity's click listeners and slot numbers depend on this order.
    target.sdvInputAppeal = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.sdvInputAppeal1, "field 'sdvInputAppeal'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.sdvInputAppeal2, "field 'sdvInputAppeal'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.sdvInputAppeal3, "field 'sdvInputAppeal'", SimpleDraweeView.class));
    // The delete icons ivInputDelete1 to ivInputDelete3 become ivInputAppeal, index-aligned with
    // sdvInputAppeal, so delete icon i belongs to image slot i.
    target.ivInputAppeal = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.ivInputDelete1, "field 'ivInputAppeal'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivInputDelete2, "field 'ivInputAppeal'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.ivInputDelete3, "field 'ivInputAppeal'", ImageView.class));
    // The submitted and retry panels each get their own image array, in the same 1-to-3 order,
    // separate from the input slots.
    target.sdvSubmitted = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.sdvSubmitted1, "field 'sdvSubmitted'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.sdvSubmitted2, "field 'sdvSubmitted'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.sdvSubmitted3, "field 'sdvSubmitted'", SimpleDraweeView.class));
    target.sdvRetry = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.sdvRetry1, "field 'sdvRetry'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.sdvRetry2, "field 'sdvRetry'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.sdvRetry3, "field 'sdvRetry'", SimpleDraweeView.class));
  }

  @Override
  public void unbind() {
    OTCAppealActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a repeat throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, including the arrays, so the activity no
    // longer holds the views after unbind.
    target.edInputAppealInfo = null;
    target.tvInputStringAmount = null;
    target.btnAppealCreate = null;
    target.llInputAppealInfo = null;
    target.tvInputOrderId = null;
    target.tvSubmittedOrderId = null;
    target.tvAppealSubmitted = null;
    target.llAppealSubmitted = null;
    target.llAppealSubmittedImage = null;
    target.tvRetryOrderId = null;
    target.tvAppealRetry = null;
    target.btnRetry = null;
    target.llAppealRetry = null;
    target.llAppealRetryImage = null;
    target.sdvInputAppeal = null;
    target.ivInputAppeal = null;
    target.sdvSubmitted = null;
    target.sdvRetry = null;

    // Parent cleanup runs last, after this class's fields are released, mirroring the constructor,
    // where the parent binds first.
    super.unbind();
  }
}
