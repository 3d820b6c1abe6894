/*
 * Renders a list of video and picture tracks, with track effects, music and per-track audio, into
 * one encoded media file. runExport holds the session lock for the whole export. It builds
 * per-track speed and frame-offset arrays and checks that each track effect fits the tracks. It
 * then sets up an offscreen EGL context, the mask and effects drawers, the audio sources and a
 * MediaMuxerEncoder, and hands over to processTracks. processTracks builds a VideoExportWork or
 * PictureExportWork for each track, publishes it in state and moves a shared timeline offset on by
 * each track's real duration. The cancelled flag is polled between steps, and every path that
 * releases the lock first clears that flag and signals the condition.
 */
package export;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.ParcelFileDescriptor;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseLongArray;

import app.audio.MediaFormatParams;
import app.coins.CoinsScreenKt;
import app.effects.drawer.GlEffectsDrawer;
import app.effects.drawer.MaskOnVideoRenderer;
import app.effects.drawer.MaskRendererFactory;
import app.effects.frame.VideoRecordRange;
import app.effects6.FileTypeDetector;
import app.effects6.FixedSizeKey;
import app.effects6.MediaType;
import app.effects7.SessionException;
import app.encoder.AudioEncodeData;
import app.encoder.BufferSource;
import app.encoder.SourceParam;
import app.export.errors.EncodingException;
import app.export.errors.ExportStoppedException;
import app.export.errors.WrappedException;
import app.export2.ExportCallback;
import app.export2.ExportParams;
import app.input.CallbackAdapter;
import app.media.trim.MediaTrimReader;
import app.profile.ui.ComposeUiUtils;
import app.util2.CommonUtils;
import app.video2.PositionIndex;
import app.video2.RangeUtils;
import render.SyncMode;
import slideshow.media.ImageSource;
import slideshow.media.MediaProcessor;

import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.ve.media.N_2;
import com.google.android.gms.internal.play_billing.K_2;

import kotlin.jvm.internal.Intrinsics;

import glcore.GlContext;

import app.gl.GlUtil;

import app.effects.state.EffectState;
import effectstate.TrackEffect;

import effects.MusicEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.ArraysKt;
import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Result.Failure;

import progress.FrameData;

import ref.TimeOffset;

/**
 * Provides use video and images and render it into in file as one video file.
 */
public final class ExportSession {

    private static final String TAG = "ExportTask";

    /**
     * Held by runExport from its start until the export ends, so isLocked() reports a running
     * export to other threads; the condition is signalled, with the lock still held, just before
     * each release in runExport.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = this.lock.newCondition();

    /**
     * Polled by checkNotCancelled and by the track loop in processTracks; runExport resets it to
     * false when it ends, so a cancel request applies only to the export that is running.
     */
    public volatile boolean cancelled;
    /**
     * The VideoExportWork or PictureExportWork of the track that processTracks is currently
     * handling; it is replaced for each track.
     */
    public volatile VideoFrameWriter state;

    /**
     * Creates audio tracks list from the music effects. Each track is representing as
     * [ExportAudioSource] instance and is cut to the total duration.
     *
     * @param exportParams - export info
     * @param positionIndex - calculate duration and offsets of all videos
     * @return List of the music audio tracks
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<ExportAudioSource> createAudioTracks(ExportParams exportParams,
            PositionIndex positionIndex) {

        EffectState e = exportParams.effects;
        long duration = positionIndex.total;
        // Track effects are clipped to the total timeline length, in milliseconds, before the
        // music tracks are built.
        RangeUtils.clipTo(e.trackEffects, duration);

        Iterable<MusicEffect> musicEffects = (Iterable<MusicEffect>) exportParams.musicEffects;
        // The capacity hint is the size of the music effect collection, or 10 when that size can't
        // be read from it.
        ArrayList<ExportAudioSource> tracks = new ArrayList<>(
                CollectionSizes.collectionSizeOrDefault(musicEffects, 10));
        for (MusicEffect musicEffect : musicEffects) {
            long startOnTimelineMs = musicEffect.getStartOnTimelineMs();
            RangeUtils.clipTo(e.trackEffects, startOnTimelineMs);
            // A music track may not run past the end of the timeline: total 10000, start 8000 and
            // effect length 5000 give min(10000, 13000) - 8000 = 2000 ms.
            long durationMs = Math.min(duration,
                    musicEffect.getNormalSpeedEffectDurationMs() + startOnTimelineMs)
                    - startOnTimelineMs;
            // The clipped length is passed both as the source duration and as the play duration of
            // the track.
            tracks.add(new ExportAudioSource(
                    musicEffect.getUuid(),
                    musicEffect.getPlayUri(),
                    musicEffect.getStartOnSourceMs(),
                    durationMs,
                    startOnTimelineMs,
                    durationMs,
                    musicEffect.getVolume(),
                    musicEffect.getFadeEffect()
            ));
        }
        return tracks;
    }

    /**
     * Creates audio tracks list from the video tracks. Every track gives the audio of its video
     * and the audio of its additional audio source, if set; each is representing as
     * [ExportAudioSource] instance. Sources that can't be read are skipped.
     *
     * @param context - context to read the sources
     * @param exportParams - export info
     * @param recordedRanges - video tracks
     * @param timesData - real play duration of every track
     * @return List of the audio tracks
     */
    public static ArrayList<ExportAudioSource> createVideoTracks(Context context,
            ExportParams exportParams, List<VideoRecordRange> recordedRanges,
            SparseLongArray timesData) {

        // Audio taken from video tracks always uses the default fade, unlike music tracks, which
        // carry their own.
        FadeEffect fadeEffect = FadeEffect.DEFAULT;
        ArrayList<ExportAudioSource> iterable2 = new ArrayList<>();
        // timelineOffset sums each range's getLengthMs and is used to shift effects;
        // pendingDeltaFrames sums the real played lengths and becomes the start of each track's
        // audio on the timeline.
        long timelineOffset = 0L;
        long pendingDeltaFrames = 0L;
        int index = 0;
        for (Object item : recordedRanges) {
            int index2 = index + 1;
            Object additionalAudio = null;
            // Guards against the int index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CommonUtils.throwIndexOverflow();
                throw null;
            }
            VideoRecordRange trackInfo = (VideoRecordRange) item;
            // This array holds each track's real play duration in nanoseconds, so dividing gives
            // milliseconds: 3_500_000_000 ns becomes 3500 ms.
            long trackTimeMs = (int) (timesData.get(index) / 1000000L);
            EffectState e = exportParams.effects;
            Object videoAudio;
            // Any failure while opening or reading the source is caught and turned into a Failure
            // value, so the track only loses this audio and the export goes on.
            try {
                // audio of the video, not longer than the video track
                MediaTrimReader audioReader = new MediaTrimReader(context, trackInfo.sourceUri, false);

                // The trim start is the later of playFromMs and the reader's value in
                // microseconds, rounded up to milliseconds: playFromMs 1000 and 1_200_500 µs give
                // max(1000, 1201) = 1201.
                long audioTrimStart = Math.max(
                        trackInfo.playFromMs,
                        (long) Math.ceil(audioReader.getDurationUs(Long.MIN_VALUE) / 1000.0)
                );

                // The length is capped by both the play end and the reader's end: playToMs 5000,
                // trim start 1201 and 4_000_000 µs give min(3799, 4000) = 3799 ms.
                long audioDuration = Math.min(
                        trackInfo.playToMs - audioTrimStart,
                        audioReader.getMaxEndUs(Long.MAX_VALUE) / 1000L
                );

                // trimShift is how far the audio start moved past playFromMs (1201 - 1000 = 201
                // above); effects are shifted by it and the audio starts that much later on the
                // timeline.
                long trimShift = audioTrimStart - trackInfo.playFromMs;
                RangeUtils.clipFrom(
                        e.trackEffects,
                        trimShift,
                        timelineOffset
                );
                audioReader.close();
                // The source starts at the trim point, and its timeline start is the sum of the
                // earlier tracks' real lengths plus trimShift.
                videoAudio = new ExportAudioSource(
                        trackInfo.mediaId,
                        trackInfo.sourceUri,
                        audioTrimStart,
                        trackTimeMs,
                        pendingDeltaFrames + trimShift,
                        audioDuration,
                        exportParams.volumeVideo,
                        fadeEffect
                );

            } catch (Throwable e2) {
                videoAudio = ComposeUiUtils.wrapFailure(e2);
            }

            Object audioSourceFrom2;
            // A failed read becomes null, so filterNotNull below drops it.
            if (videoAudio instanceof Failure) {
                videoAudio = null;
            }

            try {
                // audio of the additional audio source, trimmed like the video
                if (!Intrinsics.areEqual(trackInfo.additionalAudioSourceUri, Uri.EMPTY)) {
                    MediaTrimReader audioReader = new MediaTrimReader(context, trackInfo.additionalAudioSourceUri, false);
                    long aTimeMs = Math.max(
                            trackInfo.playFromMs,
                            (long) Math.ceil(audioReader.getDurationUs(Long.MIN_VALUE) / 1000.0)
                    );

                    long aDurMs = Math.min(
                            trackInfo.playToMs - aTimeMs,
                            audioReader.getMaxEndUs(Long.MAX_VALUE) / 1000L
                    );

                    long aShift = aTimeMs - trackInfo.playFromMs;
                    RangeUtils.clipFrom(
                            e.trackEffects,
                            aShift,
                            timelineOffset
                    );

                    audioReader.close();
                    // The additional audio gets a fresh random id rather than the range's mediaId.
                    UUID eUuid = UUID.randomUUID();
                    ParcelUuid trackId = new ParcelUuid(eUuid);

                    audioSourceFrom2 = new ExportAudioSource(
                            trackId,
                            trackInfo.additionalAudioSourceUri,
                            aTimeMs,
                            trackTimeMs,
                            pendingDeltaFrames + aShift,
                            aDurMs,
                            trackInfo.additionalAudioSourceVolume,
                            fadeEffect
                    );
                } else {
                    audioSourceFrom2 = null;
                }
            } catch (Throwable e4) {
                audioSourceFrom2 = ComposeUiUtils.wrapFailure(e4);
            }

            // Both a Failure and null leave additionalAudio as null.
            if (!(audioSourceFrom2 instanceof Failure)) {
                additionalAudio = audioSourceFrom2;
            }

            ExportAudioSource[] tracks = {(ExportAudioSource) videoAudio, (ExportAudioSource) additionalAudio};
            // With real lengths of 3000 and 2000 ms, the second track's audio starts at 3000 ms
            // plus its own shift.
            pendingDeltaFrames += trackTimeMs;
            timelineOffset = trackInfo.getLengthMs() + timelineOffset;
            // Each track adds zero, one or two sources, depending on which of them could be read.
            CollectionsKt.addAll(iterable2, ArraysKt.filterNotNull(tracks));
            index = index2;
        }
        return iterable2;
    }

    /**
     * startMs is an elapsedRealtimeNanos reading, as both callers pass; the nanosecond difference
     * is converted by toMillis and logged with the label.
     */
    public static void logElapsed(ExportSession session, String label, long startMs) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        session.getClass();
        StringBuilder msg = new StringBuilder();
        msg.append(label).append(". Execution = ")
                .append(CoinsScreenKt.toMillis(elapsedRealtimeNanos - startMs)).append(" ms");

        Log.d(TAG, msg.toString());
    }

    /**
     * Throws ExportStoppedException through sneakyThrow, so no checked exception has to be
     * declared; the flag is left set here, and runExport's cleanup clears it.
     */
    public final void checkNotCancelled() {
        if (cancelled) {
            throw sneakyThrow(new ExportStoppedException());
        }
    }

    /**
     * Starts export process.
     *
     * @param context Context required to create resources.
     * @param callback - ExportCallback.
     * @param videoDecoderFactory Factory to create video decoders
     * @param maskFactory Factory to create renderer for Video Effects.
     * @param sourceFileName Uri string of the file passed to the encoder.
     * @param exportParams A set of params to configure resulting media file.
     * @param isRestartExport Flag, indicate that the export process has been restarted
     */
    @SuppressWarnings("unchecked")
    public final void runExport(Context context, ExportCallback callback,
            N_2 videoDecoderFactory, MaskRendererFactory maskFactory,
            String sourceFileName, ExportParams exportParams, boolean isRestartExport)
            throws WrappedException, EncodingException {

        // Null factories fail here, before the lock is taken.
        Intrinsics.checkNotNullParameter(videoDecoderFactory, "videoDecoderFactory");
        Intrinsics.checkNotNullParameter(maskFactory, "maskFactory");

        // Released at exactly one of three points: the early cancel check, the catch block or the
        // end of the success path.
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();

        // Nanosecond start of the whole export, logged at the end as "Done Video".
        long startWork = SystemClock.elapsedRealtimeNanos();

        Log.d(TAG, " ======= EXPORT START ======= ");

        int trackCounter;
        int pos;
        // positions of the tracks on the timeline
        PositionIndex positionIndex = new PositionIndex();
        List<VideoRecordRange> videoRanges = exportParams.videoRangeList.data;

        // get Start, End, Duration of video tracks
        positionIndex.setSizes(videoRanges);

        List<VideoRecordRange> ranges = exportParams.videoRangeList.data;
        // Both names refer to the same range list from exportParams.
        int tracksCount = ranges.size();

        /** Track index; speed of every millisecond of the track */
        SparseArray<float[]> speedData = new SparseArray<>();
        /** Track index; Track frames play offset */
        SparseArray<long[]> timesData = new SparseArray<>();

        /** Track index; Real play duration in nanoseconds */
        SparseLongArray durations = new SparseLongArray();

        // Each track gets one speed entry and one time offset for each millisecond of its length,
        // with every speed starting at 1.0; a 2500 ms track gets arrays of 2500.
        for (trackCounter = 0; trackCounter < tracksCount; ++trackCounter) {
            pos = (int) ranges.get(trackCounter).getLengthMs();
            float[] speedFrames = new float[pos];
            Arrays.fill(speedFrames, 1.0f);
            speedData.put(trackCounter, speedFrames);
            timesData.put(trackCounter, new long[pos]);

        }

        // Checks that each track effect lies within the tracks; an effect that doesn't is rejected
        // and the export stops with an exception.
        for (TrackEffect trackEffect : (Stack<TrackEffect>) exportParams.effects.trackEffects) {

            // first track of effect
            trackCounter = trackEffect.startTrack;

            // last track of effect
            int tarCPos = trackEffect.endTrack;
            // first frame of effect
            int tarTPos = trackEffect.startPosition;
            // last frame of effect
            int tarPos = trackEffect.endPosition;

            int sizeOfTracks = speedData.size();
            // An end track past the last track is clamped to it: endTrack 5 with 3 tracks becomes
            // 2.
            if (tarCPos > sizeOfTracks - 1) {
                tarCPos = sizeOfTracks - 1;
            }

            // For an effect within one track, the end position is clamped to the track's length
            // and the start must lie before it: on a 2000 ms track, endPosition 3000 becomes 2000,
            // so startPosition 2000 is rejected.
            if (trackCounter == tarCPos) {

                int arrSizeOfTrack = speedData.get(trackCounter).length;
                if (arrSizeOfTrack > tarPos) {
                    arrSizeOfTrack = tarPos;
                }

                if (tarTPos >= arrSizeOfTrack) {
                    trackEffect.reject();
                    throw null;
                }
            } else {

                // Across several tracks, the start must lie inside the first track, the clamped
                // end in the last track must be above zero and every track in between must be
                // non-empty.
                if (tarTPos >= speedData.get(trackCounter).length) {
                    trackEffect.reject();
                    throw null;
                }
                int arrSizeOfTrack = speedData.get(tarCPos).length;
                if (arrSizeOfTrack > tarPos) {
                    arrSizeOfTrack = tarPos;
                }
                if (arrSizeOfTrack <= 0) {
                    trackEffect.reject();
                    throw null;
                }
                for (int i = trackCounter + 1; i < tarCPos; ++i) {
                    if (speedData.get(i).length <= 0) {
                        trackEffect.reject();
                        throw null;
                    }
                }
            }
        }

        // Converts per-millisecond speeds into nanosecond offsets: each source millisecond takes
        // 1_000_000 / speed ns. Entry 0 stays 0, and entry i holds the offset at which source
        // millisecond i plays.
        for (pos = videoRanges.size(), trackCounter = 0; trackCounter < pos; trackCounter++) {

            long[] frames = timesData.get(trackCounter);
            float[] speedFrames = speedData.get(trackCounter);

            float speed = speedFrames[0];
            long accumOffset = 0L;
            int framesSize = frames.length;

            for (int frameCounter = 1; frameCounter < framesSize; ++frameCounter) {
                // Each step uses the speed of the previous millisecond: speeds [1.0, 2.0, 2.0]
                // give offsets [0, 1_000_000, 1_500_000] and a total of 2_000_000 ns.
                long diff = (long) (1 * 1000000L * (1.0 / speed));
                accumOffset += diff;
                frames[frameCounter] = accumOffset;
                speed = speedFrames[frameCounter];
            }
            // Adds the last millisecond so the stored value is the full real length: a 3 ms track
            // at speed 1.0 gives 3_000_000 ns.
            long diff = (long) (1 * 1000000L * (1 / (double) speed));
            accumOffset += diff;
            durations.append(trackCounter, accumOffset);
        }

        // A cancel before any GL resource exists is handled here, because the catch block below is
        // not reached yet.
        if (cancelled) {
            cancelled = false;
            condition.signalAll();
            reentrantLock.unlock();
            throw sneakyThrow(new ExportStoppedException());
        }

        // A pbuffer surface made current gives this thread a GL context without a window; the same
        // context is later passed to MediaMuxerEncoder.
        GlContext glContext = new GlContext(null, 2);
        EGLSurface fakeSurface = EGL14.EGL_NO_SURFACE;

        int[] attrib = {12375, 64, 12374, 64, 12344};
        EGLSurface mSurface = EGL14.eglCreatePbufferSurface((EGLDisplay) glContext.display,
                (EGLConfig) glContext.config, attrib, 0);
        GlContext.checkEglError("eglCreatePbufferSurface");
        if (mSurface == null) {
            throw new RuntimeException("surface was null");
        } else {

            boolean makeResult;
            if ((EGLDisplay) glContext.display == EGL14.EGL_NO_DISPLAY) {
                Log.d("EglCore", "EGL_NO_DISPLAY");
            }

            makeResult = EGL14.eglMakeCurrent((EGLDisplay) glContext.display, mSurface,
                    mSurface, glContext.context);
            if (!makeResult) {
                throw new RuntimeException("eglMakeCurrent failed");
            } else {

                // Fixed GL state for 2D compositing: no culling, depth test or blending, a
                // viewport covering the whole export frame and a transparent black clear colour.
                Size vSize = exportParams.size;
                GLES20.glDisable(GLES20.GL_CULL_FACE);
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glDisable(GLES20.GL_BLEND);
                GLES20.glViewport(0, 0, vSize.getWidth(), vSize.getHeight());
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

                GlUtil.setup();
                GlUtil.trace("Prepare GL in Export Thread");
                int size = exportParams.size.getWidth();
                int height = exportParams.size.getHeight();
                // The mask renderer is sized to the export frame and runs synchronously on this
                // thread.
                MaskOnVideoRenderer maskWorker = maskFactory.createRenderer(
                        size,
                        height,
                        SyncMode.SYNCHRONOUS
                );

                EffectState effects = exportParams.effects;
                // effectRequests become the drawer's front effects and items its background
                // effects.
                Stack frontEffect = effects.effectRequests;
                Stack backgroundEffect = effects.items;

                int dWidth = exportParams.size.getWidth();
                int dHeight = exportParams.size.getHeight();
                GlEffectsDrawer drawWorker = new GlEffectsDrawer(
                        dWidth,
                        dHeight,
                        positionIndex,
                        maskWorker,
                        frontEffect,
                        backgroundEffect,
                        true
                );

                // Stays null until the encoder is built, so the catch block finishes it only when
                // it exists.
                MediaMuxerEncoder muxerEncoder = null;

                // From here every failure, cancellation included, passes through the catch block,
                // which releases all resources and rethrows.
                try {
                    checkNotCancelled();
                    // fixedRate is true only when the resolution is FixedSizeKey.INSTANCE.
                    boolean fixedRate = Intrinsics.areEqual(exportParams.resolution, FixedSizeKey.INSTANCE);
                    // Nanosecond real durations give each track's audio its length and timeline
                    // start.
                    List<ExportAudioSource> videoTracks = createVideoTracks(
                            context,
                            exportParams,
                            videoRanges,
                            durations
                    );

                    Iterator<ExportAudioSource> iterator = videoTracks.iterator();

                    while (iterator.hasNext()) {
                        ExportAudioSource track = iterator.next();

                        StringBuilder l = new StringBuilder();
                        l.append("Audio track = ").append(track.sourceUri)
                                .append(", volume = ").append(track.volume);

                        Log.d(TAG, l.toString());
                    }

                    // audioEncodeData and audioFactory reach the encoder as separate arguments.
                    AudioEncodeData audioEncodeData;
                    // music tracks, cut to the total duration
                    List<ExportAudioSource> selectAudios = createAudioTracks(
                            exportParams,
                            positionIndex
                    );

                    // create ExportAudioFactory to use it in MediaMuxerEncoder
                    ExportAudioFactory audioFactory = new ExportAudioFactory(
                            context,
                            selectAudios,
                            videoTracks,
                            exportParams.effects.trackEffects
                    );

                    // the extra audio source is encoded only if there are audio tracks
                    if (!CollectionsKt.plus(videoTracks, selectAudios).isEmpty()) {
                        // A single new BufferSource is the only source parameter, paired with the
                        // extra audio file.
                        Uri extraAudioSourceUri = exportParams.extraAudioFile;
                        Intrinsics.checkNotNullParameter(extraAudioSourceUri, "extraAudioSourceUri");
                        BufferSource extraAudioSource = new BufferSource();
                        List<SourceParam> bufferSources = CommonUtils.listOf(extraAudioSource);
                        audioEncodeData = new AudioEncodeData(bufferSources,
                                extraAudioSourceUri);
                    } else {
                        EmptyList audioFactoryFiles = EmptyList.INSTANCE;
                        Uri uri = Uri.EMPTY;
                        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                        audioEncodeData = new AudioEncodeData(audioFactoryFiles, uri);
                    }

                    // get all export settings to use it in MediaFormat
                    Size size1 = exportParams.size;
                    boolean useHevcIfPossible = exportParams.useHevcIfPossible;
                    Iterator<VideoRecordRange> speedIter =
                            ((Iterable<VideoRecordRange>) exportParams.videoRangeList.data).iterator();
                    // An empty range list throws here, which the catch block handles like any
                    // other failure; speeds 1.0, 2.0 and 0.5 give a maxSpeed of 2.0.
                    if (!speedIter.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float maxSpeed = speedIter.next().speed;
                    while (speedIter.hasNext()) {
                        maxSpeed = Math.max(maxSpeed, speedIter.next().speed);
                    }

                    // create MediaFormat and pass it to MediaMuxerEncoder
                    MediaFormat mediaFormat = K_2.M(
                            size1,
                            useHevcIfPossible,
                            maxSpeed,
                            fixedRate,
                            true
                    );

                    // The device codec list is paired with the format; in this method it is used
                    // only for the log line below.
                    MediaCodecInfo[] result = new MediaCodecList(1).getCodecInfos();
                    Intrinsics.checkNotNullExpressionValue(result, "MediaCodecList(MediaCode\u2026st.ALL_CODECS).codecInfos");
                    List<MediaCodecInfo> allowedCodecs = ArraysKt.toList(result);
                    MediaFormatParams formatParams = new MediaFormatParams(
                            mediaFormat,
                            allowedCodecs
                    );
                    StringBuilder stat = new StringBuilder();
                    stat
                            .append("Encoding bundle:\n")
                            .append(sourceFileName).append("; \n")
                            .append(exportParams.resolution).append('(')
                            .append(exportParams.size).append("); ")
                            .append(formatParams.describe());
                    Log.d(TAG, stat.toString());
                    CallbackAdapter muxerCallback = new CallbackAdapter(callback, 27);

                    // open file and prepare to write all data
                    muxerEncoder = new MediaMuxerEncoder(
                            sourceFileName,
                            audioFactory,
                            audioEncodeData,
                            glContext,
                            mediaFormat,
                            exportParams,
                            muxerCallback
                    );
                    // Cancellation is checked again after the output is opened and before any
                    // track is processed.
                    checkNotCancelled();
                    long processStart = SystemClock.elapsedRealtimeNanos();
                    // create VideoExportWork or PictureExportWork for every video track and
                    // start passing frames to the encoder
                    processTracks(
                            context,
                            videoDecoderFactory,
                            exportParams,
                            videoRanges,
                            muxerEncoder,
                            drawWorker,
                            speedData,
                            timesData,
                            durations,
                            isRestartExport,
                            callback
                    );

                    // processTracks leaves its loop on cancellation without throwing; this check
                    // turns that into ExportStoppedException.
                    checkNotCancelled();
                    logElapsed(this, "Total processing", processStart);
                } catch (Throwable throwable) {
                    // Resources are released in a fixed order: encoder, drawers, GL context, then
                    // the pbuffer surface.
                    if (muxerEncoder != null) {
                        muxerEncoder.finish();
                    }
                    drawWorker.release();
                    maskWorker.release();
                    glContext.destroy();
                    // release the pbuffer surface
                    EGL14.eglDestroySurface((EGLDisplay) glContext.display, mSurface);
                    EGLSurface noSurface = EGL14.EGL_NO_SURFACE;

                    StringBuilder dur = new StringBuilder();
                    dur.append("Done Video: ")
                            .append(exportParams.resolution).append('(')
                            .append(exportParams.size).append("); ")
                            .append(positionIndex.total).append(" ms; ")
                            .append(sourceFileName);

                    logElapsed(this, dur.toString(), startWork);
                    Log.d(TAG, " ======= EXPORT FINISHED ======= ");

                    // The flag is reset, waiters are woken and the lock is released before
                    // rethrowing, and the original exception type is kept, so WrappedException and
                    // EncodingException reach VideoExporter's retry handlers.
                    cancelled = false;
                    condition.signalAll();
                    reentrantLock.unlock();

                    throw sneakyThrow(throwable);
                }

                // finalize export: stop encoder, close muxer, release all resources
                muxerEncoder.finish();
                // The success path releases resources in the same order as the catch block.
                drawWorker.release();
                maskWorker.release();
                glContext.destroy();
                // release the pbuffer surface
                EGL14.eglDestroySurface(
                        (EGLDisplay) glContext.display,
                        mSurface
                );
                EGLSurface noSurface = EGL14.EGL_NO_SURFACE;

                StringBuilder totalDuration = new StringBuilder();
                totalDuration.append("Done Video: ")
                        .append(exportParams.resolution).append('(')
                        .append(exportParams.size).append("); ")
                        .append(positionIndex.total).append(" ms; ")
                        .append(sourceFileName);

                logElapsed(this, totalDuration.toString(), startWork);

                Log.d(TAG, " ======= EXPORT FINISHED ======= ");
                // As on the failure path, cancellation is reset and waiters are signalled before
                // the lock is released.
                cancelled = false;
                condition.signalAll();
                reentrantLock.unlock();
            }
        }
    }

    /**
     * Runs the tracks in list order on the calling thread, each placed on the output timeline
     * right after the previous one. Video work also uses the single-thread executor created here.
     */
    public final void processTracks(Context context, N_2 videoDecoderFactory,
            ExportParams exportParams, List<VideoRecordRange> videoRanges, MediaMuxerEncoder muxer,
            GlEffectsDrawer effectsWorker, SparseArray<float[]> speedData,
            SparseArray<long[]> timesData, SparseLongArray durations, boolean isRestartExport,
            ExportCallback callback) {

        // Running start of the current track on the output timeline, in the nanosecond unit of
        // durations; each FrameData carries it.
        TimeOffset processOffset = new TimeOffset();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
        // Sum of the ranges' lengths in milliseconds, passed with each FrameData as the progress
        // total: tracks of 3000 and 2000 ms give 5000.
        long totalExportDuration = 0L;
        Iterator<VideoRecordRange> it = videoRanges.iterator();

        while (it.hasNext()) {
            VideoRecordRange range = it.next();
            totalExportDuration += range.getLengthMs();
        }

        int iterations = videoRanges.size();
        int trackCounter = 0;
        // When cancelled, the remaining tracks are skipped; runExport then raises the stop.
        while (trackCounter < iterations && !cancelled) {
            VideoRecordRange trackInfo = videoRanges.get(trackCounter);

            String mimeType = trackInfo.mimeType;
            MediaType.Companion.getClass();
            // Only VIDEO and PICTURE types are handled; any other type stops the export with a
            // SessionException.
            MediaType mediaType = FileTypeDetector.detectFromMimeType(mimeType);
            switch (mediaType) {
                case VIDEO: {
                    long offset = processOffset.offset;
                    long[] frames = timesData.get(trackCounter);
                    Intrinsics.checkNotNullExpressionValue(frames, "timesData[i]");
                    float[] avFrames = speedData.get(trackCounter);
                    Intrinsics.checkNotNullExpressionValue(avFrames, "speedData[i]");
                    Intrinsics.checkNotNullExpressionValue(executor, "executor");
                    // Video work receives the track's frame offsets, speeds, current timeline
                    // offset and the shared executor.
                    this.state = new VideoExportWork(
                            context,
                            videoDecoderFactory,
                            exportParams,
                            trackCounter,
                            offset,
                            effectsWorker,
                            muxer,
                            frames,
                            avFrames,
                            trackInfo,
                            isRestartExport,
                            executor);
                    break;
                }
                case PICTURE:
                    try {
                        ContentResolver resolver = context.getContentResolver();
                        // The picture is opened read-only; any exception while preparing it is
                        // replaced by a SessionException naming exportParams.fileName.
                        ParcelFileDescriptor fd = resolver.openFileDescriptor(
                                trackInfo.sourceUri,
                                "r"
                        );
                        Size size = exportParams.size;
                        ImageSource source = new ImageSource(fd, size);
                        MediaProcessor imageProcessor = new MediaProcessor(0);
                        long offset = processOffset.offset;
                        // Picture work also receives the track's real duration in nanoseconds from
                        // durations.
                        long integer = durations.get(trackCounter);
                        long[] frames = timesData.get(trackCounter);
                        float[] rates = speedData.get(trackCounter);
                        this.state = new PictureExportWork(
                                exportParams,
                                trackCounter,
                                offset,
                                integer,
                                effectsWorker,
                                muxer,
                                frames,
                                rates,
                                source,
                                imageProcessor);

                    } catch (Exception e) {
                        StringBuilder msg = new StringBuilder();
                        msg.append("Error make video from picture on ")
                                .append(exportParams.fileName);
                        throw sneakyThrow(new SessionException(msg.toString(), 1));
                    }
                    break;
                default:
                    String msg = "Unknown file mimetype ".concat(mimeType);

                    throw sneakyThrow(new SessionException(msg, 1));
            }

            FrameData data = new FrameData(processOffset, totalExportDuration, callback);
            VideoFrameWriter writer;
            // The work just created receives a FrameData with the shared offset, the progress
            // total and the callback.
            if ((writer = state) != null) {
                writer.onResult(data);
            }
            long offset = processOffset.offset;
            // Advances the shared offset by this track's real duration: durations of 3_000_000 and
            // 2_000_000 ns start the second track at 3_000_000.
            long x = offset + durations.get(trackCounter);
            processOffset.offset = x;
            ++trackCounter;
        }

        } finally {
            // One single-thread executor serves every video track of this export. It is shut down
            // after the last track or on failure.
            executor.shutdown();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at run time, so a checked exception passes
        // without being declared; the return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
