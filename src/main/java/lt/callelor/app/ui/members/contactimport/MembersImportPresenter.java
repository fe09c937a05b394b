/*
 * Loads device contacts into an import list, filters them by name, shows one contact's details,
 * and copies chosen contacts into the members repository. Each operation subscribes on the io
 * scheduler and delivers on the main thread. Results reach the attached view only when it is
 * non-null and active, so anything arriving after dropView is dropped. Every subscription is held
 * in one CompositeDisposable that takeView and dropView clear. Search also keeps its own handle so
 * that a newer query can cancel the older one. Import chains contact-detail enrichment into member
 * creation.
 */
package lt.callelor.app.ui.members.contactimport;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import lt.callelor.app.data.android.contacts.ContactsDataSource;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.di.ActivityScoped;

import org.reactivestreams.Publisher;

@ActivityScoped
public class MembersImportPresenter implements MembersImportContract.Presenter {

    /**
     * Destination of imported members; only importMembers writes to it.
     */
    private final MembersRepository repository;
    /**
     * Source of contacts for listing, name search, single-contact lookup and detail enrichment.
     */
    private final ContactsDataSource contactsRepository;
    /**
     * Holds every running subscription; clear() disposes them but leaves the composite usable for
     * later adds.
     */
    private final CompositeDisposable disposable;

    /**
     * Null between dropView and the next takeView, which is why every callback checks it before
     * use.
     */
    private lt.callelor.app.ui.members.contactimport.MembersImportContract.View view;
    /**
     * Last full list delivered by loadContacts, assigned even when no view is attached.
     */
    private List<Member> loadedContacts;
    /**
     * The search subscription still in flight, or null when there is none.
     */
    private Disposable searchDisposable;

    @Inject
    public MembersImportPresenter(MembersRepository repository,
                                  ContactsDataSource contactsRepository) {
        this.repository = repository;
        this.contactsRepository = contactsRepository;
        this.disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(lt.callelor.app.ui.members.contactimport.MembersImportContract.View view) {
        this.view = view;
        // Disposes work started for a previous view before this one is used, so stale results do
        // not land on the new view.
        disposable.clear();
    }

    @Override
    public void dropView() {
        this.view = null;
        disposable.clear();
    }

    @Override
    public void loadContacts() {
        Disposable loadDisposable = contactsRepository.getContacts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Member>>() {
                    @Override
                    public void accept(List<Member> members) {
                        // Stored before the view check, so the list is kept even when the view is
                        // inactive.
                        loadedContacts = members;
                        if (view != null && view.isActive()) {
                            view.showMembers(members);
                        }

                    }
                }, throwable -> Log.e("MembersImportPresenter", "Failed to load contacts", throwable));
        disposable.add(loadDisposable);
    }

    @Override
    public void search(String text) {
        if (searchDisposable != null) {
            // CompositeDisposable.remove also disposes, so an older query's results cannot
            // overwrite the results of this newer one.
            disposable.remove(searchDisposable);
            searchDisposable = null;
        }
        // An empty query reloads the full list from the source rather than reusing loadedContacts;
        // text must not be null, or isEmpty() throws.
        if (text.isEmpty()) {
            loadContacts();
        } else {
            searchDisposable = contactsRepository.getContactsByName(text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Member>>() {
                        @Override
                        public void accept(List<Member> members) {
                            if (view != null && view.isActive()) {
                                view.showMembers(members);
                            }
                        }
                    }, throwable -> Log.e("MembersImportPresenter", "Failed to search contacts", throwable));
            disposable.add(searchDisposable);
        }
    }

    @Override
    public void importMembers(List<Member> members) {
        // The loading indicator is shown and the import button hidden before the chain starts;
        // both are restored in either callback below.
        if (view != null && view.isActive()) {
            view.showLoadingIndicator(true);
            view.showImportFab(false);
        }
        Disposable importDisposable = contactsRepository.appendContactDetails(members)
                .flatMap(new Function<List<Member>, Publisher<List<Member>>>() {
                    @Override
                    public Publisher<List<Member>> apply(List<Member> members) {
                        // Clears each member's id before creation, so the ids that came from the
                        // contacts source are not passed into createMembers.
                        for (Member member : members) {
                            member.setId(null);
                        }
                        return repository.createMembers(members);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Member>>() {
                    @Override
                    public void accept(List<Member> members) {
                        if (view != null && view.isActive()) {
                            view.showLoadingIndicator(false);
                            view.showImportFab(true);
                            // Reports how many members createMembers returned; for example, three
                            // created members show 3.
                            view.showResult(members.size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (view != null && view.isActive()) {
                            view.showLoadingIndicator(false);
                            view.showImportFab(true);
                        }
                    }
                });
        disposable.add(importDisposable);
    }

    @Override
    public void showDetails(Long id) {
        // Looks up one contact by id and passes it to the view's detail display; a failure is only
        // logged.
        Disposable detailsDisposable = contactsRepository.getContactDetailsById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Member>() {
                    @Override
                    public void accept(Member member) {
                        if (view != null && view.isActive()) {
                            view.showDetails(member);
                        }
                    }
                }, throwable -> Log.e("MembersImportPresenter", "Failed to load contact", throwable));
        disposable.add(detailsDisposable);
    }
}
