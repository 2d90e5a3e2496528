/*
 * Connects OnlyWebViewActivity's header, WebView, button row, two buttons and progress bar to
 * views in the inflated layout, after the ToolbarBaseActivity binding has run. The constructor
 * fills the activity's package-visible fields, so the activity can use them only once this binding
 * exists. unbind nulls them again and then delegates to the base unbind.
 */
package com.ex55.app.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class OnlyWebViewActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OnlyWebViewActivity target;

  @UiThread
  public OnlyWebViewActivity_ViewBinding(OnlyWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when an id is missing from
    // the layout or the view has another type, so a layout change fails at binding time.
    target.commonHeaderView = Utils.findRequiredViewAsType(source, R.id.only_web_view_common_header, "field 'commonHeaderView'", CommonHeaderView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_only_web_view, "field 'webView'", WebView.class);
    target.llActivities = Utils.findRequiredViewAsType(source, R.id.llActivities, "field 'llActivities'", LinearLayout.class);
    target.btnMiningGo = Utils.findRequiredViewAsType(source, R.id.btnMiningGo, "field 'btnMiningGo'", Button.class);
    target.btnMiningCheck = Utils.findRequiredViewAsType(source, R.id.btnMiningCheck, "field 'btnMiningCheck'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.depth_item_view_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OnlyWebViewActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderView = null;
    target.webView = null;
    target.llActivities = null;
    target.btnMiningGo = null;
    target.btnMiningCheck = null;
    target.progressBar = null;

    super.unbind();
  }
}
