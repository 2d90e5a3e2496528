/*
 * Shows one shared popup with a single horizontal string list and a preselected position. The
 * popup's top-left corner is placed at the anchor's on-screen top-left, 2 dp lower. Each show
 * dismisses any open popup, then inflates pop_market_more and binds recyclerViewTop. It then
 * builds a new PopupWindow and a new PopSelectMoreAdapter wired to the caller's listener with tag
 * 0. The same listener is given to the dismiss listener.
 */
package com.ex55.app.view.widget.pop;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ex55.app.R;
import com.ex55.app.util.DensityUtil;
import com.ex55.app.view.adapter.PopSelectMoreAdapter;

import java.util.List;

public class SelectMorePop {

    PopupWindow popupWindow;
    RecyclerView recyclerViewTop;
    View contentView;
    Unbinder unbinder;

    PopSelectMoreAdapter adapter;

    public static SelectMorePop getInstance() {
        return SelectMorePop.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        /**
         * The instance is created on the first getInstance call, when InstanceHolder loads, and
         * only once.
         */
        static SelectMorePop instance = new SelectMorePop();
    }

    private SelectMorePop() {

    }

    private void initPopup(View anchor, int topIndex, List<String> topItems, PopSelectMoreAdapter.SelectMoreListener listener) {
        Context context = anchor.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_market_more, null);
        // Binding fills recyclerViewTop, which setupRecycler reads, so it must run first.
        unbinder = ButterKnife.bind(this, contentView);
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Full screen width, and as tall as its content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setOnDismissListener(new SelectMorePopDismissListener(this,listener));
        setupRecycler(context, topIndex, topItems, listener);
    }

    private void setupRecycler(Context context, int topIndex, List<String> topItems, PopSelectMoreAdapter.SelectMoreListener listener) {
        adapter = new PopSelectMoreAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTop.setLayoutManager(llm);
        recyclerViewTop.setAdapter(adapter);
        // topIndex is passed on as given, with no range check here against topItems.
        adapter.setSelectedPosition(topIndex);
        adapter.setItems(topItems);
        adapter.setListener(listener, 0);
    }

    public void show(View view, int topIndex, List<String> topItems, PopSelectMoreAdapter.SelectMoreListener listener) {
        // The popupWindow field is replaced next, so any window still showing is closed first
        // while it can still be reached.
        dismiss();
        initPopup(view, topIndex, topItems, listener);
        if (null != popupWindow && !popupWindow.isShowing()) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int xOffset = rect.left;
            // Example: an anchor top of 300 px on a 3x density screen puts the popup's top at
            // about 306 px.
            int yOffset = rect.top + DensityUtil.dpToPx(view.getContext(), 2);
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset);
        }
    }

    /**
     * Does nothing when no popup has been built yet or the popup is already hidden.
     */
    public void dismiss() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
