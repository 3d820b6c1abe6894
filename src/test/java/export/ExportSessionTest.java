package export;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Size;

import androidx.test.core.app.ApplicationProvider;

import app.effects.drawer.MaskRendererFactory;
import app.effects.frame.VideoRangeList;
import app.effects.frame.VideoRecordRange;
import app.effects.state.EffectState;
import app.effects6.Resolution;
import app.export.errors.WrappedException;
import app.export2.ExportParams;
import app.glide.codec.MediaCodecHelper;
import app.haptics.RecordingSource;

import com.app.ellatro.EllaTroApp;
import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.playback.internal.avplayer.audio.AudioSource;
import com.fenriro.sdk.ve.media.N_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

import launch.ProgramTestRunner;
import media.FillScale;
import media.VideoDrawParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * The export engine's session (first-commit ExportSession), begun behind the licence: no line of the first commit
 * calls VideoExporter.export, and VideoExporter can't be made while the licence is refused, so the test starts the
 * SDK's graph as the licence's valid branch would (as SdkGraphStartTest does) and runs the session that
 * VideoExporter.acquireSession hands out, with the graph's decoder and mask-renderer factories. The device's codecs
 * are Robolectric's, added here (it has none): each hands its input on unchanged, so the file holds the mixed
 * samples as the sound encoder got them. A clip with a music track: the music is mixed at its volume at its place on
 * the timeline, written into the output and into the extra audio file; the clip's file is not there, so its decode
 * fails, which ends the export in the error on which VideoExporter restarts it, and the session's lock is free.
 */
@RunWith(ProgramTestRunner.class)
public class ExportSessionTest {

    @After
    public void clear() {
        GlobalContext.INSTANCE.stopKoin();
        app.license.LicenseReporter.editorLicense = null;
        app.license.LicenseReporter.manager = null;
        app.license.LicenseReporter.status = null;
        ShadowMediaCodec.clearCodecs();
        ShadowMediaExtractor.reset();
    }

    /** Starts the SDK graph behind the licence and gives the device its copying codecs and a second of music. */
    private static Uri setUp(EllaTroApp app) {
        String cloudUrl = server.StandInServer.current().baseUrl() + "effects/list.json";
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\"}")); // refused
        MediaCodecHelper.startKoin(app); // what the licence's valid branch does
        ShadowMediaCodec.CodecConfig copy = new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_RAW, copy);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, copy);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, copy);
        // The music: one second of mono 8 kHz samples at 1000.
        Uri music = Uri.fromFile(new File(app.getCacheDir(), "music.wav"));
        byte[] pcm = new byte[16000];
        ShortBuffer samples = ByteBuffer.wrap(pcm).order(ByteOrder.nativeOrder()).asShortBuffer();
        while (samples.hasRemaining()) {
            samples.put((short) 1000);
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, music, null),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 8000, 1), pcm);
        return music;
    }

    private static ExportParams params(EllaTroApp app, VideoRecordRange range, Uri music, File extraAudio) {
        return new ExportParams(Resolution.HD, new AspectRatio(9.0 / 16.0),
                new EffectState(new Stack(), new Stack(), new Stack()), new VideoRangeList(Collections.singletonList(range)),
                false, app.getCacheDir(), "mp4", "export", 1.0f,
                Collections.singletonList(new AudioSource(new ParcelUuid(UUID.randomUUID()), music, 0L, 1000L, 0L, 0.5f,
                        FadeEffect.DEFAULT, false)),
                Uri.fromFile(extraAudio), null, new Size(720, 1280), false);
    }

    /** 44.1 kHz stereo for the music's second, each sample 1000 at volume 0.5. */
    private static void assertMixedMusic(File file) throws Exception {
        short[] written = shorts(Files.readAllBytes(file.toPath()));
        assertEquals(44100 * 2, written.length);
        for (short sample : written) {
            assertEquals(500, sample);
        }
    }

    @Test
    public void aClipsExportWritesItsMixedMusicThenEndsInTheDecoderRestartError() throws Exception {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        Uri music = setUp(app);
        Uri clip = Uri.fromFile(new File(app.getCacheDir(), "clip.mp4"));
        VideoRecordRange range = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 2000L, 1.0f, clip, "video/mp4",
                0L, 2000L, Rotation.ROTATION_0, new VideoDrawParams(FillScale.INSTANCE, new RectF(0f, 0f, 1f, 1f)),
                RecordingSource.GALLERY, null, false, Uri.EMPTY, 1.0f, true);
        File extraAudio = new File(app.getCacheDir(), "export_audio.mp4");
        File output = new File(app.getCacheDir(), "export.mp4");
        List<Float> progress = new ArrayList<>();

        ExportSession session = new ExportSession();
        try {
            session.runExport(app, progress::add, KoinJavaComponent.get(N_2.class),
                    KoinJavaComponent.get(MaskRendererFactory.class), Uri.fromFile(output).toString(),
                    params(app, range, music, extraAudio), false);
            fail("the clip's file is not there");
        } catch (WrappedException expected) {
            // VideoExporter restarts the export with the software decoder on this error
        }
        assertFalse(session.lock.isLocked());
        assertFalse(session.cancelled);
        assertMixedMusic(output);
        assertArrayEquals(Files.readAllBytes(output.toPath()), Files.readAllBytes(extraAudio.toPath()));
        assertTrue(progress.isEmpty()); // no frame was written
    }

    /** An export cancelled as it starts ends in the stop, and the session's lock is free for the next export. */
    @Test
    public void anExportCancelledAsItStartsLeavesTheLockFree() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        Uri music = setUp(app);
        Uri clip = Uri.fromFile(new File(app.getCacheDir(), "clip.mp4"));
        VideoRecordRange range = new VideoRecordRange(new ParcelUuid(UUID.randomUUID()), 2000L, 1.0f, clip, "video/mp4",
                0L, 2000L, Rotation.ROTATION_0, new VideoDrawParams(FillScale.INSTANCE, new RectF(0f, 0f, 1f, 1f)),
                RecordingSource.GALLERY, null, false, Uri.EMPTY, 1.0f, true);
        File output = new File(app.getCacheDir(), "export.mp4");

        ExportSession session = new ExportSession();
        session.cancelled = true;
        try {
            session.runExport(app, progress -> { }, KoinJavaComponent.get(N_2.class),
                    KoinJavaComponent.get(MaskRendererFactory.class), Uri.fromFile(output).toString(),
                    params(app, range, music, new File(app.getCacheDir(), "export_audio.mp4")), false);
            fail("the export was cancelled");
        } catch (Exception stopped) {
            assertTrue(stopped instanceof app.export.errors.ExportStoppedException);
        }
        assertFalse(session.lock.isLocked());
        assertFalse(session.cancelled);
    }

    private static short[] shorts(byte[] bytes) {
        ShortBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).asShortBuffer();
        short[] out = new short[buffer.remaining()];
        buffer.get(out);
        return out;
    }
}
