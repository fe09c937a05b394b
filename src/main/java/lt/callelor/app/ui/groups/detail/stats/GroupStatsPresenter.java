/*
 * Fetches one group's stats on an IO thread and delivers them on the main thread to whichever view
 * is attached. takeView attaches the view and loads immediately. dropView detaches it and disposes
 * pending subscriptions, so the expected order is takeView followed by dropView, repeated for each
 * resume. Every callback checks the view for null before touching it.
 */
package lt.callelor.app.ui.groups.detail.stats;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.models.members.JournalStats;
import lt.callelor.app.data.source.marks.MarksRepository;
import lt.callelor.app.di.ActivityScoped;

/**
 * Loads the group stats and shows them in the attached view ({@link GroupStatsFragment}).
 */
@ActivityScoped
public class GroupStatsPresenter implements GroupStatsContract.Presenter {

    /**
     * Boxed copy of the injected long, passed to every repository query.
     */
    private final Long groupId;
    private final MarksRepository repository;

    private GroupStatsContract.View view;
    /**
     * Collects load subscriptions. clear disposes them but leaves the container usable for the
     * next takeView.
     */
    private final CompositeDisposable disposable;

    @Inject
    public GroupStatsPresenter(long groupId,
                               MarksRepository repository) {
        this.groupId = groupId;
        this.repository = repository;
        this.disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(GroupStatsContract.View view) {
        this.view = view;
        loadStats();
    }

    @Override
    public void dropView() {
        this.view = null;
        disposable.clear();
    }

    @Override
    public void loadStats() {
        // A load may start with no view attached; in that case only the indicator step is skipped.
        if (view != null) {
            view.showLoadingIndicator(true);
        }
        disposable.add(repository.getGroupStats(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<JournalStats>>() {
                    @Override
                    public void accept(List<JournalStats> journals) {
                        if (view != null) {
                            view.showLoadingIndicator(false);
                            view.showStats(journals);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors only hide the indicator, so the view keeps whatever stats it showed
                    // before.
                    @Override
                    public void accept(Throwable throwable) {
                        if (view != null) {
                            view.showLoadingIndicator(false);
                        }
                    }
                }));
    }

}
