/*
 * Reads the device's contacts through a ContentResolver and turns each row into a Member, wrapped
 * in a Flowable whose queries run only when it is subscribed. The list queries keep only contacts
 * that have a phone number. Each display name is split at its first space into first and last
 * name, and the picture is set to the contact's own content URI rather than its photo URI. Phone
 * and email come from separate per-contact queries that keep the first row of each, and only the
 * detail method and the append method fill them in.
 */
package lt.callelor.app.data.android.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import lt.callelor.app.data.models.members.Member;

/**
 * Implementation of ContactsDataSource.
 * <p>
 * {@link Singleton} Phone contacts repository for {@link android.provider.ContactsContract.Contacts#CONTENT_URI} table.
 */
@Singleton
public class ContactsRepository implements ContactsDataSource {
    /**
     * The only collaborator. Each method queries it anew on every subscription, so results reflect
     * the provider's contents at subscribe time.
     */
    private final ContentResolver resolver;

    public ContactsRepository(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * Columns for the per-contact phone query; only NUMBER is read.
     */
    private static final String[] PHONE_PROJECTION = new String[]{
            Phone.NUMBER,
            Phone.TYPE
    };

    /**
     * Columns for the per-contact email query; only DATA, the address, is read.
     */
    private static final String[] EMAIL_PROJECTION = new String[]{
            Email.DATA,
            Email.TYPE
    };

    /**
     * Columns for the Contacts table queries; the code reads _ID, DISPLAY_NAME and PHOTO_URI from
     * them.
     */
    private static final String[] CONTACT_PROJECTION = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
    };

    @Override
    public Flowable<List<Member>> getContacts() {
        // The body runs once per subscription and emits one list. BackpressureStrategy.MISSING
        // passes that list on without buffering.
        return Flowable.create(s -> {
            List<Member> contacts = new ArrayList<>();

            @Nullable
            Cursor cursor = resolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    CONTACT_PROJECTION,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0",
                    null,
                    null,
                    null
            );

            // A null cursor and a cursor with zero rows both yield the empty list.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String uri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                    String firstname = "";
                    String lastname = "";

                    Member contact = new Member();
                    // Splits at the first space only: "Ann Marie Jones" gives firstname "Ann" and
                    // lastname "Marie Jones", while "Ann" gives firstname "Ann" and an empty
                    // lastname.
                    if (name.contains(" ")) {
                        int separator = name.indexOf(' ');
                        firstname = name.substring(0, separator);
                        lastname = name.substring(separator + 1);
                    } else firstname = name;

                    // The _ID column is read as text and parsed back to a long for the Member id.
                    contact.setId(Long.parseLong(id));
                    contact.setFirstname(firstname);
                    contact.setLastname(lastname);

                    if (!TextUtils.isEmpty(uri)) {
                        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id));
                        contact.setPicture(contactUri.toString());
                    }

                    contacts.add(contact);
                }
            }
            // Closed before emitting, so the cursor is released whether or not any rows were read.
            if (cursor != null) cursor.close();

            // Members from this query carry no phone or email; appendContactDetails fills those
            // in.
            s.onNext(contacts);
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<List<Member>> getContactsByName(String name) {
        // Uses the same mapping as getContacts, filtered by a substring match on the display name.
        return Flowable.create(s -> {
            List<Member> contacts = new ArrayList<>();

            // The name is bound as a selection argument wrapped in % wildcards, so "an" matches
            // any display name containing "an". A % or _ inside name also acts as a wildcard, and
            // the phone-number filter still applies.
            @Nullable
            Cursor cursor = resolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    CONTACT_PROJECTION,
                    ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? "
                            + "AND "
                            + ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0",
                    new String[]{ "%" + name + "%" },
                    null,
                    null
            );

            // Each row goes through the same first-space name split and picture rule as in
            // getContacts.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String result = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String uri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                    String firstname = "";
                    String lastname = "";

                    Member contact = new Member();
                    if (result.contains(" ")) {
                        int separator = result.indexOf(' ');
                        firstname = result.substring(0, separator);
                        lastname = result.substring(separator + 1);
                    } else firstname = result;

                    contact.setId(Long.parseLong(id));
                    contact.setFirstname(firstname);
                    contact.setLastname(lastname);

                    if (!TextUtils.isEmpty(uri)) {
                        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id));
                        contact.setPicture(contactUri.toString());
                    }

                    contacts.add(contact);
                }
            }
            if (cursor != null) cursor.close();

            // One list is emitted, empty when nothing matches.
            s.onNext(contacts);
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<Member> getContactDetailsById(Long id) {
        // Emits the matching contact with its first phone number and first email, or completes
        // with no item when the id has no row.
        return Flowable.create(s -> {
            @Nullable
            Cursor cursor = resolver.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    CONTACT_PROJECTION,
                    ContactsContract.Contacts._ID + " = ?",
                    new String[]{ String.valueOf(id) },
                    null,
                    null
            );

            // Stays null when no contact matches, and then the stream completes without an item.
            Member contact = null;
            String firstname = "";
            String lastname = "";
            // Phone and email stay null when the contact has none, and are then set on the Member
            // as null.
            @Nullable
            String phone = null;
            @Nullable
            String email = null;
            if (cursor != null && cursor.getCount() > 0) {
                // Only the first row is used; an _ID match yields at most one row.
                if (cursor.moveToNext()) {
                    String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String contactDisplayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                    // Selects this contact's phone rows by id, ordered ascending by type, and
                    // keeps only the first row's number.
                    @Nullable
                    Cursor phoneNumbers = resolver.query(
                            Phone.CONTENT_URI,
                            PHONE_PROJECTION,
                            Phone.CONTACT_ID + " = " + contactID,
                            null,
                            Email.TYPE + " ASC "
                    );
                    if (phoneNumbers != null) {
                        if (phoneNumbers.getCount() > 0) {
                            if (phoneNumbers.moveToNext()) {
                                phone = phoneNumbers.getString(phoneNumbers.getColumnIndex(Phone.NUMBER));
                            }
                        }
                        phoneNumbers.close();
                    }

                    // Email follows the same pattern: the first row after ascending type order,
                    // with its DATA column taken as the address.
                    @Nullable
                    Cursor emails = resolver.query(
                            Email.CONTENT_URI,
                            EMAIL_PROJECTION,
                            Email.CONTACT_ID + " = " + contactID,
                            null,
                            Email.TYPE + " ASC "
                    );
                    if (emails != null) {
                        if (emails.getCount() > 0) {
                            if (emails.moveToNext()) {
                                email = emails.getString(emails.getColumnIndex(Email.DATA));
                            }
                        }
                        emails.close();
                    }

                    // The Member is built only after both sub-queries, using the same name split
                    // and picture rule as the list methods.
                    contact = new Member();
                    if (contactDisplayName.contains(" ")) {
                        int separator = contactDisplayName.indexOf(' ');
                        firstname = contactDisplayName.substring(0, separator);
                        lastname = contactDisplayName.substring(separator + 1);
                    } else firstname = contactDisplayName;

                    contact.setId(Long.parseLong(contactID));
                    contact.setFirstname(firstname);
                    contact.setLastname(lastname);

                    if (!TextUtils.isEmpty(contactUri)) {
                        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactID));
                        contact.setPicture(uri.toString());
                    }

                    contact.setPhone(phone);
                    contact.setEmail(email);
                }
            }
            if (cursor != null) cursor.close();

            // A non-null contact goes to onNext; otherwise onComplete ends the stream, so
            // subscribers see no item rather than a null.
            if (contact != null) s.onNext(contact);
            else s.onComplete();
        }, BackpressureStrategy.MISSING);
    }

    @Override
    public Flowable<List<Member>> appendContactDetails(List<Member> data) {
        // Copies the list but not its members: each Member passed in is updated in place, and the
        // same objects are emitted. An empty input gives an empty list and runs no queries.
        return Flowable.create(s -> {
            List<Member> contacts = new ArrayList<>(data);
            // Runs two provider queries per member, so the cost grows linearly with the list size.
            for (Member contact : contacts) {
                // Looks up rows by Member.getId(), so ids must be contact _ID values such as those
                // set by the other methods.
                @Nullable
                Cursor phoneNumbers = resolver.query(
                        Phone.CONTENT_URI,
                        PHONE_PROJECTION,
                        Phone.CONTACT_ID + " = " + contact.getId(),
                        null,
                        Email.TYPE + " ASC "
                );
                @Nullable
                String phone = null;
                if (phoneNumbers != null) {
                    if (phoneNumbers.getCount() > 0) {
                        if (phoneNumbers.moveToNext()) {
                            phone = phoneNumbers.getString(phoneNumbers.getColumnIndex(Phone.NUMBER));
                        }
                    }
                    phoneNumbers.close();
                }

                @Nullable
                Cursor emails = resolver.query(
                        Email.CONTENT_URI,
                        EMAIL_PROJECTION,
                        Email.CONTACT_ID + " = " + contact.getId(),
                        null,
                        Email.TYPE + " ASC "
                );
                @Nullable
                String email = null;
                if (emails != null) {
                    if (emails.getCount() > 0) {
                        if (emails.moveToNext()) {
                            email = emails.getString(emails.getColumnIndex(Email.DATA));
                        }
                    }
                    emails.close();
                }

                // Overwrites any earlier phone or email with null when no row was found.
                contact.setPhone(phone);
                contact.setEmail(email);
            }

            // Emits the updated list once.
            s.onNext(contacts);
        }, BackpressureStrategy.MISSING);
    }
}
