/*
 * Shows a back-camera preview and captures JPEG photos. The SurfaceHolder callbacks open the
 * camera when the surface appears, configure it and start the preview when the surface changes,
 * and release it when the surface goes away. configureCamera picks a picture size whose aspect
 * matches the screen, resizes this view to that aspect, and sets focus, quality and orientation.
 * takePicture records the save path and the CaptureCallback before capturing through jpegCallback.
 * The camera field is null before the surface is created and after it is destroyed.
 */
package com.ex55.app.view.widget.camera;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ex55.app.util.DensityUtil;

import java.io.IOException;
import java.util.List;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Camera.AutoFocusCallback {
    Camera camera;
    private SurfaceHolder holder;

    /**
     * Filled once by initScreenSize; configureCamera uses this pair as its target width and
     * height.
     */
    private int screenWidth;

    private int screenHeight;

    private Camera.ShutterCallback shutterCallback;

    private Camera.PictureCallback pictureCallback;

    private Camera.PictureCallback jpegCallback;

    private Context context;

    /**
     * 上方黑色遮罩view
     */
    CameraTopRectView topRectView;

    /**
     * 保存路径
     */
    String saveDir, savePath;

    /**
     * 拍照回调
     */
    CaptureCallback captureCallback;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    private void initScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        boolean hasNavBar = DensityUtil.getInstance().hasNavigationBar(windowManager);
        final DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        // The metrics height leaves out the navigation bar, so when a bar is present the height
        // comes from getRealScreenHeight instead.
        if (hasNavBar) {
            this.screenHeight = DensityUtil.getInstance().getRealScreenHeight(windowManager);
        } else {
            this.screenHeight = dm.heightPixels;
        }
    }

    /**
     * 重写构造方法
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.shutterCallback = new ShutterCallbackImpl(this);
        this.pictureCallback = new RawPictureCallback(this);
        this.jpegCallback = new PictureSaver(this);
        this.context = context;
        initScreenSize(context);
        topRectView = new CameraTopRectView(this.context, attrs);
        initHolder();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化holder
     */
    private void initHolder() {
        holder = this.getHolder();
        holder.addCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a repeated surfaceCreated from opening the camera a second time while it
        // is still held.
        if (camera == null) {
            // Camera.open() with no argument opens the first back-facing camera.
            camera = Camera.open(); //打开摄像头
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Configuration must come before startPreview, so the picture size, focus mode and
        // orientation are in place when the preview begins.
        configureCamera(camera, screenWidth, screenHeight);

        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing and nulling the camera lets the next surfaceCreated open a fresh instance;
        // without release, the camera device would stay claimed.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }

    /**
     * 配置相机参数
     *
     * @param camera
     */
    private void configureCamera(Camera camera, int width, int height) {
        try {
            Camera.Parameters parameters = this.camera.getParameters();
            List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
            for (Camera.Size size : pictureSizeList) Log.i("CameraSurfaceView", "pictureSizeList size.width=" + size.width + "  size.height=" + size.height);
            // Camera sizes are landscape while the screen is portrait, so height over width is
            // compared with each size's width over height. A 1080x1920 screen gives 1.7777778,
            // which matches a 1920x1080 picture size.
            float targetRatio = (float) height / width;
            Camera.Size calculateSize = findBestSize(pictureSizeList, targetRatio);
            // Neither an exact match nor a 4:3 size was found, so the camera's current picture
            // size is kept.
            if (null == calculateSize) {
                Log.i("CameraSurfaceView", "null == picSize");
                calculateSize = parameters.getPictureSize();
            }
            Log.i("CameraSurfaceView", "picSize.width=" + calculateSize.width + "  picSize.height=" + calculateSize.height);
            float w = calculateSize.width;
            float h = calculateSize.height;
            parameters.setPictureSize(calculateSize.width, calculateSize.height);

            // The width is the full height scaled by the picture's inverse ratio, so the view
            // takes the shape of the rotated picture. With height 1920, a 1920x1080 size gives
            // 1080 wide and a 4:3 size gives 1440 wide.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (height * (h / w)), height);

            this.setLayoutParams(layoutParams);

            List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();

            for (Size size : previewSizeList) Log.i("CameraSurfaceView", "previewSizeList size.width=" + size.width + "  size.height=" + size.height);

            Size preSize = findBestSize(previewSizeList, targetRatio);
            if (null != preSize) Log.i("CameraSurfaceView", "preSize.width=" + preSize.width + "  preSize.height=" + preSize.height);

            parameters.setJpegQuality(100); //设置照片质量
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);//连续对焦
            }
            this.camera.cancelAutoFocus();//取消自动对焦。
            // 90 degrees turns the landscape preview upright in a portrait layout.
            this.camera.setDisplayOrientation(90);//设置PreviewDisplay的方向，效果就是将捕获的画面旋转多少度显示。
            this.camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first size whose width over height exactly equals targetRatio in float
     * arithmetic, otherwise the first exactly 4:3 size (4f/3f is 1.3333334f), otherwise null. For
     * a target of 2.0 with only 1.7777778 and 1.3333334 sizes available, the 4:3 entry wins.
     */
    private Size findBestSize(List<Size> sizeList, float targetRatio) {
        // 遍历list 选取合适的分辨率
        Size bestSize = null;
        // 先找比例一致的尺寸, 找不到再取4:3的尺寸
        for (Size s : sizeList) {
            if ((float) (s.width) / s.height - targetRatio == 0) {
                bestSize = s;
                break;
            }
        }
        if (null == bestSize) {
            for (Size s : sizeList) {
                if ((float) (s.width) / s.height == 1.3333334f) {
                    bestSize = s;
                    break;
                }
            }
        }
        return bestSize;
    }

    public void takePicture(Context context, String subDir,
                            String saveImageName, CaptureCallback callback) {

        this.captureCallback = callback;
        //保存图片所在文件夹地址
        this.saveDir = context.getFilesDir() + subDir;
        savePath = saveDir + "/" + saveImageName;
        // Reapplies the parameters right before capture. Without an open camera, configureCamera
        // only prints the failure.
        configureCamera(camera, screenWidth, screenHeight);
        if (camera == null) {
            // No camera was opened (no surface yet, or no camera device): the plain route hands
            // jpegCallback no picture data, and it saves the frame's area blank.
            this.jpegCallback.onPictureTaken(null, null);
            return;
        }
        // Only the JPEG callback is passed; the shutter and raw callbacks are null.
        camera.takePicture(null, null, this.jpegCallback);
    }

    /**
     * Listener for the capture outcome; CameraResultCallback implements it for CameraActivity.
     */
    public interface CaptureCallback {
        void onCaptured(String filePath);

        void error();

    }
}
