/*
 * Handles drawer menu selections by showing the chosen item's title as a toast, then tells the
 * owning DrawerBaseActivity that the item was handled.
 */
package com.ex55.app.view.activity.base;

import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class DrawerNavListener implements NavigationView.OnNavigationItemSelectedListener {

    final DrawerBaseActivity activity;

    DrawerNavListener(DrawerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_item_1:
                ToastUtil.show(item.getTitle());
                break;
            default:
                ToastUtil.show(item.getTitle());
                break;
        }
        activity.onNavigationItemHandled();
        // Returning false tells NavigationView not to show the item as selected.
        return false;
    }
}
