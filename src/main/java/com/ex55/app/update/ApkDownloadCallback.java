/*
 * Drives the update dialog through an APK download. onBefore switches the dialog to its
 * downloading layout, each progress report updates the bar and the percentage, and success hands
 * the file to UpdateManager for installation.
 */
package com.ex55.app.update;

import android.content.Context;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AppUpdateEntity;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

class ApkDownloadCallback extends FileCallback {
    final UpdateManager manager;
    final Context context;
    final AppUpdateEntity entity;

    ApkDownloadCallback(UpdateManager manager, String fileDir, String fileName, Context context, AppUpdateEntity entity) {
        super(fileDir, fileName);
        this.manager = manager;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        try {
            // The install path is built from savePath and apkFileName, the same directory and name
            // startDownload passed to this callback's constructor, so it points at the file just
            // written.
            manager.installApk(context, manager.savePath + "/" + manager.apkFileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
        // progress is a fraction, so 0.425f becomes 42 and the label "42%". Only an exact 1.0
        // gives 100, which switches the button to its install label.
        int progressInt = (int) (progress * 100);
        manager.updateDownloadProgress(context, progressInt, progressInt + "%");
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        manager.showDownloadingState(context.getString(R.string.szzyUpdateAppVersion) + " " + entity.getVersion() + " " + context.getString(R.string.szzyUpdateAppDownloading));
    }
}
