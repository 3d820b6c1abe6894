/*
 * Loads gallery media from the Android media store. load picks the video, images or general files
 * table with a matching column list and filter. Unless the album is the parent it narrows the
 * query to that album, sorts newest first and maps each row through a CursorMapper into image or
 * video resources. For videos whose size is missing, videoFromCursor reads the dimensions from the
 * file itself. reset drops both cached lists.
 */
package gallery;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.dialog.PlaybackSpeed;
import app.effects7.MediaStoreLoader;
import app.effects7.MediaValidator;
import app.effects7.VideoMetadata;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;
import app.profile.ui.CloseableUtils;
import app.profile.ui.ComposeUiUtils;

import java.util.ArrayList;

import kotlin.Result.Failure;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MediaLoader extends MediaStoreLoader implements GalleryMediaLoader {
    public final Context context2;
    /**
     * Second cached list; reset clears it along with the inherited cachedItems.
     */
    public ArrayList cachedItems2;

    public static final String[] IMAGE_PROJECTION = new String[]{"_id", "mime_type", "bucket_display_name", "height", "width", "date_added"};
    public static final String[] VIDEO_PROJECTION2 = new String[]{"_id", "date_added", "duration", "mime_type", "height", "width", "bucket_display_name"};
    /**
     * Column list for the files table. It includes media_type so that CursorMapper variant 0 can
     * tell images from videos.
     */
    public static final String[] MEDIA_PROJECTION2 = new String[]{"_id", "bucket_display_name", "date_added", "media_type", "mime_type", "duration", "title", "height", "width"};
    public static final String[] BUCKET_PROJECTION = new String[]{"_id", "bucket_display_name", "media_type"};

    public MediaLoader(Context context, long j, MediaValidator validator) {
        super(context, j, validator);
        this.context2 = context;
        Intrinsics.checkNotNullParameter(validator, "mediaValidationWrapper");
    }

    /**
     * Static, so it needs no loader instance. The content uri is the pictures uri with the row's
     * _id appended, and bucket and mime type are read through getStringOrEmpty.
     */
    public static ImageGalleryResource imageFromCursor(Cursor cursor) {
        long j = cursor.getLong(cursor.getColumnIndex("_id"));
        String stringOrEmpty = MediaStoreLoader.getStringOrEmpty(cursor, cursor.getColumnIndex("bucket_display_name"));
        String stringOrEmpty2 = MediaStoreLoader.getStringOrEmpty(cursor, cursor.getColumnIndex("mime_type"));
        int i = cursor.getInt(cursor.getColumnIndex("width"));
        int i2 = cursor.getInt(cursor.getColumnIndex("height"));
        Uri uri = ContentUris.withAppendedId(MediaStoreLoader.PICTURES_URI, j);
        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(PICTURES_URI, id)");
        // Height is passed before width, and the last argument is left null.
        return new ImageGalleryResource(uri, stringOrEmpty, i2, i, stringOrEmpty2, null);
    }

    @Override
    public final void reset() {
        cachedItems2 = null;
        this.cachedItems = null;
    }

    public final VideoGalleryResource videoFromCursor(Cursor cursor) {
        long j = cursor.getLong(cursor.getColumnIndex("_id"));
        // Duration is read as text and parsed; a non-numeric value gives null, which becomes 0 in
        // the result.
        Long duration = StringsKt.toLongOrNull(MediaStoreLoader.getStringOrEmpty(cursor, cursor.getColumnIndex("duration")));
        String stringOrEmpty2 = MediaStoreLoader.getStringOrEmpty(cursor, cursor.getColumnIndex("mime_type"));
        int i = cursor.getInt(cursor.getColumnIndex("width"));
        int i2 = cursor.getInt(cursor.getColumnIndex("height"));
        int bucketIndex = cursor.getColumnIndex("bucket_display_name");
        String bucketName;
        // A null bucket name becomes an empty string before it is stored.
        if (cursor.isNull(bucketIndex)) {
            bucketName = null;
        } else {
            bucketName = cursor.getString(bucketIndex);
        }
        String str = bucketName == null ? "" : bucketName;
        Uri uri = ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, j);
        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(VIDEO_URI, id)");
        // Size missing from the media store: read it from the file itself
        if (i == 0 || i2 == 0) {
            Context context = this.context2;
            Intrinsics.checkNotNullParameter(context, "context");
            Object wrapFailureOrResult;
            // Any failure while opening the retriever is caught and wrapped. An unreadable file
            // then keeps the store's zero size instead of failing the whole load.
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    // If setDataSource throws, the retriever is released before rethrowing; the
                    // outer catch then wraps the error.
                    mediaMetadataRetriever.setDataSource(context, uri);
                } catch (RuntimeException e) {
                    mediaMetadataRetriever.release();
                    throw e;
                }
                wrapFailureOrResult = new VideoMetadata(mediaMetadataRetriever);
            } catch (Throwable th) {
                wrapFailureOrResult = ComposeUiUtils.wrapFailure(th);
            }
            // A wrapped failure is treated as no metadata, and the sizes from the store stay.
            VideoMetadata videoMetadata = (VideoMetadata) (wrapFailureOrResult instanceof Failure ? null : wrapFailureOrResult);
            if (videoMetadata != null) {
                // The metadata is closed once width and height are read. If reading throws, it is
                // closed together with that error, and the error is rethrown.
                try {
                    i = videoMetadata.getVideoWidth();
                    i2 = videoMetadata.getVideoHeight();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeSafely(videoMetadata, th);
                    }
                }
                CloseableUtils.closeSafely(videoMetadata, null);
            }
        }
        // Playback speed is always the X1 value, and height is passed before width, as for images.
        return new VideoGalleryResource(duration != null ? duration.longValue() : 0L, PlaybackSpeed.X1.getValue(), uri, str, i2, i, stringOrEmpty2);
    }

    /**
     * Missing from the first commit, written from its caller (a gallery page's onAlbumSelected): the album's media of
     * the page's type, newest first, read as the gallery's media load reads them (MediaLoadCoroutine: the video,
     * picture or files table with its projection and row reader); the parent album holds every album's media.
     */
    @Override
    public final java.util.List<app.gallery.resource.GalleryResource> load(app.gallery.resource.Album album, app.gallery.GalleryMediaType mediaType, app.haptics.ProcessingMode mode) {
        Uri table;
        String[] projection;
        String selection;
        int rowKind;
        // rowKind matches the CursorMapper variant: 2 for video rows, 1 for image rows and 0 for
        // mixed rows from the files table.
        switch (mediaType) {
            case VIDEO:
                table = MediaStoreLoader.VIDEO_URI;
                projection = VIDEO_PROJECTION2;
                // Videos are filtered by buildVideoSelection. Images take no filter, so every
                // picture row qualifies.
                selection = buildVideoSelection();
                rowKind = 2;
                break;
            case IMAGE:
                table = MediaStoreLoader.PICTURES_URI;
                projection = IMAGE_PROJECTION;
                selection = null;
                rowKind = 1;
                break;
            default:
                table = MediaStoreLoader.FILES_URI;
                projection = MEDIA_PROJECTION2;
                // Other types query the files table, filtered by the media types this type lists.
                selection = buildSelection(mediaType.getMediaTypes());
                rowKind = 0;
                break;
        }
        String[] args = null;
        if (!album.isParent) {
            // An existing filter is wrapped in parentheses before the album match is ANDed on, so
            // an OR inside it cannot widen the result. For example, the filter a OR b becomes (a
            // OR b) AND bucket_display_name = ?. The album title is bound as an argument, not
            // written into the text.
            selection = (selection == null || selection.isEmpty() ? "" : "(" + selection + ") AND ") + "bucket_display_name = ?";
            args = new String[]{album.title};
        }
        // The cursor is closed right after mapping, so every row has to be read inside mapCursor.
        // When query returns null, the close is skipped.
        Cursor cursor = this.context2.getContentResolver().query(table, projection, selection, args, "date_added DESC");
        java.util.List items = MediaStoreLoader.mapCursor(cursor, new CursorMapper(this, rowKind));
        if (cursor != null) {
            cursor.close();
        }
        java.util.ArrayList<app.gallery.resource.GalleryResource> list = new java.util.ArrayList<>();
        // Keeps only resources whose source uri isNonEmptyUri accepts.
        for (Object element : items) {
            app.gallery.resource.GalleryResource resource = (app.gallery.resource.GalleryResource) element;
            if (app.coins.MediaUtils.isNonEmptyUri(resource.getSourceUri())) {
                list.add(resource);
            }
        }
        return list;
    }
}
