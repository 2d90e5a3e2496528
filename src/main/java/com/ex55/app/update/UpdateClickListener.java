/*
 * Handles the update button according to the build channel. The google channel opens the app's
 * store listing with a VIEW intent, and every other channel starts the in-app APK download through
 * UpdateManager.startDownload.
 */
package com.ex55.app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ex55.app.model.entity.res.AppUpdateEntity;

class UpdateClickListener implements View.OnClickListener {
    final UpdateManager manager;
    final Context context;
    final AppUpdateEntity entity;

    UpdateClickListener(UpdateManager manager, Context context, AppUpdateEntity entity) {
        this.manager = manager;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The channel is read from ChannelHelper on each click rather than kept in a field.
        String channel = UpdateManager.getChannel(context);
        if (channel.equals("google")) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ex55.app");
            Intent it = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(it);
        } else {
            manager.startDownload(context, entity);
        }
    }
}
