/*
 * Switches the mining screen between its logged-in and logged-out layouts based on an answer
 * string. A non-empty result shows the logged-in layout, while an empty result or any error shows
 * the logged-out one. If either layout field is null, nothing changes.
 */
package com.ex55.app.view.activity.mining;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

class LogoutViewCallback implements ResultCallback<String> {

    final LockMiningActivity activity;

    LogoutViewCallback(LockMiningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String result) {
        //存在数据，显示已登陆视图，隐藏未登陆视图，初始化矿状态栏
        if (!TextUtils.isEmpty(result)) {
            LinearLayout llMiningLogout = activity.llMiningLogout;
            if (llMiningLogout != null && activity.llMiningLogin != null) {
                llMiningLogout.setVisibility(View.GONE);
                activity.llMiningLogin.setVisibility(View.VISIBLE);
                // initStatusBar runs only when a local account id is also stored, so a non-empty
                // result alone swaps the layouts and leaves the status bar untouched.
                if (!TextUtils.isEmpty(LocalSp.getInstance(activity.getContext()).getAccountInfoId())) {
                    //挖矿状态
                    activity.initStatusBar();
                }
            }
        } else {
            //不存在数据，显示未登陆视图，隐藏已登陆视图
            LinearLayout llMiningLogout = activity.llMiningLogout;
            if (llMiningLogout != null && activity.llMiningLogin != null) {
                llMiningLogout.setVisibility(View.VISIBLE);
                activity.llMiningLogin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void error(Object code, Object message) {
        //不存在数据，显示未登陆视图，隐藏已登陆视图
        LinearLayout llMiningLogout = activity.llMiningLogout;
        if (llMiningLogout != null && activity.llMiningLogin != null) {
            llMiningLogout.setVisibility(View.VISIBLE);
            activity.llMiningLogin.setVisibility(View.GONE);
        }
    }
}
