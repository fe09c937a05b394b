/*
 * Drives an event edit screen: it loads or creates an event, keeps a working copy whose dates and
 * times the view changes through the setters, and writes it back with its picked groups and
 * members. takeView either starts a repository load through populateData or builds a fresh event
 * starting now, and dropView detaches the view and cancels pending work held in one
 * CompositeDisposable. Repository reads run on the io scheduler and deliver on the main thread,
 * where fields and view calls are touched. save writes only new events, while updateThis and
 * updateNext rewrite the loaded one; repeating events are expanded into many rows by saveByRepeat,
 * and saveRelations then links every row to the picked groups and members.
 */
package lt.callelor.app.ui.calendar.edit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.LocaleSpan;
import android.util.Log;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBufferResponse;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lt.callelor.app.data.models.SqlDate;
import lt.callelor.app.data.models.SqlTime;
import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.events.EventGroups;
import lt.callelor.app.data.models.events.EventMembers;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupInEvent;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInEvent;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.di.ActivityScoped;
import lt.callelor.app.utils.DateUtils;

/**
 * The presenter outlives single view attachments: takeView and dropView may be called repeatedly,
 * and the working event, the cached group and member lists and the suggestions stay in fields
 * between them.
 */
@ActivityScoped
public class EventEditPresenter implements EventEditContract.Presenter {

    /**
     * Used only by getAddressSuggestions to fetch place autocomplete predictions.
     */
    private final GeoDataClient geoClient;
    /**
     * Holds every repository subscription; dropView clears it, which disposes the pending ones but
     * leaves the container usable for the next takeView.
     */
    private final CompositeDisposable disposable;

    @NonNull
    private final EventsRepository repository;

    /**
     * Null between dropView and the next takeView, so every asynchronous callback checks it before
     * drawing.
     */
    @Nullable
    private EventEditContract.View view;

    /**
     * Working copy that the setters and save methods edit; null for an existing event until
     * populateData's first emission arrives, and the getters below assume it is set.
     */
    private Event event;

    /**
     * Start date as loaded, before any edits; updateNext passes it with the repeat id to
     * deleteNextByRepeatId.
     */
    private Date originalStartDate;
    private Date originalEndDate;
    private Date originalStartTime;
    private Date originalEndTime;

    /**
     * A negative id marks a new event (see isNewEvent); zero or more refers to a stored one.
     */
    private long eventId;

    /**
     * Every candidate group with its isInEvent flag, not just the picked ones; the picked set is
     * rebuilt by filtering on that flag wherever it is needed.
     */
    private List<GroupInEvent> eventGroups;
    private List<MemberInEvent> eventMembers;
    /**
     * Texts of the latest autocomplete predictions, in the order shown, so
     * onAdressSuggestionSelected can map a list position back to a string.
     */
    private List<String> addressSuggestions;

    /**
     * The id arrives from injection; the disposable is created once here and reused for the
     * presenter's lifetime.
     */
    @Inject
    public EventEditPresenter(long eventId,
            @NonNull EventsRepository repository,
            GeoDataClient geoClient) {
        this.eventId = eventId;
        this.disposable = new CompositeDisposable();
        this.repository = repository;
        this.geoClient = geoClient;
    }

    @Override
    public void takeView(EventEditContract.View view) {
        this.view = view;
        // For a stored event the load starts only while event is still null, so reattaching a view
        // after the first emission does not fetch again.
        if (!isNewEvent() && event == null) {
            populateData();
        }
        else if (isNewEvent()) {
            event = new Event();
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            // Date and time are stored as separate fields, both set from the same instant.
            event.setStartDate(now);
            event.setStartTime(now);
            // New events end one hour after they start
            calendar.add(Calendar.HOUR, 1);
            Date end = calendar.getTime();
            event.setEndDate(end);
            event.setEndTime(end);

            // Dates are shown as yyyy-MM-dd and times as HH:mm here and in every other view update
            // in this class.
            view.showStartDate(DateUtils.formatDate(event.getStartDate(), "yyyy-MM-dd"));
            view.showEndDate(DateUtils.formatDate(event.getEndDate(), "yyyy-MM-dd"));
            view.showStartTime(DateUtils.formatDate(event.getStartTime(), "HH:mm"));
            view.showEndTime(DateUtils.formatDate(event.getEndTime(), "HH:mm"));

            // Empty lists make openMemberDialog and openGroupsDialog fetch candidates from the
            // repository, and keep saveRelations from failing when nothing was picked.
            eventGroups = new ArrayList<>();
            eventMembers = new ArrayList<>();
        }
    }

    /**
     * Loads the event, its groups and its members in parallel; the groups and members only once,
     * so rewriting the links on save does not replace the picks. All callbacks run on the main
     * thread, so field writes and view calls stay on one thread.
     */
    private void populateData() {
        // Guards the rule that only stored events, with a non-negative id, are loaded.
        if (isNewEvent()) {
            throw new RuntimeException("populateData() was called but event is new.");
        }
        // mergeDelayError lets all three sources keep running if one fails and reports the error
        // only at the end; the final subscriber ignores both items and errors, so all work happens
        // in the doOnNext steps.
        disposable.add(
                Flowable.mergeDelayError(
                repository.getEventById(eventId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(event -> {
                            // The emitted values are kept before any edits; each new emission from
                            // getEventById replaces both these and the working copy.
                            originalStartDate = event.getStartDate();
                            originalStartTime = event.getStartTime();
                            originalEndDate = event.getEndDate();
                            originalEndTime = event.getEndTime();
                            // The working copy is a new Event built from the emitted one, and the
                            // setters change only that copy.
                            this.event = new Event(event);

                            if (view != null && view.isActive()) {
                                view.showTitle(event.getTitle());
                                view.showStartDate(DateUtils.formatDate(event.getStartDate(), "yyyy-MM-dd"));
                                view.showEndDate(DateUtils.formatDate(event.getEndDate(), "yyyy-MM-dd"));
                                view.showStartTime(DateUtils.formatDate(event.getStartTime(), "HH:mm"));
                                view.showEndTime(DateUtils.formatDate(event.getEndTime(), "HH:mm"));
                                view.showDescription(event.getDescription());
                                view.showLocation(event.getLocation());
                                view.showAllDay(event.isAllDay());
                                view.showRepeat(event.getRepeat());
                                view.showColor(event.getColor());
                            }
                        }),
                repository.getGroupsInEvent(eventId).take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(eventGroups -> {
                            EventEditPresenter.this.eventGroups = eventGroups;
                            if (view != null && view.isActive()) {
                                ArrayList<Group> chosenGroups = new ArrayList<>();
                                // GroupInEvent is itself a Group, so flagged entries are passed to
                                // the view as they are.
                                for (GroupInEvent event : EventEditPresenter.this.eventGroups) {
                                    if (event.isInEvent()) chosenGroups.add(event);
                                }
                                view.showGroups(chosenGroups);
                            }
                        }),
                repository.getMembersInEvent(eventId).take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(eventMembers -> {
                            EventEditPresenter.this.eventMembers = eventMembers;
                            if (view != null && view.isActive()) {
                                ArrayList<Member> chosenMembers = new ArrayList<>();
                                for (MemberInEvent event : EventEditPresenter.this.eventMembers) {
                                    if (event.isInEvent()) chosenMembers.add(event);
                                }
                                view.showMembers(chosenMembers);
                            }
                        })
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> { }, throwable -> { }));
    }

    @Override
    public boolean isNewEvent() {
        // Example: -1 is new, while 0 and 42 are treated as stored events.
        return eventId < 0;
    }

    @Override
    public void dropView() {
        // Clearing instead of disposing lets takeView add new subscriptions later; results still
        // in flight are dropped and never reach the fields.
        view = null;
        disposable.clear();
    }

    @Override
    public void setStartDate(int year, int month, int dayOfMonth) {
        // Ignored until an event exists, which for a stored event means until the load has
        // emitted.
        if (this.event == null) return;
        SqlDate sqlDate = this.event.getStartDate();
        Calendar calendar = Calendar.getInstance();
        // Seeding the calendar from the current start date keeps its hour and minute; only year,
        // month (zero-based, as Calendar uses) and day are replaced.
        calendar.setTime(sqlDate);
        calendar.set(year, month, dayOfMonth);
        Date date = calendar.getTime();
        this.event.setStartDate(date);

        // Keeps the end date no earlier than the start: a start moved past the end drags the end
        // along to the same instant, and the view shows both.
        if (date.compareTo(event.getEndDate()) > 0) {
            this.event.setEndDate(date);
            if (view != null) view.showEndDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
        }

        if (view != null) view.showStartDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
    }

    @Override
    public void setStartTime(int hour, int minute) {
        if (this.event == null) return;
        SqlTime sqlTime = this.event.getStartTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sqlTime);
        // Hour and minute are replaced on the existing time value, so its date part and seconds
        // are kept.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        Date time = calendar.getTime();
        // The end time is raised to match a start time moved past it, for example start picked
        // 15:00 against end 14:00 leaves both at 15:00.
        if (time.compareTo(event.getEndTime()) > 0) {
            this.event.setEndTime(time);
            if (view != null) view.showEndTime(DateUtils.formatDate(time, "HH:mm"));
        }
        this.event.setStartTime(time);

        if (view != null) view.showStartTime(DateUtils.formatDate(time, "HH:mm"));
    }

    @Override
    public void setEndDate(int year, int month, int dayOfMonth) {
        if (this.event == null) return;
        SqlDate sqlDate = this.event.getEndDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sqlDate);
        calendar.set(year, month, dayOfMonth);
        Date date = calendar.getTime();
        // An end date picked before the start swaps roles: the old start becomes the end and the
        // picked date the new start, so the range stays ordered, for example start on the 10th and
        // picked end on the 5th gives the 5th to the 10th.
        if (this.event.getStartDate().compareTo(date) > 0) {
            this.event.setEndDate(this.event.getStartDate());
            this.event.setStartDate(date);
            if (view != null) {
                view.showStartDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
                view.showEndDate(DateUtils.formatDate(this.event.getEndDate(), "yyyy-MM-dd"));
            }
        }
        else {
            this.event.setEndDate(date);
            if (view != null) {
                view.showEndDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
            }
        }
    }

    @Override
    public void setEndTime(int hour, int minute) {
        if (this.event == null) return;
        SqlTime sqlTime = this.event.getEndTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sqlTime);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        Date time = calendar.getTime();
        // Same swap for times: with start 14:00 and picked end 13:00, the start becomes 13:00 and
        // the end 14:00.
        if (this.event.getStartTime().compareTo(time) > 0) {
            this.event.setEndTime(this.event.getStartTime());
            this.event.setStartTime(time);
            if (view != null) {
                view.showStartTime(DateUtils.formatDate(time, "HH:mm"));
                view.showEndTime(DateUtils.formatDate(this.event.getEndTime(), "HH:mm"));
            }
        }
        else {
            this.event.setEndTime(time);
            if (view != null) {
                view.showEndTime(DateUtils.formatDate(time, "HH:mm"));
            }
        }
    }

    /**
     * Corners of the rectangle that biases autocomplete results; the southwest point must come
     * first, as the LatLngBounds constructor expects.
     */
    private static final LatLng L_BOUNDS_SOUTHWEST = new LatLng(53.482925,20.199655);
    private static final LatLng L_BOUNDS_NORTHEAST = new LatLng(56.863003,27.441736);
    @Override
    public void getAddressSuggestions(String query) {
        // Predictions are limited to addresses by the type filter and to the country filter's
        // code, and biased toward the rectangle above.
        geoClient.getAutocompletePredictions(query,
                new LatLngBounds(L_BOUNDS_SOUTHWEST, L_BOUNDS_NORTHEAST),
                (new AutocompleteFilter.Builder())
                        .setCountry("LT")
                        .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                .build())
        .addOnCompleteListener(new OnCompleteListener<AutocompletePredictionBufferResponse>() {
            @Override
            public void onComplete(@NonNull Task<AutocompletePredictionBufferResponse> task) {
                // A failed task changes nothing: the previous suggestions stay and the view is not
                // told.
                if (task.isSuccessful()) {
                    final AutocompletePredictionBufferResponse result = task.getResult();
                    // A new list replaces the old one, so positions passed to
                    // onAdressSuggestionSelected refer to the latest result.
                    addressSuggestions = new ArrayList<>();
                    final Iterator<AutocompletePrediction> iterator = result.iterator();
                    while (iterator.hasNext()) {
                        final AutocompletePrediction item = iterator.next();
                        addressSuggestions.add(item.getFullText(new LocaleSpan(Locale.getDefault())).toString());
                    }
                    // The prediction buffer must be released after reading, and the strings are
                    // copied out beforehand since the buffer cannot be read after release.
                    result.release();
                    if (view != null) view.showAddressAutocomplete(addressSuggestions);
                }
            }
        });
    }

    @Override
    public void save(
            String title,
            boolean allDay,
            String description,
            String location,
            int color, // ARGB
            String repeat
    ) {
        event.setTitle(title);
        event.setAllDay(allDay);
        event.setDescription(description);
        event.setLocation(location);
        // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six hex digits, so
        // 0xFF3366CC becomes "#3366CC" and 0x000000FF becomes "#0000FF".
        event.setColor(String.format("#%06X", 0xFFFFFF & color));
        event.setRepeat(repeat);
        // Only new events are written here; for a stored event this method just updates the
        // working copy's fields.
        if (isNewEvent()) {
            disposable.add(repository.createEvent(event)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Event>() {
                        @Override
                        public void accept(Event event) {
                            // The event handed to this callback is the one returned by
                            // createEvent, so the links built from it use its id.
                            if (event.getRepeat().equals("never")) {
                                saveRelations(event);
                                if (view != null) view.eventCreated(event);
                            }
                            else {
                                // For a repeating event the created row's id becomes the repeat id
                                // shared by the whole series.
                                saveByRepeat(event, event.getId());
                            }
                        }
                    }, throwable -> Log.e("EventEditPresenter", "Failed to create event", throwable))
            );
        }
    }

    @Override
    public void onAdressSuggestionSelected(int position) {
        // Ignores clicks when no suggestions have arrived, when the position is past the end of
        // the latest list, or when no view is attached.
        if (addressSuggestions == null || addressSuggestions.size() <= position || view == null) return;
        view.showLocation(addressSuggestions.get(position));
    }

    @Override
    public Date getStartDate() {
        // These getters assume event is set; for a stored event that happens only after the load
        // emits.
        return event.getStartDate();
    }

    @Override
    public Date getEndDate() {
        return event.getEndDate();
    }

    @Override
    public void updateThis(
            String title,
            boolean allDay,
            String description,
            String location,
            int color, // ARGB
            String repeat
    ) {
        event.setTitle(title);
        event.setAllDay(allDay);
        event.setDescription(description);
        event.setLocation(location);
        event.setColor(String.format("#%06X", 0xFFFFFF & color));
        event.setRepeat(repeat);

        // Links are rewritten by deleting all of the event's group and member links and then
        // creating them again from the current picks in saveRelations.
        repository.updateEvent(event);
        repository.deleteGroups(event.getId());
        repository.deleteMembers(event.getId());

        saveRelations(event);
        if (view != null) view.eventUpdated(event);
    }

    @Override
    public void updateNext(
            String title,
            boolean allDay,
            String description,
            String location,
            int color, // ARGB
            String repeat
    ) {
        event.setTitle(title);
        event.setAllDay(allDay);
        event.setDescription(description);
        event.setLocation(location);
        event.setColor(String.format("#%06X", 0xFFFFFF & color));
        event.setRepeat(repeat);

        // Runs before the branch, so the series entries selected by the repeat id and the
        // originally loaded start date are removed in both cases.
        repository.deleteNextByRepeatId(event.getRepeatId(), originalStartDate);
        // Switching to "never" detaches the event from its series by clearing the repeat id, then
        // updates it as a single row.
        if (event.getRepeat().equals("never")) {
            event.setRepeatId(null);
            repository.updateEvent(event);
            repository.deleteGroups(event.getId());
            repository.deleteMembers(event.getId());

            saveRelations(event);
            if (view != null) view.eventUpdated(event);
        }
        else {
            // Otherwise the series is rebuilt by saveByRepeat from this event onward, reusing the
            // existing repeat id.
            repository.deleteGroups(event.getId());
            repository.deleteMembers(event.getId());

            saveByRepeat(event, event.getRepeatId());
        }
    }

    @Override
    public boolean isRepeat() {
        // An event counts as part of a series exactly when it has a repeat id.
        return event.getRepeatId() != null;
    }

    @Override
    public Date getEndTime() {
        return event.getEndTime();
    }

    @Override
    public Date getStartTime() {
        return event.getStartTime();
    }

    @Override
    public void updateMembers() {
        // Rebuilds the shown picks from the cached list after the member dialog has changed flags;
        // eventMembers must already be set by takeView or the load.
        if (view != null && view.isActive()) {
            ArrayList<Member> chosenMembers = new ArrayList<>();
            for (MemberInEvent event : eventMembers) {
                if (event.isInEvent()) chosenMembers.add(event);
            }
            view.showMembers(chosenMembers);
        }
    }

    @Override
    public void updateGroups() {
        // Same as updateMembers but for groups; eventGroups must already be set.
        if (view != null && view.isActive()) {
            ArrayList<Group> chosenGroups = new ArrayList<>();
            for (GroupInEvent event : eventGroups) {
                if (event.isInEvent()) chosenGroups.add(event);
            }
            view.showGroups(chosenGroups);
        }
    }

    @Override
    public void openMemberDialog() {
        if (view != null) {
            view.showEventMembersDialog();
            view.showEventMembersLoading(true);

            Flowable<List<MemberInEvent>> membersSource;
            // The cached list is reused so that selections toggled in earlier dialogs survive. An
            // empty one, as takeView sets for a new event, is read from the repository instead.
            if (eventMembers != null && !eventMembers.isEmpty()) {
                membersSource = Flowable.just(eventMembers);
            }
            else {
                membersSource = repository.getMembersInEvent(eventId);
            }

            disposable.add(membersSource
                    .delay(250, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<MemberInEvent>>() {
                        @Override
                        public void accept(List<MemberInEvent> members) throws Exception {
                            // Whatever arrives replaces the cache, so flags the dialog toggles on
                            // these objects are what updateMembers and saveRelations later read.
                            eventMembers = members;
                            if (EventEditPresenter.this.view != null) {
                                EventEditPresenter.this.view.showEventMembersData(members);
                                EventEditPresenter.this.view.showEventMembersLoading(false);
                                EventEditPresenter.this.view.showEventMembersEmpty(members.isEmpty());
                            }
                        }
                    }, throwable -> {
                        if (view != null) view.showEventMembersLoading(false);
                    }));
        }
    }

    @Override
    public void openGroupsDialog() {
        if (view != null) {
            view.showEventGroupsDialog();
            view.showEventGroupsLoading(true);

            Flowable<List<GroupInEvent>> groupsSource;
            // A non-empty cache is reused so earlier toggles survive; an empty or missing one is
            // fetched from the repository.
            if  (eventGroups != null && !eventGroups.isEmpty()) {
                groupsSource = Flowable.just(eventGroups);
            }
            else {
                groupsSource = repository.getGroupsInEvent(eventId);
            }

            disposable.add(groupsSource
                    .delay(250, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<GroupInEvent>>() {
                        @Override
                        public void accept(List<GroupInEvent> groups) throws Exception {
                            // As for members, the delivered list becomes the cache that
                            // updateGroups and saveRelations filter.
                            eventGroups = groups;
                            if (EventEditPresenter.this.view != null) {
                                EventEditPresenter.this.view.showEventGroupsData(groups);
                                EventEditPresenter.this.view.showEventGroupsLoading(false);
                                EventEditPresenter.this.view.showEventGroupsEmpty(groups.isEmpty());
                            }
                        }
                    }, throwable -> {
                        if (view != null) view.showEventGroupsLoading(false);
                    }));
        }
    }

    /**
     * The list starts with the given event itself, followed by shifted copies; only start and end
     * dates move, while times are kept from the event.
     */
    private void saveByRepeat(Event event, Long repeatId) {
        List<Event> resultEvents = new ArrayList<>();
        resultEvents.add(event);

        Calendar currentStart = Calendar.getInstance();
        Calendar currentEnd = Calendar.getInstance();
        currentStart.setTime(event.getStartDate());
        currentEnd.setTime(event.getEndDate());

        // Set before the copies are built from the event, so each copy carries the same repeat id.
        event.setRepeatId(repeatId);

        // An unknown repeat value matches no case, leaving only the given event in the list.
        switch(event.getRepeat()) {
            case "daily":
                // 356 copies a day apart, so 357 events in all.
                for (int i = 0; i < 356; i++) {
                    currentStart.add(Calendar.DATE, 1);
                    currentEnd.add(Calendar.DATE, 1);

                    Event nextEvent = new Event(event);
                    // Copies clear their local and remote ids so the repository creates them as
                    // new rows.
                    nextEvent.setId(null);
                    nextEvent.setRemoteId(null);
                    nextEvent.setStartDate(currentStart.getTime());
                    nextEvent.setEndDate(currentEnd.getTime());

                    resultEvents.add(nextEvent);
                }
                break;
            case "weekly":
                // 52 copies a week apart, 53 events with the original.
                for (int i = 0; i < 52; i++) {
                    currentStart.add(Calendar.WEEK_OF_YEAR, 1);
                    currentEnd.add(Calendar.WEEK_OF_YEAR, 1);

                    Event nextEvent = new Event(event);
                    nextEvent.setId(null);
                    nextEvent.setRemoteId(null);
                    nextEvent.setStartDate(currentStart.getTime());
                    nextEvent.setEndDate(currentEnd.getTime());

                    resultEvents.add(nextEvent);
                }
                break;
            case "monthly":
                // 12 copies a month apart; Calendar.add clamps the day, and each step builds on
                // the last, so a series starting on the 31st moves to the 30th after the first
                // 30-day month and stays there.
                for (int i = 0; i < 12; i++) {
                    currentStart.add(Calendar.MONTH, 1);
                    currentEnd.add(Calendar.MONTH, 1);

                    Event nextEvent = new Event(event);
                    nextEvent.setId(null);
                    nextEvent.setRemoteId(null);
                    nextEvent.setStartDate(currentStart.getTime());
                    nextEvent.setEndDate(currentEnd.getTime());

                    resultEvents.add(nextEvent);
                }
                break;
            case "weekday":
                // 262 copies on weekdays; weekend days are stepped over without counting, as the
                // decrement undoes the loop increment.
                for (int i = 0; i < 262; i++) {
                    currentStart.add(Calendar.DATE, 1);
                    currentEnd.add(Calendar.DATE, 1);

                    // Only the start day is checked: from a Friday start, Saturday and Sunday are
                    // skipped and Monday gets the next copy, and the end date moves in step
                    // whether skipped or not.
                    int dayOfWeek = currentStart.get(Calendar.DAY_OF_WEEK);
                    if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                        i--;
                        continue;
                    }
                    Event nextEvent = new Event(event);
                    nextEvent.setId(null);
                    nextEvent.setRemoteId(null);
                    nextEvent.setStartDate(currentStart.getTime());
                    nextEvent.setEndDate(currentEnd.getTime());

                    resultEvents.add(nextEvent);
                }
                break;
        }

        disposable.add(repository.createEvents(resultEvents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Event>>() {
                    @Override
                    public void accept(List<Event> events) {
                        // Links are built from the events the repository returned, so the ids used
                        // in them come from the created rows.
                        saveRelations(events);
                        if (view != null) view.eventsCreated(events);
                    }
                }, throwable -> Log.e("EventEditPresenter", "Failed to create events", throwable))
        );
    }

    private void saveRelations(Event event) {
        // Wraps one event so both paths share the list version.
        saveRelations(Collections.singletonList(event));
    }

    /**
     * Builds one link for every picked group and every picked member on each event, for example 3
     * picked members on a 53-event weekly series give 159 member links; nothing picked yields
     * empty lists.
     */
    private void saveRelations(List<Event> events) {
        List<EventGroups> groupRelations = new ArrayList<>();
        List<EventMembers> memberRelations = new ArrayList<>();

        List<Group> chosenGroups = new ArrayList<>();
        List<Member> chosenMembers = new ArrayList<>();

        // Both cached lists must be non-null here, as takeView or the load sets them.
        for (GroupInEvent event : eventGroups) {
            if (event.isInEvent()) chosenGroups.add(event);
        }
        for (MemberInEvent event : eventMembers) {
            if (event.isInEvent()) chosenMembers.add(event);
        }

        for (Event event : events) {
            groupRelations.addAll(generateGroupRelationsForEvent(chosenGroups, event));
            memberRelations.addAll(generateMemberRelationsForEvent(chosenMembers, event));
        }

        // Group links are sent before member links, each in a single batch call.
        repository.createGroupRelations(groupRelations);
        repository.createMemberRelations(memberRelations);
    }

    private List<EventGroups> generateGroupRelationsForEvent(List<Group> groups, Event event) {
        ArrayList<EventGroups> result = new ArrayList<>();
        for (Group group : groups) {
            // Each link pairs a group id with the event id, so the event must already have its id.
            result.add(new EventGroups(group.getId(), event.getId()));
        }
        return result;
    }

    private List<EventMembers> generateMemberRelationsForEvent(List<Member> members, Event event) {
        ArrayList<EventMembers> result = new ArrayList<>();
        for (Member member : members) {
            // Same pairing for members; an empty member list returns an empty result.
            result.add(new EventMembers(member.getId(), event.getId()));
        }
        return result;
    }

}
