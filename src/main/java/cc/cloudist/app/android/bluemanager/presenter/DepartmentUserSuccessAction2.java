/*
 * Success action for request 1002. It puts the position list from the member result into the
 * fragment and then ends the fragment's refresh indicator. The request is started both after a
 * tree load and after a department is chosen.
 */
package cc.cloudist.app.android.bluemanager.presenter;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentUserResult;
import cc.cloudist.app.android.bluemanager.view.fragment.SelectDepartmentFragment;

class DepartmentUserSuccessAction2 implements rx.functions.Action2<SelectDepartmentFragment, DepartmentUserResult> {

    final SelectDepartmentPresenter presenter;

    DepartmentUserSuccessAction2(final SelectDepartmentPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(final SelectDepartmentFragment target, final DepartmentUserResult result) {
        target.setMembers(result.getPositionList());
        target.stopRefreshing();
    }

}
