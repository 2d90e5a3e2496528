/*
 * Shows a bottom-anchored, full-screen dialog that lists payment types as given, from one shared
 * instance. show() stores the listener and builds the dialog, then bindList() fills the adapter
 * and wires the dismiss, cancel and close handlers. The dismiss handler clears the dialog, views
 * and listener, so the pop returns to its unshown state after each dismissal.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.view.adapter.PopPayTypeAdapter;
import com.ex55.app.view.widget.CustomDialog;

import java.util.List;

public class PayTypeListPop {

    private PayTypeListPop() {
    }

    /**
     * Package-private so PayTypeListDismissListener can set it to null after the dialog closes.
     */
    CustomDialog.Builder dialog;
    RecyclerView listView;
    TextView cancelView;
    PopPayTypeAdapter.PayTypeListener selectListener;

    public static PayTypeListPop getInstance() {
        return InstanceHolder.instance;
    }

    @SuppressLint("SetTextI18n")
    public void show(Context context, List<String> list, PopPayTypeAdapter.PayTypeListener listener) {
        // Set before bindList(), which passes it to the adapter and the handlers read it later.
        selectListener = listener;
        dialog = new CustomDialog.Builder(context);
        dialog.setLayout(R.layout.pop_pay_type);
        dialog.setWindowBottom();
        dialog.setFullScreen();
        dialog.setFixedSize();
        dialog.create().show();
        dialog.setCancelable(false);
        bindList(context, list);
    }
    @SuppressLint("SetTextI18n")
    private void bindList(Context context, List<String> list) {

        listView = (RecyclerView) dialog.findViewById(R.id.rvPayTypeList);
        cancelView = (TextView) dialog.findViewById(R.id.tvPayTypeCancel);

        PopPayTypeAdapter adapter = new PopPayTypeAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        listView.setLayoutManager(manager);
        listView.setAdapter(adapter);

        // Items are shown exactly as given, with no code-to-label mapping.
        adapter.setItems(list);
        adapter.setListener(selectListener, 0);
        dialog.setOnDismissListener(new PayTypeListDismissListener(this));
        dialog.setOnCancelListener(new PayTypeListCancelListener(this));

        cancelView.setOnClickListener(new PayTypeListCloseClickListener(this));

    }

    /**
     * Does nothing if show() has never been called or the dialog has been closed since.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    private static class InstanceHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance()
         * call.
         */
        static PayTypeListPop instance = new PayTypeListPop();
    }
}
