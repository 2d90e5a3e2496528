/*
 * Focus listener that, on any focus change of the dialog content view, sets the dialog window's
 * soft input mode. It then toggles the soft keyboard through the InputMethodManager from the
 * helper's context.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

 class FocusSoftInputListener implements View.OnFocusChangeListener {
    final MaterialDialogHelper.ContentHolder holder;

    FocusSoftInputListener(MaterialDialogHelper.ContentHolder contentHolder) {
        this.holder = contentHolder;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        System.out.println("-->" + b);
        // This runs both when focus is gained and when it is lost, because the flag b is only
        // printed.
        this.holder.window.setSoftInputMode(5);
        ((InputMethodManager) this.holder.helper.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
