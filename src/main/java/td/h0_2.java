package td;

import android.database.Cursor;

/**
 * Room's CursorUtil under its short name: v gives a column's index, also under its
 * backtick-quoted name, or fails when the cursor has neither.
 */
public final class h0_2 {

    private h0_2() {
    }

    public static int v(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
