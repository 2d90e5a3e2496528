/*
 * Binds the upload screen's five views. The constructor runs the base binding, then looks up the
 * header, the three photo views and the next button by id in source and assigns them to the
 * activity's fields. findRequiredViewAsType throws IllegalStateException naming the field when an
 * id is missing or the view has another type. unbind clears those fields and the target, then the
 * base bindings; a second call throws because target is already null.
 */
package com.ex55.app.view.activity.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.Utils;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.ex55.app.view.widget.CommonHeaderView;

public class UploadPassportActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private UploadPassportActivity target;

    @UiThread
    public UploadPassportActivity_ViewBinding(UploadPassportActivity target, View source) {
        // The base binding runs first, so the inherited views are bound before this screen's own.
        super(target, source);
        this.target = target;
        target.uploadCommonHeader = Utils.findRequiredViewAsType(source, R.id.uploadCommonHeader, "field 'uploadCommonHeader'", CommonHeaderView.class);
        target.ivUpIdCard1 = Utils.findRequiredViewAsType(source, R.id.ivUpIdCard1, "field 'ivUpIdCard1'", ImageView.class);
        target.ivUpIdCard2 = Utils.findRequiredViewAsType(source, R.id.ivUpIdCard2, "field 'ivUpIdCard2'", ImageView.class);
        target.ivUpIdCard3 = Utils.findRequiredViewAsType(source, R.id.ivUpIdCard3, "field 'ivUpIdCard3'", ImageView.class);
        target.upIdCardNext = Utils.findRequiredViewAsType(source, R.id.upIdCardNext, "field 'upIdCardNext'", Button.class);

    }

    @Override
    public void unbind() {
        UploadPassportActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.uploadCommonHeader = null;
            activity.ivUpIdCard1 = null;
            activity.ivUpIdCard2 = null;
            activity.ivUpIdCard3 = null;
            activity.upIdCardNext = null;
            super.unbind();
        }
    }
}
