/*
 * Shows one day's events, the day being the injected start calendar, in a list sorted by start
 * time. On every resume the presenter is attached and asked to load that day, and on pause it is
 * detached, so each return to the screen reloads. The presenter answers through the view methods
 * here. Row taps go to the presenter, which decides whether to open details, and the add button
 * opens event creation.
 */
package lt.callelor.app.ui.calendar.day;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;

public class DayFragment extends BaseFragment implements DayContract.View, OnEventClicked {

    @Inject
    Calendar start;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.day_view)
    RecyclerView dayView;

    @BindView(R.id.message_empty)
    View messageEmpty;

    @Inject
    DayContract.Presenter presenter;
    private DayAdapter adapter;

    private Unbinder unbinder;

    @Inject
    public DayFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Set the adapter
        adapter = new DayAdapter(getContext(), Event.class, new Comparator<Event>() {
            @Override
            public int compare(Event o1, Event o2) {
                return o1.getStartCalendar().compareTo(o2.getStartCalendar());
            }
        }, this);
        dayView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.takeView(this);
        // Called after takeView, so the presenter already holds this view when loading starts.
        presenter.loadForDay(start.getTime());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause comes before view destruction, so dropView runs before onDestroyView clears the
        // bound views.
        presenter.dropView();
    }

    @Override public void showEvents(List<Event> events) {
        messageEmpty.setVisibility(View.GONE);

        if (adapter != null) {
            // replaceAll swaps in the full list as one batch edit and commit applies it, so events
            // absent from the new list are removed.
            adapter.edit().replaceAll(events).commit();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        dayView.scrollToPosition(position);
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openEventDetailsUI(Event item) {
        // getContext is null once the fragment is detached, so the details screen opens only while
        // the fragment is attached.
        if (getContext() != null) {
            startActivity(EventDetailActivity.openEvent(getContext(), item));
        }
    }

    @Override
    public void showEmpty() {
        messageEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEventClicked(Event event) {
        presenter.openEventDetails(event);
    }

    @OnClick(R.id.fab_add)
    void onAddClick() {
        startActivity(EventEditActivity.createEvent(getContext()));
    }
}
