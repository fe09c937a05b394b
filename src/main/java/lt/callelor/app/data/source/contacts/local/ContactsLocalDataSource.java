package lt.callelor.app.data.source.contacts.local;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.data.source.contacts.ContactsDataSource;

/**
 * Local contact store over the DAO. Inserts run when subscribed and emit the caller's objects
 * with their new ids; updates and deletes go to the io scheduler and are not awaited.
 */
public class ContactsLocalDataSource implements ContactsDataSource {

    private final ContactsDao dao;

    public ContactsLocalDataSource(ContactsDao dao) {
        this.dao = dao;
    }

    @Override
    public void refreshMembers() {
    }

    @Override
    public Flowable<List<Contact>> getContactsForMember(long memberId) {
        return dao.getContactsForMember(memberId);
    }

    @Override
    public Flowable<Contact> insert(Contact contact) {
        return Flowable.create(emitter -> {
            contact.setId(dao.insert(contact));
            emitter.onNext(contact);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<List<Contact>> insert(List<Contact> contacts) {
        return Flowable.create(emitter -> {
            // ids[i] belongs to contacts.get(i).
            long[] ids = dao.insert(contacts);
            for (int i = 0; i < contacts.size(); i++) {
                contacts.get(i).setId(ids[i]);
            }
            emitter.onNext(contacts);
            emitter.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public void delete(Contact contact) {
        Schedulers.io().scheduleDirect(() -> dao.softDelete(contact.getId()));
    }

    @Override
    public void update(Contact contact) {
        Schedulers.io().scheduleDirect(() -> dao.update(contact));
    }
}
