/*
 * Gives a callback's PublishSubject of LifeCycleEvent; most callback interfaces here extend it.
 */
package com.ex55.app.c.callback;

import com.ex55.app.model.net.LifeCycleEvent;

import io.reactivex.subjects.PublishSubject;

public interface LifeCycleCallback {
    PublishSubject<LifeCycleEvent> getLifeSubject();
}
