/*
 * Lets the user add or edit one receiving payment method (WeChat, Alipay, PayPal or bank card),
 * building its form rows at runtime from the intent's "payType" and "edit" extras. initViews
 * creates the rows and attaches listeners, and initData fills them from intent extras or stored
 * identity data. Every text change re-runs validateInput, which recolours the save button. A QR
 * image from the camera or the album is decoded in onActivityResult into qrBitmap and qrBytes,
 * then handed to a background runnable. Upload, submit and the edit-mode token check each go
 * through checkLoginAndOTC with a callback that reads this activity's shared fields. buildPayJson
 * assembles the request body from the current row contents.
 */
package com.ex55.app.view.activity.otc;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.entity.res.IdentifyLevel2InfoResponse;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.JsonUtil;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.camera.CameraActivity;
import com.ex55.app.view.widget.pop.OtcPayItemView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class AddPayActivity extends ToolbarBaseActivity implements TextWatcher {
    RelativeLayout rlParent;
    LinearLayout llContent;
    TextView tcAddType;
    TextView tvQRCode, tvSave;
    ImageView ivQRCode;
    SimpleDraweeView simpleDraweeView;
    RelativeLayout rlQRCode;

    /**
     * Read from the "edit" extra; it picks the "Edit…" or "Add…" title and decides whether
     * initData takes the name from the intent or starts the identity lookup.
     */
    private boolean editMode;
    OtcPayItemView nameItem;
    private OtcPayItemView accountItem, bankItem, bankBranchItem;
    /**
     * Raw "payType" extra, compared against the PayType names; initViews, validateInput and
     * buildPayJson all assume it is one of them.
     */
    String payType;


    /**
     * Set to the matched PayType name in initViews and sent as the "type" property of the request
     * body.
     */
    public String payTypeName;
    String tempText;

    /**
     * Only these constant names are used, as strings compared with payType.
     */
    public enum PayType implements Serializable {
        WECHAT, ALIPAY, PAYPAL, BANK
    }

    public enum PaymentStatus implements Serializable {
        OPENED, CLOSED
    }

    /**
     * Distinct request codes so onActivityResult can tell a camera result from an album pick.
     */
    private final int REQUEST_PICK = 1001;
    private final int REQUEST_CAMERA = 1002;
    /**
     * Hold the latest decoded image and its bytes; processImage acts only when qrBitmap is
     * non-null.
     */
    Bitmap qrBitmap;
    private byte[] qrBytes;
    /**
     * validateInput requires this to be non-empty for WeChat and Alipay, and buildPayJson sends it
     * under "qrCode".
     */
    String qrCodeUrl;

    /**
     * Assigned by saveBitmap each time it writes an image.
     */
    File qrFile;
    /**
     * Defaults to OPENED and is sent unchanged as "status" unless other code reassigns it.
     */
    public String status = PaymentStatus.OPENED.name();

    @Override
    protected void initParams() {
        this.setContentView(R.layout.activity_add_pay);
    }

    @Override
    protected void initViews() {
        rlParent.requestFocus();
        int white = getColorById(R.color.main_white);
        int colorPrimaryDark = getColorById(R.color.main_new_title);
        setBarPadding(colorPrimaryDark, 0, colorPrimaryDark, 0);
        setBarColor(white, 0);

        StatusBarUtil.setStatusBarMode(this, true);
        // Both extras must be read before the rows are built, because every branch below depends
        // on them.
        editMode = getIntent().getBooleanExtra("edit", false);
        payType = getIntent().getStringExtra("payType");
        //姓名栏
        nameItem = new OtcPayItemView(this);
        llContent.addView(nameItem);
        nameItem.setTitle(getString(R.string.PaymentName));

        //微信收款栏
        if (PayType.WECHAT.name().equals(payType)) {
            payTypeName = PayType.WECHAT.name();
            if (editMode) {
                tcAddType.setText(getString(R.string.PaymentEditWechat));
            } else {
                tcAddType.setText(getString(R.string.PaymentAddWechat));
            }
            accountItem = new OtcPayItemView(this);
            accountItem.setTitle(getString(R.string.PaymentAccount)).setContentHint(getString(R.string.PaymentEnterAccount));
            llContent.addView(accountItem);
        }
        //支付宝收款栏
        if (PayType.ALIPAY.name().equals(payType)) {
            payTypeName = PayType.ALIPAY.name();
            if (editMode) {
                tcAddType.setText(getString(R.string.PaymentEditAlipay));
            } else {
                tcAddType.setText(getString(R.string.PaymentAddAlipay));
            }
            accountItem = new OtcPayItemView(this);
            accountItem.setTitle(getString(R.string.PaymentAccount)).setContentHint(getString(R.string.PaymentEnterAccount));
            llContent.addView(accountItem);
        }
        //paypal收款栏
        if (PayType.PAYPAL.name().equals(payType)) {
            payTypeName = PayType.PAYPAL.name();
            if (editMode) {
                tcAddType.setText(getString(R.string.PaymentEditPayPal));
            } else {
                tcAddType.setText(getString(R.string.PaymentAddPayPal));
            }
            accountItem = new OtcPayItemView(this);
            accountItem.setTitle(getString(R.string.PaymentAccount)).setContentHint(getString(R.string.PaymentEnterAccount));
            llContent.addView(accountItem);
            // PayPal has no QR code, so its QR label and image area are hidden; the bank branch
            // does the same.
            tvQRCode.setVisibility(View.GONE);
            rlQRCode.setVisibility(View.GONE);
        }
        //银行卡收款栏
        if (PayType.BANK.name().equals(payType)) {
            payTypeName = PayType.BANK.name();
            if (editMode) {
                tcAddType.setText(getString(R.string.PaymentEditBank));
            } else {
                tcAddType.setText(getString(R.string.PaymentAddBankCard));
            }
            accountItem = new OtcPayItemView(this);
            accountItem.setTitle(getString(R.string.PaymentBankCardNumber)).setContentHint(getString(R.string.PaymentEnterBankNumber));
            llContent.addView(accountItem);

            bankItem = new OtcPayItemView(this);
            bankItem.setTitle(getString(R.string.PaymentDepositBank)).setContentHint(getString(R.string.PaymentEnterDepositBank));
            // Caps bank name input at 30 characters; the branch address and account rows are
            // capped at 50.
            bankItem.getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            llContent.addView(bankItem);
            bankBranchItem = new OtcPayItemView(this);
            bankBranchItem.setTitle(getString(R.string.PaymentBankAddress)).setContentHint(getString(R.string.PaymentEnterDepositBankAddress));
            bankBranchItem.getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            llContent.addView(bankBranchItem);

            tvQRCode.setVisibility(View.GONE);
            rlQRCode.setVisibility(View.GONE);
        }
        // Depends on payType having matched one of the four branches above, because accountItem is
        // created only inside them.
        accountItem.getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // Each row reports to afterTextChanged, so the save button colour follows every edit; the
        // bank rows exist only for BANK, hence the null checks.
        nameItem.getEtContent().addTextChangedListener(this);
        accountItem.getEtContent().addTextChangedListener(this);
        if (bankItem != null) {
            bankItem.getEtContent().addTextChangedListener(this);
        }
        if (bankBranchItem != null) {
            bankBranchItem.getEtContent().addTextChangedListener(this);
        }
        simpleDraweeView.setOnClickListener(new AddPayUploadClickListener(this));
        tvSave.setOnClickListener(new AddPaySaveClickListener(this));

    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        String accountNumber = getIntent().getStringExtra("accountNumber");
        String bankName = getIntent().getStringExtra("bankName");
        String bankBranchName = getIntent().getStringExtra("bankBranchName");
        // In edit mode the name comes straight from the intent; otherwise it is filled later by
        // IdentifyNameCallback, which receives the identity info parsed from local storage.
        if (editMode) {
            nameItem.setContent(StringUtil.orDefault(name));
        } else {
            IdentifyLevel2InfoResponse identifyInfo = JsonUtil.fromJson(LocalSp.getInstance(getContext())
                    .getIdentifyJsonInfo(), IdentifyLevel2InfoResponse.class);
            // Any exception while reading the token or starting the request is only printed, which
            // leaves the name row empty.
            try {
                String ssoToken = LocalSp.getInstance(getContext()).getSSOToken();
                TradeBizApi.getInstance().queryIdentifyLevel1(getContext(), ssoToken, new IdentifyNameCallback(this, identifyInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //姓名不可编辑
        nameItem.getEtContent().setEnabled(false);
        nameItem.getEtContent().setFocusable(false);
        nameItem.getEtContent().setFocusableInTouchMode(false);
        // Null extras pass through StringUtil.orDefault before reaching the rows, as in add mode,
        // where no account data is passed.
        accountItem.setContent(StringUtil.orDefault(accountNumber));
        // Bank rows are filled only for BANK; for the other types, edit mode instead restores the
        // stored QR URL.
        if (PayType.BANK.name().equals(payType)) {
            bankItem.setContent(StringUtil.orDefault(bankName));
            bankBranchItem.setContent(StringUtil.orDefault(bankBranchName));
        } else if (editMode) {
            qrCodeUrl = getIntent().getStringExtra("qrCodeUrl");
            // A token check is started only for an existing WeChat or Alipay QR code, and it shows
            // the loading indicator.
            if ((PayType.WECHAT.name().equals(payType) || PayType.ALIPAY.name().equals(payType)) && !StringUtil.isEmpty(qrCodeUrl)) {
                keepScreenOn();
            }
        }
    }

    @Override
    protected void initListeners() {
    }

    /**
     * On API 23 and above without camera permission, this call only requests it with request code
     * 1 and does not open the camera; in every other case the camera opens at once.
     */
    final void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }
    }

    /**
     * Item 0 is the album and item 1 is taking a photo; AddPayDialogClickListener receives the
     * chosen index.
     */
    final void showPickDialog() {
        String TITLE = getStringById(R.string.uploadPhotosSelectTitle);
        String[] items = {getString(R.string.uploadPhotosSelectAlbum), getString(R.string.PaymentTakePhoto)};
        AlertDialog dialog = new AlertDialog.Builder(this.getContext()).setTitle(TITLE).setItems(items, new AddPayDialogClickListener(this)).create();
        dialog.show();
    }

    /**
     * CameraActivity saves to the given default file name and returns the path under
     * AppConstants.imagePathKey, which onActivityResult reads.
     */
    private void openCamera() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra(AppConstants.defaultImageName, "qrCode.jpeg");
        intent.putExtra("hideTopMasking", true);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Restricts the picker to JPEG images, and the result comes back with REQUEST_PICK.
     */
    final void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/jpeg");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver contentResolver = getContentResolver();

        if (REQUEST_CAMERA == requestCode) {
            try {
                if (data != null) {
                    Bundle b = data.getExtras();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of 4, halving the decoded bitmap's
                    // memory.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    String path = b.getString(AppConstants.imagePathKey);
                    qrBitmap = BitmapFactory.decodeFile(path, options);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    qrBytes = stream.toByteArray();
                }
                // Runs even when data is null; then qrBitmap keeps its previous value, and
                // processImage does nothing if that value is null.
                processImage(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (data != null) {
                try {
                    // An exception from opening, reading or decoding the picked image is caught
                    // and printed, so nothing is processed.
                    InputStream inputStream = contentResolver.openInputStream(Uri.parse(data.getData().toString()));
                    qrBytes = readStream(inputStream);
                    qrBitmap = decodeBytes(qrBytes, null);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    qrBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // Type 1 tells the runnable the image came from the album, and type 0 means
                    // the camera.
                    processImage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Revalidates silently (no toast) so only the button background changes while typing.
        validateInput(false);
    }

    /**
     * Validates with toasts, and only when every check passes does it show loading and start the
     * login/OTC check, whose AddPaySubmitCallback continues the submission.
     */
    public void initStatusBar() {
        if (!validateInput(true)) {
            return;
        }
        showLoading();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AddPaySubmitCallback(this));
    }

    /**
     * Shows loading and starts the same login/OTC check, but with AddPayTokenCallback as the
     * continuation.
     */
    public void keepScreenOn() {
        showLoading();
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AddPayTokenCallback(this));
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which sets the grey button and
     * returns false. Example: a BANK form with name and card number filled but an empty bank row
     * fails at the deposit-bank check, and the branch address is never checked.
     */
    boolean validateInput(boolean showTip) {
        if (StringUtil.isEmpty(nameItem.getContent())) {
            showMessage(showTip, "请输入姓名");
            tvSave.setBackground(getDrawableById(R.drawable.bg_gray_circle));
            return false;
        } else if (StringUtil.isEmpty(accountItem.getContent()) && (payType.equals(PayType.WECHAT.name()) || payType.equals(PayType.ALIPAY.name()))) {
            showMessage(showTip, getString(R.string.PaymentEnterAccount));
            tvSave.setBackground(getDrawableById(R.drawable.bg_gray_circle));
            return false;
        } else if (StringUtil.isEmpty(accountItem.getContent())) {
            showMessage(showTip, getString(R.string.PaymentEnterBankNumber));
            tvSave.setBackground(getDrawableById(R.drawable.bg_gray_circle));
            return false;
        } else if (payType.equals(PayType.BANK.name()) && StringUtil.isEmpty(bankItem.getContent())) {
            showMessage(showTip, getString(R.string.PaymentEnterDepositBank));
            tvSave.setBackground(getDrawableById(R.drawable.bg_gray_circle));
            return false;
        } else if (StringUtil.isEmpty(qrCodeUrl) && (payType.equals(PayType.ALIPAY.name()) || payType.equals(PayType.WECHAT.name()))) {
            showMessage(showTip, getString(R.string.PaymentPleaseAddQRCode));
            tvSave.setBackground(getDrawableById(R.drawable.bg_gray_circle));
            return false;
        } else {
            // The blue background marks a complete form; it is the only path that returns true.
            tvSave.setBackground(getDrawableById(R.drawable.bg_gray_circle_blue));
            return true;
        }
    }

    /**
     * Lets validateInput share one code path for silent revalidation and for user-visible errors.
     */
    private void showMessage(boolean showTip, String msg) {
        if (showTip) {
            ToastUtil.show(msg);
        }
    }

    /**
     * Returns null for null bytes; otherwise it uses opts only when given.
     */
    public static Bitmap decodeBytes(byte[] bytes, BitmapFactory.Options opts) {
        if (bytes != null) {
            if (opts != null) {
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            } else return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1; a 2500-byte image is read as
     * 1024, 1024 and 452 bytes. Both streams are closed after a normal read.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inputStream.close();
        return data;
    }

    /**
     * Writes into a directory under external storage named by
     * SystemClock.currentThreadTimeMillis(), which is the calling thread's CPU time. An
     * IOException is only printed, and the File is still returned.
     */
    public File saveBitmap(Bitmap bitmap, String fileName) {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + SystemClock.currentThreadTimeMillis() + File.separator;
        File fileDir = new File(rootPath);
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        qrFile = new File(fileDir, fileName);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(qrFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return qrFile;
    }

    /**
     * Only a non-null bitmap starts work; the loading indicator is shown before the background
     * thread starts.
     */
    private void processImage(int type) {
        if (qrBitmap != null) {
            showLoading();
            new Thread(new AddPayQrCodeRunnable(this, type)).start();
        }
    }

    /**
     * Re-encodes as JPEG with quality stepping down until the data is under 512000 bytes. Trace:
     * the first pass uses quality 100, and each retry uses the current quality before subtracting
     * 10 (100, 90, …, 0); after the retry at quality 0, the value -10 ends the loop.
     */
    Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 逐步降低质量，直到小于 500KB
        while (baos.toByteArray().length >= 512000 && options >= 0) {
            int kb = baos.toByteArray().length / 1024;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
        // The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * Size in KB is divided by 1024 with integer division before the comparison. A 3584 KB file
     * gives 3 and passes, while 4096 KB gives 4 and is rejected with loading hidden.
     */
    void uploadQrCode(File qrFile) {
        long qrCodeSize = qrFile.length() / 1024;
        if ((new Double(qrCodeSize / 1024)) > 3) {
            ToastUtil.show("图片不能大于3M");
            hideLoading();
            return;
        }
        String otcAccountInfoId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
        showLoading();
        // Upload continues only after the login/OTC check; the callback receives the stored
        // account info id and the file.
        TradeBizApi.getInstance().checkLoginAndOTC(getContext(), new AddPayCheckSsoCallback(this, otcAccountInfoId, qrFile));

    }

    @NonNull
    JsonObject buildPayJson(String otcAccountInfoId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountId", otcAccountInfoId);
        jsonObject.addProperty("type", payTypeName);
        jsonObject.addProperty("fullName", nameItem.getContent());
        jsonObject.addProperty("accountNumber", accountItem.getContent());
        jsonObject.addProperty("status", status);
        if (payType.equals(PayType.BANK.name())) {
            JsonObject banker = new JsonObject();
            banker.addProperty("bankName", bankItem.getContent());
            banker.addProperty("bankBranchName", bankBranchItem.getContent());
            jsonObject.add("bankInfo", banker);
        } else if (payType.equals(PayType.WECHAT.name()) || payType.equals(PayType.ALIPAY.name())) {
            JsonObject qrCode = new JsonObject();
            qrCode.addProperty("qrCodeUrl", qrCodeUrl);
            jsonObject.add("qrCode", qrCode);
        }
        return jsonObject;
    }

    /**
     * Created together with the activity instance, so QrCodeHandler holds a reference to this
     * activity.
     */
    Handler handler = new QrCodeHandler(this);
}
