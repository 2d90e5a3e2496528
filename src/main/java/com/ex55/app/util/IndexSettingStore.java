package com.ex55.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class IndexSettingStore {

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public IndexSettingStore(Context context) {
        // Uses the private preferences file "hqIndexSetting".
        mSharedPreferences = context.getSharedPreferences("hqIndexSetting", Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Overwrites any stored topIndex and bottomIndex with MA and VOL.
     */
    public void saveDefaultIndexes() {
        mEditor.putString("topIndex", "MA");
        mEditor.putString("bottomIndex", "VOL");
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        mEditor.commit(); //保存默认指标
    }
}
