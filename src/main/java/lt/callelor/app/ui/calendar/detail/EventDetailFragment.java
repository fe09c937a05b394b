/*
 * Shows one event's details and passes edit and delete actions to EventDetailPresenter, which
 * attaches in onResume and detaches in onPause. Deleting a repeating event opens a three-choice
 * dialog built once in onCreate, while any other event is deleted directly. onEventDeleted
 * finishes the host activity. Editing starts from the options menu or from the activity's floating
 * button, and the edit screen's result may show a snackbar.
 */
package lt.callelor.app.ui.calendar.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import lt.callelor.app.R;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.ui.BaseFragment;
import lt.callelor.app.ui.calendar.edit.EventEditActivity;
import lt.callelor.app.utils.DateUtils;

/**
 * Activity-scoped, so one instance is shared within an activity's graph. The presenter is injected
 * as the concrete EventDetailPresenter.
 */
@ActivityScoped
public class EventDetailFragment extends BaseFragment implements EventDetailContract.View, View.OnClickListener {

    /**
     * Request code passed to startActivityForResult for the edit screen and checked again in
     * onActivityResult.
     */
    public static final int REQUEST_EDIT_NOTE = 50;

    @BindView(R.id.event_date)
    TextView date;
    @BindView(R.id.event_description)
    TextView description;
    @BindView(R.id.event_description_root)
    View descriptionRoot;
    @BindView(R.id.event_location)
    TextView location;
    @BindView(R.id.event_location_root)
    View locationRoot;

    @Inject
    EventDetailPresenter presenter;

    private Unbinder unbinder;

    private Toolbar toolbar;
    /**
     * Built in onCreate, and left null if no context was available at that point.
     */
    private AlertDialog relatedDialog;

    @Inject
    public EventDetailFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The toolbar and edit button live in the activity's layout, not the fragment's, so
            // they are looked up only once the activity exists.
            toolbar = getActivity().findViewById(R.id.toolbar);
            getActivity().findViewById(R.id.fab_edit).setOnClickListener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            // The positive button maps to deleteThis, the neutral button to deleteNext and the
            // negative button to deleteAll.
            relatedDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.select_event_edit)
                    .setPositiveButton(R.string.select_event_edit_this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.deleteThis();
                        }
                    })
                    .setNeutralButton(R.string.select_event_edit_next, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.deleteNext();
                        }
                    })
                    .setNegativeButton(R.string.select_event_edit_all, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.deleteAll();
                        }
                    })
                    .create();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Enables onCreateOptionsMenu, which adds the edit and delete items.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.edit_delete, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                // A repeating event asks the user which occurrences to delete; any other event
                // goes straight to deleteThis.
                if (presenter.isRepeat()) {
                    relatedDialog.show();
                } else {
                    presenter.deleteThis();
                }
                return true;
            case R.id.menu_edit:
                presenter.openEdit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showEvent(@NonNull Event event) {
        if (toolbar != null) {
            toolbar.setTitle(event.getTitle());
            if (event.getColor() != null) {
                try {
                    // parseColor throws on text it cannot read; such colors are skipped and the
                    // toolbar keeps its current background.
                    int color = Color.parseColor(event.getColor());
                    toolbar.setBackgroundColor(color);
                } catch (Exception e) {
                    // Ignored
                }
            }
        }
        // Both ends use the same pattern and are joined with a spaced dash into one line.
        String from = DateUtils.formatDate(event.getStartCalendar().getTime(), "yyyy-MM-dd HH:mm");
        String to = DateUtils.formatDate(event.getEndCalendar().getTime(), "yyyy-MM-dd HH:mm");
        date.setText(from + " - " + to);

        // The location and description rows are hidden when their text is null or empty, and the
        // text is still set in either case.
        locationRoot.setVisibility(TextUtils.isEmpty(event.getLocation()) ? View.GONE : View.VISIBLE);
        location.setText(event.getLocation());
        description.setText(event.getDescription());
        descriptionRoot.setVisibility(TextUtils.isEmpty(event.getDescription()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEditUI(@NonNull Event event) {
        // The edit screen's result comes back to onActivityResult under REQUEST_EDIT_NOTE.
        startActivityForResult(EventEditActivity.editEvent(getContext(), event), REQUEST_EDIT_NOTE);
    }

    @Override
    public void onEventDeleted() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, because the fragment can outlive its views.
        unbinder.unbind();
        if (relatedDialog != null) {
            // Dismissing here stops a showing dialog from outliving the window it was attached to.
            relatedDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached here and detached in onPause.
        presenter.takeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.dropView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The snackbar appears only for this request, with a result code of 202, and only while a
        // view still exists.
        if (requestCode == REQUEST_EDIT_NOTE && resultCode == 202 && getView() != null) {
            Snackbar.make(getView(), "Event updated", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the activity's edit button is registered with this listener, so any click opens
        // editing.
        presenter.openEdit();
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is currently added to an activity.
        return isAdded();
    }
}
