/*
 * Copies the activity's tag, the memo part that DepositInfoCallback splits from the deposit
 * address, to the clipboard and confirms with a toast.
 */
package com.ex55.app.view.activity.balances;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ex55.app.R;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;

class CopyWalletAddressListener implements View.OnClickListener {

    final DepositsActivity activity;

    CopyWalletAddressListener(DepositsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // tag is only assigned when the address has a part after a colon, so it is passed through
        // StringUtil.valueOrDefault.
        ClipData clipData = ClipData.newPlainText("Label", StringUtil.valueOrDefault(activity.tag));
        // Without a clipboard service nothing is copied and no toast is shown.
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ToastUtil.show(activity.getResources().getString(R.string.OrderCopied));
        }
    }
}
