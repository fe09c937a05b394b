/*
 * Shows one calendar month and fills each day with coloured event bubbles. onCreate reads the
 * month and year arguments and computes the range from midnight on the 1st to the same instant a
 * month later. onCreateView binds the MonthView and opens DayActivity when a day is tapped. The
 * presenter holds this view only between onResume and onPause. On each resume it is asked to load
 * that range, and it answers through showEvents. showEvents clears the grid and rebuilds it from
 * the list it receives.
 */
package lt.callelor.app.ui.calendar.month;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melritia.calendarview.CalendarView;
import com.melritia.calendarview.MonthView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.calendar.day.DayActivity;
import lt.callelor.app.utils.ColorUtils;

public class MonthFragment extends BaseFragment implements MonthContract.View {

    @Inject
    MonthContract.Presenter presenter;

    private Unbinder unbinder;

    @BindView(R.id.calendar_month)
    MonthView monthView;


    private static final String ARG_MONTH = "month";
    private static final String ARG_YEAR = "year";

    /**
     * Month index as java.util.Calendar counts it, starting at 0, so MonthView and DayMetadata
     * (which count from 1) need a +1/-1 conversion.
     */
    private int month;
    private int year;

    /**
     * Stay null when the fragment has no arguments; otherwise set once in onCreate and reused on
     * every resume.
     */
    private Calendar start;
    private Calendar end;

    /**
     * Storing month and year in the arguments Bundle lets onCreate read them again when the
     * framework recreates the fragment.
     */
    public static MonthFragment newInstance(int month, int year) {
        MonthFragment fragment = new MonthFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    public MonthFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            month = getArguments().getInt(ARG_MONTH);
            year = getArguments().getInt(ARG_YEAR);
            start = Calendar.getInstance();
            // set leaves the current time's milliseconds in place, so they are cleared next to
            // make start exactly midnight.
            start.set(year, month, 1, 0, 0, 0);
            start.set(Calendar.MILLISECOND, 0);
            end = Calendar.getInstance();
            // end takes a copy of start's instant rather than sharing the Calendar, so adding a
            // month does not move start.
            end.setTime(start.getTime());
            // Calendar.add rolls the year: month 11 gives an end on the 1st of month 0 of the
            // following year.
            end.add(Calendar.MONTH, 1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_month, container, false);
        this.unbinder = ButterKnife.bind(this, v);
        // Converts the 0-based month to the 1-based value MonthView takes, e.g. 0 becomes 1.
        this.monthView.setDate(this.month + 1, this.year);
        this.monthView.setFirstDayOfTheWeek(6);
        this.monthView.setCurrentDay(Calendar.getInstance());
        this.monthView.setDaySelectedListener(new CalendarView.DaySelectionListener() {
            @Override
            public void onTapEnded(CalendarView calendarView, CalendarView.DayMetadata day) {
                // DayMetadata months are 1-based, so 1 is subtracted to give DayActivity a
                // Calendar-style month.
                startActivity(DayActivity.open(getContext(), day.getYear(), day.getMonth() - 1, day.getDay()));
            }

            @Override
            public void onLongClick(CalendarView calendarView, CalendarView.DayMetadata day) {

            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound monthView field after the view is torn down; a later onCreateView binds
        // it again.
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be attached before loading so the presenter has somewhere to deliver
        // showEvents.
        this.presenter.takeView(this);
        this.presenter.loadForRange(start.getTime(), end.getTime());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching on pause means results arriving while the fragment is not resumed have no view
        // to reach.
        this.presenter.dropView();
    }

    @Override
    public void showEvents(List<Event> events) {
        // Each resume triggers a fresh load, so existing bubbles are removed first to avoid
        // showing every event twice.
        this.monthView.removeAllContent();
        // Taken once per call; an event whose start is before this instant, including earlier
        // today, is drawn desaturated.
        Calendar today = Calendar.getInstance();
        for (Event event : events) {
            if (event.getStartDate() == null) {
                Log.e("Calendar", "showEvents: null start date");
                continue;
            }
            Calendar date = Calendar.getInstance();
            date.setTime(event.getStartDate());
            // Calendar.MONTH is 0-based while DayMetadata expects 1-based months, hence the +1.
            CalendarView.DayMetadata dayMetadata = new CalendarView.DayMetadata(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
            ArrayList<View> views = this.monthView.getDayContent(dayMetadata);
            // A day with no content yet may return null, which counts as zero bubbles.
            int num = views == null ? 0 : views.size();
            // Tracing five or more events on one day: the first four see counts 0 to 3 and get
            // title bubbles. The fifth sees 4 and gets the more marker. Later ones see 5 and are
            // dropped.
            if (num > 3) {
                // Day already full: add a single "more" marker, then skip the rest
                if (num > 4) {
                } else {
                    TextView textView = inflateEventView();
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setText(getString(R.string.more));
                    textView.setTextColor(Color.WHITE);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    // RoundRectShape takes an x and y radius for each of the four corners, eight
                    // values in all, here all 8 px.
                    float[] radii = new float[8];
                    Arrays.fill(radii, 8f);
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
                    shapeDrawable.setPadding(2, 2, 2, 2);
                    if (!TextUtils.isEmpty(event.getColor())) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        int color = Color.parseColor(event.getColor());
                        if (date.before(today)) {
                            color = ColorUtils.desaturate(color, 0.33f);
                        }
                        shapeDrawable.getPaint().setColor(color);
                    } else if (getContext() != null) {
                        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                        if (date.before(today)) {
                            color = ColorUtils.desaturate(color, 0.33f);
                        }
                        shapeDrawable.getPaint().setColor(color);
                    }
                    // Wrapping the shape in a one-layer LayerDrawable allows a 2 px inset on every
                    // side, leaving a gap between neighbouring bubbles.
                    LayerDrawable bubble = new LayerDrawable(new Drawable[]{shapeDrawable});
                    bubble.setLayerInset(0, 2, 2, 2, 2);
                    textView.setBackground(bubble);
                    this.monthView.addViewToDay(dayMetadata, textView);
                }

            } else {
                TextView textView = inflateEventView();
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setText(event.getTitle());
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                float[] radii = new float[8];
                Arrays.fill(radii, 8f);
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
                shapeDrawable.setPadding(4, 4, 4, 4);
                shapeDrawable.setBounds(2, 2, 2, 2);
                if (!TextUtils.isEmpty(event.getColor())) {
                    int color = Color.parseColor(event.getColor());
                    if (date.before(today)) {
                        color = ColorUtils.desaturate(color, 0.33f);
                    }
                    shapeDrawable.getPaint().setColor(color);
                } else if (getContext() != null) {
                    int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                    if (date.before(today)) {
                        color = ColorUtils.desaturate(color, 0.33f);
                    }
                    shapeDrawable.getPaint().setColor(color);
                }
                LayerDrawable bubble = new LayerDrawable(new Drawable[]{shapeDrawable});
                bubble.setLayerInset(0, 2, 2, 2, 2);
                textView.setBackground(bubble);
                this.monthView.addViewToDay(dayMetadata, textView);
            }
        }
        // Requests a redraw so the rebuilt day contents appear.
        this.monthView.invalidate();
    }

    @Override
    public void showLoadingIndicator(boolean show) {

    }

    /**
     * Creates a bare single-line TextView at 8 sp that ends with an ellipsis when the text is too
     * long. Callers add layout params, text, colours and background.
     */
    private TextView inflateEventView() {
        TextView view = new TextView(getContext());
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }
}
