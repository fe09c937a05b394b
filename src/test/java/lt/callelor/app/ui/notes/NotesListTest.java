/*
 * Checks the notes list end to end against the server: notes seeded over the API show up sorted by
 * status under status headers, and search narrows the rows. A pull to refresh brings in a note
 * added on the server afterwards. The row menu's complete and delete change both the list and the
 * server's record. Each step works on the list and server state the earlier steps left, so their
 * order matters.
 */
package lt.callelor.app.ui.notes;

import static java.util.Arrays.asList;
import static lt.callelor.app.ui.notes.NotesUi.headers;
import static lt.callelor.app.ui.notes.NotesUi.row;
import static lt.callelor.app.ui.notes.NotesUi.rowMenu;
import static lt.callelor.app.AppRunner.create;
import static lt.callelor.app.ui.notes.NotesUi.serverNote;
import static lt.callelor.app.ui.notes.NotesUi.struckThrough;
import static lt.callelor.app.ui.notes.NotesUi.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The notes list: status headers, search, pull to refresh, and the row menu's complete and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesListTest {

  @Test
  public void notesUnderStatusHeadersSearchRefreshCompleteAndDelete() throws Exception {
    // The token signs every server call here, and the notes are created before the list opens so
    // that its first load brings them.
    String token = AppRunner.signIn();
    create(token, "notes", "{\"name\":\"Old task\",\"status\":0}");
    create(token, "notes", "{\"name\":\"Call parents\",\"note\":\"Before Friday\",\"status\":1}");
    create(token, "notes", "{\"name\":\"Buy balls\",\"status\":2}");
    Activity main = NotesUi.openNotes();
    RecyclerView list = main.findViewById(R.id.list);
    // The status names are indexed by the notes' status numbers, so status[2] is the name for a
    // note whose status is 2.
    String[] status = main.getResources().getStringArray(R.array.note_status_list);
    // Rows are expected from the highest status to the lowest, not in the order the notes were
    // created.
    assertEquals(asList("Buy balls", "Call parents", "Old task"), titles(list));
    // One header is expected per run of rows that share a status.
    assertEquals(asList(status[2], status[1], status[0]), headers(list));
    // Only the status 0 note is checked for a struck-through title.
    assertTrue(struckThrough((TextView) row(list, "Old task").findViewById(R.id.note_title)));
    assertEquals("Before Friday",
        ((TextView) row(list, "Call parents").findViewById(R.id.note_content)).getText().toString());

    // The search box is the action view of the options menu's search item, and the Robolectric
    // shadow exposes that menu.
    SearchView search = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.search).getActionView();
    // False sets the text without submitting it, and the filter is seen only after the idle call.
    search.setQuery("b", false);
    AppRunner.idle();
    // With a single letter, all three rows are still expected.
    assertEquals(3, titles(list).size());
    search.setQuery("BA", false);
    AppRunner.idle();
    // "BA" appears only as lowercase "ba" in "balls", so matching is expected to ignore case.
    assertEquals(asList("Buy balls"), titles(list));
    // Clearing the query brings every row back for the later checks.
    search.setQuery("", false);
    AppRunner.idle();

    // This note exists only on the server until the refresh fetches it.
    create(token, "notes", "{\"name\":\"Order shirts\",\"status\":1}");
    NotesUi.pullToRefresh(main);
    // The new status 1 note comes before the older status 1 note.
    assertEquals(asList("Buy balls", "Order shirts", "Call parents", "Old task"), titles(list));
    assertFalse(((android.support.v4.widget.SwipeRefreshLayout) main.findViewById(R.id.refresh_layout)).isRefreshing());

    rowMenu(list, "Call parents", main.getString(R.string.note_complete));
    // Completing a note leaves the rows in their order.
    assertEquals(asList("Buy balls", "Order shirts", "Call parents", "Old task"), titles(list));
    assertEquals(asList(status[2], status[1], status[0]), headers(list));
    assertTrue(struckThrough((TextView) row(list, "Call parents").findViewById(R.id.note_title)));
    // On the server, completing stores status 0.
    assertEquals(0, serverNote(token, "Call parents").get("status").getAsInt());

    rowMenu(list, "Buy balls", main.getString(R.string.delete));
    assertEquals(asList("Order shirts", "Call parents", "Old task"), titles(list));
    // The deleted note stays on the server with deleted_at set, and serverNote finds it because it
    // lists trashed notes too.
    assertFalse(serverNote(token, "Buy balls").get("deleted_at").isJsonNull());
  }
}
