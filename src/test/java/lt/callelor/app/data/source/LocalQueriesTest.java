/*
 * Builds the app's database through DataModule's provider and fills it in setUp with three
 * members, two groups and three memberships, then soft-deletes one member who belongs to the first
 * group. Each test reads through a repository or local data source and checks counts and names,
 * mainly that soft-deleted members and contacts are left out even though their rows remain. Writes
 * go through AppRunner.io and reads block with blockingFirst. The database is closed after every
 * test, and setUp builds and fills it again for the next one.
 */
package lt.callelor.app.data.source;


import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupWithMemberCount;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Contact;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.members.MemberInGroup;
import lt.callelor.app.data.source.contacts.ContactsRepository;
import lt.callelor.app.data.source.contacts.local.ContactsLocalDataSource;
import lt.callelor.app.data.source.groups.local.GroupsLocalDataSource;
import lt.callelor.app.data.source.groupsmembers.GroupsMembersRepository;
import lt.callelor.app.data.source.groupsmembers.local.GroupsMembersLocalDataSource;
import lt.callelor.app.data.source.members.local.MembersLocalDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The queries behind groups, group members and contacts, on the app's Room database. Kids has Ana
 * and Gus, Adults has Bob; Gus is soft-deleted and must not show or count anywhere.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalQueriesTest {

    private BvsDatabase db;
    /**
     * These hold the row ids returned by the inserts; they serve as foreign keys and as expected
     * values.
     */
    private long ana, bob, gus, kids, adults;

    @Before
    public void setUp() {
        // DataModule's provider is used instead of a hand-built database.
        db = DataModule_ProvideDbFactory.proxyProvideDb(new DataModule(), RuntimeEnvironment.getApplication(), null);
        // The callable's return value is not used by the tests.
        AppRunner.io(() -> {
            ana = db.getMembersDao().insert(member("Ana"));
            bob = db.getMembersDao().insert(member("Bob"));
            gus = db.getMembersDao().insert(member("Gus"));
            kids = db.getGroupsDao().insert(group("Kids"));
            adults = db.getGroupsDao().insert(group("Adults"));
            db.getGroupsMembersDao().insert(Arrays.asList(new GroupsMembers(kids, ana), new GroupsMembers(kids, gus),
                    new GroupsMembers(adults, bob)));
            // The member is soft-deleted after the memberships are inserted, so the membership row
            // still exists and each query has to filter it out itself.
            db.getMembersDao().softDelete(gus);
            return true;
        });
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void membersAndGroupsOfEachOther() {
        // The remote source is null; only the local queries run here.
        GroupsMembersRepository repository = new GroupsMembersRepository(
                new GroupsMembersLocalDataSource(db.getGroupsMembersDao()), null);

        List<Member> members = repository.getMembersForGroup(kids).blockingFirst();
        // The first group has two membership rows, but one belongs to the deleted member, which
        // leaves one.
        assertEquals(1, members.size());
        assertEquals("Ana", members.get(0).getFirstname());

        List<MemberInGroup> all = repository.getMembersInGroup(kids).blockingFirst();
        // Every live member is listed, not only those in the group; the two live members come back
        // and only the one in the group is flagged.
        assertEquals(2, all.size());
        for (MemberInGroup member : all) {
            assertEquals(member.getId() == ana, member.isInGroup());
        }

        assertEquals("Kids", repository.getGroupsForMember(ana).blockingFirst().get(0).getTitle());
        // This returns the groups the member is not in; of the two groups, that leaves the second.
        List<Group> others = repository.getGroupsNotForMember(ana).blockingFirst();
        assertEquals(1, others.size());
        assertEquals("Adults", others.get(0).getTitle());
    }

    @Test
    public void memberCountsSkipDeletedMembers() {
        List<GroupWithMemberCount> groups = new GroupsLocalDataSource(db.getGroupsDao())
                .getGroupsWithMemberCount().blockingFirst();
        assertEquals(2, groups.size());
        for (GroupWithMemberCount group : groups) {
            // Each group counts one member: the first has two rows, but one belongs to the deleted
            // member.
            assertEquals(1, group.getMemberCount());
        }
    }

    @Test
    public void searchSkipsDeletedMembers() {
        AppRunner.io(() -> {
            Member ona = member("Ona");
            ona.setLastname("Jonaitė");
            Member jonas = member("Jonas");
            jonas.setLastname("Jonaitis");
            db.getMembersDao().insert(ona);
            // The id returned by the insert is passed straight to softDelete.
            db.getMembersDao().softDelete(db.getMembersDao().insert(jonas));
            return true;
        });

        // The lower-case query matches both new last names, so one result shows that the deleted
        // member was filtered out and that the match ignores case.
        List<Member> found = new MembersLocalDataSource(db.getMembersDao()).searchMembers("jonai").blockingFirst();
        assertEquals(1, found.size());
        assertEquals("Ona", found.get(0).getFirstname());
    }

    @Test
    public void contactsOfOneMemberWithoutDeletedOnes() {
        ContactsRepository repository = new ContactsRepository(new ContactsLocalDataSource(db.getContactsDao()), null);
        // The insert emits the saved contact with its id, which the soft-delete below needs.
        Contact mother = repository.insert(contact(ana, "Mother")).subscribeOn(Schedulers.io()).blockingFirst();
        repository.insert(contact(ana, "Father")).subscribeOn(Schedulers.io()).blockingFirst();
        repository.insert(contact(bob, "Aunt")).subscribeOn(Schedulers.io()).blockingFirst();
        AppRunner.io(() -> {
            db.getContactsDao().softDelete(mother.getId());
            return true;
        });

        // The first member has three contacts inserted for them and one for someone else; one of
        // the first member's is soft-deleted, so one is left.
        List<Contact> contacts = repository.getContactsForMember(ana).blockingFirst();
        assertEquals(1, contacts.size());
        assertEquals("Father", contacts.get(0).getName());
    }

    /**
     * Only the fields the queries read are set.
     */
    private static Member member(String name) {
        Member member = new Member();
        member.setFirstname(name);
        return member;
    }

    private static Group group(String title) {
        Group group = new Group();
        group.setTitle(title);
        return group;
    }

    private static Contact contact(long memberId, String name) {
        Contact contact = new Contact();
        contact.setMemberId(memberId);
        contact.setName(name);
        return contact;
    }
}
