/*
 * A single class that answers many unrelated callback interfaces with fixed responses, plus static
 * helpers. The two fragment builders pack their arguments into a Bundle under fixed string keys.
 * forceRecreateDisplayList reaches View members by reflection. Most session and key methods throw,
 * and openSession always throws, so no session can be opened. createDecoder and
 * isSupportedMetadataMime handle the same five metadata MIME types, createTrackRenderers picks a
 * fixed or adaptive renderer for each config, and encode writes a ByteBuffer to a file.
 */
package app.effects6;

import android.media.MediaDrmException;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.autocut2.AutoCutFragmentBase;
import app.codec.CodecSession;
import app.effects.frame.VideoRangeList;
import app.effects7.MusicTrack;
import app.effects7.PlaybackSource;
import app.imageload.FileEncoder;
import app.imageload.Key;
import app.imageload.Options;
import app.lambda.ViewReflectionCache;
import app.media2.BaseImageDecoder;
import app.trimmer.VideoTrimmerFragment;
import app.wrapper.CoinRechargeRepository;
import app.executor.UncaughtThrowableStrategy;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import decoding.EventCallback;

import diskcache.SessionListener;

import drm.DrmCallback;
import drm.KeyRequest;
import drm.RequestBuilder;

import format.FormatInfo;

import glcore.Defaults;

import io.BufferIo;

import androidx.core.os.BundleKt;

import loading.Clock;
import loading.FixedClock;
import loading.Request;

import policy.ErrorPolicy;

import sampling.AudioSamplesSink;

import selection.AdaptiveTrackRenderer;
import selection.BaseTrackRenderer;
import selection.FixedTrackRenderer;
import selection.MediaDrmApi;
import selection.Renderer;
import selection.RendererConfig;

import tracks.Track;
import tracks.TrackList;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlayerFactory implements MediaDrmApi, PlaybackSource, DrmCallback, ErrorPolicy, EventCallback, SessionListener, UncaughtThrowableStrategy, FileEncoder,
        listeners.ListenerFactory, sources.MetadataSource, CoinRechargeRepository, v4.Cache {

    /**
     * Builds a VideoTrimmerFragment with five arguments keyed by string. Anything reading them
     * must use these exact keys, and the last key has no EXTRA_ prefix.
     */
    public static VideoTrimmerFragment buildEditorArgs(
            VideoRangeList videoList, MusicTrack trackData, boolean sessionWasRestored, AspectSettings aspectSettings, boolean enableRecordingWithoutMask) {
        VideoTrimmerFragment fragment = new VideoTrimmerFragment();
        Bundle bundle = BundleKt.bundleOf(
                new kotlin.Pair("EXTRA_VIDEO_LIST", videoList),
                new kotlin.Pair("EXTRA_TRACK_DATA", trackData),
                new kotlin.Pair("EXTRA_SESSION_WAS_RESTORED", sessionWasRestored),
                new kotlin.Pair("EXTRA_ASPECT_SETTINGS", aspectSettings),
                new kotlin.Pair("ENABLE_RECORDING_WITHOUT_MASK", enableRecordingWithoutMask));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same pattern as above with two camel-case keys, for an AutoCutFragmentBase.
     */
    public static AutoCutFragmentBase buildVideoListArgs(VideoRangeList videoList, boolean isOpenFromEditor) {
        AutoCutFragmentBase fragment = new AutoCutFragmentBase();
        Bundle bundle = BundleKt.bundleOf(
                new kotlin.Pair("videoList", videoList),
                new kotlin.Pair("isOpenFromEditor", isOpenFromEditor));
        fragment.setArguments(bundle);
        return fragment;
    }

    // Reflectively forces the view to rebuild its display list; any failure is only recorded.
    public static void forceRecreateDisplayList(View view) {
        try {
            // The lookup runs at most once per process. initialized is set before the lookup, so
            // if the lookup throws it is not retried, and later calls only use whichever members
            // were found.
            if (!ViewReflectionCache.initialized) {
                ViewReflectionCache.initialized = true;
                // Below API 28, getDeclaredMethod and getDeclaredField are called directly. From
                // 28 on, those two Class methods are themselves invoked through reflection.
                if (Build.VERSION.SDK_INT < 28) {
                    ViewReflectionCache.updateDisplayListMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty");
                    ViewReflectionCache.recreateDisplayListField = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // new Class[0].getClass() is Class[].class, the type of getDeclaredMethod's
                    // varargs parameter, and the trailing empty array requests the no-argument
                    // overload.
                    ViewReflectionCache.updateDisplayListMethod = (Method) Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    ViewReflectionCache.recreateDisplayListField = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList");
                }
                AccessibleObject method = ViewReflectionCache.updateDisplayListMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                AccessibleObject field = ViewReflectionCache.recreateDisplayListField;
                if (field != null) {
                    field.setAccessible(true);
                }
            }
            // The flag is set on the view before the update method is invoked, so that call runs
            // with the flag already true. A member that was not found is skipped.
            Field field = ViewReflectionCache.recreateDisplayListField;
            if (field != null) {
                field.setBoolean(view, true);
            }
            Method method = ViewReflectionCache.updateDisplayListMethod;
            if (method != null) {
                method.invoke(view);
            }
        } catch (Throwable th) {
            // Any throwable from either the lookup or the invocation ends the call quietly, with
            // failed set to true.
            ViewReflectionCache.failed = true;
        }
    }

    /**
     * Every session and key operation here throws except closeSession, getMaxSessions and
     * setTimeoutMs, so callers must never reach the throwing ones.
     */
    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public Clock getClock() {
        // The clock is fixed at a value equal to Long.MIN_VALUE + 1.
        return new FixedClock(-9223372036854775807L);
    }

    @Override
    public RequestBuilder createRequestBuilder() {
        throw new IllegalStateException();
    }

    @Override
    public CodecSession createSession(byte[] play) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // This is the only method here that throws a checked exception, so callers can catch the
        // failed open as MediaDrmException.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    /**
     * Closing does nothing, since openSession never succeeds and so no session can exist.
     */
    @Override
    public void closeSession(byte[] sessionId) {
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void removeKeys(byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public KeyRequest createKeyRequest(byte[] scope, List list, int operationCode, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public int getMaxSessions() {
        // Reports one session even though openSession always fails.
        return 1;
    }

    @Override
    public void setTimeoutMs(long timeoutMs) {
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void setScope(scope.ConstraintLayoutScope constraintLayoutScope) {
    }

    @Override
    public File getPersistentCacheFile(Key imageKey) {
        // Always returns null, so every key gets no persistent cache file and callers must handle
        // null.
        return null;
    }

    @Override
    public void onKeyChanged(Key key, cachedata.Data data) {
    }

    @Override
    public boolean isRenewable() {
        return true;
    }

    @Override
    public long getRetryDelayMs(Request request) {
        // The same negative delay is returned for every request, whatever the request holds.
        return -1L;
    }

    @Override
    public void release() {
    }

    @Override
    public void handle(Throwable throwable) {
        // Rethrows any throwable wrapped in an unchecked RuntimeException that keeps the original
        // as its cause.
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    @Override
    public void shutdown() {
    }

    /**
     * Maps a sample MIME type to a metadata decoder. emsg and DVB AIT both use
     * metadata.MetadataDecoder, told apart by the argument 1 or 0.
     */
    public androidx.media3.extractor.metadata.MetadataDecoder createDecoder(FormatInfo formatInfo) {
        String mimeType = formatInfo.sampleMimeType;
        // A switch on a null String throws NullPointerException, so a null MIME type skips the
        // switch and reaches the throw below, whose message then ends in "null".
        if (mimeType != null) {
            switch (mimeType) {
                case "application/id3":
                    return new id3.Id3Decoder(null);
                case "application/x-emsg":
                    return new metadata.MetadataDecoder(1);
                case "application/x-scte35":
                    return new scte35.Scte35Decoder();
                case "application/x-icy":
                    return new icy.IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new metadata.MetadataDecoder(0);
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: ".concat(String.valueOf(mimeType)));
    }

    /**
     * Returns an array parallel to configs, in which a null config or one with no track indices
     * leaves its slot null. One index gives a FixedTrackRenderer on that track, and two or more
     * give an AdaptiveTrackRenderer. For example, configs {null, [3], [0,1]} yield {null, fixed on
     * track 3, adaptive}.
     */
    public Renderer[] createTrackRenderers(RendererConfig[] configs, AudioSamplesSink out) {
        // The track list is built once from all configs and read at the config's own position i.
        TrackList trackGroups = AdaptiveTrackRenderer.buildTrackList(configs);
        Renderer[] renderers = new Renderer[configs.length];
        for (int i = 0; i < configs.length; i++) {
            RendererConfig config = configs[i];
            if (config != null && config.trackIndices.length != 0) {
                BaseTrackRenderer renderer;
                if (config.trackIndices.length == 1) {
                    renderer = new FixedTrackRenderer(config.format, config.trackIndices[0], config.groupIndex);
                } else {
                    Track trackGroup = (Track) trackGroups.get(i);
                    renderer = new AdaptiveTrackRenderer(
                            config.format, config.trackIndices, config.groupIndex, out, 10000,
                            25000L,
                            25000L,
                            1279,
                            719,
                            0.7F,
                            0.75F, trackGroup,
                            Defaults.transactionService);
                }
                renderers[i] = renderer;
            }
        }
        return renderers;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a ByteBuffer, or this cast throws ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        boolean success;
        try {
            BufferIo.writeToFile(byteBuffer, file);
            success = true;
        } catch (IOException e) {
            // An IOException becomes a false result and is logged only when DEBUG logging (level
            // 3) is enabled for the tag. Other exceptions propagate.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            success = false;
        }
        return success;
    }

    /**
     * Must accept exactly the types createDecoder's switch handles; if the two lists drift apart,
     * this can report a type as supported that createDecoder then rejects. A null type returns
     * false.
     */
    public boolean isSupportedMetadataMime(FormatInfo formatInfo) {
        String mimeType = formatInfo.sampleMimeType;
        return "application/id3".equals(mimeType) ||
                "application/x-emsg".equals(mimeType) ||
                "application/x-scte35".equals(mimeType) ||
                "application/x-icy".equals(mimeType) ||
                "application/vnd.dvb.ait".equals(mimeType);
    }
}
