/*
 * Hosts the event editing screen for both new and existing events. The injected fields supply the
 * fragment, presenter and memberId. onCreate sets up the toolbar and attaches the fragment, and
 * the fragment reports outcomes through the callback methods, which set a result code and finish.
 * Back navigation reports RESULT_CANCELLED. memberId and fragment are read after super.onCreate,
 * so they must be injected by then.
 */
package lt.callelor.app.ui.calendar.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.ui.BaseActivity;
import lt.callelor.app.ui.calendar.detail.EventDetailActivity;
import lt.callelor.app.utils.ActivityUtils;

public class EventEditActivity extends BaseActivity implements EventEditFragment.OnMemberEditResultCallback {
    @SuppressWarnings("WeakerAccess")
    public static final int RESULT_CANCELLED = 199;
    public static final int RESULT_EVENT_CREATED = 201;
    public static final int RESULT_EVENT_UPDATED = 202;
    public static final int RESULT_EVENTS_CREATED = 203;
    /**
     * Extra key under which an event id travels in result data.
     */
    public static final String RESULT_EXTRA_EVENT_ID = "EVENT_ID";

    @Inject
    EventEditFragment fragment;
    @Inject
    EventEditPresenter presenter;
    @Inject
    long memberId;

    private ActionBar actionBar;

    /**
     * Starts the screen with no event id extra, which is the create case.
     */
    public static final Intent createEvent(Context context) {
        return new Intent(context, EventEditActivity.class);
    }

    public static final Intent editEvent(Context context, Event event) {
        Intent intent = new Intent(context, EventEditActivity.class);
        // Only the event's id is passed, under "EDIT_EVENT_ID"; the rest of the event is not sent.
        intent.putExtra("EDIT_EVENT_ID", event.getId());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_edit);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

        // Set toolbar title
        setToolbarTitle(memberId);

        // Set default fragment
        EventEditFragment editFragment = (EventEditFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After a recreation such as a rotation, the fragment manager has already restored the
        // fragment, so the injected one is added only when none is found; otherwise two edit
        // fragments would stack.
        if (editFragment == null) {
            editFragment = fragment;
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), editFragment, R.id.contentFrame);
        }
    }

    private void setToolbarTitle(long memberId) {
        // A negative memberId such as -1 picks the add title, and zero or a positive value picks
        // the edit title.
        if (memberId < 0) {
            actionBar.setTitle(R.string.add_event);
        } else {
            actionBar.setTitle(R.string.edit_event);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so that it is in place when the activity
        // finishes.
        setResult(RESULT_CANCELLED);
        super.onBackPressed();
    }

    @Override
    public void onEventCreated(Event event) {
        setResult(RESULT_EVENT_CREATED);
        finish();
        // The detail screen still opens after finish, because finish only schedules teardown of
        // this activity.
        startActivity(EventDetailActivity.openEvent(this, event));
    }

    @Override
    public void onEventUpdated(Event event) {
        setResult(RESULT_EVENT_UPDATED);
        // Unlike creation, an update returns to the caller without opening the detail screen.
        finish();
    }

    @Override
    public void onEventsCreated(List<Event> events) {
        setResult(RESULT_EVENTS_CREATED);
        // The list of created events is not used; the caller gets only the result code.
        finish();
    }
}
