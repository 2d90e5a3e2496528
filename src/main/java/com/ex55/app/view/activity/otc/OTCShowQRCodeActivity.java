/*
 * Displays a QR code image fetched from a URL and lets the user pan and pinch-zoom it. The caption
 * and URL arrive as intent extras via start. initListeners shows a loading overlay and downloads
 * the image with OkGo into a callback tied to this activity. Touch handling keeps a live matrix
 * and a saved matrix, switching between idle, drag and zoom modes so each move is applied relative
 * to where the gesture began.
 */
package com.ex55.app.view.activity.otc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.LogUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.lzy.okgo.OkGo;

/**
 * 显示二维码页面
 */
public class OTCShowQRCodeActivity extends ToolbarBaseActivity implements View.OnTouchListener {

  ImageView advQRCode;
  ImageView ivDownloadCode;
  TextView tvCodeName;
  LinearLayout llShowQRCode;
  private String codeName;
  private String urlCode;

  //定义Matrix对象
  private Matrix drawMatrix = new Matrix();
  //在矩阵中的点移动时锁存当前矩阵的代用矩阵
  private Matrix savedMatrix = new Matrix();

  // 初始，移动，缩放 三种状态
  private int touchMode = 0;
  /**
   * Position of the first finger at ACTION_DOWN; drag offsets are measured from here.
   */
  private PointF startPoint = new PointF();
  private PointF midPoint = new PointF();
  /**
   * Finger spacing when the second finger touched down; the zoom factor is the current spacing
   * divided by this.
   */
  private float oldDist = 1f;

  /**
   * Both extras are read back by initViews under the keys "name" and "urlCode".
   */
  public static void start(Context context, String name, String urlCode) {
    Intent intent = new Intent(context, OTCShowQRCodeActivity.class);
    intent.putExtra("name", name);
    intent.putExtra("urlCode", urlCode);
    context.startActivity(intent);
  }

  /**
   * 计算中点位置
   */
  private PointF midPoint(MotionEvent event) {
    // Averages the first two pointers, so fingers at (0,0) and (100,50) give (50,25); the event
    // must carry at least two pointers.
    float x = event.getX(0) + event.getX(1);
    float y = event.getY(0) + event.getY(1);
    return new PointF(x / 2, y / 2);
  }

  @Override protected void initData() {
    advQRCode.setOnTouchListener(this);
    //保存图片
    ivDownloadCode.setOnClickListener(new QrCodeSaveClickListener(this));
  }

  @Override protected void initViews() {
    int colorResource = getColorById(R.color.main_new_title);
    setBarPadding(colorResource,0,colorResource,0);
    setBarColor(colorResource,0);
    setLightStatusBar(false);
    codeName = getIntent().getStringExtra("name");
    urlCode = getIntent().getStringExtra("urlCode");
    LogUtil.error(urlCode);
    // The caption is set only when a non-empty name was passed; otherwise the layout's own text
    // stays.
    if (!TextUtils.isEmpty(codeName))
      tvCodeName.setText(codeName);
  }

  @Override protected void initListeners() {
    // The overlay is shown before the request starts, so it covers the whole download.
    HudManager.getInstance().showLoading(getContext(), "", true);
    OkGo.get(urlCode)
        .execute(new QrCodeImageCallback(this));
  }

  @Override protected void initParams() {
    setContentView(R.layout.activity_show_code);
  }

  @Override
  public ActivityOptions createOptions() {
    return null;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    // Matrix scale type is required for setImageMatrix below to take effect.
    advQRCode.setScaleType(ImageView.ScaleType.MATRIX);
    ImageView iv = (ImageView) view;
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        // The gesture starts from the matrix currently on screen, and a copy is saved as the base
        // for each move.
        drawMatrix.set(iv.getImageMatrix());
        savedMatrix.set(drawMatrix);
        startPoint.set(event.getX(), event.getY());
        touchMode = 1;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        // Lifting any finger ends both drag and zoom; moves then change nothing until the next
        // ACTION_DOWN.
        touchMode = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        if (touchMode == 1) {
          // The saved matrix is restored before translating, so dx and dy are total offsets from
          // the start, not per-event steps.
          drawMatrix.set(savedMatrix);
          float dx = event.getX() - startPoint.x; // 横向距离
          float dy = event.getY() - startPoint.y; // 纵向距离
          drawMatrix.postTranslate(dx, dy);
        } else if (touchMode == 2) {
          float newDist = spacing(event);
          //两指间距大于10时才缩放
          if (newDist > 10f) {
            drawMatrix.set(savedMatrix);
            // Scale is relative to the spacing at pointer-down: 100 px growing to 150 px gives
            // 1.5, applied about the midpoint.
            float scale = newDist / oldDist;
            drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
          }
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        // Zoom mode starts only if the fingers are more than 10 px apart, so oldDist is never at
        // or below 10 when it is used as a divisor.
        oldDist = spacing(event);
        if (oldDist > 10f) {
          savedMatrix.set(drawMatrix);
          midPoint = midPoint(event);
          touchMode = 2;
        }
        break;
    }
    // The matrix is reapplied on every event, including ones that left it unchanged.
    iv.setImageMatrix(drawMatrix);
    // Returning true consumes the event so later events of the gesture keep coming to this
    // listener.
    return true;
  }

  private float spacing(MotionEvent event) {
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    // Euclidean distance between the first two pointers: fingers 30 px apart in x and 40 px apart
    // in y give 50.
    return (float) Math.sqrt(x * x + y * y);
  }
}
