package cc.cloudist.app.android.bluemanager.presenter;

import android.os.Bundle;

import cc.cloudist.app.android.bluemanager.data.model.DepartmentResult.DepartmentItem;
import cc.cloudist.app.android.bluemanager.data.model.OrganizationResult.OrganizationList;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.data.model.User;
import cc.cloudist.app.android.bluemanager.view.activity.ContactsSearchActivity;

import java.util.List;

import rx.functions.Action2;

/**
 * Contacts search for ContactsSearchActivity. Departments are searched first, then organizations,
 * then users; each success action starts the next search, so the activity gets setDepartments,
 * setOrganizations and setUsers in that order. The searches are not paged.
 */
public class ContactsSearchPresenter extends KeywordSearchPresenter<ContactsSearchActivity> {

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Ids 1002, 1003 and 1004 are chained by the success actions below.
        restartable(1002, new SearchDepartmentLoader(this), new DepartmentSearchSuccess(this), new SearchError(this));
        restartable(1003, new SearchOrganizationLoader(this), new OrganizationSearchSuccess(this), new SearchError(this));
        restartable(1004, new SearchUserLoader(this), new UserSearchSuccess(this), new SearchError(this));
    }

    public void search(String keyword) {
        // Stored before start because all three searches read keyword when they run.
        this.keyword = keyword;
        start(1002);
    }

    /**
     * Contacts have no categories, so this is the same search by keyword.
     */
    public void searchByCategories(String keyword, List<ScheduleCategoryResult> categories) {
        search(keyword);
    }

    /**
     * The contacts searches return everything at once, so there is never a next page.
     */
    public boolean loadNextPage() {
        return false;
    }

    static class DepartmentSearchSuccess implements Action2<ContactsSearchActivity, List<DepartmentItem>> {
        final ContactsSearchPresenter presenter;

        DepartmentSearchSuccess(ContactsSearchPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(ContactsSearchActivity activity, List<DepartmentItem> departments) {
            activity.setDepartments(departments);
            presenter.start(1003);
        }
    }

    static class OrganizationSearchSuccess implements Action2<ContactsSearchActivity, List<OrganizationList>> {
        final ContactsSearchPresenter presenter;

        OrganizationSearchSuccess(ContactsSearchPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(ContactsSearchActivity activity, List<OrganizationList> organizations) {
            activity.setOrganizations(organizations);
            presenter.start(1004);
        }
    }

    static class UserSearchSuccess implements Action2<ContactsSearchActivity, List<User>> {
        final ContactsSearchPresenter presenter;

        UserSearchSuccess(ContactsSearchPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * setUsers rebuilds the rows, so it comes last.
         */
        @Override
        public void call(ContactsSearchActivity activity, List<User> users) {
            activity.setUsers(users);
            activity.onLoadComplete();
        }
    }

    /**
     * A failed step stops the chain; the later searches are not started.
     */
    static class SearchError implements Action2<ContactsSearchActivity, Throwable> {
        final ContactsSearchPresenter presenter;

        SearchError(ContactsSearchPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(ContactsSearchActivity activity, Throwable throwable) {
            activity.handleError(throwable);
        }
    }
}
