package cc.cloudist.lib.mvp.core.delegate;

import android.os.Bundle;

import cc.cloudist.lib.mvp.core.presenter.Presenter;
import cc.cloudist.lib.mvp.core.presenter.PresenterFactory;

/**
 * Ties a presenter to the lifecycle of its view (activity or fragment). The presenter is created
 * on the first getPresenter() call, with the state given to restoreState before that.
 */
public class PresenterDelegate<P extends Presenter> {
    private final PresenterFactory<P> factory;
    private P presenter;
    private Bundle savedState;

    public PresenterDelegate(PresenterFactory<P> factory) {
        this.factory = factory;
    }

    public P getPresenter() {
        if (presenter == null) {
            presenter = factory.createPresenter();
            if (presenter != null) {
                presenter.create(savedState);
            }
            savedState = null;
        }
        return presenter;
    }

    public void restoreState(Bundle state) {
        savedState = state;
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        P p = getPresenter();
        if (p != null) {
            p.save(state);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    public void onResume(Object view) {
        P p = getPresenter();
        if (p != null) {
            p.takeView(view);
        }
    }

    public void onPause(boolean isFinal) {
        if (presenter != null) {
            presenter.dropView();
            if (isFinal) {
                presenter.destroy();
                presenter = null;
            }
        }
    }
}
