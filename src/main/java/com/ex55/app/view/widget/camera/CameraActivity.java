/*
 * Fullscreen capture screen. It reads the requested image name and a request position from the
 * launching Intent and passes the name to the framing overlay. On a take-photo tap it disables the
 * button and asks CameraSurfaceView to save the picture under the app's files directory.
 * CameraResultCallback then returns the saved path and the position and closes the screen, or
 * re-enables the button on error.
 */
package com.ex55.app.view.widget.camera;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

/**
 * 相机拍照界面
 */
public class CameraActivity extends ToolbarBaseActivity {
    CameraSurfaceView cameraSurfaceView;
    CameraTopRectView cameraTopRectView;
    ImageView ivTakePhoto;
    private String imageType;
    int position;

    /**
     * 获取前个页面传过来的参数
     */
    private void loadIntentExtras() {
        try {
            final Intent intent = getIntent();
            imageType = intent.getStringExtra(AppConstants.defaultImageName);
            // Defaults to -1 when the caller sent no position; the value is echoed back unchanged
            // in the result.
            position = intent.getIntExtra(AppConstants.requestCodeKey, -1);
            cameraTopRectView.setImageType(imageType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭相机
     */
    void cancel() {
        finish();
    }

    @Override
    protected void initViews() {
        loadIntentExtras();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_camera);

        final Intent intent = getIntent();
        // The overlay stays visible unless the caller passes true.
        boolean hideTopMasking = intent.getBooleanExtra("hideTopMasking", false);
        if (hideTopMasking) {
            cameraTopRectView.setVisibility(View.GONE);
        }
    }

    @Override
    public ActivityOptions createOptions() {
        ActivityOptions options = new ActivityOptions();
        options.keepScreen = true;
        return options;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        //全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        cameraSurfaceView.destroyDrawingCache();
        super.onDestroy();
    }

    /**
     * 拍照
     */
    void takePhoto() {
        // The button stays disabled until CameraResultCallback re-enables it, so a second tap
        // cannot start another capture in the meantime. The file goes to the files dir plus /xbmg/
        // plus the image name, e.g. .../files/xbmg/positive.jpeg.
        ivTakePhoto.setEnabled(false); //禁用点击拍照控件

        //拍照
        cameraSurfaceView.takePicture(CameraActivity.this, "/xbmg"
                , imageType, new CameraResultCallback(this));
    }
}
