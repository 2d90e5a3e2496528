/*
 * Shows one shared popup holding two horizontal string lists, each with a preselected position.
 * The popup's top-left corner is placed at the anchor's on-screen top-left, 2 dp lower. Each show
 * first dismisses any open popup, then inflates a fresh layout, binds the two RecyclerViews and
 * builds a new PopupWindow and new adapters. Nothing from a previous call is reused except the
 * singleton itself. Both adapters report to one listener, the top list tagged 0 and the bottom
 * list tagged 1. The dismiss listener also receives that listener.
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
import com.ex55.app.view.adapter.PopSelectListAdapter;

import java.util.List;

public class SelectIndexPop {

    PopupWindow popupWindow;
    RecyclerView recyclerViewTop;
    RecyclerView recyclerViewBottom;
    View contentView;
    Unbinder unbinder;

    PopSelectListAdapter topAdapter;
    PopSelectListAdapter bottomAdapter;

    private SelectIndexPop() {

    }

    /**
     * 声明一个私有的内部静态类，用于包含SelectIndexPop实例
     */
    private static class InstanceHolder {
        /**
         * The instance is created when InstanceHolder is first loaded, on the first getInstance
         * call. Class loading runs that only once.
         */
        static SelectIndexPop instance = new SelectIndexPop();
    }

    /**
     * 获取SelectIndexPop实例的唯一途径
     */
    public static SelectIndexPop getInstance() {
        return SelectIndexPop.InstanceHolder.instance;
    }

    private void initPopup(View anchor, int topIndex, int bottomIndex, List<String> topItems, List<String> bottomItems, PopSelectListAdapter.SelectListListener listener) {
        Context context = anchor.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root the layout's own params are not applied. The PopupWindow constructor
        // below sets the width and height instead.
        contentView = inflater.inflate(R.layout.pop_market_index, null);
        // Binding fills recyclerViewTop and recyclerViewBottom, and setupRecyclers reads them, so
        // it must run first.
        unbinder = ButterKnife.bind(this, contentView);

        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);

        rect.width();

        // Full screen width, and as tall as its content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events such as back, and outside touches are delivered
        // to it as well.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        popupWindow.setOnDismissListener(new SelectIndexPopDismissListener(this,listener));

        setupRecyclers(context, topIndex, bottomIndex, topItems, bottomItems, listener);
    }

    private void setupRecyclers(Context context, int topIndex, int bottomIndex, List<String> topItems, List<String> bottomItems, PopSelectListAdapter.SelectListListener listener) {
        topAdapter = new PopSelectListAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTop.setLayoutManager(llm);
        recyclerViewTop.setAdapter(topAdapter);
        // topIndex is passed on as given, with no range check here against topItems.
        topAdapter.setSelectedPosition(topIndex);
        topAdapter.setItems(topItems);
        // Tag 0 lets the shared listener tell top-list picks apart from bottom-list picks, which
        // carry 1.
        topAdapter.setListener(listener, 0);

        bottomAdapter = new PopSelectListAdapter();
        LinearLayoutManager llmBottom = new LinearLayoutManager(context);
        llmBottom.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewBottom.setLayoutManager(llmBottom);
        recyclerViewBottom.setAdapter(bottomAdapter);
        bottomAdapter.setSelectedPosition(bottomIndex);
        bottomAdapter.setItems(bottomItems);
        bottomAdapter.setListener(listener, 1);
    }

    public void show(View view, int topIndex, int bottomIndex, List<String> topItems, List<String> bottomItems, PopSelectListAdapter.SelectListListener listener) {
        // The popupWindow field is replaced next, so any window still showing is closed first
        // while it can still be reached.
        dismiss();
        initPopup(view, topIndex, bottomIndex, topItems, bottomItems, listener);
        // A freshly built window is not showing yet, so this passes after initPopup.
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
