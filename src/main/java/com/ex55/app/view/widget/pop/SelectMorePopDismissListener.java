/*
 * On dismissal of the more-options popup, unbinds its views, drops the pop's window, content view
 * and adapter references, then calls the listener's close().
 */
package com.ex55.app.view.widget.pop;

import android.widget.PopupWindow;

import com.ex55.app.view.adapter.PopSelectMoreAdapter;

class SelectMorePopDismissListener implements PopupWindow.OnDismissListener {
    final SelectMorePop pop;
    final PopSelectMoreAdapter.SelectMoreListener listener;

    SelectMorePopDismissListener(SelectMorePop selectMorePop, PopSelectMoreAdapter.SelectMoreListener selectMoreListener) {
        pop = selectMorePop;
        listener = selectMoreListener;
    }

    @Override
    public void onDismiss() {
        // unbind() throws if the binding was already cleared, so this must run once for each bind.
        pop.unbinder.unbind();
        pop.popupWindow = null;
        pop.contentView = null;
        pop.adapter = null;

        listener.close();
    }
}
