/*
 * Immutable bus event holding a year, a month and a list of schedule categories, all final and set
 * only by the constructor.
 */
package cc.cloudist.app.android.bluemanager.bus.events;

import java.util.List;

import cc.cloudist.app.android.bluemanager.data.model.ScheduleCategoryResult;

/**
 * year/month -1 and categories null mean "keep the current value".
 */
public class CategoryUpdateEvent {
    private final int year;
    private final int month;
    private final List<ScheduleCategoryResult> categories;

    public CategoryUpdateEvent(int year, int month, List<ScheduleCategoryResult> categories) {
        this.year = year;
        this.month = month;
        this.categories = categories;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Returns the list passed to the constructor itself, not a copy.
     */
    public List<ScheduleCategoryResult> getCategories() {
        return categories;
    }
}
