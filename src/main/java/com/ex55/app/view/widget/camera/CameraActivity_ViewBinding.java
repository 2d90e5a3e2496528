/*
 * Binds CameraActivity's views once its layout exists. It looks up the surface view, the overlay
 * and the take-photo button by id, stores them in the activity's fields, and attaches debouncing
 * click listeners that call takePhoto and cancel. unbind reverses all of this, clearing the fields
 * and the listeners, and may run only once.
 */
package com.ex55.app.view.widget.camera;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ex55.app.R;
import com.ex55.app.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class CameraActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private CameraActivity target;

    /**
     * Kept so that unbind can detach the listener after the activity's field has been cleared.
     */
    private View takePhotoView;

    private View cancelView;

    @UiThread
    public CameraActivity_ViewBinding(CameraActivity target, View source) {
        super(target, source);

        this.target = target;

        target.cameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'cameraSurfaceView'", CameraSurfaceView.class);
        target.cameraTopRectView = Utils.findRequiredViewAsType(source, R.id.camera_top_view, "field 'cameraTopRectView'", CameraTopRectView.class);
        View view;
        // The description string goes into the error ButterKnife raises when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.take_photo, "field 'ivTakePhoto' and method 'takePhoto'");
        target.ivTakePhoto = Utils.castView(view, R.id.take_photo, "field 'ivTakePhoto'", ImageView.class);
        takePhotoView = view;
        view.setOnClickListener(new TakePhotoClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.camera_tv_cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        CameraActivity target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cameraSurfaceView = null;
        target.cameraTopRectView = null;
        target.ivTakePhoto = null;

        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        super.unbind();
    }
}
