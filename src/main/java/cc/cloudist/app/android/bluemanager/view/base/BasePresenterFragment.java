/*
 * Fragment counterpart of the presenter base activity. A delegate built from the concrete fragment
 * class supplies the presenter, saves and restores its state in the instance bundle, and receives
 * resume and pause events. Errors are logged and hide the spinner.
 */
package cc.cloudist.app.android.bluemanager.view.base;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.util.LogUtil;
import cc.cloudist.lib.mvp.core.delegate.PresenterDelegate;
import cc.cloudist.lib.mvp.core.presenter.Presenter;
import cc.cloudist.lib.mvp.core.presenter.PresenterFactory;

public abstract class BasePresenterFragment<P extends Presenter> extends ToolbarFragment {
    /**
     * getClass() here is the concrete fragment subclass, since it runs during that object's
     * construction.
     */
    private PresenterDelegate<P> presenter = new PresenterDelegate<>(PresenterFactory.forViewClass(getClass()));

    public P getPresenter() {
        return presenter.getPresenter();
    }

    public void stopRefreshing() {
        hideRefreshing();
    }

    /**
     * Unlike the activity version, no error closes anything; the message is only logged.
     */
    public void handleError(Throwable throwable) {
        LogUtil.log("onNetworkError", throwable.getMessage());
        hideRefreshing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState.getBundle("bundle_presenter_state"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("bundle_presenter_state", presenter.saveState());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fragment is still attached during onPause, so the host activity is available for the
        // finishing check.
        presenter.onPause(getActivity().isFinishing());
    }
}
