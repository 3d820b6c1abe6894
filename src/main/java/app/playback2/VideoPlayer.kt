/*
 * Plays a sequence of video ranges by driving a list of decoder workers, each bound to a source
 * range, and turning their decode events into timed frame renders. Workers post EndMessage events
 * to one shared message queue. handleMessage filters each event through computeMessageTime and
 * resolveFrameTime, returns unused buffers or texture locks, and schedules accepted frames as
 * FrameMessage entries at an uptime derived from presentation time and playback speed. When a
 * FrameMessage comes due, it publishes the position to the audio sync object, may block until
 * audio catches up, and hands a texture or YUV output to the frame listener. seekTo, setPaused and
 * prefetchFrames re-anchor the clock and resubmit workers, and resubmitFrames stops workers so
 * that onReleased fires once the stopped workers have reported.
 */
package app.playback2

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.Surface
import app.action.Producer
import app.audio.output.AudioOutputHolder
import app.effects.controller.DecodeOutput
import app.effects.controller.FrameListenerSink
import app.effects.controller.TextureDecodeOutput
import app.effects.controller.YuvDecodeOutput
import app.effects.event.PlaybackState
import app.effects.event.SourceFailure
import app.effects.frame.VideoRecordRange
import app.media.trim.BufferEvent
import app.media.trim.DecodeEvent
import app.media.trim.EndOfStreamEvent
import app.media.trim.ErrorEvent
import app.media.trim.SeekEvent
import app.media.trim.TextureEvent
import app.media.trim.VideoDecoderWorker
import app.playback.PlaybackStateMachine
import app.video2.RangeUtils.clipTo
import com.fenriro.sdk.ve.media.N_2
import export.WorkerDispatcher
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlin.concurrent.withLock
import kotlin.math.roundToLong

class VideoPlayer(
    @JvmField
    val context: Context,
    @JvmField
    val frameListener: FrameListenerSink,
    @JvmField
    var drawSize: Size,
    @JvmField
    val videoDecoderFactory: N_2,
    @JvmField
    val audioSync: PlaybackStateMachine,
) {
    /**
     * Source ranges in play order; seekTo indexes both this list and activeTracks with the same
     * index, and a FrameMessage finds its range here by mediaId.
     */
    @JvmField
    var sources = emptyList<VideoRecordRange>()
    /**
     * True after setPaused(true), which prefetches and sets LOADING; rendered frames then report
     * PLAYING, and otherwise IDLE.
     */
    @JvmField
    var paused = false
    /**
     * Divides each presentation-time step before it is added to playbackClock; at 2.0, a 33,333 µs
     * step moves the clock 16,667 µs.
     */
    @JvmField
    var playbackSpeed = 1.0f
    /**
     * Holds the player only through a WeakReference; every worker from createDecoder posts to this
     * one queue.
     */
    @JvmField
    val messageQueue = MessageQueue(WeakReference(this))
    /**
     * -1 means the clock is unanchored, so the next accepted frame sets playbackClock to now and
     * this field to its time in µs; otherwise it holds the latest scheduled presentation time.
     */
    @JvmField
    var seekTarget = -1L
    /**
     * Uptime in µs, 0 while paused is true; setPaused(true) adds the time since this mark to
     * playbackClock, and each rendered frame moves it to now unless it is 0.
     */
    @JvmField
    var pauseStartTime = SystemClock.uptimeMillis() * 1000
    /**
     * Uptime in µs at which the latest accepted frame was scheduled; FrameMessage due times are
     * this value in ms.
     */
    @JvmField
    var playbackClock = 0L
    @JvmField
    var needsFrame = true

    @JvmField
    var looping = false
    /**
     * Index into activeTracks of the decoder whose events move the clock and advance ranges;
     * events from other workers take the secondary branch of handleMessage.
     */
    var currentDecoderIndex by DecoderIndexDelegate(0, 0, this)
    /**
     * Index into sources of the range last rendered, or -1 if no source shares the worker's
     * mediaId; end of stream advances from it.
     */
    @JvmField
    var currentIndex = 0
    @JvmField
    var currentFrameTime = 0L
    @JvmField
    var playerListener: AudioOutputHolder? = null
    /**
     * Last output handed to frameListener; disposeFrame compares it with a dying worker's textures
     * so it can clear the display first.
     */
    @JvmField
    var lastOutput: DecodeOutput? = null
    /**
     * True from seekTo until the current decoder yields an accepted frame; while true, the end of
     * stream of the last pending worker restarts prefetching.
     */
    @JvmField
    var seeking = false
    /**
     * Run once and then cleared, when every worker stopped by resubmitFrames has reported end of
     * stream or error.
     */
    @JvmField
    var onReleased: (() -> Unit)? = null
    @JvmField
    val activeTracks: ArrayList<VideoDecoderWorker> = arrayListOf()
    /**
     * Workers that seekTo stopped because frameQueue had them submitted; each end of stream
     * removes one.
     */
    @JvmField
    var pendingFrames: List<VideoDecoderWorker> = emptyList()
    @JvmField
    var submittedFrames: List<VideoDecoderWorker> = emptyList()
    /**
     * Three GL texture ids per worker for the YUV planes, all zeros until that worker's first
     * buffer frame allocates them.
     */
    @JvmField
    val yuvTextures: LinkedHashMap<VideoDecoderWorker, IntArray> = linkedMapOf()

    /**
     * Latest requested seek of the current decoder in µs, or -1 when none; while set,
     * resolveFrameTime drops every current-decoder frame until the matching SeekEvent arrives.
     */
    @JvmField
    var seekPosition = -1L
    @JvmField
    val frameQueue = FrameQueue()

    // Returns the frame time to render, -1 to drop the frame, or -2 when the range end is passed
    fun resolveFrameTime(worker: VideoDecoderWorker, time: Long): Long {
        // The playable window is the intersection of the range's play bounds (ms scaled to µs) and
        // the decoder's decodeState; for example, playFromMs 1000 and playToMs 3000 over a wider
        // decodeState give 1,000,000..3,000,000.
        val start = maxOf(worker.videoRange.playFromMs * 1000, worker.decodeState.first)
        val end = minOf(worker.videoRange.playToMs * 1000, worker.decodeState.last)
        val lastTime = minOf(worker.lastFrameTime, end)

        val isCurrentTrack = activeTracks.getOrNull(currentDecoderIndex) == worker
        // Order matters: stopped workers and a pending seek drop first, then the end test runs,
        // then stale and early frames drop.
        val needsFlush = when {
            worker.stopRequested -> -1L
            isCurrentTrack && seekPosition != -1L -> -1L
            // The time is cut to whole ms before the end test, so 3,000,400 µs against 3,000,000
            // passes while 3,001,000 returns -2; a seeking current decoder whose lastFrameTime
            // reaches the end is exempt.
            time / 1000 * 1000 > end && (!isCurrentTrack || !seeking || end != lastTime) -> -2L
            // Drops current-decoder frames older than the position it was last sought to.
            isCurrentTrack && lastTime > time -> -1L
            time < start -> -1L
            else -> time
        }
        return needsFlush
    }

    /**
     * Empties the worker's queued and dispatched messages and returns each event's buffer or
     * texture lock through handleUnprocessed, so nothing decoded before a seek is rendered.
     */
    fun dispatchMessages(f: VideoDecoderWorker) {
        val mq = messageQueue
        mq.cancelPending(f).plus(mq.drainDispatched(f)).forEach {
            handleUnprocessed(it.data, f)
        }
    }

    /**
     * The enabled flag travels in the WorkerDispatcher; handleMessage reads it back to decide
     * whether to copy it to a replacement, retry, or report an error.
     */
    fun createDecoder(range: VideoRecordRange, enabled: Boolean): VideoDecoderWorker {
        return VideoDecoderWorker(
            context,
            videoDecoderFactory,
            Producer(this, 0xb),
            drawSize,
            range,
            WorkerDispatcher(1, this, enabled),
            messageQueue
        )
    }

    /**
     * Stops the worker and returns the resources of its pending messages; end-of-stream and error
     * events go through handleMessage instead, so replacement and list bookkeeping still happen.
     */
    fun releaseFrame(f: VideoDecoderWorker) {
        f.stop()

        val mq = messageQueue
        mq.cancelPending(f).plus(mq.drainDispatched(f)).forEach {
            val data = it.data
            when (data) {
                is TextureEvent -> data.lock.unlock()
                is BufferEvent -> f.decoder.releaseBuffer(data.dataIndex)
                is EndOfStreamEvent -> handleMessage(it)
                is ErrorEvent -> handleMessage(it)
                else -> Log.w("AVPlayerVideo", "Unhandled state - $data")
            }
        }
    }

    // Negative results: -3 end of stream, -4 decoder error, -5 seek performed
    fun computeMessageTime(event: DecodeEvent, f: VideoDecoderWorker): Long {
        // Frame events yield a time or resolveFrameTime's -1 and -2; any other event type throws.
        return when (event) {
            is BufferEvent -> resolveFrameTime(f, event.presentationTimeUs)
            is TextureEvent -> resolveFrameTime(f, event.presentationTimeUs)
            is SeekEvent -> -5L
            is ErrorEvent -> -4L
            is EndOfStreamEvent -> -3L
            else -> error("Unsupported")
        }
    }

    fun handleMessage(msg: Message2) {
        when (msg) {
            is EndMessage -> {
                val f = msg.worker
                val event = msg.data
                val index = activeTracks.indexOf(f)
                // Only the current decoder's events move the clock and advance ranges; other
                // workers are filtered, replaced or scheduled at the present clock.
                if (index == currentDecoderIndex) {
                    val presentationTimeUs = computeMessageTime(event, f)
                    if (presentationTimeUs == -1L) {
                        handleUnprocessed(event, f)
                    } else if (presentationTimeUs == -2L) {
                        // Past the range end: the worker is stopped and its buffer or lock is
                        // returned.
                        f.stop()
                        handleUnprocessed(event, f)
                    } else if (presentationTimeUs == -5L) {
                        // Seek finished: messages queued before it are flushed, and seekPosition
                        // clears only for the latest seek, so an older seek's completion leaves
                        // later frames dropped.
                        dispatchMessages(f)
                        val seekUs = (event as SeekEvent).seekPositionUs
                        if (seekUs == seekPosition) {
                            seekPosition = -1L
                        }
                    } else if (presentationTimeUs == -4L) {
                        // A worker made with enabled false is replaced once by an enabled one,
                        // which is sought to the latest scheduled time (0 if unanchored) and
                        // submitted; an enabled worker's error goes to the error listener.
                        disposeFrame(f)
                        val enabled = (f.frameSource as WorkerDispatcher).enabled
                        if (enabled) {
                            playerListener?.let { listener ->
                                val err = SourceFailure("", null)
                                listener.output.errorListener?.onError(err)
                            }
                        } else {
                            val newDecoder = createDecoder(f.videoRange, true)
                            val seekUs2 = maxOf(seekTarget, 0L)
                            seekPosition = seekUs2
                            newDecoder.decoder.seekTo(seekUs2)
                            newDecoder.lastFrameTime = seekUs2
                            seekTarget = -1L
                            needsFrame = true
                            val fq = frameQueue
                            fq.submit(newDecoder.workerId, newDecoder)
                            activeTracks[currentDecoderIndex] = newDecoder
                        }
                    } else if (presentationTimeUs == -3L) {
                        // End of stream: the worker is swapped for a fresh one on the same range
                        // with the same flag, so the range can be played again.
                        disposeFrame(f)
                        activeTracks[activeTracks.indexOf(f)] =
                            createDecoder(f.videoRange, (f.frameSource as WorkerDispatcher).enabled)
                        val currentIdx = currentIndex
                        var nextIndex: Int
                        // With 3 sources at index 2, looping gives 0 and wraps the decoder index;
                        // without looping, the index stays 2, equal to currentIdx, which ends
                        // playback.
                        if (looping) {
                            nextIndex = (currentIdx + 1) % sources.size
                            val nextDecoder = (currentDecoderIndex + 1) % activeTracks.size
                            currentDecoderIndex = nextDecoder
                        } else {
                            nextIndex = minOf(currentIdx + 1, sources.lastIndex)
                            val nextDecoder2 = minOf(currentDecoderIndex + 1, activeTracks.lastIndex)
                            currentDecoderIndex = nextDecoder2
                        }
                        seekTarget = -1L
                        val audioSync = audioSync
                        // setPaused(false) stores pauseStartTime and sets IDLE, and then FINISHED
                        // overrides that state.
                        if (currentIdx == nextIndex && !looping) {
                            setPaused(false)
                            audioSync.setState(PlaybackState.FINISHED)
                        } else {
                            // Wrapping to the first range also resets audio timestamps and rewinds
                            // the audio output.
                            if (nextIndex == 0) {
                                audioSync.resetTimestamps()
                                val player = audioSync.mediaSession
                                Log.d("AVPlayerWrapper", "Restart -> rewind")
                                player.output.rewind()
                            }
                            audioSync.setState(PlaybackState.LOADING)
                            // Submits the new current decoder and its successors, then
                            // redispatches its queued messages.
                            prefetchFrames()
                            val mq = messageQueue
                            mq.redispatch(activeTracks[currentDecoderIndex])
                        }
                    }
                    if (presentationTimeUs >= 0) {
                        seeking = false
                        // The first accepted frame since a seek or start anchors the clock at now.
                        if (seekTarget == -1L) {
                            playbackClock = SystemClock.uptimeMillis() * 1000
                            seekTarget = presentationTimeUs
                        }
                        // Frames earlier than the last scheduled time are dropped, keeping the
                        // schedule in order.
                        if (presentationTimeUs < seekTarget) {
                            handleUnprocessed(event, f)
                        } else {
                            // st + diff equals presentationTimeUs; for example, seekTarget
                            // 1,000,000, a frame at 1,033,333 and speed 2.0 give diff 33,333 and
                            // move the clock 16,667 µs.
                            val st = seekTarget
                            val diff = presentationTimeUs - st
                            val updatedSeek = st + diff
                            seekTarget = updatedSeek
                            playbackClock += (diff / playbackSpeed).roundToLong()
                            var clock = playbackClock
                            val lag = (SystemClock.uptimeMillis() * 1000 - clock) / 1000L
                            // A frame due more than 70 ms in the past is skipped and errorCode is
                            // counted up; the errorCode ≤ 3 test bounds a run of skips, after
                            // which a late frame is shown, and each shown frame lowers it toward
                            // 0.
                            if (lag > 70L && audioSync.errorCode <= 3) {
                                audioSync.errorCode += 1
                                Log.e("AVPlayerAudioToVideoSync", "Skip frame: ${audioSync.errorCode}")
                                handleUnprocessed(event, f)
                            } else {
                                val prevClock = clock
                                audioSync.errorCode = maxOf(audioSync.errorCode - 1, 0)
                                val gap = (SystemClock.uptimeMillis() * 1000 - prevClock) / 1000L
                                // A shown frame still over 70 ms late re-anchors the clock to now,
                                // so the following frames are paced from here and not rushed.
                                if (gap > 70L) {
                                    clock = SystemClock.uptimeMillis() * 1000
                                }
                                playbackClock = clock
                                val newMsg = FrameMessage(f, event, presentationTimeUs)
                                messageQueue.enqueueAtTime(newMsg, clock / 1000L)
                            }
                        }
                    }
                } else {
                    val idx2 = activeTracks.indexOf(f)
                    val presentationTimeUs2 = computeMessageTime(event, f)
                    if (presentationTimeUs2 == -1L) {
                        handleUnprocessed(event, f)
                    } else if (presentationTimeUs2 == -2L) {
                        handleUnprocessed(event, f)
                        f.stop()
                    } else if (presentationTimeUs2 == -3L) {
                        disposeFrame(f)
                        if (idx2 != -1) {
                            activeTracks[idx2] =
                                createDecoder(f.videoRange, (f.frameSource as WorkerDispatcher).enabled)
                        }
                        // During a seek, once the last worker stopped by seekTo ends, prefetching
                        // restarts and the current decoder's messages are redispatched.
                        pendingFrames = pendingFrames - f
                        if (seeking && pendingFrames.isEmpty()) {
                            prefetchFrames()
                            activeTracks.getOrNull(currentDecoderIndex)?.let {
                                messageQueue.redispatch(it)
                            }
                        }
                        submittedFrames = submittedFrames - f
                    } else if (presentationTimeUs2 == -4L) {
                        disposeFrame(f)
                        if (idx2 != -1) {
                            // An error on a non-current worker replaces it with a worker whose
                            // flag is false.
                            activeTracks[idx2] = createDecoder(f.videoRange, false)
                        }
                        submittedFrames = submittedFrames - f
                    }
                    // Checked after every non-current event: when all workers from resubmitFrames
                    // have ended, submitted work is cleared, the executor is shut down and
                    // onReleased runs once.
                    if (onReleased != null && submittedFrames.isEmpty()) {
                        frameQueue.submitted.clear()
                        frameQueue.executor.shutdown()
                        onReleased?.invoke()
                        onReleased = null
                    }
                    if (presentationTimeUs2 >= 0) {
                        // Frames from other workers are scheduled at the present clock without
                        // moving it.
                        val frameMsg = FrameMessage(f, event, presentationTimeUs2)
                        messageQueue.enqueueAtTime(frameMsg, playbackClock / 1000L)
                    }
                }
            }
            is FrameMessage -> {
                val f = msg.worker
                val event = msg.data
                val presentationTimeUs = msg.presentationTimeUs
                if (seekTarget == -1L) {
                    playbackClock = SystemClock.uptimeMillis() * 1000
                    seekTarget = presentationTimeUs
                }
                val frameTime = presentationTimeUs / 1000L
                currentFrameTime = frameTime
                currentIndex = sources.indexOfFirst {
                    it.mediaId == f.videoRange.mediaId
                }
                audioSync.setState(
                    if (paused) PlaybackState.PLAYING else PlaybackState.IDLE
                )
                val clock = playbackClock
                val sync = audioSync
                val rangeIndex = currentIndex
                val frameTimeMs = currentFrameTime
                sync.rangeIndex = rangeIndex
                // Position within the range: frame ms minus the range's startMs divided by 1000,
                // floored at 0.
                sync.rangePosition =
                    (frameTimeMs - sync.controller.ranges[rangeIndex].startMs / 1000L).coerceAtLeast(0L).toInt()
                // Publishes the video position and waits while video runs ahead of audio
                val waitCompensation = sync.decoderStreamId.withLock {
                    sync.videoPos = sync.controller.offsets[sync.rangeIndex] + sync.rangePosition
                    clipTo(sync.observers, sync.videoPos)
                    sync.videoSpeedPos = sync.videoPos
                    sync.renderCondition.signalAll()
                    // Waiting starts only while PLAYING with video more than 150 ahead of audio,
                    // and then lasts until the lead is 10 or less; the block yields the wait in
                    // µs, or 0.
                    if (sync.state == PlaybackState.PLAYING &&
                        sync.videoSpeedPos - sync.audioSpeedPos > 150L
                    ) {
                        // Int.MIN_VALUE marks an unset audio position; only the log is skipped for
                        // it.
                        if (sync.audioSpeedPos != Int.MIN_VALUE.toLong()) {
                            Log.e(
                                "AVPlayerAudioToVideoSync",
                                "VIDEO WAIT videoPos: ${sync.videoPos} videoSpeedPos: ${sync.videoSpeedPos} " +
                                        "audioSpeedPos: ${sync.audioSpeedPos} delay: ${sync.videoSpeedPos - sync.audioSpeedPos}"
                            )
                        }
                        val waitStart = SystemClock.uptimeMillis() * 1000
                        while (sync.videoSpeedPos - sync.audioSpeedPos > 10L) {
                            sync.renderCondition.await()
                        }
                        SystemClock.uptimeMillis() * 1000 - waitStart
                    } else 0L
                }
                // Adding the blocked time to the clock read before waiting shifts later frames
                // past the stall, so they are not skipped as late.
                playbackClock = clock + waitCompensation
                frameListener.onFrameReady()

                when (event) {
                    is TextureEvent -> {
                        val props = event.params
                        props.a(f.videoRange.rotation.angle)
                        if (drawSize != props.q) {
                            props.q = drawSize
                            props.b()
                        }
                        props.d(f.videoRange.drawParams)
                        // Kept in lastOutput so disposeFrame can clear the display before deleting
                        // this texture.
                        val output = TextureDecodeOutput(event.texName, event.params)
                        lastOutput = output
                        frameListener.onDecodeOutput(output)
                    }
                    is BufferEvent -> {
                        // Each worker owns three texture ids, created on its first buffer frame
                        // and deleted in disposeFrame.
                        var textures = yuvTextures[f]
                        if (textures == null) {
                            textures = IntArray(3)
                            yuvTextures[f] = textures
                        }
                        val props = event.params
                        var allocated = false
                        // Any non-zero id means the textures exist, so allocation and
                        // decode-parameter setup run once per worker, while the data upload runs
                        // every frame.
                        for (i in textures) {
                            if (i != 0) {
                                allocated = true
                                break
                            }
                        }
                        if (!allocated) {
                            app.gl.GlUtil.allocateYuvTextures(textures)
                            app.work3.DecodeUtils.configureDecodeParams(props, textures)
                        }
                        app.work3.DecodeUtils.uploadYuvData(event.params, event.data, textures)
                        props.a(f.videoRange.rotation.angle)
                        if (drawSize != props.q) {
                            props.q = drawSize
                            props.b()
                        }
                        props.d(f.videoRange.drawParams)
                        val output = YuvDecodeOutput(event.params, event.data, textures)
                        lastOutput = output
                        frameListener.onDecodeOutput(output)
                    }
                    else -> error("Unsupported")
                }
                // Once the output is handed over, the buffer or texture lock is returned and the
                // worker's queued messages are redispatched.
                handleUnprocessed(event, f)
                messageQueue.redispatch(f)
                needsFrame = false
                // Refreshed per frame while paused is false, so setPaused(true) adds only the time
                // since the last frame or pause.
                if (pauseStartTime != 0L) {
                    pauseStartTime = SystemClock.uptimeMillis() * 1000
                }
            }
        }
    }

    /**
     * Tears a worker down: its messages leave the queue without going through handleUnprocessed,
     * and it is removed from frameQueue.
     */
    fun disposeFrame(f: VideoDecoderWorker) {
        val r = f.releaseResources()
        messageQueue.cancelPending(f)
        messageQueue.drainDispatched(f)
        frameQueue.remove(f)
        val out = lastOutput
        // If the shown output uses this worker's texture or YUV ids, the listener gets null before
        // those textures are deleted.
        if (out is TextureDecodeOutput) {
            if (r != null && r.texture == out.texName) {
                frameListener.onDecodeOutput(null)
            }
        } else if (out is YuvDecodeOutput) {
            val yuv = yuvTextures[f]
            if (yuv.contentEquals(out.textures)) {
                frameListener.onDecodeOutput(null)
            }
        }
        // The YUV textures are deleted and the map entry removed, and then the surface, surface
        // texture and texture from releaseResources are freed.
        yuvTextures[f]?.let {
            GLES20.glDeleteTextures(it.size, it, 0)
            app.gl.GlUtil.checkGlError("Clear YUV Textures")
        }
        yuvTextures.remove(f)
        r?.surface?.release()
        r?.surfaceTexture?.release()
        r?.let { app.gl.GlUtil.deleteTexture(it.texture) }
    }

    /**
     * Splits workers by whether frameQueue has their id submitted: idle ones are disposed at once,
     * and busy ones are stopped and tracked in submittedFrames until their final events arrive.
     */
    fun resubmitFrames(iterable: Iterable<VideoDecoderWorker>) {
        val submitted = frameQueue.submitted
        val submittedIds = submitted.keys.toSet()
        val keep = mutableListOf<VideoDecoderWorker>()
        val release = mutableListOf<VideoDecoderWorker>()
        for (it in iterable) {
            if (submittedIds.contains(it.workerId)) {
                keep.add(it)
            } else {
                release.add(it)
            }
        }
        for (it in release) {
            disposeFrame(it)
        }
        // Set before releaseFrame, since releaseFrame can feed end-of-stream events straight into
        // handleMessage, which removes workers from this list.
        submittedFrames = keep
        for (it in keep) {
            releaseFrame(it)
        }
    }

    /**
     * Returns an event's resource, either the decoder buffer or the texture lock; error and end of
     * stream drop the worker from frameQueue.
     */
    fun handleUnprocessed(event: DecodeEvent, f: VideoDecoderWorker) {
        when (event) {
            is BufferEvent -> f.decoder.releaseBuffer(event.dataIndex)
            is TextureEvent -> event.lock.unlock()
            is ErrorEvent -> frameQueue.remove(f)
            is EndOfStreamEvent -> frameQueue.remove(f)
            else -> Log.w("AVPlayerVideo", "Unhandled state - $event")
        }
    }

    fun seekTo(i: Int, l: Long) {
        // Does nothing for an out-of-range index or when there are no decoders.
        if (i < 0 || i >= sources.size || activeTracks.isEmpty()) return
        val range = sources[i]
        // Example: play bounds of 1000..3000 ms and l of 5000 give 3000, which is sought at
        // 3,000,000 µs.
        val seekMs = l.coerceIn(range.playFromMs, range.playToMs)
        seeking = true

        // With one source and a valid decoder index, the same-range branch is always taken.
        val singleTrack = sources.size == 1 &&
                currentDecoderIndex >= 0 &&
                currentDecoderIndex < activeTracks.size

        // Switching ranges: i indexes activeTracks as well as sources.
        if (currentDecoderIndex != i && !singleTrack) {
            currentDecoderIndex = i
            val decoder = activeTracks[currentDecoderIndex]
            val seekUs = seekMs * 1000L
            // seekPosition drops current frames until the SeekEvent arrives, and seekTarget -1
            // makes the next frame re-anchor the clock.
            seekPosition = seekUs
            decoder.decoder.seekTo(seekUs)
            decoder.lastFrameTime = seekUs
            dispatchMessages(decoder)
            seekTarget = -1L
            needsFrame = true

            val submitted = frameQueue.submitted
            val submittedIds = submitted.keys.toSet()
            val others = activeTracks - decoder
            val keep = mutableListOf<VideoDecoderWorker>()
            val release = mutableListOf<VideoDecoderWorker>()
            for (it in others) {
                if (submittedIds.contains(it.workerId)) {
                    keep.add(it)
                } else {
                    release.add(it)
                }
            }
            // Idle workers are rewound to their range start directly; submitted ones are stopped
            // and tracked in pendingFrames, whose emptying restarts prefetching.
            for (it in release) {
                val startUs = it.videoRange.playFromMs * 1000L
                it.decoder.seekTo(startUs)
                it.lastFrameTime = startUs
            }
            pendingFrames = keep
            for (it in keep) {
                releaseFrame(it)
            }
        } else {
            // Same range: every other worker is rewound to its range start and flushed, and then
            // the current one is submitted.
            val decoder = activeTracks[currentDecoderIndex]
            val seekUs = seekMs * 1000L
            seekPosition = seekUs
            decoder.decoder.seekTo(seekUs)
            decoder.lastFrameTime = seekUs
            dispatchMessages(decoder)
            seekTarget = -1L
            needsFrame = true
            val others = activeTracks - decoder
            for (it in others) {
                val startUs = it.videoRange.playFromMs * 1000L
                it.decoder.seekTo(startUs)
                it.lastFrameTime = startUs
                dispatchMessages(it)
            }
            frameQueue.submit(decoder.workerId, decoder)
        }

        audioSync.setState(PlaybackState.LOADING)
    }

    fun setPaused(f1: Boolean) {
        if (paused == f1) return
        paused = f1
        val a = audioSync
        if (paused) {
            // The time spent since pauseStartTime is added to the clock, so the schedule resumes
            // where it stopped; 0 is added before the clock is first anchored.
            val elapsed = if (pauseStartTime != 0L && playbackClock != 0L) {
                SystemClock.uptimeMillis() * 1000 - pauseStartTime
            } else 0L
            pauseStartTime = 0L
            playbackClock += elapsed
            // Restarts delivery from the current decoder and submits it and the next two.
            val track = activeTracks[currentDecoderIndex]
            messageQueue.redispatch(track)
            a.setState(PlaybackState.LOADING)
            prefetchFrames()
        } else {
            pauseStartTime = SystemClock.uptimeMillis() * 1000
            a.setState(PlaybackState.IDLE)
        }
    }

    // Submits the current decoder and the next two for decoding
    fun prefetchFrames() {
        val tracks = activeTracks
        if (tracks.isEmpty()) return
        // Indices wrap, so with 2 tracks and current 1 the workers visited are 1, 0, 1; each
        // submit is keyed by the current decoder's id.
        for (i in 0 until 3) {
            val worker = tracks.getOrNull((currentDecoderIndex + i) % tracks.size)
            worker?.let {
                val currentId = activeTracks[currentDecoderIndex].workerId
                frameQueue.submit(currentId, it)
            }
        }
    }

    // Read by the player session (TimelinePlayer reads VideoPlayer.Companion before making one).
    companion object
}
