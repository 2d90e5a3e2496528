/*
 * Wraps the default EventBus so that registering and unregistering are idempotent, because each
 * call checks the current registration first.
 */
package com.ex55.app.util;

import org.greenrobot.eventbus.EventBus;

/**
 * @Catagory EventBus工具类
 */

public class EventBusUtil {
    /**
     * 注册订阅者（未注册时）
     *
     * @param subscriber 订阅者
     */
    public static void registerSubscriber(Object subscriber) {
        // The guard matters because EventBus throws when a subscriber that is already registered
        // is registered again.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 取消注册订阅者（已注册时）
     *
     * @param subscriber 订阅者
     */
    public static void unregisterSubscriber(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Alias that behaves exactly like unregisterSubscriber.
     */
    public static void unregister(Object subscriber) {
        unregisterSubscriber(subscriber);
    }
}
