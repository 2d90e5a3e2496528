/*
 * Completes one appeal-image upload for OTCAppealActivity. Each callback carries a slot index and
 * the local file it uploaded. On success, the returned server path goes into the first, second or
 * third image URL field. The local file is then shown in the matching thumbnail, and the matching
 * ivInputAppeal view becomes visible. Indexes come in pairs: 0–1, 2–3 and 4–5 map to thumbnails 0,
 * 1 and 2.
 */
package com.ex55.app.view.activity.otc;

import android.net.Uri;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.UploadFileResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.ToastUtil;

import java.io.File;

class UploadResultCallback implements ResultCallback<UploadFileResult> {

    final OTCAppealActivity activity;
    final int index;
    final File file;

    UploadResultCallback(OTCAppealActivity activity, int index, File file) {
        this.activity = activity;
        this.index = index;
        this.file = file;
    }

    @Override
    public void success(UploadFileResult result) {
        // The success HUD shows before the path check, so a reply with no path still reports
        // success but fills no slot.
        HudManager.getInstance().showSuccess(activity.getContext(), activity.getStringById(R.string.success));

        if (result == null || result.getPath() == null) {
            return;
        }

        // The slot is index divided by two. For example, index 3 lands in the 2–3 case and fills
        // secondImageUrl and sdvInputAppeal[1]. An index outside 0–5 matches nothing.
        switch (index) {
            case 0:
            case 1:
                //上传文件成功的处理
                Uri uri = Uri.fromFile(file);
                activity.firstImageUrl = result.getPath();
                activity.sdvInputAppeal[0].setHierarchy(activity.createRoundedHierarchy());
                // The thumbnail loads from the local file rather than from the returned server
                // path.
                activity.sdvInputAppeal[0].setImageURI(uri, activity.getContext());
                activity.ivInputAppeal[0].setVisibility(View.VISIBLE);
                LogUtil.error("uploadFile:path-0=" + result.getPath());
                break;
            case 2:
            case 3:
                Uri uri1 = Uri.fromFile(file);
                activity.secondImageUrl = result.getPath();
                activity.sdvInputAppeal[1].setHierarchy(activity.createRoundedHierarchy());
                activity.sdvInputAppeal[1].setImageURI(uri1, activity.getContext());
                activity.ivInputAppeal[1].setVisibility(View.VISIBLE);
                LogUtil.error("uploadFile:path-1=" + result.getPath());
                break;
            case 4:
            case 5:
                Uri uri2 = Uri.fromFile(file);
                activity.thirdImageUrl = result.getPath();
                activity.sdvInputAppeal[2].setHierarchy(activity.createRoundedHierarchy());
                activity.sdvInputAppeal[2].setImageURI(uri2, activity.getContext());
                activity.ivInputAppeal[2].setVisibility(View.VISIBLE);
                LogUtil.error("uploadFile:path-2=" + result.getPath());
                break;
        }
    }

    @Override
    public void error(Object errorCode, Object errorMsg) {
        // An error HUD and a toast with errorMsg both appear, and the slot keeps its earlier URL
        // and image.
        HudManager.getInstance().showError(activity.getContext(), activity.getStringById(R.string.Failed));
        ToastUtil.show((CharSequence) errorMsg);
    }
}
