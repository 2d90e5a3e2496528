package com.ex55.app.view.activity.balances;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds each of SubmitAddressActivity's seven widget fields to the view with the matching id in
 * source. The base class binds its own fields first, and unbind clears this class's fields before
 * handing off to the base. A binding can be cleared only once.
 */
public class SubmitAddressActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private SubmitAddressActivity target;

    @UiThread
    public SubmitAddressActivity_ViewBinding(SubmitAddressActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the description string names the field in that error.
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
        target.etAddressLabel = Utils.findRequiredViewAsType(source, R.id.etAddressLabel, "field 'etAddressLabel'", EditText.class);
        target.etWithdrawalAddress = Utils.findRequiredViewAsType(source, R.id.etWithdrawalAddress, "field 'etWithdrawalAddress'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        target.ivAddressLogo = Utils.findRequiredViewAsType(source, R.id.ivAddressLogo, "field 'ivAddressLogo'", SimpleDraweeView.class);
        target.btnAddressSubmit = Utils.findRequiredViewAsType(source, R.id.btnAddressSubmit, "field 'btnAddressSubmit'", Button.class);
        target.ivShowQRCode = Utils.findRequiredViewAsType(source, R.id.ivShowQRCode, "field 'ivShowQRCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        SubmitAddressActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so a repeated call hits the check above.
        this.target = null;

        target.tvTitleType = null;
        target.etAddressLabel = null;
        target.etWithdrawalAddress = null;
        target.ivDelete = null;
        target.ivAddressLogo = null;
        target.btnAddressSubmit = null;
        target.ivShowQRCode = null;

        // The base class clears its own fields last, after this class's fields are nulled.
        super.unbind();
    }
}
