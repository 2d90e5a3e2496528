/*
 * Implements TabScrollButton's tab-click listener interface and keeps the button it was built
 * with. onTabClick takes no action for any index or layout.
 */
package com.ex55.app.view.hqview;

import android.widget.RelativeLayout;

class ButtonLayoutAdapter implements TabScrollButton.TabClickListener {
    final TabScrollButton button;

    ButtonLayoutAdapter(TabScrollButton tabScrollButton) {
        this.button = tabScrollButton;
    }

    @Override
    public void onTabClick(int index, RelativeLayout parentLayout) {
    }
}
