/*
 * Handles the pay methods fetched after the user cancels the transfer prompt. A null or empty list
 * shows a toast message, and any other result does nothing here.
 */
package com.ex55.app.view.fragment.otc;

import com.ex55.app.R;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.OTCPayType;
import com.ex55.app.util.ToastUtil;

import java.util.List;

class PayListCallback implements ResultCallback<List<OTCPayType>> {
    final TransferDialogCallback parent;

    PayListCallback(TransferDialogCallback parent) {
        this.parent = parent;
    }

    @Override
    public void success(List<OTCPayType> payTypes) {
        // The null check comes first, so size is only called on a non-null list.
        if (payTypes == null || payTypes.size() == 0) {
            ToastUtil.show(this.parent.parent.parent.parent.adapter.fragment.getResString(R.string.msg_0x0309A));
        }
    }

    @Override
    public void error(Object code, Object val) {
    }
}
