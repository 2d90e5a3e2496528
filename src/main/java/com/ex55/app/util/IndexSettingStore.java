package com.ex55.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen chart indicators ("topIndex" main, "bottomIndex" sub) and their periods, kept in the
 * private preferences file "hqIndexSetting". A period nobody stored reads as its ChartSizes value.
 */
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

    /** Saves the main-chart indicator ("MA" or "BOLL"). */
    public void setMainIndicator(String name) {
        mEditor.putString("topIndex", name);
        mEditor.commit();
    }

    /** Saves the sub-chart indicator ("VOL", "MACD", "KDJ", "RSI", "ADX" or "ATR"). */
    public void setSubIndicator(String name) {
        mEditor.putString("bottomIndex", name);
        mEditor.commit();
    }

    /** The main-chart indicator, "MA" unless another was saved. */
    public String getMaType() {
        return mSharedPreferences.getString("topIndex", "MA");
    }

    public int getMa1Period() {
        return mSharedPreferences.getInt("ma1Period", ChartSizes.ma1);
    }

    public int getMa2Period() {
        return mSharedPreferences.getInt("ma2Period", ChartSizes.ma2);
    }

    public int getMa3Period() {
        return mSharedPreferences.getInt("ma3Period", ChartSizes.ma3);
    }

    public int getRsi1Period() {
        return mSharedPreferences.getInt("rsi1Period", ChartSizes.rsi1);
    }

    public int getRsi2Period() {
        return mSharedPreferences.getInt("rsi2Period", ChartSizes.rsi2);
    }

    public int getRsi3Period() {
        return mSharedPreferences.getInt("rsi3Period", ChartSizes.rsi3);
    }
}
