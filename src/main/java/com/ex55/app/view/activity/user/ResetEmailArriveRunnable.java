/*
 * Undoes ResendEmailCallback's temporary state on the arrival link. It restores the
 * main_new_button colour, the emailArrive text and clickability, so another resend can be
 * requested.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.R;

class ResetEmailArriveRunnable implements Runnable {

    final ResendEmailCallback owner;

    ResetEmailArriveRunnable(ResendEmailCallback owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        owner.owner.activity.tvEmailArrive.setTextColor(owner.owner.activity.getColorById(R.color.main_new_button));
        owner.owner.activity.tvEmailArrive.setText(owner.owner.activity.getStringById(R.string.emailArrive));
        owner.owner.activity.tvEmailArrive.setClickable(true);
    }
}
