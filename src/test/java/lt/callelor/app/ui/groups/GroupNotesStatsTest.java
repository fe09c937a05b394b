/*
 * Sets one day of marks in a group's journal, then checks two tabs of the group detail. The Notes
 * tab is checked before and after a note is added through its own add button. The Stats tab's
 * totals and two line charts are then checked against the marks saved first. Tabs are picked by
 * index, 2 for Notes and 3 for Stats, and GroupsUi.page finds each tab's view by its fragment
 * class. lastPoints reads the MPAndroidChart data sets directly rather than the drawn chart.
 */
package lt.callelor.app.ui.groups;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;
import lt.callelor.app.ui.groups.detail.notes.GroupNotesFragment;
import lt.callelor.app.ui.groups.detail.stats.GroupStatsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group's Notes tab and its Stats tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotesStatsTest {

  @Test
  public void notesAndStats() throws Exception {
    String token = AppRunner.signIn();
    GroupsUi.members(token, "Ona", "Jonas");
    Activity detail = GroupsUi.groupWithMembers(token, "Bitės", "Ona", "Jonas");
    // Today's journal: Ona gets a 9, Jonas is late.
    Activity marks = GroupsUi.openJournal(detail);
    RecyclerView list = marks.findViewById(R.id.recycler_view);
    ((Spinner) AppRunner.row(list, R.id.member_name, "Ona").findViewById(R.id.member_spinner))
        .setSelection(12);
    ((Spinner) AppRunner.row(list, R.id.member_name, "Jonas").findViewById(R.id.member_spinner))
        .setSelection(2);
    // Lets both spinner selections be handled before Done saves the journal.
    AppRunner.idle();
    marks.findViewById(R.id.fab_done).performClick();
    AppRunner.idle();

    // Notes tab: its add button opens a note already assigned to the group; the tab lists it.
    GroupsUi.selectTab(detail, 2);
    View notes = GroupsUi.page(detail, GroupNotesFragment.class);
    assertEquals(View.VISIBLE, notes.findViewById(R.id.notes_empty).getVisibility());
    detail.findViewById(R.id.fab_add_note).performClick();
    // follow returns the activity the add button started, here the note form.
    Activity edit = AppRunner.follow();
    // The form opens with the group's name already in assigned_to, so the note is tied to Bitės
    // without choosing it.
    assertEquals("Bitės", ((TextView) edit.findViewById(R.id.assigned_to)).getText().toString());
    ((TextInputLayout) edit.findViewById(R.id.edit_title)).getEditText().setText("Marškinėliai");
    edit.findViewById(R.id.fab_save).performClick();
    AppRunner.idle();
    // The notes view found before the form opened is still the one checked after returning, so it
    // must show the saved note once detail resumes.
    AppRunner.comeBack(detail);
    assertEquals(Collections.singletonList("Marškinėliai"),
        AppRunner.texts((RecyclerView) notes.findViewById(R.id.recycler_view), R.id.note_title));
    assertEquals(View.GONE, notes.findViewById(R.id.notes_empty).getVisibility());

    // Stats tab: the totals, and this month (the charts' last point) in the charts.
    GroupsUi.selectTab(detail, 3);
    View stats = GroupsUi.page(detail, GroupStatsFragment.class);
    List<String> totals = new ArrayList<>();
    for (int id : new int[] {R.id.total_missed, R.id.total_late, R.id.total_sick, R.id.total_average}) {
      totals.add(((TextView) stats.findViewById(id)).getText().toString());
    }
    // The totals are 0 missed, 1 late (Jonas) and 0 sick, with average 9.0 from Ona's single 9.
    // The expected average uses the default locale's "%.1f", so its decimal separator follows the
    // locale, as the screen's is expected to.
    assertEquals(Arrays.asList("0", "1", "0", String.format("%.1f", 9f)), totals);
    // The first chart's three data sets end at 0, 1 and 0, the same as the missed, late and sick
    // totals.
    assertEquals(Arrays.asList(0f, 1f, 0f), lastPoints((LineChart) stats.findViewById(R.id.line_chart)));
    // The marks chart has one data set, whose last point is Ona's 9.
    assertEquals(Collections.singletonList(9f),
        lastPoints((LineChart) stats.findViewById(R.id.line_chart_marks)));
  }

  /** Each line's value at its last point, with every earlier point at 0. */
  private static List<Float> lastPoints(LineChart chart) {
    List<Float> last = new ArrayList<>();
    for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
      List<Entry> values = ((LineDataSet) chart.getData().getDataSetByIndex(i)).getValues();
      // Each line has 12 points, with the current month last.
      assertEquals(12, values.size());
      // Points 0 to 10 must be exactly 0, since all marks were set in the current month.
      for (Entry entry : values.subList(0, 11)) assertEquals(0f, entry.getY(), 0f);
      last.add(values.get(11).getY());
    }
    return last;
  }
}
