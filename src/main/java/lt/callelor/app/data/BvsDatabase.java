/*
 * Declares the app's Room database: it lists the ten entity classes that become tables, registers
 * Converters for column types Room cannot store directly, and exposes one DAO getter per data
 * area. Room supplies the implementation of the abstract class and of every getter, and DataModule
 * builds the instance with Room.databaseBuilder.
 */
package lt.callelor.app.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import lt.callelor.app.data.models.events.Event;
import lt.callelor.app.data.models.events.EventGroups;
import lt.callelor.app.data.models.events.EventMembers;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.marks.Mark;
import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.payment.Payment;
import lt.callelor.app.data.source.contacts.local.ContactsDao;
import lt.callelor.app.data.source.events.local.EventsDao;
import lt.callelor.app.data.source.groups.local.GroupsDao;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao;
import lt.callelor.app.data.source.marks.local.MarksDao;
import lt.callelor.app.data.source.members.local.MembersDao;
import lt.callelor.app.data.source.notes.local.NotesDao;
import lt.callelor.app.data.source.payments.local.PaymentsDao;
import lt.callelor.app.utils.Converters;

/**
 * The schema is at version 1 with no schema export, so changing these entities or their fields on
 * an existing install requires raising the version and providing a migration before Room will open
 * the file.
 */
@Database(entities = {
        Note.class,
        Member.class,
        Group.class,
        GroupsMembers.class,
        Mark.class,
        Contact.class,
        Event.class,
        EventGroups.class,
        EventMembers.class,
        Payment.class
}, version = 1, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class BvsDatabase extends RoomDatabase {
    // Room implements each abstract getter and returns a DAO bound to this database instance.
    public abstract NotesDao getNotesDao();

    public abstract MembersDao getMembersDao();

    public abstract GroupsDao getGroupsDao();

    public abstract ContactsDao getContactsDao();

    public abstract MarksDao getMarksDao();

    public abstract GroupsMembersDao getGroupsMembersDao();

    public abstract EventsDao getEventsDao();

    public abstract PaymentsDao getPaymentsDao();
}
