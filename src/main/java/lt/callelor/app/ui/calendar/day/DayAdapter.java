/*
 * Lists a day's events as a sorted vertical timeline, in the order set by the comparator passed
 * in. Each row's view type comes from its position against the item count, so the line pieces at
 * the ends of the list differ from those in the middle. Binding a row writes its time range and
 * title and colours its marker and line. Events that have already started, and the line leading
 * into the first upcoming one, are greyed. Tapping a row passes its event to the listener.
 */
package lt.callelor.app.ui.calendar.day;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.utils.ColorUtils;

public class DayAdapter extends SortedListAdapter<Event> {

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm",
            Locale.getDefault());

    private static final SimpleDateFormat DATE_FORMAT_OTHER = new SimpleDateFormat("MMMM dd HH:mm",
            Locale.getDefault());

    private final Context context;
    private final OnEventClicked listener;

    public class ViewHolder extends SortedListAdapter.ViewHolder<Event> implements View.OnClickListener {

        @BindView(R.id.time_marker)
        TimelineView timelineView;

        @BindView(R.id.text_timeline_date)
        AppCompatTextView date;

        @BindView(R.id.text_timeline_title)
        AppCompatTextView title;

        private final int viewType;
        /**
         * The last event bound to this row, read by onClick; null until the first bind.
         */
        private Event item;

        public ViewHolder(View itemView, int type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = type;
            // The line shape is fixed per holder by its view type, because RecyclerView reuses a
            // holder only for rows of the same type.
            timelineView.initLine(viewType);

            itemView.setOnClickListener(this);
        }

        @Override
        protected void performBind(@NonNull Event event) {
            this.item = event;

            Calendar current = Calendar.getInstance();
            Calendar start = event.getStartCalendar();
            Calendar end = event.getEndCalendar();
            // An event ending on its start day shows "HH:mm - HH:mm", otherwise the end also shows
            // month and day.
            boolean isToday = start.get(Calendar.YEAR) == end.get(Calendar.YEAR)
                    && start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR);

            date.setText(
                    DATE_FORMAT.format(start.getTime()) + " - " + (isToday ? DATE_FORMAT : DATE_FORMAT_OTHER)
                            .format(end.getTime()));
            title.setText(event.getTitle());

            OvalShape shape = new OvalShape();
            ShapeDrawable drawable = new ShapeDrawable(shape);

            // An empty or null colour string falls back to the primary colour, or to blue without
            // a context. A set string goes through Color.parseColor, which throws
            // IllegalArgumentException if it cannot be parsed.
            int markerColor = TextUtils.isEmpty(event.getColor()) ? context != null
                    ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.BLUE
                    : Color.parseColor(event.getColor());

            int lineColor = context != null ? ContextCompat.getColor(context, R.color.colorPrimary)
                    : Color.BLUE;

            // For an event that started before now, the marker and both line halves are
            // desaturated with factor 0.33.
            if (start.before(current)) {
                markerColor = ColorUtils.desaturate(markerColor, 0.33f);
                lineColor = ColorUtils.desaturate(lineColor, 0.33f);
                timelineView.setStartLine(lineColor, viewType);
                timelineView.setEndLine(lineColor, viewType);
            } else {
                boolean desaturateLine = false;
                final int adapterPosition = getAdapterPosition();
                // The guard skips the first row, which has no predecessor, and a holder with no
                // position, which returns -1. When the previous event has already started, only
                // this row's upper line is greyed, so the past part of the timeline meets the
                // upcoming part at this marker.
                if (adapterPosition > 0) {
                    Event previous = DayAdapter.this.getItem(adapterPosition - 1);
                    desaturateLine = previous.getStartCalendar().before(current);
                }
                timelineView.setStartLine(desaturateLine ? ColorUtils.desaturate(lineColor, 0.33f) : lineColor, viewType);
                timelineView.setEndLine(lineColor, viewType);
            }

            drawable.getPaint().setColor(markerColor);
            timelineView.setMarker(drawable);
        }

        @Override
        public void onClick(View v) {
            if (DayAdapter.this.listener != null && item != null) {
                DayAdapter.this.listener.onEventClicked(item);
            }
        }
    }

    public DayAdapter(@NonNull Context context, @NonNull Class<Event> modelClass,
            @NonNull Comparator<Event> comparator, OnEventClicked listener) {
        super(context, modelClass, comparator);
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected SortedListAdapter.ViewHolder<? extends Event> onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_event_day, parent, false);

        return new DayAdapter.ViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on getItemCount, so adding or removing events can change which rows count as
        // first or last.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }
}
