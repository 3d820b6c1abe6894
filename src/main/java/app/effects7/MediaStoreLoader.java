/*
 * Loads the device's images and videos from the MediaStore files table and turns each row into a
 * MediaSource. getItems builds a selection covering images plus videos of the listed MIME types
 * that are at least minDurationMs long. It queries newest first, maps every row, drops items whose
 * source URI is empty, and caches the list until reset clears it. toItem builds a VideoSource,
 * PictureSource or EmptySource from the current cursor row and checks its URI with the
 * MediaValidator. findFirstUri walks a cursor until a URI validates.
 */
package app.effects7;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.audio.MediaType;
import app.audio.browser.CursorSequence;
import app.coins.MediaUtils;
import kotlin.collections.ArraysKt;
import collections.CollectionSizes;
import kotlin.collections.EmptyList;
import app.effects6.FileTypeDetector;
import app.media.source.EmptySource;
import app.media.source.MediaSource;
import app.media.source.MediaSourceLoader;
import app.media.source.PictureSource;
import app.media.source.VideoSource;
import kotlin.sequences.SequencesKt;
import app.ui.lambdas.Owner2;
import app.util2.CommonUtils;
import camera.ActionCallback;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public class MediaStoreLoader implements Resettable, CancelClickListener, MediaSourceLoader {
    /**
     * Only these MIME types enter the video clause of the selection, so adding one here widens the
     * query with no other change.
     */
    public static final Set SUPPORTED_VIDEO_MIME_TYPES = ArraysKt.toSet(new String[]{"video/mp4", "video/avc", "video/quicktime"});
    /**
     * This is the queried table, holding both images and videos. toItem rebuilds each item's URI
     * on VIDEO_URI or PICTURES_URI from the row id.
     */
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    public static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    public static final Uri PICTURES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final String[] DATE_PROJECTION = {"_id", "date_added"};
    public static final String[] VIDEO_PROJECTION = {"_id", "_display_name", "mime_type", "bucket_display_name", "duration"};
    public static final String[] MEDIA_PROJECTION = {"_id", "_display_name", "mime_type", "bucket_display_name"};
    /**
     * Null means not loaded yet. getItems fills it and reset clears it.
     */
    public List cachedItems;
    public final Context context;
    /**
     * The lower bound compared against the MediaStore duration column, which is in milliseconds.
     */
    public final long minDurationMs;
    public final MediaValidator validator;

    public MediaStoreLoader(Context context, long videoDurationThresholdMs, MediaValidator validator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(validator, "mediaValidationWrapper");
        this.context = context;
        this.minDurationMs = videoDurationThresholdMs;
        this.validator = validator;
    }

    public static List mapCursor(Cursor cursor, Function1 mapper) {
        // A null cursor, which ContentResolver.query may return, yields an empty list.
        if (cursor != null) {
            CursorSequence cursorSequence = new CursorSequence(cursor, 1);
            // toList drains the whole sequence before returning, so the caller can close the
            // cursor right afterwards without losing rows.
            return SequencesKt.toList(SequencesKt.map(SequencesKt.generateSequence(cursorSequence), new Owner2(21, mapper)));
        }
        return EmptyList.INSTANCE;
    }

    public static String getStringOrEmpty(Cursor cursor, int columnIndex) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");
        String value = cursor.getString(columnIndex);
        // Null column values become empty strings.
        return value != null ? value : "";
    }

    @Override
    public void reset() {
        // The next getItems call queries the MediaStore again.
        this.cachedItems = null;
    }

    public final String buildSelection(Collection types) {
        StringBuilder sb = new StringBuilder();
        boolean didAny = false;

        // The video clause comes first and is fully bracketed, so the OR added for images cannot
        // bind into it. With both types and minDurationMs 3000, the result reads
        // ((mime_type='video/mp4' OR mime_type='video/avc' OR mime_type='video/quicktime') AND
        // duration >= 3000) OR media_type = 1, with the MIME types in set iteration order.
        if (types.contains(MediaType.Video)) {
            didAny = true;
            sb.append(buildVideoSelection());
        }

        if (types.contains(MediaType.Image)) {
            // The separator is added only after a video clause. An Image-only call gives just
            // media_type = 1, and a collection holding neither type gives an empty string.
            if (didAny) {
                sb.append(" OR ");
            }
            // In the MediaStore files table, media_type 1 marks image rows.
            sb.append("media_type = 1");
        }

        return sb.toString();
    }

    public final String buildVideoSelection() {
        StringBuilder sb = new StringBuilder();

        Set<String> set = SUPPORTED_VIDEO_MIME_TYPES;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(set, 10));
        for (String str : (Iterable<String>) set) {
            arrayList.add("mime_type='" + str + "'");
        }

        sb.append("((");
        int i = 0;
        for (Object next : arrayList) {
            int i2 = i + 1;
            // This guards against index overflow. With the three MIME types, the index only runs
            // from 0 to 2.
            if (i < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }

            String str2 = (String) next;
            sb.append(str2);
            // OR goes between entries, never after the last one.
            if (i < arrayList.size() - 1) {
                sb.append(" OR ");
            }
            i = i2;
        }
        // minDurationMs is spliced in as a literal number and the text closes both opening
        // brackets.
        sb.append(") AND duration >= " + minDurationMs + ")");

        return sb.toString();
    }

    public final List getItems() {
        List filtered;
        List list = this.cachedItems;

        // Once loaded, the same list instance is returned on every call until reset.
        if (list == null) {
            String selection = buildSelection(
                    (Collection) CommonUtils.listOf(new MediaType[]{MediaType.Image, MediaType.Video})
            );

            ContentResolver resolver = this.context.getContentResolver();
            // Rows come sorted by date_added descending, and filtering below keeps that
            // newest-first order.
            Cursor cursor = resolver.query(
                    FILES_URI,
                    VIDEO_PROJECTION,
                    selection,
                    null,
                    "date_added DESC"
            );

            List items = mapCursor(cursor, new ActionCallback(this, 14));
            // query may return null, hence the guard. By this point mapCursor has already read
            // every row.
            if (cursor != null) {
                cursor.close();
            }

            ArrayList mediaSources = new ArrayList();
            for (Object item : items) {
                // Only items whose source URI passes isNonEmptyUri are kept.
                if (MediaUtils.isNonEmptyUri(((MediaSource) item).getSourceUri())) {
                    mediaSources.add(item);
                }
            }

            // The list is cached even when empty, so an empty result is not re-queried until
            // reset.
            this.cachedItems = mediaSources;
            filtered = mediaSources;
        } else {
            filtered = list;
        }

        return filtered;
    }

    // Returns the first valid file's URI, or the last checked one if none is valid
    public final Uri findFirstUri(Cursor cursor) {
        // A null cursor returns null. Every other path closes the cursor, so callers must not use
        // it afterwards.
        if (cursor == null) {
            return null;
        }

        boolean moved = cursor.moveToFirst();
        if (!moved) {
            cursor.close();
            return null;
        }

        Uri uri;
        do {
            // For example, rows A broken, B valid and C valid return B's URI. Rows A and B both
            // broken, with no row after them, return B's URI.
            int idIndex = cursor.getColumnIndex("_id");
            long id = cursor.getLong(idIndex);

            // The URI is built on FILES_URI, unlike toItem, which uses the video or image table. A
            // null from validate also counts as not valid and keeps the loop going.
            uri = ContentUris.withAppendedId(FILES_URI, id);
        } while (this.validator.validate(uri) != ValidationResult.VALID_FILE && cursor.moveToNext());

        cursor.close();
        return uri;
    }

    /**
     * Creates a {@link MediaSource} instance for the current cursor position.
     *
     * <p>This method detects the type of media (video, image, or unknown) based
     * on the MIME type column in the cursor. For video and image items,
     * it builds the content URI and populates a {@code MediaSource}
     * object with metadata such as:</p>
     *
     * <ul>
     *     <li>the media’s content URI,</li>
     *     <li>a generated title in the form {@code "<id>-<displayName>"},</li>
     *     <li>the album or folder name,</li>
     *     <li>the media duration (for video only),</li>
     *     <li>and the validation result of the URI.</li>
     * </ul>
     *
     * <p>If the MIME type is missing or the media type is unsupported,
     * an {@link EmptySource} instance is returned.</p>
     *
     * @param cursor the cursor positioned at a query result row
     * @return a {@link MediaSource} instance representing the current cursor record
     */
    public final MediaSource toItem(Cursor cursor) {
        String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));

        MediaSource source;
        // A row with no MIME type becomes an EmptySource without any other column being read.
        if (mimeType == null) {
            source = new EmptySource();
        } else {
            // Only VIDEO and PICTURE produce real items.
            app.effects6.MediaType type = FileTypeDetector.detectFromMimeType(mimeType);

            MediaSource item;

            switch (type) {
                case VIDEO:
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    // Video rows get a URI on the video table, keyed by the row's _id.
                    Uri uri = ContentUris.withAppendedId(VIDEO_URI, id);

                    String bucket = null;
                    int bucketIndex = cursor.getColumnIndex("bucket_display_name");
                    bucket = cursor.isNull(bucketIndex) ? null : cursor.getString(bucketIndex);
                    // A missing bucket becomes an empty string.
                    if (bucket == null) {
                        bucket = "";
                    }

                    String nameString = null;
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    nameString = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    if (nameString == null) {
                        // A missing display name falls back to the URI's last segment, which is
                        // the id, so id 42 gives the title 42-42.
                        nameString = uri.getLastPathSegment();
                    }

                    String durationString = null;
                    int durationIndex = cursor.getColumnIndex("duration");
                    durationString = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);

                    Long parsedDuration;

                    // A missing or non-numeric duration becomes 0. For example, "12500" parses to
                    // 12500 and "abc" gives 0.
                    long duration = durationString != null && (parsedDuration = StringsKt.toLongOrNull(durationString)) != null
                            ? parsedDuration.longValue()
                            : 0L;

                    // For example, id 42 with name clip.mp4 gives 42-clip.mp4.
                    String title = id + "-" + nameString;

                    // validate asks the ContentResolver for the MIME type, so each mapped row
                    // costs one extra lookup.
                    ValidationResult validationResult = this.validator.validate(uri);

                    item = new VideoSource(uri, title, bucket, duration, validationResult);
                    break;

                case PICTURE:
                    long idImg = cursor.getLong(cursor.getColumnIndex("_id"));
                    // Image rows use the images table and read no duration.
                    Uri uriImg = ContentUris.withAppendedId(PICTURES_URI, idImg);

                    String bucketTemp = null;
                    int bucketIndexImg = cursor.getColumnIndex("bucket_display_name");
                    bucketTemp = cursor.isNull(bucketIndexImg) ? null : cursor.getString(bucketIndexImg);
                    String bucketImg = bucketTemp != null ? bucketTemp : "";

                    String nameImgTemp = null;
                    int nameIndexImg = cursor.getColumnIndex("_display_name");
                    nameImgTemp = cursor.isNull(nameIndexImg) ? null : cursor.getString(nameIndexImg);
                    String nameImg = nameImgTemp != null ? nameImgTemp : uriImg.getLastPathSegment();

                    String titleImg = idImg + "-" + nameImg;

                    ValidationResult validationResultImg = this.validator.validate(uriImg);

                    item = new PictureSource(uriImg, titleImg, bucketImg, validationResultImg);
                    break;

                default:
                    // Types such as AUDIO end up here.
                    item = new EmptySource();
                    break;
            }

            source = item;
        }
        return source;
    }

}
