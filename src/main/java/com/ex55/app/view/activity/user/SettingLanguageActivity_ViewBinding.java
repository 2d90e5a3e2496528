/*
 * Binds SettingLanguageActivity's twelve views by id, an icon, a label and a clickable row for
 * each of the four languages, after the base toolbar bindings. unbind nulls all twelve so the
 * activity drops the views, then calls the base unbind.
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

public class SettingLanguageActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private SettingLanguageActivity target;

    @UiThread
    public SettingLanguageActivity_ViewBinding(SettingLanguageActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the layout lacks the id or the view has another type; initViews
        // and initListeners use all twelve fields without null checks, so they rely on this.
        target.ivEnglish = Utils.findRequiredViewAsType(source, R.id.ivEnglish, "field 'ivEnglish'", ImageView.class);
        target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tvEnglish, "field 'tvEnglish'", TextView.class);
        target.llEnglish = Utils.findRequiredViewAsType(source, R.id.llEnglish, "field 'llEnglish'", LinearLayout.class);
        target.ivKorea = Utils.findRequiredViewAsType(source, R.id.ivKorea, "field 'ivKorea'", ImageView.class);
        target.tvKorea = Utils.findRequiredViewAsType(source, R.id.tvKorea, "field 'tvKorea'", TextView.class);
        target.llKorea = Utils.findRequiredViewAsType(source, R.id.llKorea, "field 'llKorea'", LinearLayout.class);
        target.ivChinese = Utils.findRequiredViewAsType(source, R.id.ivChinese, "field 'ivChinese'", ImageView.class);
        target.tvChinese = Utils.findRequiredViewAsType(source, R.id.tvChinese, "field 'tvChinese'", TextView.class);
        target.llChinese = Utils.findRequiredViewAsType(source, R.id.llChinese, "field 'llChinese'", LinearLayout.class);
        target.ivChineseTW = Utils.findRequiredViewAsType(source, R.id.ivChineseTW, "field 'ivChineseTW'", ImageView.class);
        target.tvChineseTW = Utils.findRequiredViewAsType(source, R.id.tvChineseTW, "field 'tvChineseTW'", TextView.class);
        target.llChineseTW = Utils.findRequiredViewAsType(source, R.id.llChineseTW, "field 'llChineseTW'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettingLanguageActivity target = this.target;
        // A second unbind throws since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivEnglish = null;
        target.tvEnglish = null;
        target.llEnglish = null;
        target.ivKorea = null;
        target.tvKorea = null;
        target.llKorea = null;
        target.ivChinese = null;
        target.tvChinese = null;
        target.llChinese = null;
        target.ivChineseTW = null;
        target.tvChineseTW = null;
        target.llChineseTW = null;
        // Base class bindings are cleared after this class's own fields.
        super.unbind();
    }
}
