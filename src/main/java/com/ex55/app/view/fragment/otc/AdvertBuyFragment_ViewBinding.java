/*
 * Connects AdvertBuyFragment to its layout: the constructor looks up each view, stores it in the
 * matching fragment field and attaches click listeners to six views, each listener built from this
 * binding and the target. Required lookups fail at bind time if the view is missing or of the
 * wrong type, while optional lookups may leave a field null. unbind reverses all of this: it
 * clears the target, nulls every bound field and detaches the six listeners, and it may run only
 * once per binding.
 */
package com.ex55.app.view.fragment.otc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ex55.app.R;

public class AdvertBuyFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private AdvertBuyFragment target;
    /**
     * Clickable views are kept apart from the target's fields so unbind can still detach their
     * listeners; llBuyCurrency, llCheckPayType and tvSendAdvert have no field in the fragment.
     */
    private View viewTvUseFaitOne;
    private View viewLlBuyCurrency;
    private View viewLlCheckPayType;
    private View viewIvMinHelp;
    private View viewIvMaxHelp;
    private View viewTvSendAdvert;

    @UiThread
    public AdvertBuyFragment_ViewBinding(final AdvertBuyFragment target, View source) {
        this.target = target;
        // tvUseFaitOne is both a field and a click target, so it is looked up once as a view and
        // then cast to TextView.
        View view = Utils.findRequiredView(source, R.id.tvUseFaitOne, "field 'tvUseFaitOne' and method 'onClick'");
        target.tvUseFaitOne = Utils.findRequiredViewAsType(view, R.id.tvUseFaitOne, "field 'tvUseFaitOne'", TextView.class);
        this.viewTvUseFaitOne = view;
        view.setOnClickListener(new AdvertBuyActionClickListener(this, target));
        // Optional lookups leave the field null when the layout lacks that view.
        target.tvUseFaitTwo = Utils.findOptionalViewAsType(source, R.id.tvUseFaitTwo, "field 'tvUseFaitTwo'", TextView.class);
        target.tvUseFaitThree = Utils.findOptionalViewAsType(source, R.id.tvUseFaitThree, "field 'tvUseFaitThree'", TextView.class);
        target.tvUseFaitFour = Utils.findOptionalViewAsType(source, R.id.tvUseFaitFour, "field 'tvUseFaitFour'", TextView.class);
        target.tvUseFaitFive = Utils.findOptionalViewAsType(source, R.id.tvUseFaitFive, "field 'tvUseFaitFive'", TextView.class);
        target.tvUseCurrency = Utils.findOptionalViewAsType(source, R.id.tvUseCurrency, "field 'tvUseCurrency'", TextView.class);
        target.tvCurrency = Utils.findOptionalViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvPayTypeSelect = Utils.findOptionalViewAsType(source, R.id.tvPayTypeSelect, "field 'tvPayTypeSelect'", TextView.class);
        target.etBuyPrice = Utils.findOptionalViewAsType(source, R.id.etBuyPrice, "field 'etBuyPrice'", EditText.class);
        target.etBuyNumber = Utils.findOptionalViewAsType(source, R.id.etBuyNumber, "field 'etBuyNumber'", EditText.class);
        target.etBuyTotalPrice = Utils.findOptionalViewAsType(source, R.id.etBuyTotalPrice, "field 'etBuyTotalPrice'", EditText.class);
        target.etRemark = Utils.findOptionalViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.etMinLimit = Utils.findOptionalViewAsType(source, R.id.etMinLimit, "field 'etMinLimit'", EditText.class);
        target.etMaxLimit = Utils.findOptionalViewAsType(source, R.id.etMaxLimit, "field 'etMaxLimit'", EditText.class);
        // Each help icon follows the same pattern as tvUseFaitOne but gets its own listener class.
        View view2 = Utils.findRequiredView(source, R.id.ivMinHelp, "field 'ivMinHelp' and method 'onClick'");
        target.ivMinHelp = Utils.findRequiredViewAsType(view2, R.id.ivMinHelp, "field 'ivMinHelp'", ImageView.class);
        this.viewIvMinHelp = view2;
        view2.setOnClickListener(new AdvertBuyButtonClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.ivMaxHelp, "field 'ivMaxHelp' and method 'onClick'");
        target.ivMaxHelp = Utils.findRequiredViewAsType(view3, R.id.ivMaxHelp, "field 'ivMaxHelp'", ImageView.class);
        this.viewIvMaxHelp = view3;
        view3.setOnClickListener(new AdvertBuyViewClickListener(this, target));
        // These three views are only click targets, so only the view reference is kept.
        View view4 = Utils.findRequiredView(source, R.id.llBuyCurrency, "method 'onClick'");
        this.viewLlBuyCurrency = view4;
        view4.setOnClickListener(new AdvertBuyClickListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.tvSendAdvert, "method 'onClick'");
        this.viewTvSendAdvert = view5;
        view5.setOnClickListener(new AdvertBuyTapListener(this, target));
        View view6 = Utils.findRequiredView(source, R.id.llCheckPayType, "method 'onClick'");
        this.viewLlCheckPayType = view6;
        view6.setOnClickListener(new AdvertBuyPressListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvertBuyFragment target = this.target;
        // A second unbind finds target null and throws instead of working on views that were
        // already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so the check above also catches a repeated
        // call.
        this.target = null;
        target.tvUseFaitOne = null;
        target.tvUseFaitTwo = null;
        target.tvUseFaitThree = null;
        target.tvUseFaitFour = null;
        target.tvUseFaitFive = null;
        target.tvUseCurrency = null;
        target.tvCurrency = null;
        target.tvPayTypeSelect = null;
        target.etBuyPrice = null;
        target.etBuyNumber = null;
        target.etBuyTotalPrice = null;
        target.etRemark = null;
        target.etMinLimit = null;
        target.etMaxLimit = null;
        target.ivMinHelp = null;
        target.ivMaxHelp = null;
        // Detaching the listeners removes each view's reference to a listener object that was
        // built with the target.
        this.viewTvUseFaitOne.setOnClickListener(null);
        this.viewTvUseFaitOne = null;
        this.viewIvMinHelp.setOnClickListener(null);
        this.viewIvMinHelp = null;
        this.viewIvMaxHelp.setOnClickListener(null);
        this.viewIvMaxHelp = null;
        this.viewLlBuyCurrency.setOnClickListener(null);
        this.viewLlBuyCurrency = null;
        this.viewTvSendAdvert.setOnClickListener(null);
        this.viewTvSendAdvert = null;
        this.viewLlCheckPayType.setOnClickListener(null);
        this.viewLlCheckPayType = null;
    }
}
