/*
 * A lazily created, process-wide singleton that holds a stock-session time window, set from a
 * StockDateEntity with MAIN and CLOSED stamps. While that entity is absent, both stamp getters
 * return 0 and judgeTimeIsMain returns false.
 */
package com.ex55.app.model.net;

import com.ex55.app.model.entity.res.RequestEntityUtils;

public class AppBaseNetWork {
    private static final String TAG = "AppBaseNetWork";
    private static volatile AppBaseNetWork instance = null;

    private AppBaseNetWork() {
    }

    public static AppBaseNetWork getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and volatile makes the constructed object visible to other threads.
        if (instance == null) {
            synchronized (AppBaseNetWork.class) {
                // The second check stops two threads that both passed the first check from
                // creating two instances.
                if (instance == null) {
                    instance = new AppBaseNetWork();
                }
            }
        }
        return instance;
    }

    private RequestEntityUtils.StockDateEntity timeEntity;

    private long requestTimeStamp = 0;
    public static final String americanStockOpenTime = "09:30";
    public static final String americanStockCloseTime = "16:00";
    public static final String CLOSE = "已收盘";
    public static final String MAIN_TRADE = "交易中";
    public static final String BEFORE_MAIN_TRADE = "盘前交易";
    public static final String AFTER_MAIN_TRADE = "盘后交易";

    /**
     * 获取开盘时间
     */
    public long getMainStamp() {
        return timeEntity != null ? timeEntity.MAIN : 0;
    }

    /**
     * 获取收盘时间
     */
    public long getCloseStamp() {
        return timeEntity != null ? timeEntity.CLOSED : 0;
    }

    public boolean judgeTimeIsMain(long time) {
        // Both bounds are inclusive; with MAIN 100 and CLOSED 200, a time of 200 gives true and
        // 201 gives false.
        return timeEntity == null ? false : time >= timeEntity.MAIN && time <= timeEntity.CLOSED;
    }

    /**
     * A callback that reports one boolean outcome.
     */
    public interface StateCallback {
        public void isSuccess(boolean success);
    }

    private void requestStockOpeningTime(final AppBaseNetWork.StateCallback callback) {
    }
}
