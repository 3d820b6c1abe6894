package app.playback2

import app.audio.output.SourceRanges
import app.audio.output.TimeRange
import app.audio.output.TimelinePlayer
import app.media.trim.VideoDecoderWorker
import app.playback.PlaybackStateMachine
import com.fenriro.sdk.ve.media.DecoderListener
import com.fenriro.sdk.ve.media.Player2
import export.WorkerDispatcher

/*
 * The names under which VideoPlayer.kt reads the classes of the player chain, joined to the classes that are built
 * (README, playback knot): its message queue is PlaybackHandler, its frame queue WorkerScheduler, its messages
 * DrawFrame / SendDecodedDataMessage / SendDrawFrame, its decoder-index delegate ViewModelPropertyObserver kind 0.
 */
typealias MessageQueue = PlaybackHandler
typealias FrameQueue = WorkerScheduler
typealias Message2 = DrawFrame
typealias EndMessage = SendDecodedDataMessage
typealias FrameMessage = SendDrawFrame
typealias DecoderIndexDelegate<T> = ViewModelPropertyObserver<T>

fun WorkerScheduler.submit(currentId: Int, worker: VideoDecoderWorker) = submitWorker(currentId, worker)
fun WorkerScheduler.remove(worker: VideoDecoderWorker) = onWorkerFinished(worker)
val WorkerScheduler.submitted: MutableMap<Any?, Any?> get() = threadPriorities

/** The dispatcher's third argument: a worker made after a failed one is "enabled" (it reports its failure). */
val WorkerDispatcher.enabled: Boolean get() = trimEos

/** A buffer-output decoder (FFmpeg's) takes its output buffer back. */
fun Player2.releaseBuffer(index: Int) = (this as DecoderListener).releaseBuffer(index)

/** The state machine as the video side names it: its lock and condition, its range table, its positions. */
val PlaybackStateMachine.decoderStreamId get() = lock
val PlaybackStateMachine.renderCondition get() = stateChanged
val PlaybackStateMachine.controller: SourceRanges get() = stateListener
var PlaybackStateMachine.videoSpeedPos: Long
    get() = videoPositionMs
    set(value) { videoPositionMs = value }
var PlaybackStateMachine.audioSpeedPos: Long
    get() = audioPositionMs
    set(value) { audioPositionMs = value }
@Suppress("UNCHECKED_CAST")
val SourceRanges.offsets: List<Long> get() = offsetsMs as List<Long>
/** The range's source start, in microseconds (the caller divides by 1000). */
val TimeRange.startMs: Long get() = startUs

val TimelinePlayer.errorListener get() = playerListener
/** Back to the timeline's start: the music player seeks again to where the video goes on. */
fun TimelinePlayer.rewind() = musicPlayer.seekAndWait()

/** The decode parameters under the names the player calls: rotation, draw size, matrices, draw parameters. */
fun com.fenriro.sdk.ve.media.DecodeParams.a(angle: Int) = setRotation(angle)
var com.fenriro.sdk.ve.media.DecodeParams.q: android.util.Size
    get() = drawSize
    set(value) { drawSize = value }
fun com.fenriro.sdk.ve.media.DecodeParams.b() = updateMatrices()
fun com.fenriro.sdk.ve.media.DecodeParams.d(params: media.VideoDrawParams) = setDrawParams(params)
