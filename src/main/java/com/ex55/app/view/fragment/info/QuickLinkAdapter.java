/*
 * Adapts a list of titles to plain TextView rows. Each row is built in code, bound to its title,
 * and given a fresh QuickLinkClickListener that holds this adapter and the row's position.
 */
package com.ex55.app.view.fragment.info;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ex55.app.util.DensityUtil;

import java.util.List;

/**
 * Quick links of the home screen, one row per title. Tapping row i hands position i to
 * QuickLinkClickListener, which opens the markets page for the first two links.
 */
class QuickLinkAdapter extends RecyclerView.Adapter<QuickLinkAdapter.LinkHolder> {
    final MainFragment fragment;
    /**
     * The list is read by position and not copied, so any change to it needs a matching notify
     * call on the adapter; a null list counts as empty.
     */
    private final List<String> titles;

    QuickLinkAdapter(MainFragment fragment, List<String> titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @NonNull
    @Override
    public LinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A cell as wide as its column and as tall as a row a finger can tap, its title centred.
        TextView cell = new TextView(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setMinHeight(DensityUtil.dp2px(parent.getContext(), 48));
        cell.setGravity(Gravity.CENTER);
        return new LinkHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkHolder holder, int position) {
        holder.tvTitle.setText(titles.get(position));
        // A new listener is made on every bind, so the tap index stays in step with recycled rows,
        // which get rebound to other positions.
        holder.itemView.setOnClickListener(new QuickLinkClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return titles == null ? 0 : titles.size();
    }

    /**
     * The whole row is the TextView, so itemView and tvTitle are the same object.
     */
    static class LinkHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        LinkHolder(TextView itemView) {
            super(itemView);
            this.tvTitle = itemView;
        }
    }
}
