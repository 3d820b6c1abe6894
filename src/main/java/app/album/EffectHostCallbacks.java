/*
 * Gathers many host callbacks in one class: bitmap allocation and recycling, a shared default
 * source, empty progress and reset hooks, a media3 metadata decoder factory, and the static reader
 * of an effect's user text area. ArEffectHandler calls readUserTextArea, which appends config.json
 * to the effect URI, reads that file and returns the first userTextAreas entry's area, or null on
 * any failure. The long constructor only checks its arguments for null and stores nothing, and the
 * no-argument one does nothing.
 */
package app.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import app.editor3.EditorEvents;
import app.editor4.EditorEffects;
import app.effects6.MediaResolutionProvider;
import app.effects6.MediaSizeResolver;
import app.effects7.EffectSourceProvider;
import app.effects7.MediaSource;
import app.effects7.TrackValidator;
import app.effects7.UriValidator;
import app.haptics.AspectRatioProvider;
import app.util2.CommonUtils;
import app.wrapper.UserLevelRepository;
import bitmaps.BitmapCallbacks;
import decoding.DecoderFactory;
import defaultsources.DefaultSourceHolder;
import effects.repo.ColorFilterList;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;
import androidx.media3.common.Format;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.icy.IcyDecoder;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import player.metadata.MetadataDecoderRegistry;
import resetting.OnResetListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;
import sessions.SessionCallbacks;
import sources.DefaultSource;
import sources.DefaultSourceProvider;
import text.overlay.TextColorPalette;
import textareas.TextAreaReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EffectHostCallbacks implements app.effects7.MediaFileHelper, MetadataDecoderRegistry, BitmapCallbacks, SessionCallbacks, TextAreaReader, EffectSourceProvider, DecoderFactory, OnResetListener, UserLevelRepository, DefaultSourceProvider {
    /**
     * Whatever variant is, the same twelve parameters must be non-null; list is never checked.
     */
    public EffectHostCallbacks(Context context, MediaSource draftManager, ThumbResult cameraSessionHelper, EditorEvents editorSessionHelper, List list, EditorEffects editorEffects, MediaSizeResolver mediaSizeResolver, MediaResolutionProvider mediaResolutionProvider, AspectRatioProvider aspectRatioProvider, ColorFilterList arEffectsRepository, TrackValidator trackValidator, UriValidator videoValidator, TextColorPalette colorProvider, int variant) {
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(draftManager, "draftManager");
            Intrinsics.checkNotNullParameter(cameraSessionHelper, "cameraSessionHelper");
            Intrinsics.checkNotNullParameter(editorSessionHelper, "editorSessionHelper");
            Intrinsics.checkNotNullParameter(editorEffects, "editorEffects");
            Intrinsics.checkNotNullParameter(mediaSizeResolver, "mediaSizeResolver");
            Intrinsics.checkNotNullParameter(mediaResolutionProvider, "mediaResolutionProvider");
            Intrinsics.checkNotNullParameter(aspectRatioProvider, "aspectRatioProvider");
            Intrinsics.checkNotNullParameter(arEffectsRepository, "arEffectsRepository");
            Intrinsics.checkNotNullParameter(trackValidator, "trackValidator");
            Intrinsics.checkNotNullParameter(videoValidator, "videoValidator");
            Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(draftManager, "draftManager");
        Intrinsics.checkNotNullParameter(cameraSessionHelper, "cameraSessionHelper");
        Intrinsics.checkNotNullParameter(editorSessionHelper, "editorSessionHelper");
        Intrinsics.checkNotNullParameter(editorEffects, "editorEffects");
        Intrinsics.checkNotNullParameter(mediaSizeResolver, "mediaSizeResolver");
        Intrinsics.checkNotNullParameter(mediaResolutionProvider, "mediaResolutionProvider");
        Intrinsics.checkNotNullParameter(aspectRatioProvider, "aspectRatioProvider");
        Intrinsics.checkNotNullParameter(arEffectsRepository, "arEffectsRepository");
        Intrinsics.checkNotNullParameter(trackValidator, "trackValidator");
        Intrinsics.checkNotNullParameter(videoValidator, "videoValidator");
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
    }

    /**
     * Example: the effect URI /data/effects/mask gives the path /data/effects/mask/config.json. If
     * that file holds {"userTextAreas":[{"area":"top"}]} the result is "top", while an empty
     * array, a missing file or malformed JSON gives null.
     */
    public static String readUserTextArea(Uri uri) {
        String configUri = uri.buildUpon().appendPath("config.json").build().toString();
        Intrinsics.checkNotNullExpressionValue(configUri, "effectUri.buildUpon()\n  \u2026      .build().toString()");
        String area = null;
        String configJson = null;
        try (FileInputStream stream = new FileInputStream(new File(configUri))) {
            // The file is read with one call into a buffer of available() bytes and decoded as
            // UTF-8.
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
            configJson = new String(bytes, charset);
        } catch (IOException e) {
            Log.w("EffectConfigParser", e);
        }
        if (configJson != null) {
            try {
                JSONArray jsonArray = new JSONObject(configJson).getJSONArray("userTextAreas");
                // Only the first text area counts. An empty array gives null, and an entry without
                // "area" throws JSONException, which is logged and also leaves null.
                area = jsonArray.length() > 0 ? jsonArray.getJSONObject(0).getString("area") : null;
            } catch (JSONException e) {
                Log.w("EffectConfigParser", e);
            }
        }
        return area;
    }

    /**
     * createBitmap and createScratchBitmap both allocate a new Bitmap of the given size and config
     * through Bitmap.createBitmap.
     */
    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void onUpdate(int progress) {
    }

    /**
     * After recycle the bitmap must not be drawn or read again.
     */
    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap createScratchBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Ignores the key and returns the one shared DefaultSourceHolder.defaultSource.
     */
    @Override
    public DefaultSource getDefaultSource(String key) {
        return DefaultSourceHolder.defaultSource;
    }

    @Override
    public void onReset() {
    }

    /**
     * Maps the track's sampleMimeType to a media3 decoder for DVB AIT, ICY, ID3, emsg or SCTE-35;
     * for example, application/id3 yields an Id3Decoder with no frame predicate. A null or other
     * MIME type throws IllegalArgumentException naming it.
     */
    public MetadataDecoder createDecoder(Format trackFormat) {
        String str = trackFormat.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new AppInfoTableDecoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new EventMessageDecoder();
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + str);
    }

    /**
     * Accepts exactly the five types createDecoder handles, so a format accepted here never makes
     * createDecoder throw.
     */
    public boolean isMetadataMime(Format trackFormat) {
        String str = trackFormat.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    public EffectHostCallbacks() {
    }
}
