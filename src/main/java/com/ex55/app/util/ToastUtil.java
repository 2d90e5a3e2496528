/*
 * Reuses one static Toast for every message, updating its text and duration instead of making a
 * new one. init must set the context before the first show.
 */
package com.ex55.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 处理提示信息
 */
public class ToastUtil {
    private static Toast toast;
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(CharSequence message){
        if(ToastUtil.toast ==null) {
            ToastUtil.toast = Toast.makeText(context,message, Toast.LENGTH_SHORT);
        }else{
            ToastUtil.toast.setText(message);
            ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
        }
        ToastUtil.toast.show();
    }
}
