/*
 * Builds a record for a gallery video from its Uri, or returns null when the file can't be read.
 * The record uses the duration read through MediaDurationReader, a factor of 1.0f, a range from 0
 * to that duration and no rotation. Loading the class resolves a hardware provider through Koin
 * and reads its performance class. getKoin throws IllegalStateException when no Koin application
 * has been started.
 */
package app.video2;

import app.audio.MediaDurationReader;
import app.effects.frame.VideoRecordRange;
import app.effects6.HardwareProviderHolder;
import app.effects6.PerformanceClass;
import app.haptics.RecordingSource;

import coroutines.MathUtils;

import kotlin.LazyKt;

import eg.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;

import media.KoinResolver;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.fenriro.sdk.core.Rotation;

import java.io.IOException;

/** Reads [VideoRecordRange] info (duration, rotation) for a video [Uri]. */
public final class VideoInfoReader implements KoinComponent {
    // Resolves the injected dependencies when the class is loaded.
    static {
        VideoInfoReader reader = new VideoInfoReader();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy hardwareProvider = LazyKt.lazy(mode, new KoinResolver(reader, null, 3));
        StringQualifier videoQualifier = new StringQualifier("videoDataValidator");
        LazyKt.lazy(mode, new KoinResolver(reader, videoQualifier, 4));
        StringQualifier imageQualifier = new StringQualifier("imageDataValidator");
        LazyKt.lazy(mode, new KoinResolver(reader, imageQualifier, 5));
        // getValue forces the hardware provider to resolve here, during class initialisation,
        // rather than on first use.
        PerformanceClass performanceClass = ((HardwareProviderHolder) hardwareProvider.getValue()).hardwareClassProvider.performanceClass;
        PerformanceClass unsupported = PerformanceClass.PERF_C0_NOT_SUPPORTED;
    }

    /** Builds the [VideoRecordRange] for [sourceUri], or `null` if it can't be read. */
    public static VideoRecordRange buildVideoInfo(Uri sourceUri, Context context) {
        // Rotation is fixed at 0 degrees, not read from the file.
        Rotation rotation = Rotation.ROTATION_0;
        Intrinsics.E(sourceUri, "sourceUri");
        Intrinsics.E(context, "context");
        Intrinsics.E(rotation, "rotation");
        try {
            long duration = new MediaDurationReader(true).getDurationMillis(context, sourceUri, null);
            // The range runs from 0 to the full duration: coerceAtLeast(0, 0) returns 0, and
            // coerceAtMost(duration, duration) returns duration.
            return new VideoRecordRange(
                    duration,
                    1.0f,
                    sourceUri,
                    null,
                    kotlin.ranges.RangesKt.coerceAtLeast(0L, 0L),
                    kotlin.ranges.RangesKt.coerceAtMost(duration, duration),
                    rotation,
                    RecordingSource.GALLERY,
                    null,
                    false,
                    null,
                    0.0f,
                    true,
                    13585);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the duration read is logged as a track-selection
            // failure and gives null.
            Log.w("VideoEditorUtils", "Cannot select track in MediaExtractor: " + sourceUri);
            return null;
        } catch (Exception e) {
            // getDurationMillis declares no IOException (it throws it unchecked); only that one ends here.
            if (!(e instanceof IOException)) throw e;
            Log.w("VideoEditorUtils", "Cannot extract duration of file: " + sourceUri);
            return null;
        }
    }

    @Override
    public final Koin getKoin() {
        // getOrNull returns null until a Koin application has started, and that case becomes an
        // IllegalStateException.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }
}
