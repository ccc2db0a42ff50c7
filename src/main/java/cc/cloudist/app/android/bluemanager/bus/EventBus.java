/*
 * Process-wide publish/subscribe channel: post pushes any object into one shared subject, and
 * toObservable filters that stream by class.
 */
package cc.cloudist.app.android.bluemanager.bus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    /**
     * A publish subject replays nothing, so subscribers see only events posted after they
     * subscribe.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
