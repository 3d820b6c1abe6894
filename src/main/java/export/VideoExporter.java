/*
 * Runs exports one at a time through a fresh ExportSession and retries failed exports.
 * acquireSession waits on the previous session's lock and condition before creating a new session.
 * export retries once on a decoding error, with restarted set, and steps the codec configuration
 * from HEVC to AVC_PROFILES to BASELINE on encoding errors. The configuration itself is used only
 * for logging and choosing the fallback; runExport never receives it.
 */
package export;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.audio.MediaDurationReader;
import app.audio.VideoCodec;
import app.effects.drawer.MaskRendererFactory;
import app.export.errors.EncodingException;
import app.export.errors.WrappedException;
import app.export2.ExportCallback;
import app.export2.ExportParams;
import app.license.LicenseReporter;
import app.media.trim.GifMaker;

import com.fenriro.sdk.ve.media.N_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Exports videos with VE Effects.
 * <p>
 * The VideoExporter class helps to apply effects to videos and pictures and export them as one
 * video file.
 * <p>
 * Only one video can be exported at a time: a new export waits until the previous one is finished.
 */
public final class VideoExporter {

    private static final String TAG = "ExportTask";

    public final MaskRendererFactory maskFactory;
    public final N_2 videoDecoderFactory;
    public final GifMaker gifMaker;
    public final MediaDurationReader videoDurationExtractor;

    /**
     * The session handed out most recently; acquireSession checks its lock to see whether an
     * export is still running.
     */
    public volatile ExportSession cachedSession;

    /** Initializes the VideoExporter */
    public VideoExporter(N_2 videoDecoderFactory,
                         MaskRendererFactory maskFactory,
                         GifMaker gifMaker,
                         MediaDurationReader videoDurationExtractor) {
        Intrinsics.checkNotNullParameter(videoDecoderFactory, "videoDecoderFactory");
        Intrinsics.checkNotNullParameter(maskFactory, "maskFactory");
        Intrinsics.checkNotNullParameter(gifMaker, "gifMaker");
        Intrinsics.checkNotNullParameter(videoDurationExtractor, "videoDurationExtractor");

        this.videoDecoderFactory = videoDecoderFactory;
        this.maskFactory = maskFactory;
        this.gifMaker = gifMaker;
        this.videoDurationExtractor = videoDurationExtractor;

        // A license without Export API support only logs a warning, and the exporter is still
        // built.
        if (!LicenseReporter.getEditorLicense().supportsExportApi) {
            Log.w("EditorLicense", "License token does not support Export API!");
        }
    }

    /**
     * When the previous session's lock is held, this thread takes that lock and waits on its
     * condition, which runExport signals before releasing. Interruption is rethrown unchecked. A
     * new session is returned on every call.
     */
    public final ExportSession acquireSession() {
        try {
            ExportSession current = cachedSession;
            if (current != null) {
                ReentrantLock lock = current.lock;
                // wait until the running export is finished
                if (lock.isLocked()) {
                    lock.lock();
                    try {
                        current.condition.await();
                    } finally {
                        lock.unlock();
                    }
                }
            }
            cachedSession = null;
            ExportSession session = current = new ExportSession();
            cachedSession = current;
            return session;
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Synchronized, so calls on one exporter run one at a time; the retry calls below re-enter on
     * the same thread.
     */
    public final synchronized void export(Context context, VideoCodec configuration, ExportParams exportParams,
            Uri sourceUri, ExportCallback callback, boolean restarted) {

        try {
            ExportSession session = acquireSession();
            session.runExport(
                    context,
                    callback,
                    videoDecoderFactory,
                    maskFactory,
                    sourceUri.toString(),
                    exportParams,
                    restarted
            );

        } catch (WrappedException e) {
            // A decoding error is retried once with restarted set to true; if the retry fails the
            // same way, the error is only logged.
            Log.w(TAG, "Export error while decoding. Reason: ", e.cause);
            if (!restarted) {
                Log.d(TAG, "Restart export!");
                export(context, configuration, exportParams, sourceUri, callback, true);
            }
        } catch (EncodingException e) {
            Log.w(TAG, "Export error while encoding. Codec = " + configuration, e.getCause());

            // fall back to a more compatible codec configuration
            VideoCodec nextConfiguration;
            // At most two fallback steps are possible: HEVC to AVC_PROFILES, then AVC_PROFILES to
            // BASELINE. Any other configuration has no fallback.
            switch (configuration) {
                case HEVC:
                    nextConfiguration = VideoCodec.AVC_PROFILES;
                    break;
                case AVC_PROFILES:
                    nextConfiguration = VideoCodec.BASELINE;
                    break;
                default:
                    nextConfiguration = configuration;
                    break;
            }
            // When no fallback is left, the encoding error is logged and not passed on to the
            // caller. The restarted flag is carried over unchanged.
            if (nextConfiguration != configuration) {
                Log.d(TAG, "Restart export with configuration = " + nextConfiguration);
                export(
                        context,
                        nextConfiguration,
                        exportParams,
                        sourceUri,
                        callback,
                        restarted
                );
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
