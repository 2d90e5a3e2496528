/*
 * Shows a list of strings in plain rows that share the select-list row layout, with no selection
 * colouring. Each row's text gets a click listener carrying this adapter and the row position.
 * setListener stores a callback and request code, and setSelectedPosition only records an index.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.view.adapter.list.BaseListAdapter;

public class PopSelectMoreAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

	private int selectedPosition = 0;
	SelectMoreListener listener;
	int requestCode;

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
		// Exceptions while filling a row, such as a holder of another type failing the cast, are
		// printed and swallowed.
		try {
			VH vh = (VH) holder;
			vh.tvContent.setText(items.get(position));
			vh.tvContent.setOnClickListener(new SelectMoreClickListener(this,position));

		} catch (Exception e) {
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

	public interface SelectMoreListener {

		void onSelect(int position, int index);

		void close();
	}

	/**
	 * Replaces any previously set listener and request code.
	 */
	public void setListener(SelectMoreListener listener, int requestCode) {
		this.listener = listener;
		this.requestCode = requestCode;
	}

}
