package lt.callelor.app.data.source;

import android.database.Cursor;

/**
 * Callback that receives a Cursor once one has been loaded.
 */
public interface CursorCallback {
    void onCursorLoaded(Cursor cursor);
}
