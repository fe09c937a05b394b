/*
 * Serves a member's contacts from an in-memory map keyed by member id and then by contact id, and
 * falls back to the local source on a miss. Reads fill the map as the local Flowable emits lists,
 * and inserts, updates and deletes go to the local source and then adjust cached entries. After
 * refreshMembers marks the map dirty, every read goes to the local source, and the next emission
 * clears the whole map before refilling it.
 */
package lt.callelor.app.data.source.contacts;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.data.source.Local;
import lt.callelor.app.data.source.Remote;

@Singleton
public class ContactsRepository implements ContactsDataSource {
    private ContactsDataSource localDataSource;
    private ContactsDataSource remoteDataSource;
    /**
     * Created lazily on first write. Inner maps keep insertion order, and a member with no inner
     * map counts as not cached.
     */
    private Map<Long, Map<Long, Contact>> cachedContacts;

    private boolean cacheIsDirty = false;

    @Inject
    public ContactsRepository(@Local ContactsDataSource localDataSource,
                              @Remote ContactsDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    private void clearCache() {
        if (cachedContacts != null) {
            cachedContacts.clear();
        }
        cacheIsDirty = false;
    }

    /**
     * Merges the list into the member's map, creating that map if it is absent. Entries are keyed
     * by getId, so a contact whose id is already present replaces the old entry in its original
     * position.
     */
    private void putToCache(final Long memberId, final List<Contact> contacts) {
        if (cachedContacts == null) {
            cachedContacts = new LinkedHashMap<>();
        }
        Map<Long, Contact> memberContacts;
        if (cachedContacts.containsKey(memberId)) {
            memberContacts = cachedContacts.get(memberId);
        } else {
            memberContacts = new LinkedHashMap<>();
            cachedContacts.put(memberId, memberContacts);
        }
        for (final Contact contact : contacts) {
            memberContacts.put(contact.getId(), contact);
        }
    }

    /**
     * Unlike the list version, this adds nothing for a member whose contacts were never loaded.
     * That keeps reads from treating a lone contact as the member's full list.
     */
    private void putToCache(final Long memberId, final Contact contact) {
        if (cachedContacts == null) {
            cachedContacts = new LinkedHashMap<>();
        }
        if (cachedContacts.containsKey(memberId)) {
            cachedContacts.get(memberId).put(contact.getId(), contact);
        }
    }

    @Override
    public void refreshMembers() {
        cacheIsDirty = true;
    }

    @Override
    public Flowable<List<Contact>> getContactsForMember(long memberId) {
        // The cache is used only when it is not dirty and this member was loaded. A new ArrayList
        // is returned, so callers who change it leave the cache untouched.
        if (cachedContacts != null && !cacheIsDirty && cachedContacts.containsKey(memberId)) {
            return Flowable.just(new ArrayList<>(cachedContacts.get(memberId).values()));
        }
        return localDataSource.getContactsForMember(memberId)
                .doOnNext(new Consumer<List<Contact>>() {
                    @Override
                    public void accept(List<Contact> contacts) {
                        // The first emission after refreshMembers empties the cache for all
                        // members and clears the flag. For example, with members 1 and 2 cached, a
                        // read of member 1 drops both and stores 1's fresh list, and member 2
                        // reloads from the local source on its next read.
                        if (cacheIsDirty) {
                            clearCache();
                        }
                        putToCache(memberId, contacts);
                    }
                });
    }

    @Override
    public Flowable<Contact> insert(Contact contact) {
        // createdAt is kept if already set, and updatedAt always gets this same instant, so a new
        // contact ends up with equal created and updated times.
        final Date currentDate = Calendar.getInstance().getTime();
        if (contact.getCreatedAt() == null) contact.setCreatedAt(currentDate);
        contact.setUpdatedAt(currentDate);
        return localDataSource.insert(contact)
                .doOnNext(savedContact -> putToCache(savedContact.getMemberId(), savedContact));
    }

    @Override
    public Flowable<List<Contact>> insert(List<Contact> contacts) {
        final Date currentDate = Calendar.getInstance().getTime();
        for (Contact contact : contacts) {
            if (contact.getCreatedAt() == null) contact.setCreatedAt(currentDate);
            contact.setUpdatedAt(currentDate);
        }
        // Each contact is cached separately under its own member id, so a single call may update
        // several members' maps.
        return localDataSource.insert(contacts)
                .doOnNext(savedContacts -> {
                    for (Contact contact : savedContacts) {
                        putToCache(contact.getMemberId(), contact);
                    }
                });
    }

    @Override
    public void delete(Contact contact) {
        // A member that was never loaded has no cached map, so there is nothing to remove.
        localDataSource.delete(contact);
        if (cachedContacts != null && cachedContacts.containsKey(contact.getMemberId())) {
            cachedContacts.get(contact.getMemberId()).remove(contact.getId());
        }
    }

    @Override
    public void update(Contact contact) {
        // Stamps updatedAt before saving. The cached copy is refreshed only if this member's
        // contacts are already cached.
        contact.setUpdatedAt(Calendar.getInstance().getTime());
        localDataSource.update(contact);
        putToCache(contact.getMemberId(), contact);
    }
}
