/*
 * A one-argument function that turns either a file or a media-store cursor row into a
 * DurationTrackData with a new random UUID and TrackSource.LOCAL. The file branch uses the file
 * name without its extension as the title, builds a file Uri and asks the loader's
 * durationExtractor for the length. It returns null if that extraction throws
 * IllegalArgumentException or IOException. The cursor branch reads the path, display name,
 * optional artist and duration from the current row and always returns a track.
 */
package app.audio.browser;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import app.audio.MediaDurationReader;
import app.music3.DurationTrackData;
import app.music3.TrackSource;
import java.io.File;
import java.io.IOException;
import java.util.UUID;

public final class TrackMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /** 0 maps a File, any other value maps a MediaStore cursor row. */
    public final int variant;
    /**
     * Despite its name, this field holds the owning DeviceTrackLoader, which supplies the
     * durationExtractor.
     */
    public final DeviceTrackLoader mediaCursor;

    public TrackMapper(DeviceTrackLoader mediaCursor, int i) {
        super(1);
        this.variant = i;
        this.mediaCursor = mediaCursor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                File file = (File) obj;
                // It stays null unless every step in the try succeeds, and mapNotNull callers
                // treat that null as a signal to skip the file.
                DurationTrackData durationTrackData = null;
                eg.c_2.E(file, "it");
                try {
                    String title = kotlin.io.FilesKt.getNameWithoutExtension(file);
                    Uri fromFile = Uri.fromFile(file);
                    eg.c_2.D(fromFile, "fromFile(this)");
                    MediaDurationReader mediaDurationReader = this.mediaCursor.durationExtractor;
                    String path = file.getPath();
                    eg.c_2.D(path, "it.path");
                    long durationMillis = mediaDurationReader.getDurationMillis(path);
                    // A fresh UUID on each call means that mapping the same file twice gives two
                    // tracks with different ids.
                    UUID randomUUID = UUID.randomUUID();
                    TrackSource trackSource = TrackSource.LOCAL;
                    eg.c_2.D(randomUUID, "randomUUID()");
                    durationTrackData = new DurationTrackData(randomUUID, title, fromFile, durationMillis, trackSource, null, null, 448);
                } catch (IllegalArgumentException e) {
                    // Only the message is logged and the exception is swallowed, so one unreadable
                    // file drops out instead of aborting the whole walk.
                    Log.w("DeviceTrackLoader", "DurationExtractor exception: " + e.getMessage());
                } catch (IOException e2) {
                    Log.w("DeviceTrackLoader", "DurationExtractor exception: " + e2.getMessage());
                }
                return durationTrackData;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                eg.c_2.E(cursor, "cursor");
                Uri uri = DeviceTrackLoader.audioUri;
                String path = "file://" + cursor.getString(cursor.getColumnIndex("_data"));
                String string2 = cursor.getString(cursor.getColumnIndex("_display_name"));
                String string = null;
                int artistIndex = cursor.getColumnIndex("artist");
                // The artist column may be NULL in the store; it is read only when present and
                // otherwise stays null.
                if (!cursor.isNull(artistIndex)) {
                    string = cursor.getString(artistIndex);
                }
                Uri uri2 = Uri.parse(path);
                // The duration comes straight from the row, so this branch needs no
                // durationExtractor call and has no failure path.
                long j = cursor.getLong(cursor.getColumnIndex("duration"));
                eg.c_2.D(string2, "getString(getColumnIndex\u2026NDEX_TRACK_DISPLAY_NAME))");
                eg.c_2.D(uri2, "parse(path)");
                UUID randomUUID = UUID.randomUUID();
                TrackSource trackSource = TrackSource.LOCAL;
                eg.c_2.D(randomUUID, "randomUUID()");
                return new DurationTrackData(randomUUID, string2, uri2, j, trackSource, string, null, 448);
            }
        }
    }
}
