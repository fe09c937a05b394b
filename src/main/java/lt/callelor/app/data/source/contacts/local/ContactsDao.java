/*
 * Room DAO for the contacts table: a live query of one member's contacts, inserts that replace on
 * conflict and return local ids, a full-row update and a soft delete.
 */
package lt.callelor.app.data.source.contacts.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;

import java.util.List;

import lt.callelor.app.data.models.members.Contact;

@Dao
public interface ContactsDao {

    @Query("SELECT * FROM contacts WHERE member_id=:memberId AND deleted_at IS NULL")
    Flowable<List<Contact>> getContactsForMember(long memberId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Contact contact);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<Contact> contacts);

    @Update
    void update(Contact contact);

    /**
     * Stamps both columns with SQLite's current UTC time.
     */
    @Query("UPDATE contacts SET deleted_at=datetime('now'), updated_at=datetime('now') WHERE id=:contactId")
    void softDelete(long contactId);
}
