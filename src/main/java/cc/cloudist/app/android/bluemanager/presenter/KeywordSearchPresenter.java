package cc.cloudist.app.android.bluemanager.presenter;

/**
 * A contacts search presenter: the department, organization and user search loaders read keyword
 * each time they run.
 */
public abstract class KeywordSearchPresenter<V> extends BasePresenter<V> {
    String keyword;
}
