/*
 * Callbacks for a tapped note row and for a tapped row menu anchor view; NoteFragment implements
 * both.
 */
package lt.callelor.app.ui.notes.list;

import android.view.View;

import lt.callelor.app.data.models.notes.Note;

public interface NoteAdapterCallback {

    void onItemClick(Note note);

    void onMenuItemClick(View view, Note note);
}
