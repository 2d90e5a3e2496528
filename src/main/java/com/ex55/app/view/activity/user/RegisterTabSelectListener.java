/*
 * Keeps the registration pager in step with the tab bar by moving it to the page whose index
 * equals the selected item id.
 */
package com.ex55.app.view.activity.user;

import com.ex55.app.view.widget.CoinTabView;

class RegisterTabSelectListener implements CoinTabView.OnTabSelectListener {

    final RegisterActivity activity;

    RegisterTabSelectListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int itemId) {
        activity.vpRegister.setCurrentItem(itemId);
    }
}
