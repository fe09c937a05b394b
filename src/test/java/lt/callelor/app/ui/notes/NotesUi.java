package lt.callelor.app.ui.notes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lt.callelor.app.AppRunner;
import lt.callelor.app.R;

/** What the notes tests do as a user: open the notes list, read its rows, use menus and screens. */
final class NotesUi {

  private NotesUi() {
  }

  /** The server's note with this title, deleted ones too. */
  static JsonObject serverNote(String token, String title) throws Exception {
    for (JsonElement note : AppRunner.call("GET", "api/notes?withTrashed=true",
        token, null).getAsJsonArray("data")) {
      if (note.getAsJsonObject().get("name").getAsString().equals(title)) {
        return note.getAsJsonObject();
      }
    }
    return null;
  }

  /** Starts the app and opens the notes list from the bottom bar. */
  static Activity openNotes() throws Exception {
    return open(AppRunner.start(), R.id.nav_notes);
  }

  /** Picks the bottom bar's item on the main screen. */
  static Activity open(Activity main, int item) throws Exception {
    main.findViewById(item).performClick();
    AppRunner.idle();
    return main;
  }

  /** The titles of the rows that the list shows, in order. */
  static List<String> titles(RecyclerView list) {
    return AppRunner.texts(list, R.id.note_title);
  }

  /** The section headers drawn above the rows, in order. */
  @SuppressWarnings("unchecked")
  static List<String> headers(RecyclerView list) {
    StickyHeaderAdapter<RecyclerView.ViewHolder> adapter =
        (StickyHeaderAdapter<RecyclerView.ViewHolder>) list.getAdapter();
    List<String> headers = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      if (i == 0 || adapter.getHeaderId(i) != adapter.getHeaderId(i - 1)) {
        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(holder, i);
        headers.add(((TextView) holder.itemView.findViewById(R.id.header_note_title)).getText()
            .toString());
      }
    }
    return headers;
  }

  /** The row that shows this title. */
  static View row(RecyclerView list, String title) {
    return AppRunner.row(list, R.id.note_title, title);
  }

  static boolean struckThrough(TextView text) {
    return (text.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
  }

  /** Opens the row's menu and picks the item with this title. */
  static void rowMenu(RecyclerView list, String row, String item) throws Exception {
    row(list, row).findViewById(R.id.note_context_menu).performClick();
    AppRunner.idle();
    AppRunner.clickPopup(item);
  }

  /**
   * Pulls the list down with a finger until its spinner shows. The layout calls its refresh
   * listener when the spinner's animation ends, which needs a window that draws; that call is made
   * here.
   */
  static void pullToRefresh(Activity activity) throws Exception {
    SwipeRefreshLayout layout = activity.findViewById(R.id.refresh_layout);
    long time = SystemClock.uptimeMillis();
    layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 50, 0));
    for (int y = 50; y <= 1000; y += 50) {
      layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 1000, 0));
    assertTrue(layout.isRefreshing());
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    AppRunner.idle();
  }
}
