package com.ex55.app.model.net;

/**
 * Constants are declared in lifecycle order, so ordinal() follows it.
 */
public enum LifeCycleEvent {
    CREATE,//创建
    START,//开始
    RESUME,//执行
    PAUSE,//暂停
    STOP,//终止
    DESTROY//销毁
}
