/*
 * Shows a list of strings, colouring the row at selectedPosition with main_white and every other
 * row with main_new_B78. Each row's text gets a click listener carrying this adapter and the row
 * position. setListener keeps the callback and a request code alongside the list.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.view.adapter.list.BaseListAdapter;

public class PopSelectListAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

	/**
	 * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
	 */
	private int selectedPosition = 0;
	SelectListListener listener;
	int requestCode;

	/**
	 * Only stores the index; rows already on screen keep their colour until they are bound again.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_pop_select_list, parent, false);
		return new VH(view);
	}

	@Override
	public void fillViewHolder(RecyclerView.ViewHolder holder, int position) {
		try {
			VH vh = (VH) holder;
			if (position == selectedPosition) {
				vh.tvContent.setTextColor(context.getResources().getColor(R.color.main_white));
			} else {
				// This branch resets the colour that a recycled row may have kept from being the
				// selected one.
				vh.tvContent.setTextColor(context.getResources().getColor(R.color.main_new_B78));
			}
			vh.tvContent.setText(items.get(position));
			vh.tvContent.setOnClickListener(new SelectListClickListener(this,position));

		} catch (Exception e) {
			// Errors are printed and swallowed, so a failing row stays partly filled.
			e.printStackTrace();
		}
	}

	static class VH extends RecyclerView.ViewHolder {
		TextView tvContent;

		public VH(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface SelectListListener {

		void onSelect(int position, int index);

		void close();
	}

	public void setListener(SelectListListener listener, int requestCode) {
		this.listener = listener;
		this.requestCode = requestCode;
	}
}
