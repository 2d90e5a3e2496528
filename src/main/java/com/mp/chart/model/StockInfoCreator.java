/*
 * Rebuilds StockInfo objects from a parcel through its reading constructor, and allocates typed
 * arrays whose slots start null.
 */
package com.mp.chart.model;

import android.os.Parcel;
import android.os.Parcelable;

final class StockInfoCreator implements Parcelable.Creator<StockInfo> {
    @Override
    public StockInfo createFromParcel(Parcel in) {
        return new StockInfo(in);
    }

    @Override
    public StockInfo[] newArray(int size) {
        return new StockInfo[size];
    }
}
