/*
 * Checks adding a note from the notes screen and from a group's or a member's detail. The first
 * test saves without a title to see the error and that nothing was posted. It then fills the form,
 * picks a status and a member from the suggestions, saves, and checks the note's detail and what
 * the server stored. The second test starts the form from a group's notes tab and then a member's
 * notes tab, where the assignee is set already.
 */
package lt.callelor.app.ui.notes;

import static lt.callelor.app.AppRunner.follow;
import static lt.callelor.app.AppRunner.create;
import static lt.callelor.app.ui.notes.NotesUi.serverNote;
import static lt.callelor.app.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.notes.detail.NoteDetailActivity;
import lt.callelor.app.ui.notes.edit.NoteEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Adding a note: the title is required, a status and an assignee are picked; from a group or a member it comes pre-assigned. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteEditTest {

  @Test
  public void addNoteWithStatusAndAssignee() throws Exception {
    String token = AppRunner.signIn();
    long member = create(token, "members", "{\"first_name\":\"Jonas\",\"last_name\":\"Jonaitis\"}");
    Activity main = AppRunner.start();
    // The members screen is visited before the notes screen.
    NotesUi.open(main, R.id.nav_members);
    NotesUi.open(main, R.id.nav_notes);
    main.findViewById(R.id.fab_add).performClick();
    Activity edit = follow();

    TextInputLayout title = edit.findViewById(R.id.edit_title);
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    // An empty title blocks the save with this error.
    assertEquals("Title cannot be empty", title.getError().toString());
    assertFalse(edit.isFinishing());
    // The failed save posted no note.
    assertEquals(0, AppRunner.call("GET", "api/notes", token, null).getAsJsonArray("data").size());

    title.getEditText().setText("Buy balls");
    ((TextInputLayout) edit.findViewById(R.id.edit_note)).getEditText().setText("Ten of them");
    ((Spinner) edit.findViewById(R.id.tag_spinner)).setSelection(1);
    AutoCompleteTextView assign = edit.findViewById(R.id.assign_autocomplete);
    assign.setText("jon");
    AppRunner.idle();
    // The field shows its suggestions only in a focused window, which Robolectric's is not.
    assign.showDropDown();
    AppRunner.idle();
    // Row 0 is the only match for "jon": Jonas Jonaitis.
    ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
    AppRunner.idle();
    assertEquals("Jonas Jonaitis", text(edit, R.id.assigned_to));
    // Once someone is assigned, the autocomplete field is hidden.
    assertEquals(View.GONE, edit.findViewById(R.id.assign_autocomplete_layout).getVisibility());

    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    // A new note sets the created result and finishes the edit screen. follow then returns the
    // detail it opened.
    assertEquals(NoteEditActivity.RESULT_NOTE_CREATED, shadowOf(edit).getResultCode());
    assertTrue(edit.isFinishing());
    Activity detail = follow();
    assertEquals(NoteDetailActivity.class, detail.getClass());
    assertEquals("Buy balls", text(detail, R.id.note_title));
    assertEquals(detail.getResources().getStringArray(R.array.note_status)[1], text(detail, R.id.note_status));
    assertEquals("Ten of them", text(detail, R.id.note_content));
    assertEquals("Jonas Jonaitis", text(detail, R.id.note_owner));
    assertEquals(2, serverNote(token, "Buy balls").get("status").getAsInt());
    // The note is tied to the chosen member by id.
    assertEquals(member, serverNote(token, "Buy balls").get("member_id").getAsLong());
  }

  @Test
  public void fromGroupOrMemberPreAssigned() throws Exception {
    String token = AppRunner.signIn();
    long juniors = create(token, "groups", "{\"name\":\"Juniors\"}");
    create(token, "members", "{\"first_name\":\"Jonas\",\"last_name\":\"Jonaitis\"}");
    Activity main = AppRunner.start();
    NotesUi.open(main, R.id.nav_groups);
    ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
    Activity group = follow();
    ((TabLayout) group.findViewById(R.id.tab_layout)).getTabAt(2).select();
    AppRunner.idle();
    group.findViewById(R.id.fab_add_note).performClick();
    Activity edit = follow();
    // From a group, the new note is assigned to that group and the autocomplete is hidden.
    assertEquals("Juniors", text(edit, R.id.assigned_to));
    assertEquals(View.GONE, edit.findViewById(R.id.assign_autocomplete_layout).getVisibility());
    ((TextInputLayout) edit.findViewById(R.id.edit_title)).getEditText().setText("Book the hall");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    // follow yields the new note's detail, which shows the group as its owner.
    assertEquals("Juniors", text(follow(), R.id.note_owner));
    assertEquals(juniors, serverNote(token, "Book the hall").get("group_id").getAsLong());

    NotesUi.open(main, R.id.nav_members);
    ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
    Activity member = follow();
    ((TabLayout) member.findViewById(R.id.tab_layout)).getTabAt(3).select();
    AppRunner.idle();
    member.findViewById(R.id.fab_add_note).performClick();
    edit = follow();
    // From a member, the assignee is that member's full name.
    assertEquals("Jonas Jonaitis", text(edit, R.id.assigned_to));
  }
}
