/*
 * Butter Knife binding for the transfer history screen. After the toolbar base binding runs, it
 * stores the header, list, title and no-data image found by id in the source view, and unbind
 * nulls those four before releasing the base.
 */
package com.ex55.app.view.activity.otc;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class OtcAssetTransferHistoryActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {

  private OtcAssetTransferHistoryActivity target;

  @UiThread
  public OtcAssetTransferHistoryActivity_ViewBinding(OtcAssetTransferHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each id must exist in source with the given view type, or the lookup throws and the screen
    // cannot bind.
    target.commonHeader = Utils.findRequiredViewAsType(source, R.id.commonHeader, "field 'commonHeader'", CommonHeaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtcAssetTransferHistoryActivity target = this.target;
    // A null target marks a binding already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeader = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.ivNoData = null;

    super.unbind();
  }
}
