/*
 * Loads a day's events from EventsRepository off the main thread and hands the results to
 * whichever view is attached. takeView and dropView bracket the attachment. Every callback checks
 * the view for null because a result can arrive after dropView. dropView also clears pending
 * subscriptions, so loads stop delivering once the view has gone.
 */
package lt.callelor.app.ui.calendar.day;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.source.events.EventsRepository;

public class DayPresenter implements DayContract.Presenter {

    private DayContract.View view;
    private boolean firstLoad = true;
    private final EventsRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public DayPresenter(EventsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void takeView(DayContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // takeView and loadForDay still work.
        disposable.clear();
    }

    @Override
    public void loadForDay(Date date) {
        if (view != null) {
            view.showLoadingIndicator(true);
        }
        // The same date is passed as both the start and end of the range, so the query covers one
        // day. The work runs on the io scheduler and results come back on the main thread.
        disposable.add(repository.getEventsForRange(date, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    if (view != null) {
                        view.showLoadingIndicator(false);
                        view.showEvents(events);
                        // An empty list is still passed to showEvents first, and then showEmpty is
                        // called as well.
                        if (events.isEmpty()) {
                            view.showEmpty();
                        }
                    }
                }, throwable -> {
                    // On failure the indicator is hidden and nothing else is shown.
                    if (view != null) {
                        view.showLoadingIndicator(false);
                    }
                })
        );
    }

    @Override
    public void openEventDetails(Event event) {
        if (view != null) {
            view.openEventDetailsUI(event);
        }
    }
}
