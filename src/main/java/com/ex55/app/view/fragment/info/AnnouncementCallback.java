/*
 * Turns the announcement list loaded for MainFragment into flipper rows. On success it clears
 * fragment.viewFlipper, then inflates one view_flipper_item per entry, shows the entry's title and
 * attaches an AnnouncementClickListener that carries that entry's target URL. The listener reaches
 * the fragment back through this callback's fragment field. Errors are only logged through
 * DebugSwitch.
 */
package com.ex55.app.view.fragment.info;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AnnouncementListResult;
import com.ex55.app.util.debug.DebugSwitch;

import java.util.List;

/**
 * Fills the flipper with one item per announcement.
 */
class AnnouncementCallback implements ResultCallback<List<AnnouncementListResult>> {
    /**
     * Read by AnnouncementClickListener through its outer reference, to get the context and to
     * start activities.
     */
    final MainFragment fragment;

    AnnouncementCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(List<AnnouncementListResult> result) {
        // A null list leaves the flipper as the last load left it, while an empty list passes this
        // check and clears every row.
        if (result != null) {
            // A refresh replaces the items of the previous load.
            fragment.viewFlipper.removeAllViews();
            for (int i = 0; i < result.size(); i++) {
                // Each inflated row is stored in fragment.contentView, so after the loop that
                // field holds the last row added.
                fragment.contentView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.view_flipper_item, null);
                TextView mTextView = (TextView) fragment.contentView.findViewById(R.id.tvViewFlipperItem);
                // The URL is captured per row, so each click opens its own announcement rather
                // than the last one.
                String url = result.get(i).getTargetUrl();
                mTextView.setText(result.get(i).getTitle());
                fragment.viewFlipper.addView(fragment.contentView);
                mTextView.setOnClickListener(new AnnouncementClickListener(this, url));
            }
        }
    }

    @Override
    public void error(Object code, Object msg) {
        DebugSwitch.log(msg);
    }
}
