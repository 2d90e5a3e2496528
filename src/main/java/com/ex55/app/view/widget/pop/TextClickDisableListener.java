/*
 * On a click, stops further clicks on the given text view and asks SecurityVerifyDialog to run its
 * phone SSO token check for that view.
 */
package com.ex55.app.view.widget.pop;

import android.view.View;
import android.widget.TextView;

class TextClickDisableListener implements View.OnClickListener {
    final SecurityVerifyDialog popOperator;
    final TextView textView;

    TextClickDisableListener(SecurityVerifyDialog popOperator, TextView textView) {
        this.popOperator = popOperator;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // This listener never makes the view clickable again.
        this.textView.setClickable(false);
        this.popOperator.checkSsoTokenForPhone(this.textView);
    }
}
