/*
 * Gives the full grid span to a position whose view type equals the wrapper's total item count,
 * headers, inner rows, footers and one; every other position takes one span.
 */
package com.ex55.app.view.adapter.list;

import android.support.v7.widget.GridLayoutManager;

class HeaderFooterSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final HeaderFooterAdapter wrapper;
    final GridLayoutManager manager;
    HeaderFooterSpanLookup( HeaderFooterAdapter wrapper, GridLayoutManager manager) {
        this.wrapper = wrapper;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        if (wrapper.getItemViewType(position) == wrapper.getInnerItemCount() + wrapper.getHeaderCount() + wrapper.getFooterCount()+1) {
            return manager.getSpanCount();
        } else {
            return 1;
        }
    }
}
