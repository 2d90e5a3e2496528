/*
 * When the user skips, stores the offered version through LocalSp and then closes the dialog.
 * Closing it in turn sets the manager's cancelled flag through DismissListener.
 */
package com.ex55.app.update;

import android.content.Context;
import android.view.View;

import com.ex55.app.model.entity.res.AppUpdateEntity;
import com.ex55.app.model.info.LocalSp;

class SkipUpdateListener implements View.OnClickListener {
    final UpdateManager manager;
    final Context context;
    final AppUpdateEntity entity;

    SkipUpdateListener(UpdateManager manager, Context context, AppUpdateEntity entity) {
        this.manager = manager;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        LocalSp.getInstance(context).saveServerApkVersion(entity.getVersion());
        manager.dismissDialog();
    }
}
