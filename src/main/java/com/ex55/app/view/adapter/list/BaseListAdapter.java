/*
 * Base RecyclerView adapter that owns a list of items and leaves holder creation and binding to
 * subclasses through newViewHolder and fillViewHolder. context and inflater are filled lazily from
 * the first parent seen in onCreateViewHolder, so subclasses can use inflater inside
 * newViewHolder.
 */
package com.ex55.app.view.adapter.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final String className = getClass().getSimpleName();
    public Context context;
    public LayoutInflater inflater;

    public List<E> items = new ArrayList<>();

    public abstract void fillViewHolder(VH holder, int position);

    public abstract VH newViewHolder(ViewGroup parent, int viewType);

    protected BaseListAdapter() {

    }


    /**
     * A null list is ignored and the current items stay; otherwise the items are copied into the
     * adapter's own list, so later changes to the caller's list don't show until setItems is
     * called again.
     */
    public void setItems(List<E> items) {
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        fillViewHolder(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return newViewHolder(parent, viewType);
    }

    public List<E> getItems() {
        return items;
    }
}
