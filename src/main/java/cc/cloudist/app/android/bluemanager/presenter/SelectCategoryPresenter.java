package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.fragment.SelectCategoryFragment;

public class SelectCategoryPresenter extends BasePresenter<SelectCategoryFragment> {
    @Override
    protected void a(Bundle savedState) {
        super.a(savedState);
        // Id 1000 ties this request set to the a(1000) call in reload.
        b(1000, new CategoryRequest(this),
                new CategorySuccessAction(this),
                new CategoryErrorAction(this));
    }

    public void reload() {
        a(1000);
    }
}
