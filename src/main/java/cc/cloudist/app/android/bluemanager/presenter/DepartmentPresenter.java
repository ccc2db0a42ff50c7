/*
 * Coordinates three requests for a department browser: the whole tree (1000), one department's
 * children taken from memory (1001) and that department's users (1002). The fetchers read
 * selectedDepartment and departmentId when they run, and the tree's success action sets
 * departmentId and starts 1002 itself.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult;
import cc.cloudist.app.android.bluemanager.view.activity.DepartmentActivity;
import cc.cloudist.app.android.bluemanager.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DepartmentPresenter extends BasePresenter<DepartmentActivity> {
    private static final String TAG  = LogUtil.tagOf(DepartmentPresenter.class);
    List<DepartmentResult.DepartmentItem> departmentItems = new ArrayList<>();
    DepartmentResult.DepartmentItem                       selectedDepartment;
    int departmentId;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartable(1000, new DepartmentFetcher(this), new DepartmentSuccessAction(this), new DepartmentErrorAction(this));
        restartable(1001, new DepartmentItemFetcher(this), new DepartmentItemSuccessAction(this), new DepartmentItemErrorAction(this));
        restartable(1002, new DepartmentUserFetcher(this), new DepartmentUserSuccessAction(this), new DepartmentUserErrorAction(this));
    }

    public void selectDepartment(DepartmentResult.DepartmentItem item) {
        if (item != null) {
            this.selectedDepartment = item;
            // Both fields are set before the starts, because the fetchers read them only when the
            // requests run.
            this.departmentId = item.getId();
            start(1001);
            start(1002);
        } else {
            // A null item reloads the whole tree, whose success action then loads the first
            // top-level entry's users.
            start(1000);
        }
    }
}
