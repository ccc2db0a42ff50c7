/*
 * Calendar decorator that puts a coloured dot of radius 5 under days found in a day-to-month map.
 * A day is marked only when the map holds that calendar month under its day-of-month key.
 */
package cc.cloudist.app.android.bluemanager.view.widget;

import android.util.SparseArray;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

public class SelectedDateDecorator implements DayViewDecorator {

    private int color;
    /**
     * Keyed by day of month, so each day holds at most one month: entries for the 5th of two
     * different months collide.
     */
    private SparseArray<Integer> dates = new SparseArray<>();


    public SelectedDateDecorator(int color, SparseArray<Integer> dates) {
        this.color = color;
        this.dates = dates;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // A missing key yields -1, so it matches only if day.getMonth() is also -1.
        return dates.get(day.getDay(), -1) == day.getMonth();
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5.0F, color));
    }
}
