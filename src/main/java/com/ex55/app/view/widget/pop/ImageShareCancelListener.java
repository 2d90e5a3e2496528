/*
 * Closes the image share dialog on a click by calling dismiss on the held ImageSharePop.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;

class ImageShareCancelListener implements View.OnClickListener {
    final ImageSharePop imageSharePop;

    ImageShareCancelListener(ImageSharePop imageSharePop) {
        this.imageSharePop = imageSharePop;
    }

    @Override
    public void onClick(View view) {
        this.imageSharePop.dismiss();
    }
}
