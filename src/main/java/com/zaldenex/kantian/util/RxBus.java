/*
 * An event bus instance: posted objects reach current subscribers, filtered by type.
 */
package com.zaldenex.kantian.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 基于 RxJava 的事件总线
 */
public class RxBus {
    /**
     * SerializedSubject serializes onNext calls from different threads; PublishSubject delivers
     * only events posted after a subscription exists.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes subclasses of eventType, cast to T.
        return bus.ofType(eventType);
    }
}
