/*
 * Merges two cursors, usable as an RxJava BiFunction or by a direct call; MergeCursor exposes all
 * rows of the first cursor followed by those of the second.
 */
package lt.callelor.app.utils;

import android.database.Cursor;
import android.database.MergeCursor;

import io.reactivex.functions.BiFunction;

public class CursorCombiner implements BiFunction<Cursor, Cursor, Cursor> {

    @Override
    public Cursor apply(Cursor first, Cursor second) {
        return CursorCombiner.combine(first, second);
    }

    public static Cursor combine(Cursor first, Cursor second) {

        Cursor[] cursors = new Cursor[2];
        cursors[0] = first;
        cursors[1] = second;

        return new MergeCursor(cursors);
    }
}
