/*
 * On click, collects the pair of every selected favorite in list order and asks for confirmation
 * with an empty title. DeleteFavoritesCallback receives that list. The dialog appears even when
 * nothing is selected, in which case the list is empty.
 */
package com.ex55.app.view.activity.quote;

import android.view.View;

import com.ex55.app.R;
import com.ex55.app.view.widget.pop.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

class DeleteClickListener implements View.OnClickListener {

    final MarketsFavoritesEditActivity activity;

    DeleteClickListener(MarketsFavoritesEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List pairs = new ArrayList<>();
        for (int i = 0; i < activity.favorites.size(); i++) {
            if (activity.favorites.get(i).isSelect() == true) {
                pairs.add(activity.favorites.get(i).getPair());
            }
        }
        ConfirmDialog.getInstance().show(activity.getContext(), "", activity.getStringById(R.string.MarketsEditDeleteConfirm), new DeleteFavoritesCallback(this, pairs));
    }
}
