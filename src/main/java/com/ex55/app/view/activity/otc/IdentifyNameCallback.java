/*
 * Fills AddPayActivity's name item from identity data. A result whose checkStatus is PASSED
 * supplies the last name followed by the first name. Otherwise the earlier level-2 info is used,
 * but only when it is non-null, has json, and its dataStatus is 3. An error does nothing.
 */
package com.ex55.app.view.activity.otc;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.IdentifyLevel2InfoResponse;
import com.ex55.app.model.entity.res.IdentifyResult;

class IdentifyNameCallback implements ResultCallback<IdentifyResult> {

    final IdentifyLevel2InfoResponse identifyInfo;
    final AddPayActivity activity;

    IdentifyNameCallback(AddPayActivity activity, IdentifyLevel2InfoResponse identifyInfo) {
        this.activity = activity;
        this.identifyInfo = identifyInfo;
    }

    public void success(IdentifyResult result) {
        try {
            // A non-null result with a null checkStatus throws NullPointerException here. The
            // catch below prints the exception and leaves the name unset.
            if ((result != null) && (result.getCheckStatus().equals("PASSED"))) {
                // The two parts are joined with no separator, for example last name A and first
                // name B give AB.
                this.activity.nameItem.setContent(result.getLastName() + result.getFirstName());
            } else {
                if ((this.identifyInfo != null) && (this.identifyInfo.getJson() != null) && (this.identifyInfo.getDataStatus() == 3)) {
                    this.activity.nameItem.setContent(this.identifyInfo.getJson().getLastName() + this.identifyInfo.getJson().getFirstName());
                }
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void error(Object obj, Object obj2) {

    }

}
