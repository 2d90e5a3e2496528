/*
 * Processes AddPayActivity's qrBitmap in place and then reports back through the activity's
 * handler. When what is 0 the bitmap is first rotated 90 degrees. It is then compressed and saved
 * as qrCode.jpeg, and a Message carrying the same what is sent.
 */
package com.ex55.app.view.activity.otc;

import android.os.Message;

import com.ex55.app.util.ImageFileUtil;

class AddPayQrCodeRunnable implements Runnable {

    final AddPayActivity owner;

    final int what;

    AddPayQrCodeRunnable(AddPayActivity activity, int what) {
        this.owner = activity;
        this.what = what;
    }


    public void run() {
        if (this.what == 0) {
            // Each step writes its result back to owner.qrBitmap, so the next step and the handler
            // work on the rotated and compressed bitmap.
            this.owner.qrBitmap = ImageFileUtil.rotateBitmap(this.owner.qrBitmap, 90);
        }
        this.owner.qrBitmap = this.owner.compressBitmap(this.owner.qrBitmap);
        //保存
        this.owner.saveBitmap(this.owner.qrBitmap, "qrCode.jpeg");
        Message msg = Message.obtain();
        msg.what = this.what;
        this.owner.handler.sendMessage(msg);
    }

}
