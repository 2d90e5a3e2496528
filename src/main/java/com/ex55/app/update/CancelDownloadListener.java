/*
 * Handles the single button shown during a download, whose label decides the action. While it
 * shows the cancel text, a tap stops the download; once updateDownloadProgress relabels it at 100,
 * a tap installs the APK.
 */
package com.ex55.app.update;

import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.AppUpdateEntity;
import com.lzy.okgo.OkGo;

class CancelDownloadListener implements View.OnClickListener {
    final UpdateManager manager;
    final Context context;
    final AppUpdateEntity entity;

    CancelDownloadListener(UpdateManager manager, Context context, AppUpdateEntity entity) {
        this.manager = manager;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (manager.cancelDownloadButton.getText().equals(context.getString(R.string.OrderCancel))) {
            // A mandatory update, marked "1", keeps the dialog open and returns it to its
            // pre-download view. An optional one marks the manager cancelled, cancels the request
            // tagged with savePath and closes the dialog.
            if (entity.getUpdateMust().equals("1")) {
                manager.showMessageAndStop(context.getString(R.string.szzyUpdateAppVersion) + " " + entity.getVersion());
            } else {
                if (manager.savePath.isEmpty()) {
                    return;
                }
                manager.cancelled = true;
                OkGo.getInstance().cancelTag((Object) manager.savePath);
                manager.dismissDialog();
            }
        } else {
            manager.installApk(context, manager.savePath + "/" + manager.apkFileName);
        }
    }
}
