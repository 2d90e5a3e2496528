/*
 * Shares a picture of the detail screen. It builds a bitmap from the window's decor view drawing
 * cache, marks it as having no alpha, prepares it for drawing and passes it to ImageSharePop.
 */
package com.ex55.app.view.activity.quote;

import android.graphics.Bitmap;
import android.view.View;

import com.ex55.app.view.widget.pop.ImageSharePop;

class ShareClickListener implements View.OnClickListener {
    final MarketInfoActivity activity;

    ShareClickListener(MarketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(false);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        bitmap.setHasAlpha(false);
        bitmap.prepareToDraw();
        ImageSharePop.getInstance().show(activity.getContext(), bitmap);
    }
}
