/*
 * Loads, adds, updates and removes the contacts of one member, whose id is fixed at construction,
 * and reflects each change in the attached view. Reads and inserts run on the io scheduler and
 * report on the main thread, through subscriptions held in one container that dropView clears.
 * Update and delete calls go to the repository directly. A contact saved without an id is inserted
 * and appended to the list, while one saved with an id is updated and the whole list is reloaded.
 */
package lt.callelor.app.ui.members.detail.contacts;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.data.source.contacts.ContactsRepository;
import lt.callelor.app.di.ActivityScoped;

@ActivityScoped
public class MemberContactsPresenter implements MemberContactsContract.Presenter {
    private final Long memberId;
    private CompositeDisposable disposable;

    private final ContactsRepository repository;

    private MemberContactsContract.View view;

    @Inject
    public MemberContactsPresenter(long memberId, ContactsRepository repository) {
        this.memberId = memberId;
        this.repository = repository;
        this.disposable = new CompositeDisposable();
    }

    @Override
    public void takeView(MemberContactsContract.View view) {
        this.view = view;
        // Each attach reloads the list.
        loadContacts();
    }

    @Override
    public void dropView() {
        view = null;
        disposable.clear();
    }

    @Override
    public void loadContacts() {
        // The indicator is shown before subscribing and hidden when a list arrives or loading fails.
        if (view != null) view.showLoadingIndicator(true);
        disposable.add(repository.getContactsForMember(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (view != null) {
                        view.showLoadingIndicator(false);
                        view.showContacts(list);
                        // An empty list shows the empty message; any other list hides it.
                        view.showEmptyMessage(list.size() == 0);
                    }
                }, throwable -> {
                    // A failure is not logged. Only the indicator is hidden, and the list keeps
                    // what it showed before.
                    if (view != null) view.showLoadingIndicator(false);
                }));
    }

    @Override
    public void saveContact(Contact contact) {
        // A null id marks a contact that has not been stored yet.
        if (contact.getId() == null) {
            // A new contact is tied to this presenter's member before it is inserted.
            contact.setMemberId(memberId);
            disposable.add(repository.insert(contact)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Contact>() {
                        @Override
                        public void accept(Contact contact) {
                            if (view != null)
                                view.addContact(contact);
                        }
                    }, throwable -> Log.e("MemberContactsPresenter", "Failed to add contact", throwable)));
        } else {
            repository.update(contact);
            // After an update the list is reloaded rather than patched in place.
            loadContacts();
        }
    }

    @Override
    public void removeContact(Contact contact) {
        repository.delete(contact);
        // The row is removed from the view as soon as the repository call returns.
        if (view != null)
            view.removeContact(contact);

    }

    @Override
    public void editContact(Contact contact) {
        if (view != null) {
            view.setEditContact(contact);
            view.showEditContactDialog();
        }
    }

    @Override
    public void createContact() {
        if (view != null) {
            // Clearing the form's contact first means the dialog opens empty instead of showing
            // the last edited contact.
            view.setEditContact(null);
            view.showEditContactDialog();
        }
    }
}
