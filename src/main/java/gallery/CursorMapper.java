/*
 * Function object that turns the current row of a media-store cursor into a gallery resource,
 * choosing how by its variant number. Variant 0 reads mixed rows, 1 reads image rows, and any
 * other value reads video rows. MediaLoader.load creates one per query, with the row kind that
 * matches the table it queried.
 */
package gallery;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CursorMapper extends Lambda implements Function1 {
    public final int variant;
    public final MediaLoader loader;

    public CursorMapper(MediaLoader mediaLoader, int i) {
        super(1);
        this.variant = i;
        this.loader = mediaLoader;
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        Cursor cursor;
        MediaLoader mediaLoader;
        // The cursor must already sit on the wanted row; this only reads columns and never moves
        // it.
        switch (this.variant) {
            case 0:
                cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "resourceCursor");
                mediaLoader = this.loader;
                mediaLoader.getClass();
                // For mixed rows the media_type column decides: the value 1 builds an image, and
                // any other value builds a video.
                return cursor.getInt(cursor.getColumnIndex("media_type")) == 1 ? MediaLoader.imageFromCursor(cursor) : mediaLoader.videoFromCursor(cursor);

            case 1:
                cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "resourceCursor");
                mediaLoader = this.loader;
                mediaLoader.getClass();
                return MediaLoader.imageFromCursor(cursor);

            default:
                cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "resourceCursor");
                MediaLoader mediaLoader2 = this.loader;
                return mediaLoader2.videoFromCursor(cursor);
        }
    }
}
