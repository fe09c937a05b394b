/*
 * Loads the user's profile from MeRepository and pushes its name, initials, email and photo into
 * the attached main view. takeView stores the view and starts a load; dropView forgets the view
 * and clears the subscriptions, while the CompositeDisposable stays usable for the next takeView.
 * The request runs on the io scheduler and its results are handled on the main thread.
 */
package lt.callelor.app.ui.main;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.Me;
import lt.callelor.app.data.source.me.MeRepository;
import lt.callelor.app.di.ActivityScoped;

/**
 * Listens to user actions from the UI {@link MainActivity}, retrieves the data and updates the UI
 * as required.
 */
@ActivityScoped
public class MainPresenter implements MainContract.Presenter {

  private final MeRepository repository;
  private final CompositeDisposable disposable = new CompositeDisposable();
  /**
   * Null while no view is attached; every callback checks it before touching the view.
   */
  private MainContract.View view;

  @Inject
  public MainPresenter(MeRepository repository) {
    this.repository = repository;
  }

  @Override
  public void takeView(MainContract.View view) {
    this.view = view;
    loadMe();
  }

  @Override
  public void dropView() {
    this.view = null;
    // clear, not dispose, so later adds still subscribe.
    disposable.clear();
  }

  @Override
  public void loadMe() {

    if (view != null) view.showLoadingIncidator(true);
    disposable.add(
        repository.me()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<Me>() {
                  @Override
                  public void accept(Me me) throws Exception {
                    if (view == null) return;

                    // Initials are the first letter of the full name plus the first letter of
                    // whatever follows the first space, both upper-cased. Example: "jo ann lee"
                    // splits into "jo" and "ann lee", giving "JA"; "jo " leaves an empty rest and
                    // gives "J".
                    if (!TextUtils.isEmpty(me.getFullname())) {
                      String initials = me.getFullname().substring(0, 1).toUpperCase();

                      String rest = me.getFullname().contains(" ")
                          ? me.getFullname().split(" ", 2)[1].trim() : "";
                      if (!rest.isEmpty())
                        initials += rest.substring(0, 1).toUpperCase();

                      view.showInitials(initials);
                      view.showName(me.getFullname());
                    }

                    // Empty fields are skipped, so the header keeps whatever it showed before.
                    if (!TextUtils.isEmpty(me.getEmail())) {
                      view.showEmail(me.getEmail());
                    }

                    if (!TextUtils.isEmpty(me.getPhoto())) {
                      view.showImage(me.getPhoto());
                    }

                    view.showLoadingIncidator(false);
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                    // Errors and completion both hide the loading indicator, so it does not stay
                    // on whichever way the stream ends.
                    Log.e("test", "accept: ", throwable);
                    if (view != null) view.showLoadingIncidator(false);
                  }
                },
                new Action() {
                  @Override
                  public void run() throws Exception {
                    if (view != null) view.showLoadingIncidator(false);
                  }
                }));
  }
}
