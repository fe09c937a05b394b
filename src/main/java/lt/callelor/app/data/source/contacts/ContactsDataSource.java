package lt.callelor.app.data.source.contacts;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.members.Contact;

/**
 * Reads contacts per member as a Flowable and streams saved results back from inserts. Delete and
 * update return nothing.
 */
public interface ContactsDataSource {
    void refreshMembers();

    Flowable<List<Contact>> getContactsForMember(long memberId);

    Flowable<Contact> insert(Contact model);

    Flowable<List<Contact>> insert(List<Contact> contacts);

    void delete(Contact contact);

    void update(Contact contact);
}
