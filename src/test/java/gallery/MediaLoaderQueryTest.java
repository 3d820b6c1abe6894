/*
 * A fake media store kept in memory stands in for the device's, under Robolectric. The test
 * inserts one image and one video into it, then runs the gallery view model's mixed load as a
 * blocking coroutine. It checks the selection the loader queried with, and each item's type,
 * order, uri and fields. A second load after another insert checks the count again.
 */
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
import app.autocut.FeatureDurationConfigProvider;
import app.editor3.EditorConfig;
import app.gallery.GalleryMediaType;
import app.gallery.GalleryViewModel;
import app.gallery.MediaLoadCoroutine;
import app.haptics.ProcessingMode;
import app.preview.PreviewHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;

/** J3: rows put into the device's media store come back, through the gallery view model's load, as gallery items, each read by its media_type. */
@RunWith(ProgramTestRunner.class)
public class MediaLoaderQueryTest {

    /** The media store of the test device: keeps what is inserted and answers queries with the asked-for columns. */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * Insertion order is kept: index i holds the row whose _id is i + 1.
         */
        final List<ContentValues> rows = new ArrayList<>();
        /**
         * The selection of the last query, kept so the test can check the filter the loader built.
         */
        String selection;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The _id is the count before the add, plus one: the image gets 1 and the video 2, the
            // same id that the returned uri carries.
            values.put("_id", rows.size() + 1L);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        /**
         * Selection, arguments and sort order are not applied. Every row is returned, and only the
         * loop below fixes the order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            this.selection = selection;
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) { // inserted oldest first: newest first back
                Object[] row = new Object[projection.length];
                // A column a row lacks reads as null. The video has no bucket_display_name, which
                // later shows as an empty album.
                for (int c = 0; c < projection.length; c++) row[c] = rows.get(i).get(projection[c]);
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Test
    public void deviceImagesAndVideosBecomeGalleryItemsNewestFirst() throws Exception {
        // Registers the provider with the resolver under the authority "media" before any insert
        // is made through it.
        DeviceMediaStore store = Robolectric.buildContentProvider(DeviceMediaStore.class).create("media").get();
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
        // The duration is stored as text; the video item reads it back as 4000L.
        video.put("duration", "4000");
        video.put("width", 1080);
        video.put("height", 1920);
        video.put("date_added", 200L);
        context.getContentResolver().insert(MediaStoreLoader.FILES_URI, video);

        // Both checks return VALID_FILE for any uri given to them.
        MediaValidator validator = new MediaValidator(context, uri -> ValidationResult.VALID_FILE, uri -> ValidationResult.VALID_FILE);
        // The loader's 3000 ms is the duration floor that the selection check below expects as
        // "duration >= 3000".
        GalleryViewModel viewModel = new GalleryViewModel(new MediaLoader(context, 3000L, validator), new PreviewHandler(),
                validator, new FeatureDurationConfigProvider(new EditorConfig(3000L, 60000L, 0)), false);
        List items = load(viewModel);

        assertTrue(store.selection.contains("duration >= 3000") && store.selection.contains("media_type = 1"));
        assertEquals(2, items.size());
        // Newest first: the video, with _id 2, was inserted last, so the reversed query returns it
        // ahead of the image.
        VideoGalleryResource first = (VideoGalleryResource) items.get(0);
        assertEquals(ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, 2), first.sourceUri);
        assertEquals(4000L, first.durationMs);
        assertEquals("", first.getAlbum()); // a missing bucket name reads as empty
        ImageGalleryResource second = (ImageGalleryResource) items.get(1);
        assertEquals(ContentUris.withAppendedId(MediaStoreLoader.PICTURES_URI, 1), second.sourceUri);
        assertEquals("Camera", second.album);
        assertTrue(second.width == 640 && second.height == 480);

        // the mixed list is cached on the loader: a later load does not see a new row
        context.getContentResolver().insert(MediaStoreLoader.FILES_URI, image);
        assertEquals(2, load(viewModel).size());
    }

    /**
     * Runs a mixed-type load in NORMAL mode, blocking the calling thread until the coroutine's
     * list is ready.
     */
    private static List load(GalleryViewModel viewModel) throws InterruptedException {
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new MediaLoadCoroutine(GalleryMediaType.MIX, viewModel, ProcessingMode.NORMAL, null));
    }
}
