/*
 * Posted events pass through one serialized publish subject; filteredObservable narrows it by
 * class, subclasses included.
 */
package org.priremex.lite.android.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Application-wide event bus: posted events reach the current subscribers of their class.
 */
@Singleton
public class RxEventBus {

    /**
     * A publish subject replays nothing, so a subscriber sees only events posted after it
     * subscribes; serializing delivers posts from different threads one at a time.
     */
    private final Subject<Object> mBusSubject = PublishSubject.create().toSerialized();

    @Inject
    public RxEventBus() {
    }

    public void post(Object event) {
        mBusSubject.onNext(event);
    }

    public <T> Observable<T> filteredObservable(final Class<T> eventClass) {
        return mBusSubject.ofType(eventClass);
    }
}
