/*
 * Bound to the outer rlShareImageView, so a tap around the preview closes the dialog through
 * ImageSharePop.dismiss.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class ImageShareCloseListener implements View.OnClickListener {
    final ImageSharePop imageSharePop;

    ImageShareCloseListener(ImageSharePop imageSharePop) {
        this.imageSharePop = imageSharePop;
    }

    @Override
    public void onClick(View view) {
        this.imageSharePop.dismiss();
    }
}
