/*
 * Provides calendar and formatting helpers. fillDays marks which days of one month lie inside a
 * date range, and formatDate formats using the simplified Chinese locale. friendlyTime turns a
 * time into a relative label by testing it against today, yesterday, the last seven days and the
 * current year, in that order. startOfDay and endOfDay move a calendar to the edges of its day.
 */
package cc.cloudist.app.android.bluemanager.util;

import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * month is a zero-based Calendar month. Each marked day becomes a key whose value is month;
     * the caller's array is filled in place and returned. Example: a range from 28 January to 3
     * February gives days 28 to 31 for month 0 and days 1 to 3 for month 1.
     */
    public static SparseArray<Integer> fillDays(SparseArray<Integer> sparseArray,
                                                Date startDate,
                                                Date endDate,
                                                int year,
                                                int month) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        int startDay = startCal.get(Calendar.DAY_OF_MONTH);
        int startMonth = startCal.get(Calendar.MONTH);
        int startYear = startCal.get(Calendar.YEAR);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int endDay = endCal.get(Calendar.DAY_OF_MONTH);
        int endMonth = endCal.get(Calendar.MONTH);
        int endYear = endCal.get(Calendar.YEAR);
        Calendar cal = Calendar.getInstance();
        // This calendar is only used for the month's length, so the 28 to 31 days follow from year
        // and month.
        cal.set(year,
                month,
                1);
        if (year == startYear && month == startMonth && year == endYear && month == endMonth) {
            for (int i = startDay; i <= endDay; i++) {
                sparseArray.put(i, month);
            }
        } else if (year == endYear && month == endMonth && (startYear < year || startMonth < month)) {
            for (int i = 1; i <= endDay; i++) {
                sparseArray.put(i, month);
            }
        } else if (year == startYear && month == startMonth && (year < endYear || month < endMonth)) {
            for (int i = startDay; i <= cal.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                sparseArray.put(i, month);
            }
        } else {
            // A month that is neither the start month nor the end month is filled whole; this
            // branch does not check that the month lies inside the range.
            for (int i = 1; i <= cal.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                sparseArray.put(i, month);
            }
        }
        return sparseArray;

    }

    public static String formatDate(String pattern, Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE);
        // A null date yields an empty string rather than an exception.
        return date == null ? "" : dateFormat.format(date);
    }

    public static String friendlyTime(Date date) {
        String friendlyTime;
        Calendar nowCal = Calendar.getInstance();
        // date must be non-null. Anything from five minutes ago onward, including a future time,
        // counts as just now.
        if (nowCal.getTimeInMillis() - date.getTime() <= 5 * 60 * 1000) {
            friendlyTime = "刚刚";
        } else {
            Calendar todayStartCal = Calendar.getInstance();
            todayStartCal.set(Calendar.HOUR_OF_DAY, 0);
            todayStartCal.set(Calendar.MINUTE, 0);
            todayStartCal.set(Calendar.SECOND, 0);
            if (!date.before(todayStartCal.getTime()) && date.before(nowCal.getTime())) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                if (cal.get(Calendar.HOUR_OF_DAY) < 12) {
                    friendlyTime = "上午 " + formatDate("HH:mm", date);
                } else {
                    // Afternoon hours are shifted back by 12 and printed with the 12-hour hh
                    // pattern. For example, 15:30 prints as 03:30, and 12:10 becomes 00:10, which
                    // hh prints as 12:10.
                    cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) - 12);
                    friendlyTime = "下午 " + formatDate("hh:mm", cal.getTime());
                }
            } else {
                Calendar startTime = Calendar.getInstance();
                // Subtracting from the day of month relies on the calendar being lenient. On the
                // first of a month, day 0 rolls back to the last day of the previous month; the
                // same applies to the minus-7 window below.
                startTime.set(Calendar.DAY_OF_MONTH, nowCal.get(Calendar.DAY_OF_MONTH) - 1);
                startTime.set(Calendar.HOUR_OF_DAY, 0);
                startTime.set(Calendar.MINUTE, 0);
                startTime.set(Calendar.SECOND, 0);
                if (!date.before(startTime.getTime()) && date.before(todayStartCal.getTime())) {
                    // The aa pattern appends the locale's morning or afternoon marker after the
                    // quoted literal.
                    friendlyTime = formatDate("'昨天'aa", date);
                } else {
                    Calendar weekStartCal = Calendar.getInstance();
                    weekStartCal.set(Calendar.DAY_OF_MONTH, nowCal.get(Calendar.DAY_OF_MONTH) - 7);
                    weekStartCal.set(Calendar.HOUR_OF_DAY, 0);
                    weekStartCal.set(Calendar.MINUTE, 0);
                    weekStartCal.set(Calendar.SECOND, 0);
                    if (!date.before(weekStartCal.getTime()) && date.before(startTime.getTime())) {
                        Calendar cal = Calendar.getInstance();
                        // Setting the day to the locale's first day of the week finds the start of
                        // the current week. Dates before it get a prefix marking the previous
                        // week, placed before the weekday name.
                        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
                        cal.set(Calendar.HOUR_OF_DAY, 0);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        final StringBuilder sb = new StringBuilder();
                        if (date.before(cal.getTime())) {
                            sb.append("上");
                        }
                        sb.append(formatDate("EE", date));
                        friendlyTime = sb.toString();
                    } else {
                        Calendar yearStart = Calendar.getInstance();
                        yearStart.set(Calendar.MONTH, 0);
                        yearStart.set(Calendar.DAY_OF_MONTH, 1);
                        yearStart.set(Calendar.HOUR_OF_DAY, 0);
                        yearStart.set(Calendar.MINUTE, 0);
                        yearStart.set(Calendar.SECOND, 0);
                        // Older dates within the current year leave out the year; dates before the
                        // first of January include it.
                        if (!date.before(yearStart.getTime()) && date.before(weekStartCal.getTime())) {
                            friendlyTime = formatDate("MM月dd日", date);
                        } else {
                            friendlyTime = formatDate("yyyy年MM月dd日", date);
                        }
                    }
                }
            }
        }
        return friendlyTime;
    }

    /**
     * Both helpers change the given calendar in place and return it. Milliseconds are left
     * unchanged.
     */
    public static Calendar startOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal;
    }

    public static Calendar endOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal;
    }

}
