/*
 * Routes one-argument callbacks from many unrelated components through a single function object
 * whose integer kind, fixed at construction, decides how the argument is cast and which target is
 * acted on. invoke is the entry point: it handles some kinds inline and forwards others to helpers
 * grouped by argument type (audio chunks, views, effect lists, zoom values, boolean flags), and
 * each helper switches on kind again to pick its target. target must have the type the chosen
 * branch casts to, otherwise a ClassCastException is thrown. Most branches return Unit; kinds 7,
 * 14, 20, 22 and 24 return a computed value.
 */
package camera

import com.app.ellatro.R

import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.ParcelUuid
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatImageView
import appearance.InteractionsDialogFragment
import app.audio.AudioChunk
import app.audio.browser.Track
import app.camera2.ScreenCallbacks
import app.captions2.FontAdapter
import app.captions2.IndexedListAdapter
import app.captions2.TypedAdapter
import app.dialog.BaseFragment
import app.dialog.OneShotValue
import app.editor.TimedEffectsLiveData
import app.album.ShapeStyleBase as GridItem
import app.editor.items.TypedItem
import app.editor.music.ZenteToViewModel
import app.editor.music.VoiceRecordingStarter
import app.editor.ui.GridItemAdapter
import app.editor4.PollType
import app.effects.controller.EffectsListenerHost
import app.effects.controller.PlaybackListener
import effectstate.EffectItem
import app.effects.state.EffectState
import app.filters.ColorFilterSettings
import app.gallery.GalleryAdapter
import app.gallery.GalleryItemViewHolder
import app.gallery.GalleryResultListener
import app.gallery.resource.GalleryResource
import app.loading.LoadingSheetFragment
import app.effects7.MusicTrack as CaptionsProcessor
import app.effects7.MediaStoreLoader
import app.media2.BaseImageDecoder
import app.media2.CallbackHolder
import app.messaging.GalleryViewHolder
import effects.MusicEffect
import app.ui.callbacks.AudioPlayerViewModel as Player
import app.wav.AudioWriter
import app.sticker.flow.EffectsAdapter
import app.sticker.flow.TimelineBaseViewModel
import app.timeline.editor.TimelineEffectEditorActionButton
import app.zenteto.MusicEffectHolder as TimerAnimationProvider
import app.util.TargetChecks
import com.fenriro.android.sdk.ve.timeline.music.widget.VoiceRecordingButton
import com.fenriro.sdk.cameraui.ui.widget.CameraGesturesView
import com.fenriro.sdk.core.ui.widget.ThrobberView
import com.fenriro.sdk.playback.internal.avplayer.audio.AudioSinkThread as k_2
import text.overlay.TextOnVideoTypeface
import editor.text.SessionStateCallback as TextFontAdapter
import editor.text.SessionConfigCallback as TextIndexAdapter
import export.ExportAudioThread
import java.io.File
import java.io.RandomAccessFile
import kotlin.jvm.internal.Lambda

// One callback class shared by many call sites; `kind` selects the behaviour.
class ActionCallback(

    val target: Any?,

    val kind : Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached from invoke for kinds 0 and 16 only, so the else branch here serves kind 16; in both
     * paths the chunk is released once it has been handled.
     */
    fun onMediaBuffer(buffer: AudioChunk) {

        when(this.kind) {

            0 -> {

                val writer = target as AudioWriter

                // A closed writer skips the write but still falls through to release, so the chunk
                // is released either way.
                if (!writer.closed) {

                    // Rewinding resets the position to zero, so the copy covers the whole chunk
                    // even if an earlier reader advanced the buffer.
                    buffer.buffer.rewind()

                    // remaining() after rewind equals the buffer's limit, so the array holds
                    // exactly the readable bytes.
                    val bytes = ByteArray(buffer.buffer.remaining())

                    buffer.buffer.get(bytes)

                    (writer.file as RandomAccessFile).write(bytes)

                }

                buffer.release()
            }

            else -> {

                // The timestamp is scaled by one million before it is passed to the sink, so a
                // timestamp of 1.5 becomes 1500000.
                buffer.buffer.rewind()

                (target as ExportAudioThread).audioSink.write(buffer.buffer, (1_000_000.0 * buffer.timestamp.toDouble()).toLong())

                buffer.release()
            }

        }


    }

    /**
     * Kinds 1, 3, 4, 6, 9, 10, 17, 27 and 28 have their own branches; the final else handles any
     * other kind that reaches this method from invoke's else, and it expects a TextOnVideoTypeface
     * tag.
     */
    fun onViewClick(view: View) {

        when(this.kind){

            1 -> {

                // Views whose tag is not an action button are ignored rather than failing the
                // cast.
                val tag = view.tag as? TimelineEffectEditorActionButton

                if (tag != null) {

                    val adapter = target as EffectsAdapter

                    // notifyOnChange doubles as a click gate: a click at 0 ms is handled and
                    // closes the gate, a second click at 100 ms is dropped, and clicks after the
                    // 300 ms reopen are accepted again.
                    if (adapter.notifyOnChange) {

                        val handler: Handler = view.handler

                        // Ignore further clicks for a short while.
                        adapter.notifyOnChange = false

                        // Reopening goes through the view's handler, so view.handler must be
                        // non-null, which generally means the view is attached.
                        handler.postDelayed({ adapter.notifyOnChange = true }, 300L)

                        // The listener runs only after the gate is closed, so a re-entrant click
                        // raised during the call is also ignored.
                        adapter.listener.invoke(tag.action)
                    }
                }
            }

            3 -> {

                (target as IndexedListAdapter).onSelect.invoke(view.tag as Int)
            }

            4 -> {

                val typeface = view.tag as TextOnVideoTypeface

                (target as FontAdapter).onSelect.invoke(typeface)
            }

            6 -> {

                val button = target as VoiceRecordingButton

                // Three states: recording stops through the editor's view model, idle without a
                // timer provider starts at once, and idle with a provider shows a countdown
                // instead of starting.
                if(button.recording){

                    val callback = button.callback

                    if(callback != null){

                        (callback as VoiceRecordingStarter).editor.getViewModel().stopVoiceRecording()

                    }

                } else if(button.timerAnimationProvider == null) {

                    val callback = button.callback

                    if(callback != null){

                        (callback as VoiceRecordingStarter).startRecording()

                    }
                }
                else
                {

                    // The button stays disabled and the icon hidden while the countdown runs;
                    // nothing in this branch restores them.
                    button.isEnabled = false

                    (button.recordingIconView as AppCompatImageView).visibility = View.INVISIBLE

                    button.timerView?.visibility = View.VISIBLE

                    val animationProvider = button.timerAnimationProvider

                    if (animationProvider != null) {

                        (animationProvider as TimerAnimationProvider).timerView?.startCounter(3000L)
                    }

                }

            }

            9 -> {

                // Safe casts in kinds 9 and 10 make clicks on views with a missing or foreign tag
                // a no-op.
                val item = view.tag as? GridItem

                if (item != null) {

                    (target as GridItemAdapter).onItemClick.invoke(item)
                }
            }

            10 -> {

                val item = view.tag as? TypedItem

                if (item != null) {

                    (target as TypedAdapter).onItemClick.invoke(item)
                }
            }

            17 -> {

                val holder = target as GalleryItemViewHolder

                // An unbound holder has a null boundItem, so the click does nothing.
                holder.boundItem?.let { holder.onSelect.invoke(it) }
            }

            27 -> {

                (target as LoadingSheetFragment).onCancel.invoke()
            }

            28 -> {

                (target as TextIndexAdapter).onSelect.invoke(view.tag as Int)
            }

            else -> {

                val typeface = view.tag as TextOnVideoTypeface

                (target as TextFontAdapter).onSelect.invoke(typeface)
            }

        }


    }

    /**
     * Reached for kinds 5 and 25; the else branch serves kind 25.
     */
    fun onEffectsChanged(effects: List<*>) {


        when(this.kind) {

            5 -> {

                val player = (target as ZenteToViewModel).mediaPlayer

                if (player != null) {

                    (player as PlaybackListener).setEffects(effects)
                }
            }

            else -> {

                val liveData = target as TimedEffectsLiveData

                // pending is set before applyTimedEffects is called, so that call sees the flag
                // already raised.
                liveData.pending = true

                liveData.applyTimedEffects()
            }

        }


    }

    /**
     * Kind 11 forwards to the camera view model; the else branch serves kind 12 and needs the
     * holder's callback to be an (Int) -> Any? function.
     */
    fun onZoomChanged(zoom: Int) {

        when(this.kind){

            11 -> {

                // With no gesture callback attached, the zoom change is dropped.
                val callback = (target as CameraGesturesView).cameraGestureCallback

                if (callback != null) {

                    (callback as ScreenCallbacks).fragment.viewModel.setZoom(zoom)
                }
            }

            else -> {

                ((target as CallbackHolder).callback as (Int) -> Any?).invoke(zoom)
            }

        }


    }

    /**
     * Kind 21 drives the audio sink; the else branch serves kind 23.
     */
    fun onFlagChanged(flag: Boolean) {

        when(this.kind){

            21 -> {

                val sink = target as k_2

                // Holding the sink's lock makes the read of resumed and the call to setPlaying one
                // step, so they are not seen half-updated by another holder of the lock.
                val lock = sink.lock

                lock.lock()

                try {

                    // Output plays only when both are true: flag true with resumed false gives
                    // setPlaying(false).
                    sink.output.setPlaying(flag && sink.resumed)

                } finally {

                    lock.unlock()
                }

            }

            else -> {

                (target as ColorFilterSettings).onChanged.invoke(flag)
            }

        }


    }

    override fun invoke(p1: Any?): Any? {

        when(this.kind){

            0 -> onMediaBuffer(p1 as AudioChunk)

            1 -> onViewClick(p1 as View)

            // A missing media player means the state update is silently skipped.
            2 -> {

                val state = p1 as EffectState

                val player = (target as TimelineBaseViewModel<*>).mediaPlayer

                if (player != null) {

                    (player as PlaybackListener).setEffectState(state)
                }
            }

            3 -> onViewClick(p1 as View)
            4 -> onViewClick(p1 as View)
            5 -> onEffectsChanged(p1 as List<*>)
            6 -> onViewClick(p1 as View)
            7 -> {

                val items = p1 as List<*>

                // Elements that are not Track are dropped before any further work.
                val files: List<Track> = items.filterIsInstance(Track::class.java)

                TargetChecks.verify(target)

                val list = ArrayList<Any?>(files.size)

                val iterator = files.iterator()

                // Mapping any track ends in a NullPointerException.
                if (iterator.hasNext()) {

                    iterator.next().track.id

                    throw NullPointerException()
                }

                return list
            }
            8 -> {

                // Any Number is accepted; a Double of 1500.7 becomes 1500, since toLong truncates.
                val millis = (p1 as Number).toLong()

                (target as Player).durationLiveData.i(millis)
            }

            9 -> onViewClick(p1 as View)

            10 -> onViewClick(p1 as View)

            11 -> onZoomChanged((p1 as Number).toInt())

            12 -> onZoomChanged((p1 as Number).toInt())

            13 -> {

                // The drawable is only cast, not used; on arrival the thumbnail's throbber is
                // hidden.
                p1 as Drawable

                // R.id.checkableThumbTrobber
                (target as GalleryViewHolder).itemView.findViewById<ThrobberView>(com.fenriro.sdk.cameraui.R.id.checkableThumbTrobber).visibility = View.GONE
            }

            14 -> {

                val cursor = p1 as Cursor

                // One of the value-returning kinds: the converted item is returned instead of
                // Unit.
                return (target as MediaStoreLoader).toItem(cursor)
            }

            15 -> {

                val windowInsets = p1 as WindowInsets

                val fragment = target as BaseFragment

                // The fragment's own handler sees the insets first; each title view then gets the
                // top inset applied.
                fragment.insetsHandler.invoke(windowInsets)

                for (view in fragment.titleViews) {

                    BaseImageDecoder.applyTopInset(view, windowInsets)
                }
            }

            16 -> onMediaBuffer(p1 as AudioChunk)

            17 -> onViewClick(p1 as View)

            18 -> {

                val resource = p1 as GalleryResource

                (target as GalleryAdapter).onItemClick.invoke(resource)
            }

            19 -> {

                // Only a null throwable reports a null result; a non-null throwable produces no
                // call at all.
                if ((p1 as Throwable?) == null) {

                    (target as GalleryResultListener).onResult(null)
                }
            }

            20 -> {

                val mediaItem = p1 as EffectItem

                val identifiable = mediaItem.effect

                val effectType = identifiable.type

                // Types 1 and 3 pass only when a descriptor of the same class is registered.
                if (effectType == 1) {

                    // Matching compares the exact runtime class, so a subclass of a registered
                    // clazz does not count as a match.
                    val descriptor = (target as EffectsListenerHost).typeOneDescriptors.find {

                        identifiable.javaClass == it.clazz

                    }

                    return descriptor != null


                } else {

                    if (effectType == 3) {

                        val descriptor = (target as EffectsListenerHost).typeThreeDescriptors.find {

                            identifiable.javaClass == it.clazz

                        }

                        return descriptor != null

                    } else {

                        // Effects of any type other than 1 or 3 are always accepted.
                        return true
                    }
                }


            }

            21 -> onFlagChanged(p1 as Boolean)

            22 -> {

                val file = p1 as File

                val path = file.path

                // If the processor or its uri is null, the right side is null and a non-null path
                // differs from it, so the result is true.
                val processor = target as CaptionsProcessor?

                return path != processor?.uri?.path
            }

            23 -> onFlagChanged(p1 as Boolean)

            24 -> {

                // Uses equals on the uuid; a null target matches only a null uuid.
                return (p1 as MusicEffect).uuid == target as ParcelUuid?
            }

            25 -> onEffectsChanged(p1 as List<*>)

            26 -> {

                val pollType = p1 as PollType

                val fragment = target as InteractionsDialogFragment

                // The poll type is set wrapped in a OneShotValue before the fragment closes, so
                // the value is already posted when closing starts.
                fragment.viewModel.pollState.setValue(OneShotValue(pollType))

                fragment.close()
            }

            27 -> onViewClick(p1 as View)

            28 -> onViewClick(p1 as View)

            else -> onViewClick(p1 as View)

        }

        // Kinds handled for side effects fall through to here and return Unit; the value-returning
        // kinds leave earlier.
        return Unit
    }
}
