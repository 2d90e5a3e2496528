/*
 * Looks up SettingActivity's twelve views by id after the base toolbar bindings: the exit button,
 * six setting rows and five value labels. unbind reverses this, nulling each field so the activity
 * no longer holds the views, and then lets the base class clear its own.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is absent from the layout or the view has a different type,
        // so a renamed or retyped view fails here at bind time rather than later in initListeners
        // or refreshSettings.
        target.exitAPP = Utils.findRequiredViewAsType(source, R.id.exitAPP, "field 'exitAPP'", Button.class);
        target.llLanguage = Utils.findRequiredViewAsType(source, R.id.llLanguage, "field 'llLanguage'", LinearLayout.class);
        target.llCurrencyRate = Utils.findRequiredViewAsType(source, R.id.llCurrencyRate, "field 'llCurrencyRate'", LinearLayout.class);
        target.llTheme = Utils.findRequiredViewAsType(source, R.id.llTheme, "field 'llTheme'", LinearLayout.class);
        target.llColor = Utils.findRequiredViewAsType(source, R.id.llColor, "field 'llColor'", LinearLayout.class);
        target.llCheckUpdate = Utils.findRequiredViewAsType(source, R.id.llCheckUpdate, "field 'llCheckUpdate'", LinearLayout.class);
        target.llAbout = Utils.findRequiredViewAsType(source, R.id.llAbout, "field 'llAbout'", LinearLayout.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
        target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tvTheme, "field 'tvTheme'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
        target.tvCurrencyType = Utils.findRequiredViewAsType(source, R.id.tvCurrencyType, "field 'tvCurrencyType'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind: target is nulled on the first call, so calling again
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.exitAPP = null;
        target.llLanguage = null;
        target.llCurrencyRate = null;
        target.llTheme = null;
        target.llColor = null;
        target.llCheckUpdate = null;
        target.llAbout = null;
        target.tvLanguage = null;
        target.tvTheme = null;
        target.tvColor = null;
        target.tvAbout = null;
        target.tvCurrencyType = null;
        // Base fields are cleared last, after this subclass's own fields.
        super.unbind();
    }
}
