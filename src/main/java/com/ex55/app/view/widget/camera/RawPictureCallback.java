/*
 * Camera.PictureCallback with an empty body: it keeps the CameraSurfaceView it was built for, and
 * any raw picture data it receives is discarded.
 */
package com.ex55.app.view.widget.camera;

import android.hardware.Camera;

class RawPictureCallback implements Camera.PictureCallback {
    final CameraSurfaceView surfaceView;

    RawPictureCallback(CameraSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {

    }
}
