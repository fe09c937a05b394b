package lt.callelor.app.data.source;

import android.database.Cursor;

import io.reactivex.Flowable;

/**
 * Streams cursors over the entries that begin with the given letters.
 */
public interface AutoCompleteDataSource {
    Flowable<Cursor> getAutoCompleteCursor(String startLetters);
}
