package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleCategoryActivity;

public class ScheduleCategoryPresenter extends BasePresenter<ScheduleCategoryActivity> {
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Loader 1000 uses initCachedLoader. Reload restarts it to fetch the categories again.
        initCachedLoader(1000, new ScheduleCategoryLoader(this), new ScheduleCategorySuccessHandler(this),
                new ScheduleCategoryErrorHandler(this));
    }

    public void reload() {
        restartLoader(1000);
    }
}
