/*
 * Shows a list of payment-type strings, one per row, with the divider hidden under the last row
 * only. Each row's text gets a click listener carrying this adapter and the row position.
 * setListener stores a callback and a request code in package-visible fields next to the list.
 */
package com.ex55.app.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.view.adapter.list.BaseListAdapter;

public class PopPayTypeAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

	private int selectedPosition = 0;
	PayTypeListener listener;
	int requestCode;

	@Override
	public RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_pop_pay_type, parent, false);
		return new VH(view);
	}

	@Override
	public void fillViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Any exception while filling a row is printed and swallowed, leaving that row partly
		// filled.
		try {
			VH vh = (VH) holder;
			// no divider below the last entry
			if(position == (items.size()-1)){
				// Both branches set visibility because holders are reused; with three items,
				// positions 0 and 1 show the line and position 2 hides it.
				vh.viewLine.setVisibility(View.GONE);
			} else {
				vh.viewLine.setVisibility(View.VISIBLE);
			}
			vh.tvContent.setText(items.get(position));
			vh.tvContent.setOnClickListener(new PayTypeClickListener(this,position));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static class VH extends RecyclerView.ViewHolder {
		TextView tvContent;
		View viewLine;

		public VH(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface PayTypeListener {

		void onSelect(int position, int index);

		void close();
	}

	public void setListener(PayTypeListener listener, int requestCode) {
		this.listener = listener;
		this.requestCode = requestCode;
	}

}
