/*
 * Lets the user file an appeal on an OTC order, view one already submitted, or file again, with up
 * to three image attachments. The order id, account side and order status arrive as intent extras
 * set by start, and initListeners then asks the server for the appeal's current state. Each image
 * slot opens a dialog offering album or camera. The result comes back through onActivityResult,
 * where the image is decoded, shrunk toward 500 KB, saved to a file and uploaded together with its
 * request code. Listener and callback classes receive this activity and reach its package-private
 * fields directly.
 */
package com.ex55.app.view.activity.otc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.event.tracking.EventTracker;
import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ImageFileUtil;
import com.ex55.app.util.PermissionUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * OTC 申诉界面
 * 分三种状态：
 * 1. 提交申诉
 * 2. 已提交
 * 3. 再次申诉
 */
public class OTCAppealActivity extends ToolbarBaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The order id is shown in all three panels (input, submitted and retry), and each panel has
     * its own text view for it.
     */
    TextView tvInputOrderId;
    TextView tvSubmittedOrderId;
    TextView tvRetryOrderId;
    TextView tvAppealSubmitted;
    TextView tvInputStringAmount;
    TextView tvAppealRetry;

    LinearLayout llInputAppealInfo;
    LinearLayout llAppealSubmitted;
    LinearLayout llAppealSubmittedImage;
    LinearLayout llAppealRetry;
    LinearLayout llAppealRetryImage;

    Button btnAppealCreate;
    Button btnRetry;

    EditText edInputAppealInfo;

    /**
     * Three-element view arrays from the binding, where index 0 is the first slot. initData relies
     * on all three input views existing.
     */
    SimpleDraweeView[] sdvInputAppeal;
    SimpleDraweeView[] sdvRetry;
    SimpleDraweeView[] sdvSubmitted;

    ImageView[] ivInputAppeal;

    /**
     * Copied from the intent extras in initViews and sent back in the appeal request.
     */
    String orderId;
    String accountSide;
    String orderStatus;

    /**
     * Package-private, so same-package listener and callback classes can read and fill it.
     * buildAppealJson takes a list like this as its attachments.
     */
    List<String> imagePaths;
    private CharSequence[] sourceOptions; // 图片上传来源选项

    /**
     * Not assigned by this class's own methods; because they are package-private, the same-package
     * callback and listener classes can set them.
     */
    String firstImageUrl;
    String secondImageUrl;
    String thirdImageUrl;

    /**
     * Suffix for gallery picks. Each picked URI whose last path segment contains a dot overwrites it, and the new
     * value is kept for later picks. Camera picks always use ".jpeg".
     */
    private String imageSuffix = ".jpeg";

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_otc_appeal);
    }

    @Override
    protected void initData() {
        // Each listener gets this activity so it can reach the bound views and fields directly.
        edInputAppealInfo.addTextChangedListener(new AmountTextWatcher(this));

        btnAppealCreate.setOnClickListener(new OTCAppealSubmitClickListener(this));

        btnRetry.setOnClickListener(new OTCAppealResetClickListener(this));

        // The three preview images open the picker flow for slots 1 to 3. Their indexes follow the
        // binding's order, sdvInputAppeal1 to sdvInputAppeal3.
        sdvInputAppeal[0].setOnClickListener(new OTCAppealPrimaryClickListener(this));

        sdvInputAppeal[1].setOnClickListener(new OTCAppealSecondaryClickListener(this));

        sdvInputAppeal[2].setOnClickListener(new OTCAppealTertiaryClickListener(this));

        //删除第一张图片
        ivInputAppeal[0].setOnClickListener(new OTCAppealFirstImageResetListener(this));
        // The third delete icon gets an upload-click listener, not a reset listener like the first
        // two.
        ivInputAppeal[1].setOnClickListener(new OTCAppealSecondImageResetListener(this));
        ivInputAppeal[2].setOnClickListener(new AppealUploadClickListener(this));
    }

    @Override
    protected void initViews() {
        EventTracker.onEvent(getContext(), "pl_Appeal");

        //初始化状态栏UI
        final int blueColor = getColorById(R.color.main_162F86);

        setBarPadding(blueColor, 0, blueColor, 0);
        setBarColor(blueColor, 0);
        StatusBarUtil.setLightMode(this, false);

        Intent intent = getIntent(); // 获取intent
        // These extras are put by start. A missing extra reads as null, and the order id text
        // views then show empty text.
        orderId = intent.getStringExtra("orderId");
        accountSide = intent.getStringExtra("accountSide");
        orderStatus = intent.getStringExtra("orderStatus");

        tvInputOrderId.setText(orderId);
        tvSubmittedOrderId.setText(orderId);
        tvRetryOrderId.setText(orderId);

        // Order matters: item 0 is the album entry and item 1 the camera entry, and the dialog
        // listener receives the index of the item picked.
        ArrayList<String> itemRealOptions = new ArrayList<>();
        itemRealOptions.add(getStringById(R.string.uploadPhotosSelectAlbum));
        itemRealOptions.add(getStringById(R.string.PaymentTakePhoto));

        // Copied into an array because AlertDialog.Builder.setItems takes a CharSequence array.
        sourceOptions = new CharSequence[itemRealOptions.size()];
        itemRealOptions.toArray(sourceOptions);

        // Asked for when the screen opens, so the permission set in
        // ActivityRegistry.cameraPermissions is settled before any slot is tapped. A denial closes
        // the screen (see onPermissionsDenied).
        requestStoragePermission();
    }

    @Override
    protected void initListeners() {

        // Loads the appeal's current state as soon as the screen starts; the result goes to
        // AppealStatusCallback along with this activity.
        queryAppeal();

    }

    ///////////////////////////////////////////授权回调///////////////////////////////

    private void requestStoragePermission() {
        // Requests only when some permission in the set is missing, using request code 112 and the
        // write-permission rationale text.
        if (!PermissionUtil.hasPermissions(this, ActivityRegistry.cameraPermissions)) {
            PermissionUtil.requestPermissions(this, getStringById(R.string.perms_write), 112,
                    ActivityRegistry.cameraPermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Only shows a toast; nothing else changes when access is granted.
        ToastUtil.show(getStringById(R.string.userPermissionSuccess));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        ToastUtil.show(getStringById(R.string.userPermissionFailure));

        // Once the user has chosen never to ask again, the system prompt can't reappear, so the
        // app-settings dialog is shown instead. The screen closes in either case.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * 静态启动方法
     *
     * @param context
     * @param orderId       订单号
     * @param accountSide   账户角色
     * @param orderStatus   订单状态
     */
    public static void start(Context context, String orderId, String accountSide, String orderStatus) {
        // These extra keys must match the ones read in initViews.
        Intent starter = new Intent(context, OTCAppealActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("accountSide", accountSide);
        starter.putExtra("orderStatus", orderStatus);
        context.startActivity(starter);
    }

    /**
     * 创建提交申诉请求的json
     *
     * @param accountSide    账户角色
     * @param orderId        订单ID
     * @param orderStatus    订单状态
     * @param appealContent  申诉内容
     * @param imagePaths     附件列表
     * @return 请求json
     */
    final String buildAppealJson(String accountSide, String orderId, String orderStatus, String appealContent, List<String> imagePaths) {
        // The account id comes from local storage, not from the intent.
        String accountInfoId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        Map<String, Object> params = new HashMap<String, Object>();

        //请求参数
        params.put("accountId", accountInfoId);
        params.put("orderId", orderId);
        params.put("accountSide", accountSide);
        params.put("orderStatus", orderStatus);
        params.put("appealContent", appealContent);

        // With Gson's default settings a null map value is left out of the output. A null or empty
        // list therefore sends no attachmentList key at all, while a non-empty list becomes a JSON
        // array of its strings.
        if(imagePaths == null || imagePaths.size() == 0) {
            params.put("attachmentList", null);
        }else {
            params.put("attachmentList", imagePaths);
        }

        //转为json
        Gson gson = new Gson();
        String json = gson.toJson(params);
        return json;
    }


    /**
     * 查询申诉状态
     */
    final void queryAppeal(){

        // The loading overlay is opened here and not closed in this method.
        HudManager.getInstance().showLoading(getContext(), getStringById(R.string.loading), true);

        TradeBizApi.getInstance().otcAppealQuery(getContext(), orderId, new AppealStatusCallback(this));
    }

    /**
     * Handles one picked image: compress it, write it to a file, then upload it with the stored
     * OTC account token and id. position is the pick's request code (0 to 5) and is passed to
     * UploadResultCallback along with the saved file.
     */
    private void uploadImage(Bitmap bitmap, String suffix, int position){

        // Bitmap 压缩
        Bitmap compressBitmap = compressBitmap(bitmap);

        // 保存图片
        String fileName = DateUtil.formatNow() + suffix;
        // By this point compressBitmap has recycled the bitmap passed in. The file name is the
        // current time followed by suffix, for example formatNow() plus "appeal1.png".
        File file = ImageFileUtil.saveBitmap(compressBitmap, fileName);

        // 调用上传接口
        String accountToken = LocalSp.getInstance(getContext()).getOTCAccountToken();
        String accountId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();

        HudManager.getInstance().showLoading(getContext(), getStringById(R.string.loading), true);
        TradeBizApi.getInstance().uploadFile(getContext(), accountToken, accountId, "IMAGE",file,new UploadResultCallback(this, position, file));
    }

    public static Bitmap decodeBitmap(byte[] data, BitmapFactory.Options opts) {
        Bitmap bm = null;
        // Null data gives a null bitmap. BitmapFactory also returns null for bytes it can't
        // decode, and callers check for that before uploading.
        if (data != null) {
            if (opts != null) {
                bm = BitmapFactory.decodeByteArray(data, 0, data.length,
                        opts);
            } else {
                bm = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }

        return bm;
    }

    public static byte[] readStream(InputStream InputStream) throws Exception {
        // Copies the whole stream into memory 1024 bytes at a time until read returns -1, then
        // closes both streams.
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = InputStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        InputStream.close();
        return data;
    }

    // 创建 SimpleDraweeView 的图片层级
    final GenericDraweeHierarchy createRoundedHierarchy() {
        RoundingParams roundingParams = new RoundingParams();
        // The corner radius is in pixels, and images fade in over 2000 ms.
        roundingParams.setCornersRadius(20.0F);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        builder.setRoundingParams(roundingParams);
        builder.setFadeDuration(2000);
        return builder.build();
    }

    /**
     * Returns a new bitmap decoded from the final JPEG and recycles the input, so the caller must
     * not touch the original afterwards.
     */
    private Bitmap compressBitmap(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Loops while the JPEG is at least 512000 bytes and quality is not below 0. The first pass
        // re-encodes at 100, then 90, 80 and so on, for at most 11 passes ending at 0. For
        // example, 700 KB at 100, 600 KB at 90 and 450 KB at 80 stops after the pass at 80. If
        // even quality 0 is too large, that last encoding is kept.
        while (baos.toByteArray().length >= 500 * 1024 && ((options) >= 0)) {
            int kb = baos.toByteArray().length / 1024;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        image.recycle();
        return bitmap;
    }

    /**
     * 展示图库选择弹出框
     */
    final void showImageSourceDialogForContext() {

        // The three dialog builders differ only in their item listener: this one passes
        // AppealFirstImageListener, while showImageSourceDialogAlt and showImageSourceDialog pass
        // the second and third listeners.
        final String title = getStringById(R.string.uploadPhotosSelectTitle);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(sourceOptions, new AppealFirstImageListener(this))
                .create();

        alertDialog.show();
    }

    /**
     * 展示图库选择弹出框
     */
    final void showImageSourceDialogAlt() {
        final String title = getStringById(R.string.uploadPhotosSelectTitle);

        AlertDialog alertDialog = new AlertDialog.Builder(OTCAppealActivity.this)
                .setTitle(title)
                .setItems(sourceOptions, new AppealSecondImageListener(this))
                .create();

        alertDialog.show();
    }

    /**
     * 展示图库选择弹出框
     */
    final void showImageSourceDialog() {
        final String title = getStringById(R.string.uploadPhotosSelectTitle);

        AlertDialog alertDialog = new AlertDialog.Builder(OTCAppealActivity.this)
                .setTitle(title)
                .setItems(sourceOptions, new AppealThirdImageListener(this))
                .create();

        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拦截取消返回事件
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // 从相册选取
        InputStream is;
        ByteArrayOutputStream baos;
        // Request codes pair up per slot. Codes 1, 3 and 5 read a content URI from data (album),
        // and codes 0, 2 and 4 read a file path from the extras (camera). The code is passed on
        // unchanged as the upload position, and the file-name prefix appeal1, appeal2 or appeal3
        // tells the slots apart.
        if (requestCode == 1) {
            try {
                // 转化为uri
                Uri uri = data.getData();
                if (uri != null) {
                    is = getContentResolver().openInputStream(Uri.parse(uri.toString()));
                    // 将输入流转换为图片
                    byte[] bytes = readStream(is);
                    // The image is read fully into memory and decoded with default options; a null
                    // result skips the upload.
                    Bitmap bitmap = decodeBitmap(bytes, null);

                    // The suffix is everything from the last "." in the URI's last path segment, e.g. ".png"
                    // for a URI ending in "photo.png". With no dot, the previous suffix stays.
                    String lastSegment = uri.getLastPathSegment();
                    if(lastSegment != null && lastSegment.contains(".")){
                        imageSuffix = lastSegment.substring(lastSegment.lastIndexOf("."));
                    }

                    // 执行上传图片操作
                    if (bitmap != null) {
                        // For example, a pick ending in "scan.webp" uploads with the suffix
                        // "appeal1.webp", which uploadImage prefixes with the current time.
                        uploadImage(bitmap, "appeal1" + imageSuffix, 1);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading or decoding is only printed, and nothing else happens
                // in this branch.
                e.printStackTrace();
            }
            // 拍照选取
        } else if (requestCode == 0) {
            // Camera results need the data intent for the saved file path; a null intent skips
            // this slot.
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    // 获取相机返回的数据，并转换为图片格式
                    // 设置解码参数
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of 4, halving the decoded size of a
                    // full camera photo.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    // The photo's path is read from the extras under AppConstants.imagePathKey.
                    Bitmap bitmap = BitmapFactory.decodeFile(bundle.getString(AppConstants.imagePathKey), options);

                    baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    baos.flush();
                    baos.close();

                    // 执行上传图片操作
                    if (bitmap != null) {
                        // Camera picks always upload as JPEG and leave imageSuffix unchanged.
                        uploadImage(bitmap, "appeal1" + ".jpeg", 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 3) {
            try {
                // Same handling as request code 1, but for the second slot with the prefix
                // appeal2.
                Uri uri = data.getData();
                if (uri != null) {
                    is = getContentResolver().openInputStream(Uri.parse(uri.toString()));
                    // 将输入流转换为图片
                    byte[] bytes = readStream(is);
                    Bitmap bitmap = decodeBitmap(bytes, null);

                    String lastSegment = uri.getLastPathSegment();
                    if(lastSegment != null && lastSegment.contains(".")){
                        imageSuffix = lastSegment.substring(lastSegment.lastIndexOf("."));
                    }

                    // 执行上传图片操作
                    if (bitmap != null) {
                        uploadImage(bitmap, "appeal2" + imageSuffix, 3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    // 获取相机返回的数据，并转换为图片格式
                    // 设置解码参数
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    // Same as request code 0, but for the second slot, uploaded as appeal2.jpeg.
                    Bitmap bitmap = BitmapFactory.decodeFile(bundle.getString(AppConstants.imagePathKey), options);

                    baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    // 执行上传图片操作
                    if (bitmap != null) {
                        uploadImage(bitmap, "appeal2.jpeg", 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }  else if (requestCode == 5) {
            try {
                // Same as request code 1, but for the third slot with the prefix appeal3.
                Uri uri = data.getData();
                if (uri != null) {
                    is = getContentResolver().openInputStream(Uri.parse(uri.toString()));
                    // 将输入流转换为图片
                    byte[] bytes = readStream(is);
                    Bitmap bitmap = decodeBitmap(bytes, null);

                    String lastSegment = uri.getLastPathSegment();
                    if(lastSegment != null && lastSegment.contains(".")){
                        imageSuffix = lastSegment.substring(lastSegment.lastIndexOf("."));
                    }

                    // 执行上传图片操作
                    if (bitmap != null) {
                        uploadImage(bitmap, "appeal3" + imageSuffix, 5);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 4) {
            if (data != null) {
                try {
                    Bundle bundle = data.getExtras();
                    // 获取相机返回的数据，并转换为图片格式
                    // 设置解码参数
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    // Same as request code 0, but for the third slot, uploaded as appeal3.jpeg.
                    Bitmap bitmap = BitmapFactory.decodeFile(bundle.getString(AppConstants.imagePathKey), options);

                    baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    // 执行上传图片操作
                    if (bitmap != null) {
                        uploadImage(bitmap, "appeal3.jpeg", 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
