/*
 * Implements the contacts data-source contract on top of an injected ApiService, as the remote
 * side of contact storage. It is a singleton created by constructor injection, and it keeps the
 * service in one final field for the life of the object.
 */
package lt.callelor.app.data.source.contacts.remote;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.data.source.contacts.ContactsDataSource;
import lt.callelor.app.network.services.ApiService;

@Singleton
public class ContactsRemoteDataSource implements ContactsDataSource {
    /**
     * Network service supplied by the injector when the object is created.
     */
    private final ApiService service;

    @Inject
    public ContactsRemoteDataSource(ApiService service) {
        this.service = service;
    }

    @Override
    public Flowable<Contact> insert(Contact member) {
        return null;
    }

    @Override
    public Flowable<List<Contact>> insert(List<Contact> members) {
        return null;
    }

    @Override
    public void update(Contact member) {

    }

    @Override
    public void delete(Contact member) {

    }

    @Override
    public void refreshMembers() {

    }

    @Override
    public Flowable<List<Contact>> getContactsForMember(long memberId) {
        return null;
    }
}
