/*
 * On dismissal of the index selection popup, unbinds its views, drops the pop's references to its
 * window, content view and both adapters, then calls the listener's close().
 */
package com.ex55.app.view.widget.pop;

import android.widget.PopupWindow;

import com.ex55.app.view.adapter.PopSelectListAdapter;

class SelectIndexPopDismissListener implements PopupWindow.OnDismissListener {
    final SelectIndexPop pop;
    final PopSelectListAdapter.SelectListListener listener;

    SelectIndexPopDismissListener(SelectIndexPop selectIndexPop, PopSelectListAdapter.SelectListListener selectListListener) {
        pop = selectIndexPop;
        listener = selectListListener;
    }

    @Override
    public void onDismiss() {
        // unbind() throws if the binding was already cleared, so this must run once for each bind.
        pop.unbinder.unbind();
        pop.popupWindow = null;
        pop.contentView = null;
        pop.topAdapter = null;
        pop.bottomAdapter = null;

        listener.close();
    }
}
