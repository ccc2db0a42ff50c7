/*
 * Base for presenter-driven activities. A delegate built from the concrete activity class supplies
 * the presenter, restores and saves its state through the instance bundle, and receives resume and
 * pause events. Load completion and errors both hide the refresh spinner.
 */
package cc.cloudist.app.android.bluemanager.view.base;

import android.os.Bundle;

import cc.cloudist.lib.mvp.core.delegate.PresenterDelegate;
import cc.cloudist.lib.mvp.core.presenter.Presenter;
import cc.cloudist.lib.mvp.core.presenter.PresenterFactory;

public abstract class BasePresenterActivity<P extends Presenter> extends ToolbarActivity {
    /**
     * Created during field initialisation, where getClass() already returns the concrete subclass,
     * so the factory sees that class.
     */
    private PresenterDelegate<P> presenter = new PresenterDelegate<>(PresenterFactory.forViewClass(getClass()));

    public void handleError(Throwable throwable) {
        hideRefreshing();
        // Only a message exactly equal to this string closes the screen; every other error just
        // hides the spinner.
        if("HTTP 404 NOT FOUND".equals(throwable.getMessage())) {
            finish();
        }
    }

    public void onLoadComplete() {
        hideRefreshing();
    }

    public P getPresenter() {
        return presenter.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState.getBundle("bundle_presenter_state"));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing lets the delegate tell a final exit apart from an ordinary pause.
        presenter.onPause(isFinishing());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("bundle_presenter_state", presenter.saveState());
    }
}
