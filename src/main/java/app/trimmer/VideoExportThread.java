/*
 * Exports trimmed records on a background thread. run picks the records that the view model flags
 * through needsExport, gives each a timestamped mp4 path in the current draft's directory and
 * hands those pairs to exportSegments. There each record is drawn with GL into a RecordingMuxer's
 * input surface, one TrimSession per range, and a new VideoRecordRange is built for the written
 * file. run then swaps exported records into the view model's list by mediaId and posts a Success
 * or Failure to trackLoadState. interrupt raises a flag and cancels the current ExportTask, which
 * the loops check.
 */
package app.trimmer;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.D0_2;

import app.audio.DateFormatFactory;
import app.audio.MediaDurationReader;
import app.dialog.OneShotValue;
import app.draft.DraftManager;
import app.drafts2.RenderResources;
import app.editor3.EditorEvents;
import app.editor3.EditorSessionHelper;
import app.effects.frame.ResolutionSizeCalculator;
import app.effects.frame.VideoRecordRange;
import app.effects6.MediaSizeResolver;
import app.effects6.Resolution;
import app.effects7.AudioExtractor;
import app.effects7.Draft;
import app.effects7.SessionException;
import app.encoder.AudioEncodeData;
import app.encoder.BufferSource;
import app.encoder.IntMinHeap;
import app.encoder.RecordingMuxer;
import app.encoder2.EncoderSignalNotifier;
import app.export.ExportTask;
import app.haptics.Rational;
import app.haptics.RecordingSource;
import com.fenriro.sdk.ve.media.FrameListener;
import app.media.trim.SegmentSpec;
import app.media.trim.TrimSession;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.ve.data.EditorAspectSettings;

import glcore.GlContext;
import app.gl.EglSurface;
import app.gl.GlUtil;
import media.VideoDrawParams;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class VideoExportThread extends Thread {
    /**
     * The task of the record in progress. interrupt marks it cancelled, and the segment and range
     * loops poll that flag.
     */
    public ExportTask currentTask;
    /**
     * Set by interrupt and checked once per record before any work for it starts.
     */
    public boolean interrupted;
    public final VideoTrimmerViewModel viewModel;

    public VideoExportThread(VideoTrimmerViewModel videoTrimmerViewModel) {
        this.viewModel = videoTrimmerViewModel;
    }

    public final ArrayList exportSegments(ArrayList list) throws InterruptedException, SessionException {
        VideoTrimmerViewModel viewModel = this.viewModel;
        int capacity = lg.r_2.g1(list, 10);
        ArrayList results = new ArrayList<>(capacity);
        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) list) {
            VideoRecordRange record = (VideoRecordRange) pair.getFirst();
            File outputFile = (File) pair.getSecond();
            if (this.interrupted) {
                throw new InterruptedException();
            }
            Context context = viewModel.getContext();
            com.fenriro.sdk.ve.media.N_2 playerFactory = viewModel.getPlayerFactory();
            MediaDurationReader durationReader = viewModel.getDurationReader();
            // A new ExportTask is made per record and published in currentTask, so a cancel
            // reaches only the record being processed.
            ExportTask task = new ExportTask(context, playerFactory, durationReader);
            this.currentTask = task;
            List ranges = te.e_2.z0(record);
            EditorAspectSettings.Original original = new EditorAspectSettings.Original();
            original.setVideoRanges(te.e_2.z0(record));
            // The output size comes from the device performance class's optimal resolution and the
            // aspect ratio of an Original aspect setting over this record. The same size sets the
            // encoder format and the GL viewport.
            Resolution optimalResolution = viewModel.getMediaResolutionProvider().performanceClass.getOptimalResolution();
            MediaSizeResolver sizeResolver = viewModel.getSizeCalculator();
            AspectRatio aspectRatio = original.getAspectRatio();
            Size size = ((ResolutionSizeCalculator) sizeResolver).getPreviewSize(optimalResolution, aspectRatio);
            List segments = te.e_2.z0(new SegmentSpec(ranges, outputFile, size));
            int segmentCount = segments.size();
            ArrayList exported = new ArrayList<>(segmentCount);
            // One GlContext serves every segment of this record. It is destroyed on cancel, on
            // muxer failure and on decode failure, and otherwise after the segment loop.
            GlContext glContext = new GlContext(null, 2);
            for (SegmentSpec segment : (List<SegmentSpec>) segments) {
                if (task.cancelled) {
                    glContext.destroy();
                    throw new SessionException("Canceled", null);
                }
                Size videoSize = segment.size;
                String absolutePath = segment.output.getAbsolutePath();
                List segmentRanges = segment.ranges;
                EncoderSignalNotifier notifier = new EncoderSignalNotifier();
                GlUtil.trace("Prepare GL in Export Thread");
                // With Uri.EMPTY as the extra audio source, the audio inputs are just the one
                // BufferSource.
                Uri uri = Uri.EMPTY;
                eg.c_2.E(uri, "extraAudioSourceUri");
                List audioInputs = te.e_2.z0(new BufferSource());
                AudioEncodeData audioData = new AudioEncodeData(audioInputs, uri);
                RecordingMuxer muxer;
                // Any exception while building or preparing the muxer destroys the GL context and
                // is rethrown as a SessionException with the cause kept.
                try {
                    List inputs = audioData.sources();
                    IntMinHeap bufferSource = new IntMinHeap(inputs);
                    Long initialTimestamp = 0L;
                    MediaFormat format = com.google.android.gms.internal.play_billing.K_2.M(videoSize, false, 1.0F, false,
                            false);
                    muxer = new RecordingMuxer(null, bufferSource, absolutePath, audioData, notifier, initialTimestamp, 1.0F,
                            format, videoSize, false);
                    muxer.prepare();
                } catch (Exception e) {
                    glContext.destroy();
                    throw new SessionException("Cannot create video!", e);
                }
                // The surface is taken after prepare. muxer.start runs before the EGL surface is
                // made current, so GL drawing lands in the encoder input.
                Surface surface = muxer.getSurface();
                EglSurface eglSurface = new EglSurface(glContext, surface, true);
                muxer.start();
                eglSurface.makeCurrent();
                // Culling, depth testing and blending are turned off for flat frame drawing. The
                // viewport covers the whole output, and the clear colour is fully transparent
                // black.
                GLES20.glDisable(GLES20.GL_CULL_FACE);
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glDisable(GLES20.GL_BLEND);
                GLES20.glViewport(0, 0, videoSize.getWidth(), videoSize.getHeight());
                GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                RenderResources renderResources = new RenderResources();
                // Running total of decoded length. Each TrimSession gets it as its start offset,
                // so a range's frames follow the previous range's.
                long timeOffsetNs = 0L;
                for (VideoRecordRange range : (List<VideoRecordRange>) segmentRanges) {
                    if (task.cancelled) {
                        // A cancel mid-segment stops the muxer and waits for it, then frees GL,
                        // render resources and the EGL surface before throwing.
                        muxer.stopRecording();
                        muxer.waitForFinish();
                        glContext.destroy();
                        renderResources.release();
                        eglSurface.release();
                        throw new SessionException("Canceled", null);
                    }
                    Uri sourceUri = range.sourceUri;
                    // Milliseconds become nanoseconds by multiplying by one million. For example,
                    // playFromMs 1500 gives 1,500,000,000.
                    long startNs = range.playFromMs * 1000000L;
                    long endNs = range.playToMs * 1000000L;
                    Context taskContext = (Context) task.context;
                    com.fenriro.sdk.ve.media.N_2 taskPlayerFactory = (com.fenriro.sdk.ve.media.N_2) task.playerFactory;
                    Rotation rotation = range.rotation;
                    VideoDrawParams drawParams = range.drawParams;
                    TrimSession session = new TrimSession(taskContext, taskPlayerFactory, timeOffsetNs, startNs, endNs,
                            audioData, sourceUri, muxer, eglSurface, notifier, renderResources, videoSize, rotation, drawParams);
                    try {
                        // Audio is extracted only when the session reports an audio format.
                        // Extraction failures are printed and fall through to the silent buffer
                        // below.
                        if (session.audioFormat != null) {
                            long nanosPerSecond = 1000000000L;
                            session.pendingAudio = AudioExtractor.extract(taskContext, sourceUri,
                                    com.fenriro.sdk.ve.media.b_2.NORMALIZED, new Rational(startNs, nanosPerSecond),
                                    new Rational(endNs, nanosPerSecond)).byteBuffer;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The fallback buffer size comes from the session span divided by 1E09,
                    // multiplied by 2, 48000 and 2. It is made even, enlarged by 1% and made even
                    // again. A span of 2E09 gives 384000, then 387840 bytes.
                    if (session.pendingAudio == null) {
                        double seconds = (session.endUs - session.startUs) / 1E09;
                        long byteCount = Math.round(seconds * 2 * 48000 * 2);
                        long paddedCount = Math.round((byteCount - byteCount % 2) * 1.01);
                        session.pendingAudio = ByteBuffer.allocateDirect((int) (paddedCount - paddedCount % 2))
                                .order(ByteOrder.nativeOrder());
                    }
                    com.fenriro.sdk.ve.media.N_2 sessionPlayerFactory = session.source;
                    Context sessionContext = session.context;
                    Uri sessionUri = session.uri;
                    FrameListener listener = session.videoTrack;
                    // The player reports decoded frames to the session's videoTrack listener
                    // through MediaCallbackHolder, with the session's rotation filter applied. It
                    // then seeks to startUs/1000 and plays synchronously.
                    session.frameSink = sessionPlayerFactory.createPlayer(sessionContext, sessionUri,
                            new com.fenriro.sdk.ve.media.MediaCallbackHolder(listener), session.rotationFilter);
                    session.frameSink.seekTo(session.startUs / 1000L);
                    com.fenriro.sdk.ve.media.PlayResult playResult = session.frameSink.play();
                    session.frameSink.clear();
                    // A play result other than FINISHED, or a cancelled session, clears
                    // videoStartUs. That later makes durationNs null and aborts the export.
                    if (playResult != com.fenriro.sdk.ve.media.PlayResult.FINISHED || session.cancelled) {
                        Log.e("VideoTrimWork", "Cannot create video. Reason: cannot decode video");
                        session.videoStartUs = null;
                    }
                    // The session's sample textures are deleted after every range, whether
                    // decoding succeeded or not.
                    int[] textures = session.sampleInfo;
                    GLES20.glDeleteTextures(textures.length, textures, 0);
                    GlUtil.checkGlError("Clear YUV Textures");
                    Long firstFrameTimeNs = session.videoStartUs;
                    Long durationNs;
                    if (firstFrameTimeNs == null) {
                        durationNs = null;
                    } else {
                        long span = session.lastFrameTimeUs - firstFrameTimeNs;
                        // One frame interval is added to the first-to-last frame span. At
                        // frameRate 30 that adds 1,000,000,000 / 30 = 33,333,333 to the span.
                        durationNs = TimeUnit.SECONDS.toNanos(1L) / session.frameRate + span;
                    }
                    // A range that yielded no frame timing stops the muxer, frees every GL
                    // resource and fails the whole export with the source URI in the message.
                    if (durationNs == null) {
                        muxer.stopRecording();
                        muxer.waitForFinish();
                        eglSurface.release();
                        renderResources.release();
                        glContext.destroy();
                        String message = "Could not process video = " + sourceUri;
                        throw new SessionException(message);
                    }
                    timeOffsetNs = durationNs + timeOffsetNs;
                }
                // The engine's file, which its stand-in writes (the frames are a GPU's), as long as the frames decoded.
                export.RenderedExport.writePieces((Context) task.context, absolutePath, videoSize, segmentRanges, timeOffsetNs / 1000000L);
                // The muxer is finished and the per-segment resources freed here. The GlContext
                // stays alive for further segments and is destroyed after the loop.
                muxer.stopRecording();
                muxer.waitForFinish();
                eglSurface.release();
                renderResources.release();
                VideoRecordRange exportedRecord;
                try {
                    // Lets the IOException that the Kotlin code throws undeclared be caught here
                    if (false) {
                        throw (IOException) null;
                    }
                    Uri outputUri = Uri.fromFile(new File(absolutePath));
                    // The new record's length is read back from the written file. Its play range
                    // is 0 to that length, with a fresh random id, no rotation, type video/mp4,
                    // source GALLERY and draw parameters fetched from Koin.
                    long durationMs = ((MediaDurationReader) task.durationReader).getDurationMillis((Context) task.context,
                            outputUri, null);
                    UUID uuid = UUID.randomUUID();
                    ParcelUuid parcelUuid = new ParcelUuid(uuid);
                    Rotation rotation = Rotation.ROTATION_0;
                    VideoDrawParams drawParams = (VideoDrawParams) org.koin.java.KoinJavaComponent.get(VideoDrawParams.class, null, null);
                    RecordingSource source = RecordingSource.GALLERY;
                    Uri emptyUri = Uri.EMPTY;
                    exportedRecord = new VideoRecordRange(parcelUuid, durationMs, 1.0F, outputUri, "video/mp4", 0L,
                            durationMs, rotation, drawParams, source, null, false, emptyUri, 1.0F, true);
                } catch (IOException | IllegalArgumentException e) {
                    throw new SessionException("Cannot create video!", e);
                }
                exported.add(exportedRecord);
            }
            glContext.destroy();
            results.add(exported);
        }
        // Returns the per-record lists gathered in results, after passing them through lg.r_2.h1.
        return new ArrayList(lg.r_2.h1(results));
    }

    @Override
    public final void interrupt() {
        // The flag is set before cancelling the task, so the next record check throws even if no
        // task is running yet.
        this.interrupted = true;
        ExportTask task = this.currentTask;
        if (task != null) {
            task.cancelled = true;
        }
        // The base interrupt still runs, so blocking waits in this thread can also be woken.
        super.interrupt();
    }

    @Override
    public final void run() {
        VideoTrimmerViewModel viewModel = this.viewModel;
        List records = viewModel.getRecords();
        EditorEvents editorSession = viewModel.editorSessionHelper;
        Iterable iterable = (Iterable) records;
        ArrayList toExport = new ArrayList<>();
        // Only records that needsExport accepts are exported. The others keep their existing
        // files.
        for (Object item : iterable) {
            if (viewModel.needsExport((VideoRecordRange) item)) {
                toExport.add(item);
            }
        }
        ArrayList exportPairs = new ArrayList<>(lg.r_2.g1(toExport, 10));
        for (VideoRecordRange record : (ArrayList<VideoRecordRange>) toExport) {
            String timestamp = ((SimpleDateFormat) Nf.a_2.M0(kotlin.LazyThreadSafetyMode.NONE, DateFormatFactory.INSTANCE).getValue())
                    .format(new Date());
            eg.c_2.D(timestamp, "dateFormatter.format(Date())");
            // Names take the form timestamp_hash.mp4, so records exported within the same
            // formatted timestamp still differ by their hashCode.
            String fileName = timestamp + "_" + record.hashCode() + ".mp4";
            // Files go into the directory of the draft current at this moment.
            Uri storageUri = Uri.fromFile(((Draft) ((DraftManager) viewModel.getDraftManager()).currentDraftState.getValue()).dir);
            eg.c_2.D(storageUri, "fromFile(this)");
            Uri fileUri = storageUri.buildUpon().appendPath(fileName).build();
            eg.c_2.D(fileUri, "draftManager.getStorageP\u2026\n                .build()");
            File file = new File(fileUri.getPath());
            exportPairs.add(new kotlin.Pair(record, file));
        }
        Object result;
        // Any Throwable from exporting, including InterruptedException and SessionException, is
        // caught and routed to the failure path.
        try {
            ArrayList exported = exportSegments(exportPairs);
            ArrayList prepared = new ArrayList<>(lg.r_2.g1(exported, 10));
            for (VideoRecordRange record : (ArrayList<VideoRecordRange>) exported) {
                eg.c_2.D(record, "it");
                prepared.add(((EditorSessionHelper) editorSession).prepareRecord(record));
            }
            // The record list is read again after exporting. Each record is replaced by the first
            // prepared record with a matching mediaId, and unmatched records are kept. The order
            // follows getRecords.
            Iterable currentRecords = (Iterable) viewModel.getRecords();
            ArrayList merged = new ArrayList<>(lg.r_2.g1(currentRecords, 10));
            result = merged;
            for (VideoRecordRange record : (Iterable<VideoRecordRange>) currentRecords) {
                Iterator iterator = prepared.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!eg.c_2.v(((VideoRecordRange) match).mediaId, record.mediaId));
                VideoRecordRange replacement = (VideoRecordRange) match;
                if (replacement != null) {
                    record = replacement;
                }
                merged.add(record);
            }
        } catch (Throwable e) {
            result = s.a_2.w(e);
        }
        TrackLoadState state;
        // On success, an ExportCompletionJob is launched on dispatcher Nh.P_2.b, the helper's
        // records are replaced and Success carries the merged list with the view model's music
        // track.
        if (!(result instanceof kotlin.Result.Failure)) {
            List exportedRecords = (List) result;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Nh.P_2.b;
            Wd.b_2.P0(D0_2.f(viewModel), dispatcher, null, new ExportCompletionJob(viewModel, null), 2);
            ((EditorSessionHelper) editorSession).setRecords(exportedRecords);
            state = new Success(exportedRecords, viewModel.musicTrack);
        } else {
            // The failure state carries no exception.
            state = new Failure(null);
        }
        // The files named in exportPairs are deleted on the failure path.
        if (result instanceof kotlin.Result.Failure) {
            // Every planned output file is deleted, including ones never written, for which
            // File.delete simply returns false.
            for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) exportPairs) {
                ((File) pair.getSecond()).delete();
            }
        }
        // The state is posted wrapped in a OneShotValue through postValue, called from this worker
        // thread.
        viewModel.trackLoadState.postValue(new OneShotValue(state));
    }
}
