/*
 * Checks a race in the voice recorder. The shadowed AudioRecord source releases the reading latch
 * when the recording loop starts a read, then blocks until trimmed is released. While the loop is
 * parked in that read, the test fires RecordingLimitListener's marker callback. It then releases
 * the read and waits for the loop's job. The test expects the limit action to have run and
 * audioData to stay at the trimmed 800 bytes.
 */
package app.audio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioRecord;

import action.Actionee;
import app.actions.DispatchLambda;
import app.audio.MediaFileNameHelper;
import app.coroutines.CoroutineLauncher;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import launch.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAudioRecord;

/** A voice take that reaches its limit while the recording loop is reading a chunk: the take keeps its trimmed length. */
@RunWith(ProgramTestRunner.class)
public class RecordingLimitListenerTest {

    @After
    public void clear() {
        // The source is static on ShadowAudioRecord, so clearing it keeps this blocking reader out
        // of other tests.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void aChunkReadAsTheLimitIsReachedDoesNotUndoTheTrim() throws Exception {
        CountDownLatch reading = new CountDownLatch(1);
        CountDownLatch trimmed = new CountDownLatch(1);
        // The reading latch tells the test that the loop is inside a read; trimmed holds that read
        // until the listener has run, and then the full requested size is returned as if a chunk
        // had arrived.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                reading.countDown();
                try {
                    trimmed.await();
                } catch (InterruptedException e) {
                    // On interrupt the read reports zero bytes, so the loop has nothing to add.
                    return 0;
                }
                return sizeInBytes;
            }
        });
        AudioRecorder recorder = new AudioRecorder(new MediaFileNameHelper(), dir -> null);
        recorder.bufferSize = 400;
        recorder.audioRecord = new AudioRecord(1, 48_000, 12, 2, 192_000);
        recorder.audioRecord.startRecording();
        // 1,000 bytes at 4 bytes per frame is 250 frames, which is above the 200-frame limit, so
        // the trim has to shorten the buffer.
        recorder.audioData = new byte[1_000]; // 250 frames taken so far
        CountDownLatch limited = new CountDownLatch(1);
        // The listener gets the 200-frame limit and an action that counts down limited, so the
        // test can tell whether the limit action ran.
        RecordingLimitListener listener = new RecordingLimitListener(recorder, 200,
                new DispatchLambda((Actionee) limited::countDown, 0));
        recorder.job = CoroutineLauncher.launch(recorder, null, null, new RecordingLoop(recorder, null), 3);
        // The marker is fired only once the loop is blocked in the read, which is the window under
        // test.
        assertTrue(reading.await(10, TimeUnit.SECONDS));

        listener.onMarkerReached(recorder.audioRecord); // the marker at 200 frames, while the loop reads
        trimmed.countDown();
        long end = System.currentTimeMillis() + 10_000;
        // A ten-second cap on polling keeps a stuck loop from hanging the test.
        while (!recorder.job.isCompleted() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        // A zero timeout only reads the latch: the limit action must already have run.
        assertTrue(limited.await(0, TimeUnit.SECONDS));
        // 200 frames times 4 bytes is 800; anything the late read added would make the buffer
        // longer.
        assertEquals(200 * 4, recorder.audioData.length);
    }
}
