package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.effects7.MediaStoreLoader;
import app.effects7.MediaValidator;
import app.effects7.ValidationResult;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J3: rows put into the device's media store come back from the gallery's files query as gallery items, each read by its media_type. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoaderQueryTest {

    /** The media store of the test device: keeps what is inserted and answers queries with the asked-for columns. */
    public static class DeviceMediaStore extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            values.put("_id", rows.size() + 1L);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) { // inserted oldest first: newest first back
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) row[c] = rows.get(i).get(projection[c]);
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Test
    public void deviceImagesAndVideosBecomeGalleryItemsNewestFirst() {
        Robolectric.buildContentProvider(DeviceMediaStore.class).create("media");
        Context context = ApplicationProvider.getApplicationContext();
        ContentValues image = new ContentValues();
        image.put("media_type", 1);
        image.put("mime_type", "image/jpeg");
        image.put("bucket_display_name", "Camera");
        image.put("width", 640);
        image.put("height", 480);
        image.put("date_added", 100L);
        context.getContentResolver().insert(MediaStoreLoader.FILES_URI, image);
        ContentValues video = new ContentValues();
        video.put("media_type", 3);
        video.put("mime_type", "video/mp4");
        video.put("duration", "4000");
        video.put("width", 1080);
        video.put("height", 1920);
        video.put("date_added", 200L);
        context.getContentResolver().insert(MediaStoreLoader.FILES_URI, video);

        MediaLoader loader = new MediaLoader(context, 3000L,
                new MediaValidator(context, uri -> ValidationResult.VALID_FILE, uri -> ValidationResult.VALID_FILE));
        Cursor cursor = context.getContentResolver().query(MediaStoreLoader.FILES_URI, MediaLoader.MEDIA_PROJECTION2, null, null, "date_added DESC");
        List items = MediaStoreLoader.mapCursor(cursor, new CursorMapper(loader, 0));
        cursor.close();

        assertEquals(2, items.size());
        VideoGalleryResource first = (VideoGalleryResource) items.get(0);
        assertEquals(ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, 2), first.sourceUri);
        assertEquals(4000L, first.durationMs);
        assertEquals("", first.getAlbum()); // a missing bucket name reads as empty
        ImageGalleryResource second = (ImageGalleryResource) items.get(1);
        assertEquals(ContentUris.withAppendedId(MediaStoreLoader.PICTURES_URI, 1), second.sourceUri);
        assertEquals("Camera", second.album);
        assertTrue(second.width == 640 && second.height == 480);
    }
}
