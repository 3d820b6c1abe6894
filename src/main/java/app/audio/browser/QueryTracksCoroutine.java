/*
 * A coroutine body that reads music entries from the device media store through the loader's
 * context ContentResolver. It builds an optional date_added sort clause and queries
 * DeviceTrackLoader.audioUri with the loader's projection, keeping rows whose is_music is
 * non-zero. It then steps the cursor with CursorSequence and maps each row with TrackMapper
 * variant 1 into a list. A null cursor yields an empty list.
 */
package app.audio.browser;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import app.effects7.SortOrder;
import java.util.List;

public final class QueryTracksCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DeviceTrackLoader this$0;
    public final SortOrder $sortOrder;

    public QueryTracksCoroutine(DeviceTrackLoader deviceTrackLoader, SortOrder sortOrder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceTrackLoader;
        this.$sortOrder = sortOrder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new QueryTracksCoroutine(this.this$0, this.$sortOrder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryTracksCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s.a_2.e0(obj);
        ContentResolver contentResolver = this.this$0.context.getContentResolver();
        Uri uri = DeviceTrackLoader.audioUri;
        String str = null;
        // SortOrder.NONE leaves the sort order null, so the provider picks the order. Any other
        // constant is appended after date_added through its string form.
        if (this.$sortOrder != SortOrder.NONE) {
            str = "date_added " + this.$sortOrder;
        }
        Cursor query = contentResolver.query(uri, this.this$0.projection, "is_music != 0", null, str);
        // ContentResolver.query may return null, for example when the provider fails, so there is
        // no cursor to read or close.
        if (query == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        // toList consumes the whole lazy sequence here, so every row is mapped before the cursor
        // is closed on the next line. Closing it first would leave the mapper reading a closed
        // cursor.
        List list = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.generateSequence(new CursorSequence(query, 0)), new TrackMapper(this.this$0, 1)));
        query.close();
        return list;
    }
}
