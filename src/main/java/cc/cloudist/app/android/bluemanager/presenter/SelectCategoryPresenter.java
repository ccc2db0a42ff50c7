package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectCategoryFragment;

public class SelectCategoryPresenter extends BasePresenter<SelectCategoryFragment> {
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 1000 ties this request set to the start(1000) call in reload.
        restartable(1000, new CategoryRequest(this),
                new CategorySuccessAction(this),
                new CategoryErrorAction(this));
    }

    public void reload() {
        start(1000);
    }

    /**
     * Called when the fragment's enter animation ends; the categories are loaded only then.
     */
    public void onAnimationFinished() {
        reload();
    }
}
