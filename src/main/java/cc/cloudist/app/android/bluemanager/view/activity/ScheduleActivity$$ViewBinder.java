/*
 * Connects a ScheduleActivity to its layout: each field is looked up by resource id, required to
 * exist, cast to the field's type and assigned. The date label, the today button, the category
 * button and the fold button also get click listeners built from this binder and the target,
 * matching the four ids listed on the activity's onClick. unbind nulls every field set here, so
 * the activity stops referring to the views.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cc.cloudist.app.android.bluemanager.R;

public class ScheduleActivity$$ViewBinder<T extends ScheduleActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {

        View view;
        // The calendar itself gets no click listener here; its month, date and drag listeners are
        // attached in the activity's initCalendar.
        view = finder.findRequiredView(source, R.id.calendar_view, "field 'mCalendarView'");
        target.mCalendarView = finder.castView(view, R.id.calendar_view, "field 'mCalendarView'");

        view = finder.findRequiredView(source, R.id.calendar_layout, "field 'mCalendarLayout'");
        target.mCalendarLayout = finder.castView(view, R.id.calendar_layout, "field 'mCalendarLayout'");

        // The description names both the field and the click method, so an error for a missing
        // view reports both uses of it.
        view = finder.findRequiredView(source, R.id.text_date_picker, "field 'mTextDate' and method 'onClick'");
        target.mTextDate = finder.castView(view, R.id.text_date_picker, "field 'mTextDate'");
        view.setOnClickListener(
                new ScheduleFirstClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onClick'");
        target.btnToday = finder.castView(view, R.id.btn_today, "field 'btnToday'");
        view.setOnClickListener(
                new ScheduleSecondClickListener(this, target));

        view = finder.findRequiredView(source, R.id.btn_category, "field 'btnCategory' and method 'onClick'");
        target.btnCategory = finder.castView(view, R.id.btn_category, "field 'btnCategory'");
        view.setOnClickListener(
                new ScheduleThirdClickListener(this, target));

        view = finder.findRequiredView(source, R.id.recycler_schedule, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_schedule, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'mSwipeRefreshLayout'");

        // mEmpty is the placeholder that showEvents makes visible when the event list is empty.
        view = finder.findRequiredView(source, R.id.empty_schedule, "field 'mEmpty'");
        target.mEmpty = finder.castView(view, R.id.empty_schedule, "field 'mEmpty'");

        view = finder.findRequiredView(source, R.id.btn_fold, "field 'btnFold' and method 'onClick'");
        target.btnFold = finder.castView(view, R.id.btn_fold, "field 'btnFold'");
        view.setOnClickListener(
                new ScheduleFourthClickListener(this, target));
    }

    /**
     * Every field assigned in bind is reset here, nine in all; the click listeners are not
     * removed.
     */
    @Override public void unbind(T target) {
        target.mCalendarView = null;
        target.mCalendarLayout = null;
        target.mTextDate = null;
        target.btnToday = null;
        target.btnCategory = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mEmpty = null;
        target.btnFold = null;
    }
}
