// Stand-in for the horizontalcalendar library (devs.mulham.horizontalcalendar), which no registry
// here serves: a horizontally scrolling strip of the days in a range, built inside the ViewGroup
// with the given id. Tapping a day selects it and tells the listener.
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Builds a row of day cells, from the range's start to its end, inside the activity's ViewGroup
 * with the given id. Each cell is the container's width (or the screen's, if the container is not
 * yet laid out) divided by datesNumberOnScreen, which defaults to 5. The default date, or today,
 * is matched at start of day, and if it lies outside the range the first day is selected. A tap
 * bolds and shades that cell, centers it with a posted smooth scroll, then calls the listener with
 * a copy of the date and its index.
 */
public final class HorizontalCalendar {

    private static final int SELECTED_BACKGROUND = 0x33000000;

    private final List<Calendar> days = new ArrayList<>();
    private final List<TextView> cells = new ArrayList<>();
    private final HorizontalScrollView scrollView;
    private final int cellWidth;
    private HorizontalCalendarListener listener;
    private int selected;

    private HorizontalCalendar(Builder builder) {
        Activity activity = builder.activity;
        ViewGroup container = (ViewGroup) activity.findViewById(builder.viewId);
        int width = container.getWidth() > 0 ? container.getWidth()
                : activity.getResources().getDisplayMetrics().widthPixels;
        cellWidth = width / builder.datesNumberOnScreen;

        scrollView = new HorizontalScrollView(activity);
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout strip = new LinearLayout(activity);
        scrollView.addView(strip);
        container.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        SimpleDateFormat format = new SimpleDateFormat("EEE\nd\nMMM", Locale.getDefault());
        Calendar day = startOfDay(builder.start);
        Calendar last = startOfDay(builder.end);
        Calendar chosen = startOfDay(builder.defaultSelectedDate != null
                ? builder.defaultSelectedDate : Calendar.getInstance());
        while (!day.after(last)) {
            final int position = days.size();
            if (day.equals(chosen)) {
                selected = position;
            }
            days.add((Calendar) day.clone());
            TextView cell = new TextView(activity);
            cell.setText(format.format(day.getTime()));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, cellWidth / 8, 0, cellWidth / 8);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (listener != null) {
                        listener.onDateSelected(getSelectedDate(), position);
                    }
                }
            });
            strip.addView(cell, new LinearLayout.LayoutParams(cellWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            cells.add(cell);
            day.add(Calendar.DATE, 1);
        }
        select(selected);
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    /** A copy of the selected day, at its start. */
    public Calendar getSelectedDate() {
        return (Calendar) days.get(selected).clone();
    }

    /** Marks the day at position and scrolls it to the middle of the strip. */
    private void select(final int position) {
        cells.get(selected).setBackgroundColor(Color.TRANSPARENT);
        cells.get(selected).setTypeface(Typeface.DEFAULT);
        selected = position;
        cells.get(position).setBackgroundColor(SELECTED_BACKGROUND);
        cells.get(position).setTypeface(Typeface.DEFAULT_BOLD);
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(Math.max(0, position * cellWidth
                        - (scrollView.getWidth() - cellWidth) / 2), 0);
            }
        });
    }

    private static Calendar startOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    public static class Builder {
        private final Activity activity;
        private final int viewId;
        private Calendar start;
        private Calendar end;
        private Calendar defaultSelectedDate;
        private int datesNumberOnScreen = 5;

        /** viewId names the ViewGroup in the activity's layout that the strip is built in. */
        public Builder(Activity activity, int viewId) {
            this.activity = activity;
            this.viewId = viewId;
        }

        public Builder range(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder defaultSelectedDate(Calendar date) {
            defaultSelectedDate = date;
            return this;
        }

        public Builder datesNumberOnScreen(int count) {
            datesNumberOnScreen = count;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }
}
