/*
 * Defines the SQLite schema behind the abstract BvsDatabase and hands out one data-access object
 * per table family, on top of the Room runtime. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates ten tables with their indexes and foreign keys on a new file. The delegate also
 * switches on foreign-key enforcement each time a connection opens. After a migration it rebuilds
 * the expected shape of every table and compares it with what is on disk.
 * createInvalidationTracker names the same ten tables for change tracking, clearAllTables empties
 * them in one transaction, and the eight DAO getters create their objects lazily under this
 * object's monitor.
 */
package lt.callelor.app.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import lt.callelor.app.data.source.contacts.local.ContactsDao;
import lt.callelor.app.data.source.contacts.local.ContactsDao_Impl;
import lt.callelor.app.data.source.events.local.EventsDao;
import lt.callelor.app.data.source.events.local.EventsDao_Impl;
import lt.callelor.app.data.source.groups.local.GroupsDao;
import lt.callelor.app.data.source.groups.local.GroupsDao_Impl;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersDao_Impl;
import lt.callelor.app.data.source.marks.local.MarksDao;
import lt.callelor.app.data.source.marks.local.MarksDao_Impl;
import lt.callelor.app.data.source.members.local.MembersDao;
import lt.callelor.app.data.source.members.local.MembersDao_Impl;
import lt.callelor.app.data.source.notes.local.NotesDao;
import lt.callelor.app.data.source.notes.local.NotesDao_Impl;
import lt.callelor.app.data.source.payments.local.PaymentsDao;
import lt.callelor.app.data.source.payments.local.PaymentsDao_Impl;

/**
 * The schema is written twice, once as SQL in createAllTables and once as TableInfo objects in
 * validateMigration. A column, key or index changed in one place but not the other makes the
 * comparison after every migration throw, so both must be edited together.
 */
@SuppressWarnings("unchecked")
public class BvsDatabase_Impl extends BvsDatabase {
    /**
     * Lazily created DAO cache, as are the seven fields below it. Volatile means a thread that
     * reads a non-null reference outside the lock also sees the fully constructed object. Each
     * stays null until its getter is first called.
     */
    private volatile NotesDao _notesDao;

    private volatile MembersDao _membersDao;

    private volatile GroupsDao _groupsDao;

    private volatile GroupsMembersDao _groupsMembersDao;

    private volatile MarksDao _marksDao;

    private volatile ContactsDao _contactsDao;

    private volatile EventsDao _eventsDao;

    private volatile PaymentsDao _paymentsDao;

    /**
     * Called by the Room runtime when the database object is built. The helper it returns owns the
     * SQLite file named in the configuration. On Android the helper opens the file only when a
     * readable or writable database is first requested from it.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the Delegate is the schema version. RoomOpenHelper compares it with the
        // file's stored version to choose what to run: createAllTables on a new file, migrations
        // followed by validateMigration, or dropAllTables then createAllTables when destructive
        // fallback is allowed. The first hash string passed after the delegate is the same one
        // that createAllTables writes into room_master_table. RoomOpenHelper checks that stored
        // row on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Runs only when the file has no schema yet. Each CREATE INDEX comes after the CREATE
            // TABLE it indexes, because an index cannot be built on a table that does not exist
            // yet.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // notes declares no foreign keys, so member_id and group_id are plain nullable
                // integers here. Deleting a member or group leaves those values untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` INTEGER, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, `title` TEXT, `note` TEXT, `status` INTEGER NOT NULL, `member_id` INTEGER, `group_id` INTEGER)");
                // SQLite treats NULLs as distinct in a unique index. Any number of rows with a
                // null remote_id can therefore coexist, while a second row with the same non-null
                // remote_id violates the constraint. The other tables' remote_id indexes behave
                // the same way.
                _db.execSQL("CREATE UNIQUE INDEX `index_notes_remote_id` ON `notes` (`remote_id`)");
                // members is the parent of groups_members, marks, contacts, events_members and
                // payments. All five reference members.id with ON DELETE CASCADE, so while foreign
                // keys are on, deleting one member row also deletes its rows in those tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` INTEGER, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, `firstname` TEXT, `lastname` TEXT, `email` TEXT, `phone` TEXT, `birthday` TEXT, `address` TEXT, `picture` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX `index_members_remote_id` ON `members` (`remote_id`)");
                // Non-unique indexes speed searches and ordering on first and last name. Two
                // members may share the same name.
                _db.execSQL("CREATE  INDEX `index_members_firstname` ON `members` (`firstname`)");
                _db.execSQL("CREATE  INDEX `index_members_lastname` ON `members` (`lastname`)");
                // groups is the parent of groups_members, marks, events_groups and payments, and
                // each of them cascades on delete.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` INTEGER, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, `title` TEXT, `description` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX `index_groups_remote_id` ON `groups` (`remote_id`)");
                // The composite primary key lets a given member belong to a given group at most
                // once. Inserting the same (group_id, member_id) pair again violates the key.
                // Unlike the two event link tables, this link row carries its own timestamps.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groups_members` (`group_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, PRIMARY KEY(`group_id`, `member_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`member_id`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // SQLite's index for the composite key starts with group_id, so lookups by
                // member_id alone need this separate index. With both foreign-key columns indexed,
                // a cascading delete from either parent can find the child rows without scanning
                // the whole table.
                _db.execSQL("CREATE  INDEX `index_groups_members_member_id` ON `groups_members` (`member_id`)");
                _db.execSQL("CREATE  INDEX `index_groups_members_group_id` ON `groups_members` (`group_id`)");
                // group_id and member_id are both NOT NULL with cascading foreign keys. While
                // enforcement is on, every mark therefore points at an existing group and an
                // existing member, and it vanishes when either one is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `marks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` INTEGER, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, `group_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `date` TEXT, `mark` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`member_id`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX `index_marks_remote_id` ON `marks` (`remote_id`)");
                _db.execSQL("CREATE  INDEX `index_marks_member_id` ON `marks` (`member_id`)");
                _db.execSQL("CREATE  INDEX `index_marks_group_id` ON `marks` (`group_id`)");
                // Allows one mark per group, member and date. A second row with group_id 3,
                // member_id 7 and an equal date string is rejected. date is nullable and NULLs are
                // distinct, so rows with a null date never clash with each other. The comparison
                // is on TEXT, so the same day written in two formats counts as two dates.
                _db.execSQL("CREATE UNIQUE INDEX `index_marks_group_id_member_id_date` ON `marks` (`group_id`, `member_id`, `date`)");
                // Each contact hangs off exactly one member through a NOT NULL cascading key and
                // has no link to groups.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, `member_id` INTEGER NOT NULL, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, FOREIGN KEY(`member_id`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX `index_contacts_remote_id` ON `contacts` (`remote_id`)");
                _db.execSQL("CREATE  INDEX `index_contacts_member_id` ON `contacts` (`member_id`)");
                // events has no foreign keys of its own; groups and members attach to an event
                // only through the events_groups and events_members link tables. repeat_id gets an
                // index but no foreign key, so the schema does not tie it to any other row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` INTEGER, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, `start_date` TEXT, `start_time` TEXT, `end_date` TEXT, `end_time` TEXT, `title` TEXT, `all_day` INTEGER NOT NULL, `description` TEXT, `location` TEXT, `color` TEXT, `repeat_id` INTEGER, `repeat` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX `index_events_remote_id` ON `events` (`remote_id`)");
                _db.execSQL("CREATE  INDEX `index_events_repeat_id` ON `events` (`repeat_id`)");
                // A pure link table with no timestamps. Its primary key allows each group-event
                // pair once, and deleting either the group or the event removes the pair.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events_groups` (`group_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `event_id`), FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE  INDEX `index_events_groups_event_id` ON `events_groups` (`event_id`)");
                _db.execSQL("CREATE  INDEX `index_events_groups_group_id` ON `events_groups` (`group_id`)");
                // Same shape as events_groups but for members. Note the key order here is
                // (member_id, event_id), the reverse of events_groups, and validateMigration
                // checks that order.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events_members` (`member_id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, PRIMARY KEY(`member_id`, `event_id`), FOREIGN KEY(`member_id`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`event_id`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE  INDEX `index_events_members_event_id` ON `events_members` (`event_id`)");
                _db.execSQL("CREATE  INDEX `index_events_members_member_id` ON `events_members` (`member_id`)");
                // payment is a NOT NULL REAL, so amounts are stored as floating-point values.
                // payment_status is a NOT NULL integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` INTEGER, `deleted_at` TEXT, `updated_at` TEXT, `created_at` TEXT, `group_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `date` TEXT, `payment` REAL NOT NULL, `payment_status` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`member_id`) REFERENCES `members`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX `index_payments_remote_id` ON `payments` (`remote_id`)");
                _db.execSQL("CREATE  INDEX `index_payments_member_id` ON `payments` (`member_id`)");
                _db.execSQL("CREATE  INDEX `index_payments_group_id` ON `payments` (`group_id`)");
                // Same one-row-per-group-member-date rule as marks, with the same behaviour for
                // null dates.
                _db.execSQL("CREATE UNIQUE INDEX `index_payments_group_id_member_id_date` ON `payments` (`group_id`, `member_id`, `date`)");
                // room_master_table holds a single row under a fixed id. INSERT OR REPLACE
                // overwrites that row instead of adding another, so running createAllTables again
                // after dropAllTables still leaves exactly one row holding the hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"573c321c0094721abd29c70a8c4eaa1c\")");
            }

            // Used for destructive re-creation before createAllTables runs again. It drops the ten
            // entity tables, and their indexes go with them, but it leaves room_master_table,
            // whose row createAllTables then replaces. A table added to createAllTables but not
            // here would survive the drop, and CREATE TABLE IF NOT EXISTS would keep its old
            // shape.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                _db.execSQL("DROP TABLE IF EXISTS `members`");
                _db.execSQL("DROP TABLE IF EXISTS `groups`");
                _db.execSQL("DROP TABLE IF EXISTS `groups_members`");
                _db.execSQL("DROP TABLE IF EXISTS `marks`");
                _db.execSQL("DROP TABLE IF EXISTS `contacts`");
                _db.execSQL("DROP TABLE IF EXISTS `events`");
                _db.execSQL("DROP TABLE IF EXISTS `events_groups`");
                _db.execSQL("DROP TABLE IF EXISTS `events_members`");
                _db.execSQL("DROP TABLE IF EXISTS `payments`");
            }

            // Called only for a brand-new file, after createAllTables. It forwards to every
            // RoomDatabase.Callback registered on the builder, in registration order. mCallbacks
            // is null when none were registered, hence the check.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or migration step. mDatabase is set first so
            // the database object already has its connection when tracking and user callbacks run.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the InvalidationTracker on this connection before any user onOpen
                // callback runs.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs after migrations and checks every table in the same order as createAllTables.
            // For each table it builds the expected TableInfo from columns, foreign keys and
            // indexes, then reads the live table with TableInfo.read. It throws
            // IllegalStateException with both descriptions at the first table that differs, so
            // later tables go unchecked once one fails.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, not-null flag and position in the primary key,
                // with 0 meaning not part of it. id has position 1 and is not flagged not-null,
                // matching the DDL, which declares INTEGER PRIMARY KEY without NOT NULL. Each
                // map's initial capacity equals its column count.
                final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(10);
                _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsNotes.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsNotes.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsNotes.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsNotes.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsNotes.put("note", new TableInfo.Column("note", "TEXT", false, 0));
                // status is the only not-null column in notes, mirroring `status INTEGER NOT NULL`
                // in createAllTables. If the flag and the DDL disagree, every migrated database
                // fails this check.
                _columnsNotes.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsNotes.put("member_id", new TableInfo.Column("member_id", "INTEGER", false, 0));
                _columnsNotes.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0));
                // An empty set: notes must have no foreign keys, so a migration that adds one to
                // notes also fails the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(1);
                // Index arguments are name, unique flag and the ordered column list. The name must
                // match the CREATE INDEX statement exactly, since a migration that names an index
                // differently produces a mismatch.
                _indicesNotes.add(new TableInfo.Index("index_notes_remote_id", true, Arrays.asList("remote_id")));
                final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
                // Reads the table as it actually stands in the migrated file, so the comparison
                // sees the result of the migration code and not this declaration.
                final TableInfo _existingNotes = TableInfo.read(_db, "notes");
                // Any difference in name, columns, foreign keys or indexes makes equals false and
                // stops the open with the exception below.
                if (! _infoNotes.equals(_existingNotes)) {
                    // The message names the table and its entity class, followed by the expected
                    // and found descriptions, so a failed migration shows exactly which part
                    // differs.
                    throw new IllegalStateException("Migration didn't properly handle notes(lt.callelor.app.data.models.notes.Note).\n"
                            + " Expected:\n" + _infoNotes + "\n"
                            + " Found:\n" + _existingNotes);
                }
                final HashMap<String, TableInfo.Column> _columnsMembers = new HashMap<String, TableInfo.Column>(12);
                _columnsMembers.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsMembers.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsMembers.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsMembers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsMembers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsMembers.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
                _columnsMembers.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
                _columnsMembers.put("email", new TableInfo.Column("email", "TEXT", false, 0));
                _columnsMembers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
                _columnsMembers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
                _columnsMembers.put("address", new TableInfo.Column("address", "TEXT", false, 0));
                _columnsMembers.put("picture", new TableInfo.Column("picture", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMembers = new HashSet<TableInfo.ForeignKey>(0);
                // members has three indexes to match: the unique remote_id index and the two
                // non-unique name indexes.
                final HashSet<TableInfo.Index> _indicesMembers = new HashSet<TableInfo.Index>(3);
                _indicesMembers.add(new TableInfo.Index("index_members_remote_id", true, Arrays.asList("remote_id")));
                // The name indexes are declared without UNIQUE, hence false here; a migration that
                // makes them unique fails the check.
                _indicesMembers.add(new TableInfo.Index("index_members_firstname", false, Arrays.asList("firstname")));
                _indicesMembers.add(new TableInfo.Index("index_members_lastname", false, Arrays.asList("lastname")));
                final TableInfo _infoMembers = new TableInfo("members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
                final TableInfo _existingMembers = TableInfo.read(_db, "members");
                if (! _infoMembers.equals(_existingMembers)) {
                    throw new IllegalStateException("Migration didn't properly handle members(lt.callelor.app.data.models.members.Member).\n"
                            + " Expected:\n" + _infoMembers + "\n"
                            + " Found:\n" + _existingMembers);
                }
                final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(7);
                _columnsGroups.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsGroups.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsGroups.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsGroups.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsGroups.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsGroups.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(1);
                // groups carries only the remote_id index, mirroring createAllTables.
                _indicesGroups.add(new TableInfo.Index("index_groups_remote_id", true, Arrays.asList("remote_id")));
                final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
                final TableInfo _existingGroups = TableInfo.read(_db, "groups");
                if (! _infoGroups.equals(_existingGroups)) {
                    throw new IllegalStateException("Migration didn't properly handle groups(lt.callelor.app.data.models.groups.Group).\n"
                            + " Expected:\n" + _infoGroups + "\n"
                            + " Found:\n" + _existingGroups);
                }
                final HashMap<String, TableInfo.Column> _columnsGroupsMembers = new HashMap<String, TableInfo.Column>(5);
                // In a composite key, positions count from 1 in key order: group_id is 1 and
                // member_id is 2, as in PRIMARY KEY(group_id, member_id). A migration that builds
                // the key the other way round fails the check.
                _columnsGroupsMembers.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1));
                _columnsGroupsMembers.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 2));
                _columnsGroupsMembers.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsGroupsMembers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsGroupsMembers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupsMembers = new HashSet<TableInfo.ForeignKey>(2);
                // ForeignKey arguments are referenced table, on-delete action, on-update action,
                // local columns and referenced columns. "CASCADE", "NO ACTION" therefore mirrors
                // ON DELETE CASCADE ON UPDATE NO ACTION, even though the DDL lists the update
                // action first.
                _foreignKeysGroupsMembers.add(new TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION",Arrays.asList("group_id"), Arrays.asList("id")));
                _foreignKeysGroupsMembers.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION",Arrays.asList("member_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesGroupsMembers = new HashSet<TableInfo.Index>(2);
                _indicesGroupsMembers.add(new TableInfo.Index("index_groups_members_member_id", false, Arrays.asList("member_id")));
                _indicesGroupsMembers.add(new TableInfo.Index("index_groups_members_group_id", false, Arrays.asList("group_id")));
                final TableInfo _infoGroupsMembers = new TableInfo("groups_members", _columnsGroupsMembers, _foreignKeysGroupsMembers, _indicesGroupsMembers);
                final TableInfo _existingGroupsMembers = TableInfo.read(_db, "groups_members");
                if (! _infoGroupsMembers.equals(_existingGroupsMembers)) {
                    throw new IllegalStateException("Migration didn't properly handle groups_members(lt.callelor.app.data.models.groups.GroupsMembers).\n"
                            + " Expected:\n" + _infoGroupsMembers + "\n"
                            + " Found:\n" + _existingGroupsMembers);
                }
                final HashMap<String, TableInfo.Column> _columnsMarks = new HashMap<String, TableInfo.Column>(9);
                _columnsMarks.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsMarks.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsMarks.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsMarks.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsMarks.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                // group_id and member_id are not-null but have key position 0. In marks they are
                // plain foreign-key columns, and the primary key is id alone.
                _columnsMarks.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0));
                _columnsMarks.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0));
                _columnsMarks.put("date", new TableInfo.Column("date", "TEXT", false, 0));
                _columnsMarks.put("mark", new TableInfo.Column("mark", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMarks = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysMarks.add(new TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION",Arrays.asList("group_id"), Arrays.asList("id")));
                _foreignKeysMarks.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION",Arrays.asList("member_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesMarks = new HashSet<TableInfo.Index>(4);
                _indicesMarks.add(new TableInfo.Index("index_marks_remote_id", true, Arrays.asList("remote_id")));
                _indicesMarks.add(new TableInfo.Index("index_marks_member_id", false, Arrays.asList("member_id")));
                _indicesMarks.add(new TableInfo.Index("index_marks_group_id", false, Arrays.asList("group_id")));
                // The unique composite index must list its columns in exactly the DDL order,
                // group_id, member_id, date; a different order fails the check.
                _indicesMarks.add(new TableInfo.Index("index_marks_group_id_member_id_date", true, Arrays.asList("group_id","member_id","date")));
                final TableInfo _infoMarks = new TableInfo("marks", _columnsMarks, _foreignKeysMarks, _indicesMarks);
                final TableInfo _existingMarks = TableInfo.read(_db, "marks");
                if (! _infoMarks.equals(_existingMarks)) {
                    throw new IllegalStateException("Migration didn't properly handle marks(lt.callelor.app.data.models.marks.Mark).\n"
                            + " Expected:\n" + _infoMarks + "\n"
                            + " Found:\n" + _existingMarks);
                }
                final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(9);
                _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsContacts.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
                _columnsContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0));
                // member_id is the only not-null column in contacts apart from the key rules.
                _columnsContacts.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0));
                _columnsContacts.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsContacts.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsContacts.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(1);
                // contacts has one foreign key, to members, with the same cascade rule as the
                // others.
                _foreignKeysContacts.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION",Arrays.asList("member_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(2);
                _indicesContacts.add(new TableInfo.Index("index_contacts_remote_id", true, Arrays.asList("remote_id")));
                _indicesContacts.add(new TableInfo.Index("index_contacts_member_id", false, Arrays.asList("member_id")));
                final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
                if (! _infoContacts.equals(_existingContacts)) {
                    throw new IllegalStateException("Migration didn't properly handle contacts(lt.callelor.app.data.models.members.Contact).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(16);
                _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsEvents.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsEvents.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsEvents.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsEvents.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsEvents.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0));
                _columnsEvents.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
                _columnsEvents.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0));
                _columnsEvents.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
                _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsEvents.put("all_day", new TableInfo.Column("all_day", "INTEGER", true, 0));
                _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0));
                _columnsEvents.put("color", new TableInfo.Column("color", "TEXT", false, 0));
                _columnsEvents.put("repeat_id", new TableInfo.Column("repeat_id", "INTEGER", false, 0));
                _columnsEvents.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0));
                // No foreign keys on events, matching the DDL. repeat_id is covered only by the
                // non-unique index below.
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(2);
                _indicesEvents.add(new TableInfo.Index("index_events_remote_id", true, Arrays.asList("remote_id")));
                _indicesEvents.add(new TableInfo.Index("index_events_repeat_id", false, Arrays.asList("repeat_id")));
                final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final TableInfo _existingEvents = TableInfo.read(_db, "events");
                if (! _infoEvents.equals(_existingEvents)) {
                    throw new IllegalStateException("Migration didn't properly handle events(lt.callelor.app.data.models.events.Event).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents);
                }
                // events_groups has exactly two columns, both parts of the key. Unlike
                // groups_members it has no timestamps, and any extra column added by a migration
                // breaks the comparison.
                final HashMap<String, TableInfo.Column> _columnsEventsGroups = new HashMap<String, TableInfo.Column>(2);
                _columnsEventsGroups.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1));
                _columnsEventsGroups.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventsGroups = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysEventsGroups.add(new TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION",Arrays.asList("group_id"), Arrays.asList("id")));
                _foreignKeysEventsGroups.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",Arrays.asList("event_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesEventsGroups = new HashSet<TableInfo.Index>(2);
                _indicesEventsGroups.add(new TableInfo.Index("index_events_groups_event_id", false, Arrays.asList("event_id")));
                _indicesEventsGroups.add(new TableInfo.Index("index_events_groups_group_id", false, Arrays.asList("group_id")));
                final TableInfo _infoEventsGroups = new TableInfo("events_groups", _columnsEventsGroups, _foreignKeysEventsGroups, _indicesEventsGroups);
                final TableInfo _existingEventsGroups = TableInfo.read(_db, "events_groups");
                if (! _infoEventsGroups.equals(_existingEventsGroups)) {
                    throw new IllegalStateException("Migration didn't properly handle events_groups(lt.callelor.app.data.models.events.EventGroups).\n"
                            + " Expected:\n" + _infoEventsGroups + "\n"
                            + " Found:\n" + _existingEventsGroups);
                }
                final HashMap<String, TableInfo.Column> _columnsEventsMembers = new HashMap<String, TableInfo.Column>(2);
                // Here member_id is key position 1 and event_id is 2, mirroring PRIMARY
                // KEY(member_id, event_id).
                _columnsEventsMembers.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1));
                _columnsEventsMembers.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventsMembers = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysEventsMembers.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION",Arrays.asList("member_id"), Arrays.asList("id")));
                _foreignKeysEventsMembers.add(new TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",Arrays.asList("event_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesEventsMembers = new HashSet<TableInfo.Index>(2);
                _indicesEventsMembers.add(new TableInfo.Index("index_events_members_event_id", false, Arrays.asList("event_id")));
                _indicesEventsMembers.add(new TableInfo.Index("index_events_members_member_id", false, Arrays.asList("member_id")));
                final TableInfo _infoEventsMembers = new TableInfo("events_members", _columnsEventsMembers, _foreignKeysEventsMembers, _indicesEventsMembers);
                final TableInfo _existingEventsMembers = TableInfo.read(_db, "events_members");
                if (! _infoEventsMembers.equals(_existingEventsMembers)) {
                    throw new IllegalStateException("Migration didn't properly handle events_members(lt.callelor.app.data.models.events.EventMembers).\n"
                            + " Expected:\n" + _infoEventsMembers + "\n"
                            + " Found:\n" + _existingEventsMembers);
                }
                final HashMap<String, TableInfo.Column> _columnsPayments = new HashMap<String, TableInfo.Column>(10);
                _columnsPayments.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
                _columnsPayments.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", false, 0));
                _columnsPayments.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
                _columnsPayments.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
                _columnsPayments.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
                _columnsPayments.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0));
                _columnsPayments.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0));
                _columnsPayments.put("date", new TableInfo.Column("date", "TEXT", false, 0));
                // The REAL type must match the DDL's `payment REAL NOT NULL`; storing amounts in
                // an INTEGER column during a migration would fail here.
                _columnsPayments.put("payment", new TableInfo.Column("payment", "REAL", true, 0));
                _columnsPayments.put("payment_status", new TableInfo.Column("payment_status", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayments = new HashSet<TableInfo.ForeignKey>(2);
                _foreignKeysPayments.add(new TableInfo.ForeignKey("groups", "CASCADE", "NO ACTION",Arrays.asList("group_id"), Arrays.asList("id")));
                _foreignKeysPayments.add(new TableInfo.ForeignKey("members", "CASCADE", "NO ACTION",Arrays.asList("member_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesPayments = new HashSet<TableInfo.Index>(4);
                _indicesPayments.add(new TableInfo.Index("index_payments_remote_id", true, Arrays.asList("remote_id")));
                _indicesPayments.add(new TableInfo.Index("index_payments_member_id", false, Arrays.asList("member_id")));
                _indicesPayments.add(new TableInfo.Index("index_payments_group_id", false, Arrays.asList("group_id")));
                // The last check, mirroring the unique (group_id, member_id, date) index of
                // payments.
                _indicesPayments.add(new TableInfo.Index("index_payments_group_id_member_id_date", true, Arrays.asList("group_id","member_id","date")));
                final TableInfo _infoPayments = new TableInfo("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
                final TableInfo _existingPayments = TableInfo.read(_db, "payments");
                if (! _infoPayments.equals(_existingPayments)) {
                    throw new IllegalStateException("Migration didn't properly handle payments(lt.callelor.app.data.models.payment.Payment).\n"
                            + " Expected:\n" + _infoPayments + "\n"
                            + " Found:\n" + _existingPayments);
                }
            }
        }, "573c321c0094721abd29c70a8c4eaa1c", "56ca6dddc0df859e6ca0fbb145a7b453");
        // The configuration carries the context, the database file name and the callback built
        // above. The factory taken from the builder configuration creates the actual helper, so
        // the SQLite implementation can be swapped without touching this schema code.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper is returned unopened; the schema callbacks run the first time a database is
        // requested from it.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose changes the InvalidationTracker records so observers of queries on
     * them can be notified. A table missing from this list cannot be observed, so the list must
     * stay in step with createAllTables.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "notes", "members", "groups", "groups_members", "marks", "contacts", "events", "events_groups", "events_members", "payments");
    }

    /**
     * Deletes every row from the ten entity tables while keeping the schema, the indexes and
     * room_master_table. assertNotMainThread makes the call throw on the main thread unless the
     * builder allowed main-thread queries.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // defer_foreign_keys is used only on Lollipop (API 21) and later. Older releases fall back
        // to switching enforcement off entirely for the duration.
        final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // All ten deletes share one transaction: either every table ends up empty or, if a
            // statement throws, the transaction is rolled back.
            super.beginTransaction();
            if (_supportsDeferForeignKeys) {
                // Postpones foreign-key checks until commit; the setting resets by itself when the
                // transaction ends. By commit every referencing table is empty, so deleting
                // members before groups_members never trips a check part-way.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // Because foreign keys are on in the deferred case, deleting members and groups also
            // cascade-deletes their child rows. The later DELETEs then remove only rows the
            // cascades did not reach, such as notes, events and their links.
            _db.execSQL("DELETE FROM `notes`");
            _db.execSQL("DELETE FROM `members`");
            _db.execSQL("DELETE FROM `groups`");
            _db.execSQL("DELETE FROM `groups_members`");
            _db.execSQL("DELETE FROM `marks`");
            _db.execSQL("DELETE FROM `contacts`");
            _db.execSQL("DELETE FROM `events`");
            _db.execSQL("DELETE FROM `events_groups`");
            _db.execSQL("DELETE FROM `events_members`");
            _db.execSQL("DELETE FROM `payments`");
            // Without this call, endTransaction would roll back every delete above.
            super.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed, with a rollback when a delete failed
            // before setTransactionSuccessful.
            super.endTransaction();
            // Restores enforcement on older releases even after a failure, so later work on this
            // connection still obeys the cascades.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full write-ahead-log checkpoint moves logged changes into the main file when the
            // database uses WAL. The returned cursor is closed at once because only the side
            // effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one. Otherwise it rebuilds the file and releases the space the deletes
            // freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation. The fast path reads the volatile field without locking; on a
     * miss it locks this database and checks again, so two racing threads end up with the same
     * instance. All eight getters lock the same monitor, which serializes first-time creation
     * across DAOs, while later calls never lock.
     */
    @Override
    public NotesDao getNotesDao() {
        if (_notesDao != null) {
            return _notesDao;
        } else {
            synchronized(this) {
                // The second check inside the lock catches an instance created by another thread
                // between the unlocked read and acquiring the monitor.
                if(_notesDao == null) {
                    // Each DAO receives this database, so its queries run on the same open helper
                    // and invalidation tracker.
                    _notesDao = new NotesDao_Impl(this);
                }
                // Returned from inside the lock, where the field is known to be set.
                return _notesDao;
            }
        }
    }

    /**
     * Same lazy pattern for members; the instance is kept for the life of this database object and
     * never replaced.
     */
    @Override
    public MembersDao getMembersDao() {
        if (_membersDao != null) {
            return _membersDao;
        } else {
            synchronized(this) {
                if(_membersDao == null) {
                    _membersDao = new MembersDao_Impl(this);
                }
                return _membersDao;
            }
        }
    }

    /**
     * Same lazy pattern for groups.
     */
    @Override
    public GroupsDao getGroupsDao() {
        if (_groupsDao != null) {
            return _groupsDao;
        } else {
            synchronized(this) {
                if(_groupsDao == null) {
                    _groupsDao = new GroupsDao_Impl(this);
                }
                return _groupsDao;
            }
        }
    }

    /**
     * Same lazy pattern for the group membership link table.
     */
    @Override
    public GroupsMembersDao getGroupsMembersDao() {
        if (_groupsMembersDao != null) {
            return _groupsMembersDao;
        } else {
            synchronized(this) {
                if(_groupsMembersDao == null) {
                    _groupsMembersDao = new GroupsMembersDao_Impl(this);
                }
                return _groupsMembersDao;
            }
        }
    }

    /**
     * Same lazy pattern for marks.
     */
    @Override
    public MarksDao getMarksDao() {
        if (_marksDao != null) {
            return _marksDao;
        } else {
            synchronized(this) {
                if(_marksDao == null) {
                    _marksDao = new MarksDao_Impl(this);
                }
                return _marksDao;
            }
        }
    }

    /**
     * Same lazy pattern for contacts.
     */
    @Override
    public ContactsDao getContactsDao() {
        if (_contactsDao != null) {
            return _contactsDao;
        } else {
            synchronized(this) {
                if(_contactsDao == null) {
                    _contactsDao = new ContactsDao_Impl(this);
                }
                return _contactsDao;
            }
        }
    }

    /**
     * Same lazy pattern for events. Only one DAO is exposed for events, so any access to the two
     * event link tables has to go through it or through raw queries.
     */
    @Override
    public EventsDao getEventsDao() {
        if (_eventsDao != null) {
            return _eventsDao;
        } else {
            synchronized(this) {
                if(_eventsDao == null) {
                    _eventsDao = new EventsDao_Impl(this);
                }
                return _eventsDao;
            }
        }
    }

    /**
     * Same lazy pattern for payments, the last of the eight cached DAOs.
     */
    @Override
    public PaymentsDao getPaymentsDao() {
        if (_paymentsDao != null) {
            return _paymentsDao;
        } else {
            synchronized(this) {
                if(_paymentsDao == null) {
                    _paymentsDao = new PaymentsDao_Impl(this);
                }
                return _paymentsDao;
            }
        }
    }
}
