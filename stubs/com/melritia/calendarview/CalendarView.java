// Stand-in for the com.melritia.calendarview library, which no registry here serves: what its
// calendar views share, the day a cell stands for, the tap listener and the first day of the week.
package com.melritia.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class CalendarView extends ViewGroup {

    /** Shifts for setFirstDayOfTheWeek: how many columns to the right Sunday stands. */
    public static final int SUNDAY_SHIFT = 0;
    public static final int SATURDAY_SHIFT = 1;
    public static final int MONDAY_SHIFT = 6;

    /** One day; month is 1-based. */
    public static class DayMetadata {
        private final int year;
        private final int month;
        private final int day;

        public DayMetadata(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }

    public interface DaySelectionListener {
        void onTapEnded(CalendarView calendarView, DayMetadata day);

        void onLongClick(CalendarView calendarView, DayMetadata day);
    }

    protected DaySelectionListener daySelectionListener;
    protected int firstDayShift = SUNDAY_SHIFT;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDaySelectedListener(DaySelectionListener listener) {
        daySelectionListener = listener;
    }

    /** shift is one of the *_SHIFT constants. */
    public void setFirstDayOfTheWeek(int shift) {
        firstDayShift = shift;
        requestLayout();
        invalidate();
    }

    /** Column, 0 to 6, of a Calendar.DAY_OF_WEEK value. */
    protected int columnOf(int dayOfWeek) {
        return (dayOfWeek - 1 + firstDayShift) % 7;
    }
}
