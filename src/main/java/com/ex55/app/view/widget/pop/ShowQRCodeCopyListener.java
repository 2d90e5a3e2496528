/*
 * Copies the displayed deposit address to the system clipboard as plain text and shows the
 * OrderCopied toast.
 */
package com.ex55.app.view.widget.pop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.ToastUtil;

class ShowQRCodeCopyListener implements View.OnClickListener {
    final Context context;
    final ShowQRCodeView view;

    ShowQRCodeCopyListener(ShowQRCodeView showQRCodeView, Context context1) {
        view = showQRCodeView;
        context = context1;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at click time, so the copy matches whatever tvViewDepositAddress shows
        // then.
        ClipData clip = ClipData.newPlainText("Label", view.tvViewDepositAddress.getText().toString());
        // getSystemService may return null; then nothing is copied and no toast appears.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(context.getString(R.string.OrderCopied));
        }
    }
}
