/*
 * Common presenter base for the app's views, adding no members to RxPresenter.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.lib.mvp.core.presenter.RxPresenter;

public class BasePresenter<V> extends RxPresenter<V> {
}
