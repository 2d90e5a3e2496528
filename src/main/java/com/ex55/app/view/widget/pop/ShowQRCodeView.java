/*
 * Shows a full-screen popup at the bottom with a deposit name, an address, the user's account and
 * a QR code of the address, and can save part of it as a JPEG. show closes any popup already
 * showing, inflates a fresh layout, binds its views with ButterKnife and fills them. It then shows
 * the popup and attaches click listeners that receive this one shared instance. saveViewAsImage
 * draws a view into a bitmap through captureView, writes it to external storage, adds it to the
 * media store and hides that view.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ex55.app.R;
import com.ex55.app.d.picker.QrCodeUtils;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 说明： 弹出窗口 充币地址二维码
 */
public class ShowQRCodeView {

    /**
     * Replaced on every show; dismiss acts only on the latest one.
     */
    PopupWindow popupWindow;
    View rootView;
    /**
     * Set from the binding made in the latest initPopup.
     */
    Unbinder unbinder;
    @BindView(R.id.tvViewDepositName)
    TextView tvViewDepositName;
    @BindView(R.id.tvViewDepositNameSave)
    TextView tvViewDepositNameSave;
    @BindView(R.id.tvViewDepositAddress)
    TextView tvViewDepositAddress;
    @BindView(R.id.tvViewDepositAddressSave)
    TextView tvViewDepositAddressSave;
    @BindView(R.id.ivViewQRCode)
    ImageView ivViewQRCode;
    @BindView(R.id.ivViewQRCodeSave)
    ImageView ivViewQRCodeSave;
    @BindView(R.id.ivCloseView)
    ImageView ivCloseView;
    @BindView(R.id.btnViewCopyAddress)
    Button btnViewCopyAddress;
    @BindView(R.id.btnViewSaveAddress)
    Button btnViewSaveAddress;
    @BindView(R.id.llSaveImageView)
    LinearLayout llSaveImageView;
    @BindView(R.id.tvTipTitle)
    TextView tvTipTitle;
    @BindView(R.id.tvDepositsAccount)
    TextView tvDepositsAccount;

    /***** 创建单例 ******/
    private static class InstanceHolder {
        /**
         * The holder class is initialized on the first getInstance call, and that initialization
         * happens once, so only one instance is made.
         */
        static ShowQRCodeView instance = new ShowQRCodeView();
    }

    public static ShowQRCodeView getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Private, so getInstance is the only way to get the instance.
     */
    private ShowQRCodeView() {
    }

    /**
     * Inflates the layout with no parent, binds the annotated fields to it and wraps it in a popup
     * sized -1 by -1, which is ViewGroup.LayoutParams.MATCH_PARENT in both directions.
     */
    private void initPopup(Context context, View view, String name, String address) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_show_qr_code, null);
        unbinder = ButterKnife.bind(this, rootView);
        popupWindow = new PopupWindow(rootView, -1, -1);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setOnDismissListener(new ShowQRCodeDismissListener(this));

        // Content is filled right after binding, so the bound fields are set here.
        setQrContent(context,name, address);
    }

    /**
     * Writes the name and address into both the visible views and the save copies, so the saved
     * image shows the same data.
     */
    private void setQrContent(Context context,String name, String address) {
        tvViewDepositName.setText(name);
        tvViewDepositNameSave.setText(name);
        tvViewDepositAddress.setText(address);
        tvViewDepositAddressSave.setText(address);
        String userInfoAccount = LocalSp.getInstance(context).getUserInfoAccount();
        tvDepositsAccount.setText(userInfoAccount);
        // A single 200 by 200 bitmap of the address is shared by both image views.
        Bitmap qrCode = QrCodeUtils.createQrCode(address, 200, 200);
         if (ivViewQRCode != null){
             ivViewQRCode.setImageBitmap(qrCode);
         }
        if (ivViewQRCodeSave != null){
            ivViewQRCodeSave.setImageBitmap(qrCode);
        }
    }

    /**
     * The texts are applied after show, which re-inflates the layout, so they land on the new
     * views.
     */
    public void showWithButtonTexts(Context context, View parent,
                                    String name,String address, String button1Text, String button2Text) {
        show(context, parent,name,address);
        btnViewCopyAddress.setText(button1Text);
        tvTipTitle.setText(button2Text);
    }


    public void show(Context context, View parent,String name, String address) {
        // A popup that is showing is closed first, so only one is on screen; a fresh layout is
        // then built in every case.
        dismiss();
        initPopup(context, parent, name, address);
        // After initPopup this check passes, because it has just made a new window that is not yet
        // showing.
        if (null != popupWindow && !popupWindow.isShowing()) {
            // The popup is anchored to the bottom of the parent's window with no offset; the
            // listeners are set only on this path.
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            ivCloseView.setOnClickListener(new ShowQRCodeClickListener(this));
            btnViewCopyAddress.setOnClickListener(new ShowQRCodeCopyListener(this, context));
            // The save listener gets the name and address along with the context.
            btnViewSaveAddress.setOnClickListener(new SaveQRCodeClickListener(this, context, name, address));
        }
    }

    /**
     * 说明: 关闭弹层
     */
    public void dismiss() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows a loading HUD with a 5000 ms timeout and draws ableBitmap into a bitmap. On success it
     * writes the bitmap as a quality-100 JPEG under ex55_image in external storage, adds it to the
     * media store and hides the view. A null or recycled bitmap, or a write error, shows the
     * Failed message instead.
     */
    void saveViewAsImage(Context activity, String bitName, View ableBitmap) {
        HudManager.getInstance().showLoadingWithTimeout(activity, "", true, 5000);
        Bitmap bmp = captureView(ableBitmap);
        if (bmp != null && !bmp.isRecycled()) {
            File file = new File(Environment.getExternalStorageDirectory(), "ex55_image");
            if (!file.exists()) {
                // mkdir's result is not checked; if the directory can't be made, the
                // FileOutputStream below throws and the catch treats it as a write failure.
                file.mkdir();
            }
            File fileImage = new File(file, bitName);
            try {
                FileOutputStream out = new FileOutputStream(fileImage);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                HudManager.getInstance().showError(activity, activity.getResources().getString(R.string.Failed));
                // Returns early on a write failure, so no media-store insert or success toast
                // follows and the view stays visible.
                return;
            }
            try {
                // A failed insert is only logged; the success steps still run.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), fileImage.getAbsolutePath(), bitName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file:///sdcard/namecard/")));
            // The view is hidden only after capture, since the bitmap has already been drawn from
            // it.
            ableBitmap.setVisibility(View.GONE);
            HudManager.getInstance().dismiss();
            ToastUtil.show(activity.getString(R.string.deposits_save_image_success));
        } else {

            HudManager.getInstance().showError(activity, activity.getResources().getString(R.string.Failed));
        }
    }

    // 把view转成bitmap
    public static Bitmap captureView(View view) {
        // An UNSPECIFIED spec with size 0 lets the view measure at its own desired size, even if
        // it has not been laid out yet.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 测量使得view指定大小
        view.measure(w, h);
        // 调用layout方法布局后，可以得到view的尺寸大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The drawing cache bitmap can be null, for example when the measured size is zero, which
        // saveViewAsImage checks.
        Bitmap bmp = view.getDrawingCache();

        return bmp;
    }


}
