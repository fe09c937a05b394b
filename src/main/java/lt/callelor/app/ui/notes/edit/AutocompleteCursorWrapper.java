/*
 * Cursor wrapper that hides the raw type column behind the index -999 and turns its stored value
 * into a localized label when read. Name lookups for type return -999, getString and getColumnName
 * translate that index back, and every other column goes straight to the wrapped cursor.
 */
package lt.callelor.app.ui.notes.edit;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;

import lt.callelor.app.R;

public class AutocompleteCursorWrapper extends CursorWrapper {

    public static final String COLUMN_NAME = "type";

    private static final int COLUMN_INDEX = -999;

    private final Context context;
    private final int originalIndex;

    public AutocompleteCursorWrapper(Context context, Cursor cursor) {
        super(cursor);
        this.context = context;
        // Throws IllegalArgumentException at construction if the wrapped cursor has no type
        // column.
        this.originalIndex = super.getColumnIndexOrThrow(COLUMN_NAME);
    }

    @Override
    public int getColumnIndex(String name) {
        if (name.equals(COLUMN_NAME)) {
            return COLUMN_INDEX;
        } else {
            return super.getColumnIndex(name);
        }
    }

    @Override
    public int getColumnIndexOrThrow(String name) throws IllegalArgumentException {
        if (name.equals(COLUMN_NAME)) {
            return COLUMN_INDEX;
        } else {
            return super.getColumnIndexOrThrow(name);
        }
    }

    @Override
    public String getString(int columnIndex) {
        if (columnIndex == COLUMN_INDEX) {
            String type = super.getString(originalIndex);
            // Example: a stored "group" becomes the type_group string, and any unknown value gets
            // type_other; a null value makes this switch throw NullPointerException.
            switch (type) {
                case "member":
                    return context.getString(R.string.type_member);
                case "group":
                    return context.getString(R.string.type_group);
                default:
                    return context.getString(R.string.type_other);
            }

        } else {
            return super.getString(columnIndex);
        }
    }

    @Override
    public String getColumnName(int columnIndex) {
        if (columnIndex == COLUMN_INDEX) {
            return COLUMN_NAME;
        } else {
            return super.getColumnName(columnIndex);
        }
    }
}
