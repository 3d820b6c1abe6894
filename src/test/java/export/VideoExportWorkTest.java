package export;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Size;

import androidx.test.core.app.ApplicationProvider;

import app.effects.drawer.GlEffectsDrawer;
import app.effects.frame.VideoRangeList;
import app.effects.frame.VideoRecordRange;
import app.effects.state.EffectState;
import app.effects6.Resolution;
import app.export.errors.WrappedException;
import app.export2.ExportParams;
import app.haptics.RecordingSource;
import app.media.trim.ErrorEvent;
import app.media.trim.VideoDecoderFactory;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import launch.ProgramTestRunner;
import media.FillScale;
import media.VideoDrawParams;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * An export track's decode (the export's decoder chain: VideoExportWork starts its VideoDecoderWorker on the
 * executor, the worker's events go through WorkerDispatcher kind 0 into the track's queue): the graph's decoder
 * factory gives the hardware (surface) decoder, which holds one frame at a time; a decode that does not finish ends the
 * track with WrappedException, the error on which VideoExporter restarts the export with the software decoder.
 */
@RunWith(ProgramTestRunner.class)
public class VideoExportWorkTest {

    @Test
    public void aTrackWhoseDecodeFailsEndsInTheRestartError() {
        Context context = ApplicationProvider.getApplicationContext();
        Uri clip = Uri.fromFile(new File(context.getCacheDir(), "clip.mp4"));
        VideoRecordRange range = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 3000L, 1.0f, clip, "video/mp4",
                1000L, 3000L, Rotation.ROTATION_0, new VideoDrawParams(FillScale.INSTANCE, new RectF(0f, 0f, 1f, 1f)),
                RecordingSource.GALLERY, null, false, Uri.EMPTY, 1.0f, true);
        ExportParams params = new ExportParams(Resolution.HD, new AspectRatio(9.0 / 16.0),
                new EffectState(new Stack(), new Stack(), new Stack()), new VideoRangeList(Collections.singletonList(range)),
                false, context.getCacheDir(), "mp4", "export", 1.0f, Collections.emptyList(), Uri.EMPTY, null,
                new Size(720, 1280), false);
        List<Long> encoded = new ArrayList<>();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        VideoExportWork work = new VideoExportWork(context, VideoDecoderFactory.DEFAULT, params, 0, 0L, new GlEffectsDrawer(720, 1280, new app.video2.PositionIndex(), null, new Stack(), new Stack(), true),
                encoded::add, new long[2000], new float[2000], range, false, executor);

        assertEquals(1, work.queue.remainingCapacity()); // surface output: one frame at a time
        List<Integer> progress = new ArrayList<>();
        try {
            work.onResult(progress::add);
            fail("a failed decode must end the track");
        } catch (Throwable error) {
            assertTrue(error instanceof WrappedException);
        } finally {
            executor.shutdown();
        }
        assertTrue(encoded.isEmpty());
        assertTrue(progress.isEmpty());
        assertFalse(work.stopRequested);
        assertNull(work.decoderWorker.releaseResources()); // the track's surface was handed back once
    }

    /** The restarted export's track (the software decoder's callback output) whose decode fails ends in the error too. */
    @Test
    public void aRestartedTrackWhoseDecodeFailsEndsInTheError() {
        Context context = ApplicationProvider.getApplicationContext();
        Uri clip = Uri.fromFile(new File(context.getCacheDir(), "clip.mp4"));
        VideoRecordRange range = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 3000L, 1.0f, clip, "video/mp4",
                1000L, 3000L, Rotation.ROTATION_0, new VideoDrawParams(FillScale.INSTANCE, new RectF(0f, 0f, 1f, 1f)),
                RecordingSource.GALLERY, null, false, Uri.EMPTY, 1.0f, true);
        ExportParams params = new ExportParams(Resolution.HD, new AspectRatio(9.0 / 16.0),
                new EffectState(new Stack(), new Stack(), new Stack()), new VideoRangeList(Collections.singletonList(range)),
                false, context.getCacheDir(), "mp4", "export", 1.0f, Collections.emptyList(), Uri.EMPTY, null,
                new Size(720, 1280), false);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        VideoExportWork work = new VideoExportWork(context, VideoDecoderFactory.DEFAULT, params, 0, 0L, new GlEffectsDrawer(720, 1280, new app.video2.PositionIndex(), null, new Stack(), new Stack(), true),
                time -> { }, new long[2000], new float[2000], range, true, executor);
        try {
            work.onResult(progress -> { });
            fail("a failed decode must end the track");
        } catch (Throwable error) {
            assertTrue(error instanceof WrappedException);
        } finally {
            executor.shutdown();
        }
    }
}
