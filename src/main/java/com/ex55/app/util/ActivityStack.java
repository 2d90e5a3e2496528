/*
 * Keeps one process-wide stack of Activity references. push adds an activity to the top, and pop
 * removes a given activity from wherever it sits.
 */
package com.ex55.app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity管理工具类
 */
public class ActivityStack {
    /**
     * Created lazily on the first non-null push, so it stays null until then. pop treats null and
     * empty alike and simply returns.
     */
    private Stack<Activity> activityStack;

    /**
     * 单例
     */
    private static class InstanceHolder{
        private  final static ActivityStack INSTANCE = new ActivityStack();
    }

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 添加Activity
     */
    public void push(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.push(activity);
    }

    /**
     * 移除指定Activity
     */
    public void pop(Activity activity) {
        if (activity == null || CollectionUtil.isEmpty(activityStack)) {
            return;
        }
        // Removes the entry for the activity that is passed, wherever it sits in the stack.
        activityStack.remove(activity);
    }

}
