/*
 * A zero-argument function that moves a Cursor forward one row on each call. It returns the same
 * cursor, now on the next row, or null once moveToNext fails.
 */
package app.audio.browser;

import android.database.Cursor;

public final class CursorSequence extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Cursor cursor;

    public CursorSequence(Cursor cursor, int i) {
        super(0);
        this.variant = i;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // QueryTracksCoroutine passes this to generateSequence, where the null return ends
                // the sequence after the last row.
                if (this.cursor.moveToNext()) {
                    return this.cursor;
                }
                return null;
            default:
                if (this.cursor.moveToNext()) {
                    return this.cursor;
                }
                return null;
        }
    }
}
