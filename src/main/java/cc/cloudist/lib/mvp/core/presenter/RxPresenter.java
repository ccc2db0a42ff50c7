/*
 * Keeps per-id state in five maps that share the same int key. restartable fills the factory and
 * both callbacks. start(id) builds a fresh run from the factory and records its Subscription and
 * its pending-delivery list. Each value or error then becomes a queued Action1 that deliverHeld
 * replays against the attached view. restartable must come before start for an id, because start
 * calls factories.get(id).call() and a missing entry throws NullPointerException. onTakeView
 * drains the queues, and onDestroy unsubscribes every run.
 */
package cc.cloudist.lib.mvp.core.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;

/**
 * Presenter that runs registered observables by id. Results and errors of a run come back on the
 * main thread and are held until a view is attached, then handed to it; starting an id again
 * drops the earlier run of that id together with whatever it still held.
 */
public class RxPresenter<V> extends Presenter<V> {
    private final Map<Integer, Func0<? extends Observable<?>>> factories = new HashMap<>();
    private final Map<Integer, Action2<V, Object>> onNexts = new HashMap<>();
    private final Map<Integer, Action2<V, Throwable>> onErrors = new HashMap<>();
    private final Map<Integer, Subscription> runs = new HashMap<>();
    /**
     * Per-id FIFO of deliveries not yet handed to a view; each list is the same object that the
     * run's subscriber closures captured.
     */
    private final Map<Integer, List<Action1<V>>> held = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> void restartable(int id, Func0<Observable<T>> factory, Action2<V, T> onNext,
                                Action2<V, Throwable> onError) {
        factories.put(id, factory);
        onNexts.put(id, (Action2<V, Object>) onNext);
        onErrors.put(id, onError);
    }

    public void start(final int id) {
        // Stopping first unsubscribes the earlier run and drops its held list. A delivery that
        // still refers to that old list is never replayed, because deliverHeld only walks the
        // lists kept in held.
        stop(id);
        final List<Action1<V>> pending = new ArrayList<>();
        held.put(id, pending);
        runs.put(id, factories.get(id).call()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(final Object value) {
                        hold(pending, new Action1<V>() {
                            @Override
                            public void call(V view) {
                                // The callback is looked up when the delivery runs, not when the
                                // value is emitted, so a later restartable for this id decides
                                // which onNext is called.
                                onNexts.get(id).call(view, value);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable e) {
                        hold(pending, new Action1<V>() {
                            @Override
                            public void call(V view) {
                                onErrors.get(id).call(view, e);
                            }
                        });
                    }
                }));
    }

    private void hold(List<Action1<V>> pending, Action1<V> delivery) {
        pending.add(delivery);
        deliverHeld();
    }

    private void deliverHeld() {
        // Iterates a copy because a delivered callback may call start, which changes held; the
        // view is rechecked before every item because a callback may detach it.
        for (List<Action1<V>> pending : new ArrayList<>(held.values())) {
            while (getView() != null && !pending.isEmpty()) {
                pending.remove(0).call(getView());
            }
        }
    }

    private void stop(int id) {
        Subscription run = runs.remove(id);
        if (run != null) {
            run.unsubscribe();
        }
        held.remove(id);
    }

    @Override
    protected void onTakeView(V view) {
        super.onTakeView(view);
        deliverHeld();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loops over a copy of the keys because stop removes entries from runs.
        for (Integer id : new ArrayList<>(runs.keySet())) {
            stop(id);
        }
    }
}
