/*
 * Drives the journal screen with the shared helpers. A signed-in account gets two members and a
 * group holding both, and the journal is opened. Spinner selections are made on one day of the
 * date strip. Moving to the next day and back checks that marks are kept per day, and closing with
 * Done and then reopening checks that they were stored. The two private helpers read only the rows
 * the RecyclerView currently holds as children.
 */
package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The attendance journal; a day picked on the strip, marks set, saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class GroupMarksTest {

  @Test
  public void marksSavedAndShownAgain() throws Exception {
    String token = AppRunner.signIn();
    GroupsUi.members(token, "Ona", "Jonas");
    Activity detail = GroupsUi.groupWithMembers(token, "Bitės", "Ona", "Jonas");
    Activity marks = GroupsUi.openJournal(detail);
    RecyclerView list = marks.findViewById(R.id.recycler_view);
    String[] labels = marks.getResources().getStringArray(R.array.mark_list);
    // Rows come in name order, Jonas before Ona, not in the order the names were passed to the
    // helpers above.
    assertEquals(Arrays.asList("Jonas", "Ona"), AppRunner.texts(list, R.id.member_name));
    // With nothing stored for the day, each row's spinner sits at label index 0.
    assertEquals(Arrays.asList(labels[0], labels[0]), marks(list));

    // Yesterday (today is in the middle of the strip's 21 days): Jonas absent, Ona a 3.
    GroupsUi.day(marks, 9);
    // Spinner positions index R.array.mark_list, so positions 1 and 6 are compared below against
    // labels[1] and labels[6].
    spinner(list, "Jonas").setSelection(1);
    spinner(list, "Ona").setSelection(6);
    // Runs queued work so the selections are handled before the strip moves to another day.
    AppRunner.idle();
    GroupsUi.day(marks, 10);
    // Day 10 shows the defaults, so marks belong to the day they were set on and not to the list.
    assertEquals(Arrays.asList(labels[0], labels[0]), marks(list));
    GroupsUi.day(marks, 9);
    assertEquals(Arrays.asList(labels[1], labels[6]), marks(list));

    // Done closes the journal; reopened, it shows the stored marks of that day.
    marks.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();
    assertTrue(marks.isFinishing());
    // A new journal activity is opened, so the RecyclerView must be looked up again from it.
    marks = GroupsUi.openJournal(detail);
    list = marks.findViewById(R.id.recycler_view);
    GroupsUi.day(marks, 9);
    assertEquals(Arrays.asList(labels[1], labels[6]), marks(list));
  }

  /**
   * The row is found by the text of its member_name view, so the name must match exactly as
   * displayed.
   */
  private static Spinner spinner(RecyclerView list, String name) {
    return AppRunner.row(list, R.id.member_name, name).findViewById(R.id.member_spinner);
  }

  private static List<String> marks(RecyclerView list) {
    AppRunner.texts(list, R.id.member_name);
    List<String> marks = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // Children are read in order, so the result lines up with the name order asserted earlier;
      // String.valueOf turns a null selection into the text "null".
      marks.add(String.valueOf(((Spinner) row.findViewById(R.id.member_spinner)).getSelectedItem()));
    }
    return marks;
  }
}
