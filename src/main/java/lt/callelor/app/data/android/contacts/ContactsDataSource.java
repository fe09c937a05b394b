package lt.callelor.app.data.android.contacts;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.members.Member;

/**
 * Abstraction over the device contacts that delivers every result as a Flowable of Member data.
 * ContactsModule binds it to ContactsRepository, so callers depend only on this interface.
 */
public interface ContactsDataSource {
    /**
     * Gets simple phone contacts from the repository.
     * @return {@link Flowable} containing {@link List} of {@link Member}, empty if no contacts found.
     */
    Flowable<List<Member>> getContacts();

    /**
     * Gets phone contacts from the repository selecting all that contain {@param name} in their name.
     * @param name Filter string.
     * @return {@link Flowable} containing {@link List} of {@link Member}, empty if no contacts found.
     */
    Flowable<List<Member>> getContactsByName(String name);

    /**
     * Gets single contact and its details from the repository by {@param id}.
     * @param id {@link Member#getId()}
     * @return {@link Flowable} containing {@link Member}, or {@code null} if no contact found.
     */
    Flowable<Member> getContactDetailsById(Long id);

    /**
     * Appends details like phone and email to the list of {@link Member}.
     * @param members {@link List} of {@link Member} to append details to.
     * @return {@link Flowable} containing {@link List} of {@link Member}, empty if no contacts received as {@param members}.
     */
    Flowable<List<Member>> appendContactDetails(List<Member> members);
}
