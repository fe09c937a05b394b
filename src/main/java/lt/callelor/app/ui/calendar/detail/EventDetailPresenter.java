/*
 * Loads one event by id and serves the detail view's actions on it. takeView stores the view and
 * starts an asynchronous repository query; the result is cached in event and shown only if the
 * view is still active. Edit and delete calls act on that cached event, so before the load
 * finishes they skip the repository, yet the delete calls still tell the view the event was
 * deleted. dropView detaches the view and cancels pending loads.
 */
package lt.callelor.app.ui.calendar.detail;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.source.events.EventsRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class EventDetailPresenter implements EventDetailContract.Presenter {

    private EventsRepository repository;
    /**
     * Collects the load subscriptions so that dropView can cancel them together; clear leaves the
     * container usable for the next takeView.
     */
    private final CompositeDisposable compositeDisposable;

    private EventDetailContract.View view;
    private Long eventId;
    private Event event;

    @Inject
    public EventDetailPresenter(EventsRepository repository, Long eventId) {
        this.repository = repository;
        this.eventId = eventId;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void takeView(EventDetailContract.View eventDetailView) {
        this.view = eventDetailView;
        loadEvent();
    }

    @Override
    public void dropView() {
        this.view = null;
        compositeDisposable.clear();
    }

    private void loadEvent() {
        // The query runs on the io scheduler and delivers on the main thread, so view calls happen
        // on the UI thread. Errors are only logged, which leaves event null.
        compositeDisposable.add(repository
                .getEventById(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    event = data;
                    // The view may have been dropped or become inactive before data arrives; the
                    // result is cached even then.
                    if (view != null && view.isActive()) {
                        view.showEvent(data);
                    }
                }, throwable -> Log.e("EventDetailPresenter", "Failed to load event", throwable)));
    }

    @Override
    public void openEdit() {
        if (view != null && event != null) {
            view.showEditUI(event);
        }
    }

    @Override
    public boolean isRepeat() {
        // True only once an event is loaded and carries a repeat id; it is false while loading or
        // after a failed load.
        return event != null && event.getRepeatId() != null;
    }

    @Override
    public void deleteThis() {
        if (event != null) {
            repository.delete(event);
        }
        // The view is notified even when event was null and nothing was deleted.
        if (view != null) {
            view.onEventDeleted();
        }
    }

    @Override
    public void deleteNext() {
        if (event != null) {
            // Removes the series occurrences relative to this event's start date, then deletes
            // this event itself.
            repository.deleteNextByRepeatId(event.getRepeatId(), event.getStartDate());
            repository.delete(event);
        }
        if (view != null) {
            view.onEventDeleted();
        }
    }

    @Override
    public void deleteAll() {
        if (event != null) {
            // Deletes by repeat id alone, so the whole series goes, whatever this event's date.
            repository.deleteByRepeatId(event.getRepeatId());
        }
        if (view != null) {
            view.onEventDeleted();
        }
    }
}
