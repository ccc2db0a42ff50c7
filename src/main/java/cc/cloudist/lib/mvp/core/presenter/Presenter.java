package cc.cloudist.lib.mvp.core.presenter;

import android.os.Bundle;

/**
 * Base presenter. It holds the attached view between takeView and dropView; the lifecycle
 * methods are driven by PresenterDelegate.
 */
public class Presenter<V> {
    private V view;

    protected void onCreate(Bundle savedState) {
    }

    protected void onSave(Bundle state) {
    }

    protected void onDestroy() {
    }

    protected void onTakeView(V view) {
    }

    protected void onDropView() {
    }

    public V getView() {
        return view;
    }

    public final void create(Bundle savedState) {
        onCreate(savedState);
    }

    public final void save(Bundle state) {
        onSave(state);
    }

    public final void takeView(V view) {
        this.view = view;
        onTakeView(view);
    }

    public final void dropView() {
        onDropView();
        this.view = null;
    }

    public final void destroy() {
        onDestroy();
    }
}
