/*
 * Builds an ExportController from mostly null components and drives its failure and result paths
 * directly. On the failure path, an ExportFailureEmitter's body runs on the test thread and the
 * error type it leaves in liveResult is read back. On the result path,
 * ExportResultListener.emitResult is tried with no export job, an active job and a cancelled one.
 */
package app.export2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import app.media.trim.FfmpegException;
import export.ExportComponents;
import java.io.IOException;
import java.util.Collections;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/** The export's failure path: an export task's exception becomes the error the editor shows. */
@RunWith(ProgramTestRunner.class)
public class ExportFailureTest {

    /**
     * Each call makes a new controller, so one case's posted error never carries into the next;
     * the event mapper answers an empty map for every event.
     */
    private static ExportController controller() {
        return new ExportController(new ExportComponents(null, null, 0L, null, null, null, null, null, null), new NoOpExportSessionHelper(), Uri.parse("file:///export"),
                new ExportRecords(), new MediaSettings(), new DefaultExportBundleProvider(), event -> Collections.emptyMap());
    }

    private static ExportErrorType failWith(Throwable error) {
        ExportController controller = controller();
        // The value is read right after this call with no looper idle, so the error must already
        // be in liveResult when the call returns.
        new ExportFailureEmitter(controller, new ExportFailure(error), null).invokeSuspend(Unit.INSTANCE);
        return ((ExportError) controller.liveResult.getValue()).type;
    }

    @Test
    public void exceptionsMapToTheirErrorTypes() {
        assertTrue(controller().liveResult.getValue() instanceof ExportIdle);
        // IOException and SecurityException share one type, FfmpegException has its own, and any
        // other class, or no cause at all, falls to UNKNOWN.
        assertEquals(ExportErrorType.EXPORT_RESULT_ERROR, failWith(new IOException("disk")));
        assertEquals(ExportErrorType.EXPORT_RESULT_ERROR, failWith(new SecurityException()));
        assertEquals(ExportErrorType.FFMPEG_ERROR, failWith(new FfmpegException("code 1", null)));
        assertEquals(ExportErrorType.UNKNOWN, failWith(new IllegalStateException()));
        assertEquals(ExportErrorType.UNKNOWN, failWith(null));
    }

    @Test
    public void resultIsPostedOnlyWhileTheExportJobIsActive() {
        ExportController controller = controller();
        Uri preview = Uri.parse("file:///export/preview.png");
        ExportResultListener listener = new ExportResultListener(controller, new ExportedPreview(preview));
        listener.resultUri = Uri.parse("file:///export/video.mp4");
        listener.resultCode = 40;
        listener.emitResult();
        assertTrue(controller.liveResult.getValue() instanceof ExportIdle);

        // A new, never-completed Job counts as active, so the next emit gets through; idling the
        // main looper then delivers the posted progress.
        controller.exportJob = JobKt.Job(null);
        listener.emitResult();
        shadowOf(getMainLooper()).idle();
        ExportProgress progress = (ExportProgress) controller.liveResult.getValue();
        assertEquals(preview, progress.preview);
        assertEquals(listener.resultUri, progress.audioUri);
        assertEquals(40, progress.percentage);

        // Resets to idle so the check after the cancelled job can tell whether a new value
        // arrived.
        controller.liveResult.setValue(ExportIdle.INSTANCE);

        Job finished = JobKt.Job(null);
        // A cancelled job is no longer active, so the emit that follows leaves liveResult idle.
        finished.cancel(null);
        controller.exportJob = finished;
        listener.emitResult();
        shadowOf(getMainLooper()).idle();
        assertTrue(controller.liveResult.getValue() instanceof ExportIdle);
    }
}
