/*
 * Camera.ShutterCallback whose onShutter does nothing; it only holds the CameraSurfaceView that
 * created it.
 */
package com.ex55.app.view.widget.camera;

import android.hardware.Camera;

class ShutterCallbackImpl implements Camera.ShutterCallback {
    final CameraSurfaceView surfaceView;

    ShutterCallbackImpl(CameraSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void onShutter() {

    }
}
