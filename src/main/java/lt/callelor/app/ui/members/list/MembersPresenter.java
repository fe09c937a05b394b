/*
 * Loads members from the repository and pushes them to the attached list view, with search and
 * refresh on top. takeView attaches a view and starts a full load, and dropView detaches it and
 * cancels all pending work. Each subscription runs on the io scheduler, reports on the main thread
 * and is tracked in one CompositeDisposable. Results are dropped if no active view is attached
 * when they arrive.
 */
package lt.callelor.app.ui.members.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class MembersPresenter implements MembersContract.Presenter {

  private MembersContract.View view;
  private final MembersRepository repository;
  private final CompositeDisposable compositeDisposable;
  private Disposable searchDisposable;

  @Inject
  public MembersPresenter(MembersRepository repository) {
    this.repository = repository;
    compositeDisposable = new CompositeDisposable();
  }

  @Override
  public void takeView(MembersContract.View view) {
    this.view = view;
    // Clearing first cancels any load or search left over from an earlier attachment before the
    // new load begins.
    compositeDisposable.clear();
    loadMembers();
  }

  @Override
  public void dropView() {
    view = null;
    compositeDisposable.clear();
  }

  @Override
  public void loadMembers() {

    // The indicator is switched off only when results arrive or loading fails.
    if (view != null) {
      view.showLoadingIndicator(true);
    }

    compositeDisposable.add(
        repository.getMembers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(members -> {
              if (view != null && view.isActive()) {
                view.showMembers(members);
                view.showLoadingIndicator(false);
                view.showEmpty(members.isEmpty());
              }
            }, throwable -> {
              if (view != null && view.isActive()) {
                view.showLoadingIndicator(false);
              }
            })
    );
  }

  @Override
  public void search(String query) {
    // Only one search runs at a time: the previous search is removed from the composite, which
    // also disposes it, before a new one starts.
    if (searchDisposable != null) {
      compositeDisposable.remove(searchDisposable);
      searchDisposable = null;
    }
    // An empty query brings back the full list by reloading all members; query must not be null.
    if (query.isEmpty()) {
      loadMembers();
    } else {

      searchDisposable =
          repository.searchMembers(query)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<List<Member>>() {
                @Override
                public void accept(List<Member> members) {
                  if (view != null && view.isActive()) {
                    view.showMembers(members);
                  }
                }
              }, throwable -> {
                // A failed search leaves the current list as it is.
              });
      // Also tracked in the composite, so dropView and takeView cancel a search that is still
      // running.
      compositeDisposable.add(searchDisposable);
    }
  }

  @Override
  public void openMember(Member member) {
    if (view != null) {
      view.showMemberDetailUi(member);
    }
  }

  @Override
  public void refresh() {
    // Only asks the repository to refresh; a caller has to call loadMembers afterwards to show new
    // data, as the fragment's onRefresh does.
    repository.refreshMembers();
  }
}
