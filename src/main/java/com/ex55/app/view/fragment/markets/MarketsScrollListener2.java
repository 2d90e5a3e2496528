package com.ex55.app.view.fragment.markets;

import android.support.v7.widget.RecyclerView;

import com.ex55.app.util.DensityUtil;

 /**
  * Keeps two fragment flags in step with scrolling on the market list: detached and paused.
  */
 class MarketsScrollListener2 extends RecyclerView.OnScrollListener {

    final MarketsListInfoFragment fragment;


    MarketsScrollListener2(MarketsListInfoFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Callback method to be invoked when RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
     *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // Both flags clear only when scrolling stops; any drag or fling sets detached.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.fragment.detached = false;
            this.fragment.paused = false;
        } else {
            this.fragment.detached = true;

        }

    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     * <p>
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // A downward step larger than 10 dp sets paused, e.g. over 30 px at density 3. Upward or
        // small steps leave it, and it stays set until the next idle state.
        if (dy > DensityUtil.dpToPx(this.fragment.getContext(), 10)) {
            this.fragment.paused = true;
        }
    }


}
