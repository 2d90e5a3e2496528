/*
 * Connects AdvertSellFragment's layout to its view fields and attaches click listeners, then
 * undoes both in unbind. Views with click handlers are looked up as required, so a missing one
 * fails binding. The remaining fields use optional lookup and may stay null. Each clickable view
 * is also kept in a field here so unbind can detach its listener after the fragment's fields are
 * cleared. unbind may run only once.
 */
package com.ex55.app.view.fragment.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class AdvertSellFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private AdvertSellFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View viewTvUseFaitOne;

  private View viewIvMaxHelp;

  private View viewTvTotal;

  private View viewLlSellCurrency;

  private View viewTvSendAdvert;

  private View viewLlCheckPayType;

  private View viewIvMinHelp;

  /**
   * Each listener object is built with this binding and the target. The description strings name
   * the field or method in the error raised when a required view is absent.
   */
  @UiThread
  public AdvertSellFragment_ViewBinding(final AdvertSellFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvUseFaitOne, "field 'tvUseFaitOne' and method 'onClick'");
    target.tvUseFaitOne = Utils.findRequiredViewAsType(view, R.id.tvUseFaitOne, "field 'tvUseFaitOne'", TextView.class);
    viewTvUseFaitOne = view;
    view.setOnClickListener(new AdvertSellClickListener(this,target));
    // Optional lookups return null when the id is missing from the layout, so these fields may be
    // null.
    target.tvUseFaitTwo = Utils.findOptionalViewAsType(source, R.id.tvUseFaitTwo,"field 'tvUseFaitTwo'",TextView.class);
    target.tvUseFaitThree = Utils.findOptionalViewAsType(source, R.id.tvUseFaitThree,"field 'tvUseFaitThree'",TextView.class);
    target.tvUseFaitFour = Utils.findOptionalViewAsType(source, R.id.tvUseFaitFour,"field 'tvUseFaitFour'",TextView.class);
    target.tvUseFaitFive = Utils.findOptionalViewAsType(source, R.id.tvUseFaitFive,"field 'tvUseFaitFive'",TextView.class);
    target.tvUseCurrency = Utils.findOptionalViewAsType(source, R.id.tvUseCurrency,"field 'tvUseCurrency'",TextView.class);
    target.tvPayTypeSelect = Utils.findOptionalViewAsType(source, R.id.tvPayTypeSelect,"field 'tvPayTypeSelect'",TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTotal, "field 'tvTotal' and method 'onClick'");
    target.tvTotal = Utils.findRequiredViewAsType(view, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    viewTvTotal = view;
    view.setOnClickListener(new AdvertSellClickListener1(this,target));
    target.etSellPrice = Utils.findOptionalViewAsType(source, R.id.etSellPrice,"field 'etSellPrice'",EditText.class);
    target.etSellNumber = Utils.findOptionalViewAsType(source, R.id.etSellNumber,"field 'etSellNumber'",EditText.class);
    target.etSellTotalPrice = Utils.findOptionalViewAsType(source, R.id.etSellTotalPrice,"field 'etSellTotalPrice'",EditText.class);
    target.etRemark = Utils.findOptionalViewAsType(source, R.id.etRemark,"field 'etRemark'",EditText.class);
    target.etMinLimit = Utils.findOptionalViewAsType(source, R.id.etMinLimit,"field 'etMinLimit'",EditText.class);
    target.etMaxLimit = Utils.findOptionalViewAsType(source, R.id.etMaxLimit,"field 'etMaxLimit'",EditText.class);
    // These views are only clickable and get no field on the fragment.
    view = Utils.findRequiredView(source, R.id.llSellCurrency, "method 'onClick'");
    viewLlSellCurrency = view;
    view.setOnClickListener(new AdvertSellClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.tvSendAdvert, "method 'onClick'");
    viewTvSendAdvert = view;
    view.setOnClickListener(new AdvertSellClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.llCheckPayType, "method 'onClick'");
    viewLlCheckPayType = view;
    view.setOnClickListener(new AdvertSellClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.ivMinHelp, "method 'onClick'");
    viewIvMinHelp = view;
    view.setOnClickListener(new AdvertSellClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.ivMaxHelp, "method 'onClick'");
    viewIvMaxHelp = view;
    view.setOnClickListener(new AdvertSellClickListener6(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above, while cleanup continues
    // below.
    this.target = null;

    // Nulling these fields stops the fragment from holding views after unbinding.
    target.tvUseFaitOne = null;
    target.tvUseFaitTwo = null;
    target.tvUseFaitThree = null;
    target.tvUseFaitFour = null;
    target.tvUseFaitFive = null;
    target.tvUseCurrency = null;
    target.tvPayTypeSelect = null;
    target.tvTotal = null;
    target.etSellPrice = null;
    target.etSellNumber = null;
    target.etSellTotalPrice = null;
    target.etRemark = null;
    target.etMinLimit = null;
    target.etMaxLimit = null;

    // Removing listeners drops the views' references to the listener objects, which hold the
    // target.
    viewTvUseFaitOne.setOnClickListener(null);
    viewTvUseFaitOne = null;
    viewTvTotal.setOnClickListener(null);
    viewTvTotal = null;
    viewLlSellCurrency.setOnClickListener(null);
    viewLlSellCurrency = null;
    viewTvSendAdvert.setOnClickListener(null);
    viewTvSendAdvert = null;
    viewLlCheckPayType.setOnClickListener(null);
    viewLlCheckPayType = null;
    viewIvMinHelp.setOnClickListener(null);
    viewIvMinHelp = null;
    viewIvMaxHelp.setOnClickListener(null);
    viewIvMaxHelp = null;
  }
}
