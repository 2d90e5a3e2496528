/*
 * On a click, renders the share layout to a JPEG named SHARE_ plus the formatted current time. It
 * then shows a success toast and closes the image share dialog.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.ex55.app.R;
import com.ex55.app.util.DateUtil;
import com.ex55.app.util.ImageUtil;
import com.ex55.app.util.ToastUtil;

class ImageShareSaveListener implements View.OnClickListener {
    final ImageSharePop sharePop;
    final Context context;
    final RelativeLayout shareLayout;

    ImageShareSaveListener(ImageSharePop sharePop, Context context, RelativeLayout shareLayout) {
        this.sharePop = sharePop;
        this.context = context;
        this.shareLayout = shareLayout;
    }

    @Override
    public void onClick(View view) {
        // The layout is drawn before dismiss runs, while its views are still on screen.
        ImageUtil.saveViewAsImage(this.context, "SHARE_" + DateUtil.formatNow() + ".jpg", this.shareLayout);
        ToastUtil.show(this.context.getResources().getString(R.string.success));
        this.sharePop.dismiss();
    }
}
