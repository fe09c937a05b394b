/*
 * Loads one member's journal statistics from MarksRepository and passes them to whichever view is
 * currently attached. takeView stores the view and starts a load right away. dropView clears the
 * view and cancels outstanding subscriptions. The fetch runs on the io scheduler, and results come
 * back on the Android main thread. Each callback checks for a view first, so results that arrive
 * with no view attached are dropped.
 */
package lt.callelor.app.ui.members.detail.stats;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class MemberStatsPresenter implements MemberStatsContract.Presenter {

    private final MarksRepository repository;
    /**
     * Boxed copy of the injected primitive id; it is fixed for the presenter's lifetime and used
     * for every load.
     */
    private final Long memberId;
    private final CompositeDisposable disposable;
    private MemberStatsContract.View view;

    @Inject
    public MemberStatsPresenter(long memberId, MarksRepository repository) {
        this.memberId = memberId;
        this.repository = repository;
        disposable = new CompositeDisposable();
    }


    @Override
    public void takeView(MemberStatsContract.View view) {
        this.view = view;

        // Loading on attach means each resume of the fragment refreshes the statistics.
        loadStats();
    }

    @Override
    public void dropView() {
        this.view = null;
        // clear() disposes every current subscription but keeps the container usable, so a later
        // takeView can add new loads.
        disposable.clear();
    }

    @Override
    public void loadStats() {
        // loadStats can also be called with no view; the fetch still starts, but its results will
        // be dropped.
        if (view != null) {
            view.showLoadingIndicator(true);
        }

        // The repository call subscribes on the io scheduler, and callbacks are delivered on the
        // main thread, where touching views is allowed.
        disposable.add(repository.getMemberStats(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<JournalStats>>() {
                    @Override
                    public void accept(List<JournalStats> stats) {
                        if (view != null) {
                            view.showLoadingIndicator(false);
                            view.showStats(stats);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure only the spinner is hidden; no stats are drawn and no error
                        // is shown.
                        if (view != null) {
                            view.showLoadingIndicator(false);
                        }
                    }
                })
        );

    }
}
