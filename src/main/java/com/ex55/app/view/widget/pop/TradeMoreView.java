/*
 * Shows a centered dialog that can't be cancelled, listing more-menu entries in a vertical
 * RecyclerView with a listener supplied by the caller. show stores the listener and builds a new
 * dialog before setupList fills the list, so the adapter gets the listener from the latest call.
 * dismiss closes the current dialog if one was built.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import analytics.event.tracking.EventTracker;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.MoreMenuResult;
import com.ex55.app.view.adapter.PopTradeMoreAdapter;
import com.ex55.app.view.widget.CustomDialog;

import java.util.List;

/**
 * 说明:  弹出窗口 更多菜单
 */
public class TradeMoreView {

    /**
     * Assigned by findViewById in setupList on every show.
     */
    @BindView(R.id.rvTradeMoreList)
    RecyclerView recyclerViewTop;
    /**
     * 更多菜单窗口
     */
    private CustomDialog.Builder dialog;
    /**
     * Handed to the adapter in setupList, so it must be set before setupList runs, as show does.
     */
    PopTradeMoreAdapter.OnMoreMenuListener listener;

    /***** 创建单例 ******/
    private static class InstanceHolder {
        static TradeMoreView instance = new TradeMoreView();
    }

    public static TradeMoreView getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Private, so getInstance is the only way to get the instance.
     */
    private TradeMoreView() {
    }
    /**
     * 说明：全部菜单窗口
     */
    @SuppressLint("SetTextI18n")
    public void show(Context context, List<MoreMenuResult> list, PopTradeMoreAdapter.OnMoreMenuListener listener) {
        this.listener = listener;
        dialog = new CustomDialog.Builder(context);
        // 设置布局
        dialog.setLayout(R.layout.pop_trade_more);
        // 设置居中布局
        dialog.setDialogCenter();
        // 设置信息框宽度
        dialog.setFixedSize();
        // The dialog is shown before setupList looks up the RecyclerView inside it.
        dialog.create().show();
        // 设置是否可以取消对话框
        dialog.setCancelable(false);
        setupList(context, list);
    }

    @SuppressLint("SetTextI18n")
    private void setupList(Context context,  List<MoreMenuResult> tradeMoreList) {
        EventTracker.onEvent(context , "pl_SheetFolding");
        recyclerViewTop = (RecyclerView) dialog.findViewById(R.id.rvTradeMoreList);
        PopTradeMoreAdapter adapter = new PopTradeMoreAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewTop.setLayoutManager(manager);
        recyclerViewTop.setAdapter(adapter);
        adapter.setItems(tradeMoreList);
        adapter.setListener(listener,0);

        // The dismiss and cancel listeners receive this shared instance.
        dialog.setOnDismissListener(new TradeMoreDismissListener(this));
        dialog.setOnCancelListener(new TradeMoreCancelListener(this));
    }


    /**
     * Does nothing before the first show, while dialog is still null.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
