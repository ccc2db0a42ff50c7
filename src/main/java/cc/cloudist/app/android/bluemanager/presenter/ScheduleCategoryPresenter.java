package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.view.activity.ScheduleCategoryActivity;

public class ScheduleCategoryPresenter extends BasePresenter<ScheduleCategoryActivity> {
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Loader 1000 is registered with restartable. Reload restarts it to fetch the categories again.
        restartable(1000, new ScheduleCategoryLoader(this), new ScheduleCategorySuccessHandler(this),
                new ScheduleCategoryErrorHandler(this));
    }

    public void reload() {
        start(1000);
    }
}
