/*
 * Receives the newest-version response requested by checkForUpdate and parses the body into an
 * AppUpdateEntity. It passes that entity, with the original context and mode, to
 * handleVersionResult, which decides between a toast and the update dialog.
 */
package com.ex55.app.update;

import android.content.Context;

import com.ex55.app.model.entity.res.AppUpdateEntity;
import com.ex55.app.model.net.BaseCallback;
import com.ex55.app.util.JsonUtil;

import okhttp3.Call;
import okhttp3.Response;

class VersionCheckCallback extends BaseCallback {
    final UpdateManager manager;
    final Context context;
    final int mode;

    VersionCheckCallback(UpdateManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        AppUpdateEntity entity = JsonUtil.fromJson2(body, AppUpdateEntity.class);

        // A body that does not parse into an entity is dropped without any feedback.
        if (entity != null) {
            manager.handleVersionResult(context, entity, mode);
        }
    }

    @Override
    public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult errorResult) {

    }
}
