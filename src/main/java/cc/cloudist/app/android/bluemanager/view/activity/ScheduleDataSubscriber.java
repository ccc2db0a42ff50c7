/*
 * Rx action that reacts to a CategoryUpdateEvent by reloading a schedule month through the
 * activity's SchedulePresenter. It merges the event with the screen's current calendar and
 * category list.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.bus.events.CategoryUpdateEvent;
import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;
import cc.cloudist.app.android.bluemanager.presenter.SchedulePresenter;

import java.util.List;

class ScheduleDataSubscriber implements rx.functions.Action1 {
    final ScheduleActivity activity;

    ScheduleDataSubscriber(ScheduleActivity scheduleActivity) {
        this.activity = scheduleActivity;
    }

    /**
     * For example, an event with year -1, month 3 and null categories keeps the calendar's year
     * and the current categories, and reloads month 3.
     */
    public void onCategoryUpdate(CategoryUpdateEvent categoryUpdateEvent) {
        // Calendar field 1 is YEAR and field 2 is MONTH, which counts from zero, so 0 is January.
        int year = this.activity.calendar.get(1);
        int month = this.activity.calendar.get(2);
        List<ScheduleCategoryResult> categories = this.activity.categories;
        // -1 or null in the event means "keep the current value"
        if (categoryUpdateEvent.getYear() != -1) {
            year = categoryUpdateEvent.getYear();
        }
        if (categoryUpdateEvent.getMonth() != -1) {
            month = categoryUpdateEvent.getMonth();
        }
        if (categoryUpdateEvent.getCategories() != null) {
            categories = categoryUpdateEvent.getCategories();
        }
        ((SchedulePresenter) this.activity.getPresenter()).reloadMonth(year, month, categories);
    }

    @Override
    public void call(Object obj) {
        onCategoryUpdate((CategoryUpdateEvent) obj);
    }
}
