/*
 * Runs the in-app update flow around one shared dialog. checkForUpdate requests the newest
 * version, and handleVersionResult compares it with the installed version name and builds the
 * dialog. The listener and callback classes in this package then call the package-private fields
 * and methods to move between the info view, the download view and installation. The view fields
 * are rebound each time a dialog is built, and the cancelled flag suppresses further dialogs.
 */
package com.ex55.app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AppUpdateEntity;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import tools.channel.reader.ChannelHelper;

import java.io.File;

public class UpdateManager {
    private AlertDialog dialog;
    /**
     * Name of the downloaded package inside savePath. startDownload, deleteApkFile and both
     * install paths build the same savePath/apkFileName path from it.
     */
    String apkFileName = "AppUpdate.apk";
    /**
     * Directory of the download, and also the OkGo tag of its request, so cancelTag(savePath)
     * stops exactly that download. It is set by startDownload.
     */
    String savePath;
    private TextView titleView;
    private TextView contentView;
    private RelativeLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private LinearLayout handleLayout;
    private TextView laterButton;
    private View powerView;
    private TextView updateButton;
    /**
     * Package-private because CancelDownloadListener reads its label to choose between cancelling
     * and installing.
     */
    TextView cancelDownloadButton;
    boolean cancelled = false;

    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * The holder class is loaded on the first getInstance call, giving one lazily created manager
     * shared by all callers.
     */
    private static class SingletonHolder {
        static UpdateManager INSTANCE = new UpdateManager();
    }

    public static UpdateManager getInstance() {
        return UpdateManager.SingletonHolder.INSTANCE;
    }

    /**
     * Swaps the release notes and action buttons for the progress bar and cancel button. Each view
     * is null-checked because none are bound before the first showUpdateDialog.
     */
    void showDownloadingState(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (handleLayout != null) {
            handleLayout.setVisibility(View.GONE);
        }
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
        if (cancelDownloadButton != null) {
            cancelDownloadButton.setVisibility(View.VISIBLE);
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private boolean isDialogShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Called from ApkDownloadCallback with a value from 0 to 100. The button label set here is
     * what CancelDownloadListener compares, so the install action appears only once progress
     * reaches exactly 100.
     */
    void updateDownloadProgress(Context context, int progress, String progressValueString) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
            progressBar.setProgress(progress);
        }
        if (progressText != null) {
            progressText.setText(progressValueString);
        }
        if (cancelDownloadButton != null) {
            if (progress == 100) {
                cancelDownloadButton.setText(context.getString(R.string.szzyUpdateAppInstall));
            } else {
                cancelDownloadButton.setText(context.getString(R.string.OrderCancel));
            }
        }
    }

    public void checkForUpdate(final Context context, int mode) {
        // While a dialog is showing no new request is made, so a second dialog is never stacked
        // over it.
        if (isDialogShowing()) {
            return;
        }
        String url = "https://api.app.example/api/content/app/getNewestVersion";
        OkGo.get(url).execute(new VersionCheckCallback(this, context, mode));
    }

    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }

    /**
     * Inflates a fresh layout and rebinds every view field, so listeners and callbacks from an
     * earlier dialog now act on this one. The dialog is created here but shown by
     * handleVersionResult.
     */
    private void showUpdateDialog(final Context context, final AppUpdateEntity entity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null);

        titleView = (TextView) dialogView.findViewById(R.id.dialog_app_update_title);
        contentView = (TextView) dialogView.findViewById(R.id.dialog_app_update_content);
        progressLayout = (RelativeLayout) dialogView.findViewById(R.id.dialog_app_update_rl_progress);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.dialog_app_update_progress);
        progressText = (TextView) dialogView.findViewById(R.id.dialog_app_update_tv_progress);
        handleLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_app_update_ll_handle);
        laterButton = (TextView) dialogView.findViewById(R.id.dialog_app_update_tv_later);
        powerView = dialogView.findViewById(R.id.dialog_app_update_tv_power_view);
        updateButton = (TextView) dialogView.findViewById(R.id.dialog_app_update_tv_update);
        cancelDownloadButton = (TextView) dialogView.findViewById(R.id.dialog_app_update_tv_cancel_download);

        dialogBuilder.setView(dialogView);
        String title = context.getString(R.string.szzyUpdateAppVersion) + " " + entity.getVersion();
        setTitle(title);
        String language = LocalSp.getInstance(context).getLanguageStatus();
        String languageFinalStr = null;

        // Only "zh-CN" selects the Chinese description; "en" and any other value use the English
        // one. A null language throws here, and the exception ends up in handleVersionResult's
        // catch.
        switch (language) {
            case "en":
                languageFinalStr = entity.getUpdateDescEn();
                break;
            case "zh-CN":
                languageFinalStr = entity.getUpdateDesc();
                break;
            default:
                languageFinalStr = entity.getUpdateDescEn();
                break;
        }

        setContent(languageFinalStr);
        dialog = dialogBuilder.create();
        // A mandatory update, marked "1", hides the later button and the view beside it, so
        // updating is the only choice.
        if (entity.getUpdateMust().equals("1")) {
            laterButton.setVisibility(View.GONE);
            powerView.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            laterButton.setVisibility(View.VISIBLE);
            powerView.setVisibility(View.VISIBLE);
            dialog.setCanceledOnTouchOutside(false);
        }
        laterButton.setOnClickListener(new SkipUpdateListener(this, context, entity));
        updateButton.setOnClickListener(new UpdateClickListener(this, context, entity));
        cancelDownloadButton.setOnClickListener(new CancelDownloadListener(this, context, entity));

        dialog.setOnDismissListener(new DismissListener(this));

        dialog.setOnKeyListener(new UpdateKeyListener(this, entity));
    }

    final void startDownload(final Context context, AppUpdateEntity entity) {
        if (entity.getDownloadPath().isEmpty()) {
            return;
        }
        // Uses the app's private files directory, then removes any APK left by an earlier download
        // before the new file is written there.
        UpdateManager.this.savePath = context.getFilesDir().getPath();
        deleteApkFile();
        BaseRequest request = OkGo.get(entity.getDownloadPath());
        // Tagging with savePath is what lets CancelDownloadListener and showMessageAndStop cancel
        // this request later.
        request.tag((Object) UpdateManager.this.savePath);
        ((GetRequest) request).execute(new ApkDownloadCallback(this, savePath, apkFileName, context, entity));
    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup fails. An empty
     * string makes compareVersions throw NumberFormatException.
     */
    private String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return packageInfo.versionName;
    }

    /**
     * Reverses showDownloadingState for a mandatory update. It resets the title, cancels the
     * download tagged with savePath, and swaps the progress views back to the description and
     * action buttons so the user can start again.
     */
    void showMessageAndStop(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        if (savePath.isEmpty()) {
            return;
        }
        OkGo.getInstance().cancelTag((Object) savePath);
        if (cancelDownloadButton != null) {
            cancelDownloadButton.setVisibility(View.GONE);
        }
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (handleLayout != null) {
            handleLayout.setVisibility(View.VISIBLE);
        }
    }

    public void deleteApkFile() {
        if (TextUtils.isEmpty(savePath)) {
            return;
        }
        File apkFile = new File(savePath + "/" + apkFileName);
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    /**
     * Acts only when the file exists. The chmod process is started without waiting for it, then a
     * VIEW intent with read and write grants opens the package installer on the file's Uri.
     */
    void installApk(Context context, String apkFilePath) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.getPackageManager().canRequestPackageInstalls();
        }
        if (TextUtils.isEmpty(apkFilePath)) {
            return;
        }
        File apkFile = new File(apkFilePath);
        if (apkFile.exists()) {
            try {
                String permission = "644";
                ProcessBuilder builder = new ProcessBuilder("chmod", permission, apkFile.getPath());
                builder.start();

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(getApkUri(context, apkFile), "application/vnd.android.package-archive");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * From API 24 a FileProvider content Uri is needed to share the file with the installer; older
     * versions use a plain file Uri.
     */
    private Uri getApkUri(Context context, File file) {
        if (null == context || null == file) {
            throw new NullPointerException();
        } else if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context.getApplicationContext(), "com.ex55.fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Returns -1, 0 or 1, and missing groups count as 0. So "2.0" equals "2", and "1.10" against
     * "1.9" compares 10 with 9 and returns 1.
     */
    private int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * mode 1 is the only mode that reports an up-to-date version with a toast. Any exception, such
     * as one from a non-numeric version group, is printed and nothing is shown.
     */
    void handleVersionResult(final Context context, final AppUpdateEntity entity, int mode) {
        try {
            // Versions are compared group by group as integers.
            if (compareVersions(entity.getVersion(), getVersionName(context)) <= 0) {
                if (mode == 1) {
                    ToastUtil.show(context.getString(R.string.szzyUpdateAppLatest));
                }
                return;
            }
            if (cancelled) {
                return;
            }
            // Any earlier dialog is closed first, because showUpdateDialog replaces the shared
            // dialog and view fields.
            dismissDialog();
            showUpdateDialog(context, entity);
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the only way to clear cancelled, so it must be called before a later check can show
     * a dialog again.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
