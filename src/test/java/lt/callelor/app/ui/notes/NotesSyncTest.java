package lt.callelor.app.ui.notes;

import static java.util.Arrays.asList;
import static lt.callelor.app.AppRunner.follow;
import static lt.callelor.app.ui.notes.NotesUi.row;
import static lt.callelor.app.AppRunner.create;
import static lt.callelor.app.ui.notes.NotesUi.serverNote;
import static lt.callelor.app.AppRunner.text;
import static lt.callelor.app.ui.notes.NotesUi.titles;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.members.detail.notes.MemberNotesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The notes sync: a downloaded note's embedded member and group become the local ones it points
 * at, also when they are already on the phone, the server keeps one of each, and uploading notes leaves the app's notes with local ids.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesSyncTest {

  @Test
  public void embeddedMemberAndGroupMapToLocalOnesAndStayOneOnServer() throws Exception {
    String token = AppRunner.signIn();
    long member = create(token, "members", "{\"first_name\":\"Jonas\",\"last_name\":\"Jonaitis\"}");
    long group = create(token, "groups", "{\"name\":\"Juniors\"}");
    create(token, "notes", "{\"name\":\"Buy balls\",\"status\":1,\"member_id\":" + member + "}");
    create(token, "notes", "{\"name\":\"Book the hall\",\"status\":1,\"group_id\":" + group + "}");
    Activity main = NotesUi.openNotes();
    RecyclerView list = main.findViewById(R.id.list);
    // A second note for the same member comes down: the member's row, and the notes already
    // pointing at it, stay as they are.
    create(token, "notes", "{\"name\":\"Order shirts\",\"status\":2,\"member_id\":" + member + "}");
    NotesUi.pullToRefresh(main);
    assertEquals("Order shirts", titles(list).get(0));
    assertEquals(1, AppRunner.call("GET", "api/members", token, null).getAsJsonArray("data").size());
    assertEquals(1, AppRunner.call("GET", "api/groups", token, null).getAsJsonArray("data").size());
    assertEquals(member, serverNote(token, "Buy balls").get("member_id").getAsLong());
    assertEquals(group, serverNote(token, "Book the hall").get("group_id").getAsLong());

    row(list, "Buy balls").performClick();
    Activity detail = follow();
    assertEquals("Jonas Jonaitis", text(detail, R.id.note_owner));
    detail.findViewById(R.id.note_owner_root).performClick();
    Activity memberDetail = follow();
    ((TabLayout) memberDetail.findViewById(R.id.tab_layout)).getTabAt(3).select();
    AppRunner.idle();
    List<String> memberNotes = null;
    for (Fragment tab : ((FragmentActivity) memberDetail).getSupportFragmentManager().getFragments()) {
      if (tab instanceof MemberNotesFragment) {
        memberNotes = titles(tab.getView().findViewById(R.id.recycler_view));
      }
    }
    assertEquals(asList("Order shirts", "Buy balls"), memberNotes);
  }
}
