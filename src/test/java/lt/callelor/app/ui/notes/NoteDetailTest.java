/*
 * Walks a note's detail screen: it checks the shown fields against a note seeded on the server,
 * opens the assigned group, edits the note and deletes it. The edit screen's result is delivered
 * back to the detail by hand, and the detail must then show the new title and status. The note
 * list and the server are checked after each change.
 */
package lt.callelor.app.ui.notes;

import static lt.callelor.app.AppRunner.follow;
import static lt.callelor.app.AppRunner.create;
import static lt.callelor.app.ui.notes.NotesUi.serverNote;
import static lt.callelor.app.AppRunner.text;
import static lt.callelor.app.ui.notes.NotesUi.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.groups.detail.GroupDetailActivity;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A note's detail: its fields and assignee, the assignee's screen, edit and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteDetailTest {

  @Test
  public void detailOpensAssigneeEditsAndDeletes() throws Exception {
    String token = AppRunner.signIn();
    long group = create(token, "groups", "{\"name\":\"Juniors\"}");
    // The note is seeded with status 1 and assigned to the group.
    create(token, "notes", "{\"name\":\"Call parents\",\"note\":\"Before Friday\",\"status\":1,\"group_id\":" + group + "}");
    Activity main = NotesUi.openNotes();
    RecyclerView list = main.findViewById(R.id.list);
    list.getChildAt(0).performClick();
    Activity detail = follow();
    // The array holds the status labels. The detail's labels match the server's status number
    // minus one.
    String[] status = detail.getResources().getStringArray(R.array.note_status);
    // The server gives created_at in seconds, and Date wants milliseconds.
    long created = serverNote(token, "Call parents").get("created_at").getAsLong() * 1000;
    assertEquals("Call parents", text(detail, R.id.note_title));
    assertEquals(status[0], text(detail, R.id.note_status));
    // The time is formatted in the default time zone, to the minute.
    assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(created)), text(detail, R.id.note_created_date));
    assertEquals("Before Friday", text(detail, R.id.note_content));
    assertEquals("Juniors", text(detail, R.id.note_owner));

    // Tapping the owner row opens that group's detail, titled with its name.
    detail.findViewById(R.id.note_owner_root).performClick();
    Activity groupDetail = follow();
    assertEquals(GroupDetailActivity.class, groupDetail.getClass());
    assertEquals("Juniors", ((android.support.v7.app.AppCompatActivity) groupDetail).getSupportActionBar().getTitle().toString());

    detail.findViewById(R.id.fab_edit).performClick();
    Intent editIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    Activity edit = follow();
    TextInputLayout title = edit.findViewById(R.id.edit_title);
    assertEquals("Call parents", title.getEditText().getText().toString());
    assertEquals("Juniors", text(edit, R.id.assigned_to));
    title.getEditText().setText("Call all parents");
    ((Spinner) edit.findViewById(R.id.tag_spinner)).setSelection(2);
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    // Saving an existing note sets the updated result.
    assertEquals(NoteEditActivity.RESULT_NOTE_UPDATED, shadowOf(edit).getResultCode());
    // Robolectric does not return results between activities, so the detail receives the edit's
    // result directly.
    shadowOf(detail).receiveResult(editIntent, NoteEditActivity.RESULT_NOTE_UPDATED, null);
    AppRunner.idle();
    assertEquals("Call all parents", text(detail, R.id.note_title));
    assertEquals(status[2], text(detail, R.id.note_status));
    assertEquals("Juniors", text(detail, R.id.note_owner));
    // The edit kept the note's group on the server.
    assertEquals(group, serverNote(token, "Call all parents").get("group_id").getAsLong());
    AppRunner.comeBack(main);
    // The main list shows the new title once the test returns to it.
    assertEquals(Collections.singletonList("Call all parents"), titles(list));

    shadowOf(detail).clickMenuItem(R.id.menu_delete);
    AppRunner.idle();
    assertTrue(detail.isFinishing());
    // The delete gives the note a deleted_at time on the server.
    assertFalse(serverNote(token, "Call all parents").get("deleted_at").isJsonNull());
    AppRunner.comeBack(main);
    // The deleted note is gone from the list.
    assertEquals(Collections.emptyList(), titles(list));
  }
}
