/*
 * Checks the assign field of the new-note screen. The field suggests members and groups together,
 * each labelled with its type, and choosing one fills the assignment. Clearing the assignment
 * shows the field again and saves the note with no group. Members, then groups, then notes are
 * opened from the drawer before the note is added. The private helper suggestions reads the
 * popup's rows back as text.
 */
package lt.callelor.app.ui.notes;

import static java.util.Arrays.asList;
import static lt.callelor.app.AppRunner.follow;
import static lt.callelor.app.AppRunner.create;
import static lt.callelor.app.ui.notes.NotesUi.serverNote;
import static lt.callelor.app.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Assigning a note: suggestions from members and groups, labelled by type; a cleared assignment saves none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteAssignTest {

  @Test
  public void suggestionsFromMembersAndGroupsAndClearedAssignment() throws Exception {
    String token = AppRunner.signIn();
    // "ju" will match Justas Jurgaitis and Juniors but not Ona Onaitė.
    create(token, "members", "{\"first_name\":\"Justas\",\"last_name\":\"Jurgaitis\"}");
    create(token, "members", "{\"first_name\":\"Ona\",\"last_name\":\"Onaitė\"}");
    create(token, "groups", "{\"name\":\"Juniors\"}");
    Activity main = AppRunner.start();
    // The members and groups screens are visited before the notes screen.
    NotesUi.open(main, R.id.nav_members);
    NotesUi.open(main, R.id.nav_groups);
    NotesUi.open(main, R.id.nav_notes);
    main.findViewById(R.id.fab_add).performClick();
    Activity edit = follow();

    AutoCompleteTextView assign = edit.findViewById(R.id.assign_autocomplete);
    assign.setText("ju");
    AppRunner.idle();
    // The dropdown is opened by hand after the suggestions load.
    assign.showDropDown();
    AppRunner.idle();
    ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
    // Each suggestion shows its name with a label for its type. The member comes before the group.
    assertEquals(asList("Justas Jurgaitis " + edit.getString(R.string.type_member),
        "Juniors " + edit.getString(R.string.type_group)), suggestions(popup.getListView()));
    // Row 1 is the group Juniors.
    popup.performItemClick(1);
    AppRunner.idle();
    assertEquals("Juniors", text(edit, R.id.assigned_to));

    // Clearing hides the assigned row and shows the autocomplete again.
    edit.findViewById(R.id.clear_assigned_to).performClick();
    AppRunner.idle();
    assertEquals(View.GONE, edit.findViewById(R.id.assigned_to_root).getVisibility());
    assertEquals(View.VISIBLE, edit.findViewById(R.id.assign_autocomplete_layout).getVisibility());
    ((TextInputLayout) edit.findViewById(R.id.edit_title)).getEditText().setText("Buy balls");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    Activity detail = follow();
    // With no assignee, the detail hides the owner row.
    assertEquals(View.GONE, detail.findViewById(R.id.note_owner_root).getVisibility());
    // The saved note has no group on the server.
    assertTrue(serverNote(token, "Buy balls").get("group_id").isJsonNull());
  }

  /**
   * Joins each row's two text views with a space. It reads only the rows the list has laid out as
   * child views.
   */
  private static List<String> suggestions(ListView list) {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i).findViewById(R.id.text1)).getText() + " "
          + ((TextView) list.getChildAt(i).findViewById(R.id.text2)).getText());
    }
    return rows;
  }
}
