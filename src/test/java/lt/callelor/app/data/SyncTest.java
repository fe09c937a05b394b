/*
 * Runs a full sync round trip against the server that AppRunner.call reaches. It signs in, opens
 * the notes screen, and takes the notes repository from the live fragment's presenter by
 * reflection, then takes the members and groups repositories and the key-value storage from inside
 * it, so every step uses the instances the screen built. It creates a member, a group and a note
 * through the repositories and checks that each exists on the server under its remote id. It then
 * edits and deletes those records directly on the server and expects the next load of each list to
 * reflect the change.
 */
package lt.callelor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.data.models.groups.Group;
import lt.callelor.app.data.models.groups.GroupsMembers;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.data.models.notes.NoteWithAssigned;
import lt.callelor.app.data.source.groups.GroupsRepository;
import lt.callelor.app.data.source.members.MembersRepository;
import lt.callelor.app.data.source.notes.NotesRepository;
import lt.callelor.app.ui.notes.list.NoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's repositories, as its component joins them behind the notes screen, upload what
 * the phone creates and take in on the next load what changed on the server since the last sync.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

  @Test
  public void phoneRecordsGoUpAndServerChangesComeDown() throws Exception {
    // The token is reused as the credential for every direct server call below.
    String token = AppRunner.signIn();
    FragmentActivity main = (FragmentActivity) AppRunner.start();
    // Opening the notes tab and running pending work attaches the NoteFragment; without the idle
    // the fragment loop finds nothing and notes stays null.
    main.findViewById(R.id.nav_notes).performClick();
    AppRunner.idle();
    NotesRepository notes = null;
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NoteFragment) {
        // Reading the presenter's field gives the repository instance the screen uses, rather than
        // a newly built one.
        notes = ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "presenter"), "notesRepository");
      }
    }
    // The members and groups repositories and the storage come out of the notes repository, so all
    // four share one wiring.
    MembersRepository members = ReflectionHelpers.getField(notes, "membersRepository");
    GroupsRepository groups = ReflectionHelpers.getField(notes, "groupsRepository");
    KeyValueStorage storage = ReflectionHelpers.getField(notes, "keyValueStorage");

    Member ana = new Member();
    ana.setFirstname("Ana");
    ana.setLastname("Lukaitė");
    // get blocks until the first emission, and the returned member carries the ids used below.
    ana = get(members.createMember(ana));
    Group kids = new Group();
    kids.setTitle("Vaikai");
    kids = get(groups.createGroup(kids));
    Note note = new Note();
    note.setTitle("Sutartis");
    note.setNote("pasirašyti");
    // The note points at the member's local id; the final note check reads the member's name
    // through this link.
    note.setMemberId(ana.getId());
    note = get(notes.createNote(note));
    // Ana joins the group as the group's member picker stores it: a local row only.
    BvsDatabase db = ReflectionHelpers.getField(ReflectionHelpers.getField(
        ReflectionHelpers.getField(groups, "localDataSource"), "dao"), "__db");
    // The group id comes first and the member id second.
    GroupsMembers membership = new GroupsMembers(kids.getId(), ana.getId());
    // The insert runs on the io scheduler and blockingAwait holds the test until the row is
    // written.
    Completable.fromAction(() -> db.getGroupsMembersDao().insert(membership))
        .subscribeOn(Schedulers.io()).blockingAwait();
    // The server reads below expect the three records to be uploaded by now.
    AppRunner.idle();

    // Each is on the server under the id the phone keeps for it.
    assertEquals("Ana", record(token, "members", ana.getRemoteId()).get("first_name").getAsString());
    // The server stores the group's title under "name".
    assertEquals("Vaikai", record(token, "groups", kids.getRemoteId()).get("name").getAsString());
    assertEquals("pasirašyti", record(token, "notes", note.getRemoteId()).get("note").getAsString());

    // Each batch of server edits is made in a later whole second than the phone's last write.
    nextSecond();
    change(token, "members", ana.getRemoteId(), "first_name", "Ana Marija");
    change(token, "groups", kids.getRemoteId(), "name", "Vaikai 7-10");
    change(token, "notes", note.getRemoteId(), "note", "pasirašyta");
    assertEquals("Ana Marija", load(members::refreshMembers, members::getMembers).get(0).getFirstname());
    assertEquals("Vaikai 7-10", load(groups::refreshGroups, groups::getGroupsWithMemberCount).get(0).getTitle());
    // The membership row, which exists only locally, must survive the group refresh.
    assertEquals(1, get(db.getGroupsMembersDao().getMembersForGroup(kids.getId())).size());
    List<NoteWithAssigned> notesNow = load(notes::refreshNotes, notes::getNotes);
    assertEquals("pasirašyta", notesNow.get(0).getNote());
    // The note's joined member shows the first name that the members load above downloaded.
    assertEquals("Ana Marija", get(notes.getNoteWithAssigned(notesNow.get(0).getId())).getMember().getFirstname());
    for (String table : new String[] {"members", "groups", "notes"}) {
      // A positive download time shows that each table recorded a download during the loads above.
      assertTrue(table, storage.getDownloadedAt(table) > 0);
    }

    nextSecond();
    // The member is not deleted, so only the group and note lists are expected to empty.
    AppRunner.call("DELETE", "api/groups/" + kids.getRemoteId(), token, null);
    AppRunner.call("DELETE", "api/notes/" + note.getRemoteId(), token, null);
    assertEquals(0, load(groups::refreshGroups, groups::getGroupsWithMemberCount).size());
    assertEquals(0, load(notes::refreshNotes, notes::getNotes).size());
  }

  /** The next load, as the lists' refresh runs it: the cache marked stale, then the list read. */
  private static <T> T load(Runnable refresh, Callable<Flowable<T>> list) throws Exception {
    refresh.run();
    T result = get(list.call());
    // Pending work that the read queued runs before the caller moves on.
    AppRunner.idle();
    return result;
  }

  /** Server times are in seconds: a change counts as newer from the next second on. */
  private static void nextSecond() throws InterruptedException {
    // For example, at 12345678 ms the second is 12345; the loop sleeps in 20 ms steps until the
    // quotient changes, so it waits at most about one second.
    long second = System.currentTimeMillis() / 1000;
    while (System.currentTimeMillis() / 1000 == second) Thread.sleep(20);
  }

  private static <T> T get(Flowable<T> flowable) {
    // subscribeOn keeps the repository's work off the calling thread, and blockingFirst returns
    // only the first emission.
    return flowable.subscribeOn(Schedulers.io()).blockingFirst();
  }

  private static JsonObject record(String token, String resource, long id) throws Exception {
    // The server wraps each record in a "data" object.
    return AppRunner.call("GET", "api/" + resource + "/" + id, token, null).getAsJsonObject("data");
  }

  /** Changes one field of a record on the server, as another device would. */
  private static void change(String token, String resource, long id, String key, String value)
      throws Exception {
    // The whole record is fetched first so the PUT resends every other field unchanged and alters
    // only the given key.
    JsonObject record = record(token, resource, id);
    record.addProperty(key, value);
    AppRunner.call("PUT", "api/" + resource + "/" + id, token, record.toString());
  }
}
