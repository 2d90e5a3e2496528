package com.ex55.app.base;

import com.ex55.app.c.callback.LifeCycleCallback;

/**
 * Description: Presenter 基类
 */
public abstract class BasePresenter<T extends LifeCycleCallback> {


    public T model;

    /**
     * The model is stored as given; subclasses reach it through the public field.
     */
    public BasePresenter(T model) {
        this.model = model;
    }

}
