/*
 * Shows a bottom-anchored, full-screen dialog of payment methods from one shared instance. The
 * caller passes method codes, and bindList() turns each known code into its localized label before
 * filling the adapter. It also wires the dismiss, cancel and close handlers, which read back into
 * this object's listener and dialog. Each show() replaces the previous caller's listener and
 * dialog.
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

import java.util.ArrayList;
import java.util.List;

public class PayMethodPop {

    private PayMethodPop() {
    }

    private CustomDialog.Builder dialog;
    RecyclerView listView;
    TextView cancelView;
    /**
     * Read by the dismiss and cancel listeners when they fire, so it always refers to the caller
     * of the latest show().
     */
    PopPayTypeAdapter.PayTypeListener selectListener;

    public static PayMethodPop getInstance() {
        return InstanceHolder.instance;
    }

    @SuppressLint("SetTextI18n")
    public void show(Context context, List<String> list, PopPayTypeAdapter.PayTypeListener listener) {
        selectListener = listener;
        // A fresh builder on every call; the old dialog reference is overwritten, so dismiss()
        // reaches only the newest dialog.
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

        // Map payment type codes to their display labels; unknown codes are skipped
        List<String> labels = new ArrayList<>();
        // Labels keep the input order; for example, BANK then WECHAT gives the bank card label
        // followed by the WeChat label.
        for(int i = 0; i < list.size();i++)
        {
            String payType = list.get(i);

            // A switch on a String throws NullPointerException for a null entry, so the list must
            // hold no nulls.
            switch(payType)
            {
                case "BANK":
                    labels.add(context.getString(R.string.PaymentBankCard));
                    break;
                case "ALIPAY":
                    labels.add(context.getString(R.string.PaymentAlipay));
                    break;
                case "WECHAT":
                    labels.add(context.getString(R.string.PaymentWeChat));
                    break;
                case "PAYPAL":
                    labels.add(context.getString(R.string.PaymentPayPal));
                    break;
                // Because codes can drop out, label positions can differ from input positions: for
                // BANK, CASH, PAYPAL, the PayPal label sits at index 1, not 2.
                default:
                    break;
            }

        }

        adapter.setItems(labels);
        adapter.setListener(selectListener, 0);
        dialog.setOnDismissListener(new PayMethodDismissListener(this));
        dialog.setOnCancelListener(new PayMethodCancelListener(this));

        cancelView.setOnClickListener(new PayMethodCloseClickListener(this));

    }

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
        static PayMethodPop instance = new PayMethodPop();
    }
}
