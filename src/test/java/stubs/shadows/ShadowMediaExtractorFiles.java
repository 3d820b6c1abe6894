// Stand-in for the device's media extractor reading a real media file (libstagefright is native; Robolectric's
// extractor knows only the tracks a test lists for a source): a source that no test listed and that the machine's
// ffprobe reads gets its streams as tracks (mime, size or rate and channels, duration), listed before the source is
// opened; they hand out no samples. A file that ffprobe can't read as media is refused with IOException, as a device's
// extractor refuses it. Sources that a test listed are read as it listed them.
package stubs.shadows;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import com.fenriro.sdk.ve.media.FfmpegTool;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@Implements(MediaExtractor.class)
public class ShadowMediaExtractorFiles extends ShadowMediaExtractor {

    @Override
    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        DataSource source = DataSource.toDataSource(context, uri, headers);
        if (!listed(source)) {
            List<Closeable> open = new ArrayList<>();
            boolean media = true;
            try {
                media = list(source, FfmpegTool.readable(context, uri, open));
            } catch (IOException | RuntimeException ignored) {
                // not a file here: no tracks
            } finally {
                FfmpegTool.close(open);
            }
            if (!media) {
                throw refused(uri.toString());
            }
        }
        super.setDataSource(context, uri, headers);
    }

    @Override
    @Implementation
    protected void setDataSource(String path) {
        DataSource source = DataSource.toDataSource(path);
        if (!listed(source) && !list(source, path)) {
            throw refused(path);
        }
        super.setDataSource(path);
    }

    private static boolean listed(DataSource source) {
        Map<DataSource, ?> tracks = ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap");
        return tracks.containsKey(source);
    }

    /** The device's refusal, an IOException (MediaExtractor declares it, Robolectric's shadow doesn't). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException refused(String source) throws T {
        throw (T) new IOException("Failed to instantiate extractor: " + source);
    }

    /** Lists the file's streams as tracks; false when ffprobe can't read it as media. */
    private static boolean list(DataSource source, String path) {
        JSONObject info = FfmpegTool.probe(path, null,
                "stream=codec_type,codec_name,width,height,sample_rate,channels,duration:format=duration");
        JSONArray streams = info == null ? null : info.optJSONArray("streams");
        if (streams == null) {
            return false;
        }
        double fileSeconds = info.optJSONObject("format") == null ? 0.0 : info.optJSONObject("format").optDouble("duration", 0.0);
        for (int i = 0; i < streams.length(); i++) {
            JSONObject stream = streams.optJSONObject(i);
            String codec = stream.optString("codec_name");
            MediaFormat format;
            if ("video".equals(stream.optString("codec_type"))) {
                String mime = "h264".equals(codec) ? MediaFormat.MIMETYPE_VIDEO_AVC : "hevc".equals(codec) ? MediaFormat.MIMETYPE_VIDEO_HEVC
                        : "mpeg4".equals(codec) ? MediaFormat.MIMETYPE_VIDEO_MPEG4 : "video/" + codec;
                format = MediaFormat.createVideoFormat(mime, stream.optInt("width"), stream.optInt("height"));
            } else if ("audio".equals(stream.optString("codec_type"))) {
                String mime = "aac".equals(codec) ? MediaFormat.MIMETYPE_AUDIO_AAC : "mp3".equals(codec) ? MediaFormat.MIMETYPE_AUDIO_MPEG
                        : "audio/" + codec;
                format = MediaFormat.createAudioFormat(mime, stream.optInt("sample_rate", 44100), stream.optInt("channels", 2));
            } else {
                continue;
            }
            format.setLong(MediaFormat.KEY_DURATION, Math.round(stream.optDouble("duration", fileSeconds) * 1_000_000.0));
            ShadowMediaExtractor.addTrack(source, format, new byte[0]);
        }
        return true;
    }
}
