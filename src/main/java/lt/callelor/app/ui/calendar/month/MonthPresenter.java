package lt.callelor.app.ui.calendar.month;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

import lt.callelor.app.data.source.events.EventsRepository;

/**
 * Loads one month's events for MonthFragment. Holds at most one view; results that arrive after
 * dropView() are dropped.
 */
public class MonthPresenter implements MonthContract.Presenter {

    private MonthContract.View view;
    private final EventsRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public MonthPresenter(EventsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void takeView(MonthContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
        disposable.clear();
    }

    @Override
    public void loadForRange(Date start, Date end) {
        if (view != null) {
            view.showLoadingIndicator(true);
        }
        // The repository re-emits on every change to the events, so the month stays current while
        // the view is held.
        disposable.add(repository.getEventsForRange(start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    if (view != null) {
                        view.showLoadingIndicator(false);
                        view.showEvents(events);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showLoadingIndicator(false);
                    }
                })
        );
    }
}
