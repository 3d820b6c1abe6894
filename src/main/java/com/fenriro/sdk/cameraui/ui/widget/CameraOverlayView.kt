/*
 * Inflates the camera overlay layout, reads themed icon resources from styled attributes, and
 * shows or hides each camera control according to the state held in cameraViewState. Assigning
 * cameraViewState runs entry actions for the new state. When the new state is LoadedState, it also
 * runs exit actions chosen by the previous state, then stores the new one. applyOverlayState maps
 * a CameraSettings onto the visibility of the controls, and findCachedView keeps every lookup from
 * repeating findViewById. The recording and timer provider setters put their button and counter
 * views into layout containers. Flag setters pair with update methods that pick icon 0 or 1 from
 * the flag.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.editor.ViewAnchor
import animations.DefaultRecordingAnimationProvider
import animations.DefaultTimerAnimationProvider
import callbacks.ThumbsCommitCallback
import camera.CameraFacing
import camerascreen.CameraFragmentActions
import app.camera2.CameraSettings
import app.camera2.DefaultState
import app.camera2.EmptyState
import app.camera2.ErrorState
import camerascreen.IdleState
import app.camera2.InitialState
import app.camera2.LoadedState
import app.camera2.PlaybackSpeed
import app.camera2.ProcessingState
import app.camera2.ReadyState
import camerascreen.RecordMode
import app.camera2.TimerState
import app.camera2.TimerStateAlt
import camerascreen.VideoMode
import app.camera2.ViewState
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ui.widget.ThrobberView
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.google.android.material.tabs.TabLayout
import app.actions.DispatchLambda
import dispatchers.appDispatchers
import effects.CheckedEffectActionCallback
import app.dialog.EffectListAdapter
import app.dialog.TimerCounterView
import app.effects7.TimeFormatter
import app.model.CheckableSimpleGalleryResource
import imageloading.ActionPerIntervalHandler
import app.haptics.ImageLoader
import kotlinx.coroutines.launch
import app.live.actions.MultiActionLambda
import listeners.SeekBarListener
import overlay.BackgroundEffectsAdapter
import overlay.ButtonPosition
import app.messaging.CameraGestureCallback
import app.messaging.EffectsUpdateRunnable
import app.messaging.CameraScreenCallback as OverlayActions
import app.messaging.OverlayAnimatorListener
import overlay.OverlayFunction
import overlay.OverlayTask
import overlay.SpeedChangeCallback
import app.messaging.TimeLineMode
import recordbutton.RecordButtonView
import recording.RecordButtonMode
import recording.RecordStopped
import recording.RecordingAnimationProvider
import app.album.StartRecord
import recording.TimerActionProvider
import recording.TimerAnimationProvider
import app.album.TimerEntry
import recording.TimerStateProvider
import recording.TimerUpdateProvider
import recording.VideoRecordReady
import themes.resolveThemeResId
import touch.OverlayTouchListener
import uiutils.animateCancelAndPlay
import uiutils.layoutInflaterOf
import uiutils.resolveThemeAttr
import uiutils.slideInAnimator
import uiutils.slideOutAnimator
import viewextensions.updateVisibility
import java.io.IOException

/**
 * Camera screen overlay. Contains effects, recording, gallery controls etc.
 */
class CameraOverlayView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Views found by id, stored the first time findViewById returns them; a null result is not
     * stored, so an id absent from the layout is searched again on every call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Set by setTrackDeleteVisibility; applyOverlayState reads it too, so the music delete button
     * only shows when a track is set and the top music button is visible.
     */
    private var hasTrack: Boolean = false

    /**
     * Every use casts this to CameraFragmentActions to reach the fragment's view model; while it
     * is null, durations fall back to 0, recording is not started and the Next button stays
     * unactivated.
     */
    var actionCallback: OverlayActions? = null

    /**
     * Installed by setRecordingAnimationProvider, which requires a
     * DefaultRecordingAnimationProvider; the cameraViewState setter sends it StartRecord,
     * RecordStopped and record button modes.
     */
    @JvmField var recordingAnimationProvider: RecordingAnimationProvider? = null

    /**
     * Cast to DefaultTimerAnimationProvider wherever its timerView is needed, both when a
     * countdown starts and when it is cancelled.
     */
    @JvmField var timerAnimationProvider: TimerAnimationProvider? = null

    @JvmField var timerUpdateProvider: TimerUpdateProvider? = null

    /**
     * Null means no track; updateMusicButton shows icon 1 and activates the music button only when
     * it holds a name.
     */
    private var musicTrackName: String? = null

    internal var pendingScale: Float = 0f

    /**
     * Is in recording state right now?
     */
    @JvmField internal var isRecordingStarted = false

    /**
     * prevents this view from handling touch events
     */
    private var touchInterceptDisabled: Boolean = false

    /**
     * Handed to the effects adapter and to background effect adapters built after it is set;
     * adapters built before setImageLoader receive null.
     */
    private var imageLoader: ImageLoader? = null

    /**
     * Passed to each BackgroundEffectsAdapter when one is constructed.
     */
    @JvmField var durationFormatter: TimeFormatter? = null

    private var timeLineDurationFormatter: TimeFormatter? = null

    /**
     * Last speed given to setRecordingSpeedIcon; setSpeedPickerVisible reapplies it so the icon
     * follows the picker's state, and stays null until the first call.
     */
    private var recordingSpeed: PlaybackSpeed? = null

    /**
     * Read by updateFlashlightButton together with isBackCamera; changing it does not refresh the
     * button until that method runs again.
     */
    var supportsFlashlight: Boolean = false

    /**
     * Read by updateMuteMicButton; the mute button is shown only in VideoMode when this is true.
     */
    var supportsMuteMic: Boolean = false

    /**
     * When true, updateSpeedVisibility hides the speed controls and updateTimeIntervalButton hides
     * the time interval button.
     */
    var supportsPip: Boolean = false

    /**
     * Read by setVideoDurations: the delete-last button needs this and at least one recorded
     * segment.
     */
    var supportsMultiRecords: Boolean = false

    /**
     * Read by setVideoDurations: the gallery button and label show, and the button is clickable,
     * only while nothing is recorded and this is true.
     */
    var supportsGallery: Boolean = true

    var supportsAllRecordingMode: Boolean = true

    /**
     * setEffects shows the LUT intensity controls only when this is true and the first effect is a
     * LUT effect.
     */
    @JvmField var lutIntensityEnabled: Boolean = false

    /**
     * When false, updateTimeIntervalButton leaves the time interval button's visibility as it is.
     */
    var supportsMaxDurationSwitcher: Boolean = true

    /**
     * True if camera opened "back" lens facing
     */
    @JvmField var isBackCamera: Boolean = false

    /**
     * Chooses the flashlight icon (index 1 when active) and the button's activated state in
     * updateFlashlightButton.
     */
    @JvmField var flashlightActive: Boolean = false

    /**
     * Chooses the beauty icon index and activated state in updateBeautyButton.
     */
    private var beautyActive: Boolean = false

    /**
     * Set together with isBackCamera by setCameraFacing; picks the switch icon index and its
     * content description.
     */
    private var isBackFacing: Boolean = false

    /**
     * Written by setMaskApplied, which then calls updateMasksButton to redraw the icon.
     */
    private var maskApplied: Boolean = false

    /**
     * Written by setColorEffectApplied, which then redraws the color effects button.
     */
    private var colorEffectApplied: Boolean = false

    /**
     * Written by setMuteMicEnabled and reread by updateMuteMicButton when recordMode changes.
     */
    private var muteMicEnabled: Boolean = false

    /**
     * Chooses between speedPickerIcons and speedIcons in setRecordingSpeedIcon.
     */
    private var speedPickerVisible: Boolean = false

    internal var actionPerIntervalHandler: ActionPerIntervalHandler? = null

    /**
     * Camera speed icons by camera speed.
     */
    private val speedIcons = LinkedHashMap<PlaybackSpeed, Int>()

    /**
     * Camera speed icons by camera speed for speed picker visible state.
     */
    private val speedPickerIcons = LinkedHashMap<PlaybackSpeed, Int>()

    /**
     * Copy of the segment durations last given to setVideoDurations. Empty means nothing is
     * recorded yet, which shows the gallery and time interval buttons and keeps the music button
     * enabled.
     */
    private val videoDurations: ArrayList<Long> = ArrayList()

    /**
     * Whether to animate camera facing or not
     */
    private var animateCameraFlip = true

    /**
     * One listener is shared by every countdown; timerEnabled resets its dismissOnEnd before each
     * start, so a value from an earlier run never carries over.
     */
    private val timerAnimatorListener = OverlayAnimatorListener(this)

    internal var lastEventTime: Long = -1L

    /**
     * Fed by setEffects; effectTypeId reads its first item.
     */
    val effectsAdapter = EffectListAdapter(R.layout.item_camera_effect)

    /**
     * The previous state stays in field until the last step, so the LoadedState branch can act on
     * the state being left. An IOException from startRecording returns early, which keeps the
     * previous state and skips applyOverlayState.
     */
    var cameraViewState: ViewState = LoadedState(CameraSettings())
        set(newState) {
            when (newState) {
                is ErrorState -> {
                    // The effects panel then slides in, and while this state holds,
                    // onInterceptTouchEvent closes it on touches outside the panel.
                    applyOverlayState(newState.states)
                    findCachedView<TextView>(R.id.cameraEffectsHintTextView)!!.setText(R.string.lbl_msg_camera_error)
                    showEffectsPanel()
                }

                is ProcessingState -> {
                    applyOverlayState(newState.states)
                    findCachedView<TextView>(R.id.cameraEffectsHintTextView)!!.setText(R.string.lbl_msg_recording_process)
                    showEffectsPanel()
                }

                is DefaultState -> applyOverlayState(newState.states)

                is EmptyState -> setSpeedPickerVisible(true)

                is IdleState -> applyOverlayState(newState.states)

                is InitialState -> {
                    // Captured so a failed start undoes only what this call began, not a recording
                    // already flagged earlier.
                    val wasRecordingStarted = isRecordingStarted
                    // If recording is already flagged, for instance by TimerStateAlt, the start
                    // animation is not replayed.
                    if (!isRecordingStarted) {
                        isRecordingStarted = true
                        recordingAnimationProvider?.let { provider ->
                            val maxDuration = actionCallback?.let {
                                (it as CameraFragmentActions).fragment.viewModel.getMaxDuration()
                            } ?: 0L
                            // Remaining time is the maximum minus what the timeline already holds,
                            // e.g. 60000 max with 15000 recorded gives 45000; without a callback
                            // both values are 0.
                            val remainingDuration = actionCallback?.let {
                                val viewModel = (it as CameraFragmentActions).fragment.viewModel
                                viewModel.getMaxDuration() - viewModel.recordingTimeline.totalDurationMs
                            } ?: 0L
                            provider.applyState(StartRecord(maxDuration, remainingDuration))
                        }
                    }
                    // Unlike the animation above, this runs on every InitialState assignment. On an
                    // IOException the animation started here is undone and the state is not applied.
                    actionCallback?.let {
                        try {
                            (it as CameraFragmentActions).fragment.viewModel.startRecording()
                        } catch (e: IOException) {
                            Log.w("CameraFragment", "cannot record!", e)
                            if (!wasRecordingStarted) {
                                isRecordingStarted = false
                                recordingAnimationProvider?.applyState(RecordStopped)
                            }
                            // Returning here skips the final field assignment, so cameraViewState
                            // still reports the state held before this call.
                            return
                        }
                    }
                    applyOverlayState(newState.states)
                }

                is TimerStateAlt -> {
                    // Flags recording and plays the start animation without calling
                    // startRecording, then runs the countdown with dismissOnEnd set to true.
                    isRecordingStarted = true
                    recordingAnimationProvider?.let { provider ->
                        val maxDuration = actionCallback?.let {
                            (it as CameraFragmentActions).fragment.viewModel.getMaxDuration()
                        } ?: 0L
                        val remainingDuration = actionCallback?.let {
                            val viewModel = (it as CameraFragmentActions).fragment.viewModel
                            viewModel.getMaxDuration() - viewModel.recordingTimeline.totalDurationMs
                        } ?: 0L
                        provider.applyState(StartRecord(maxDuration, remainingDuration))
                    }
                    timerEnabled(true, newState.timerEntry)
                    applyOverlayState(newState.states)
                }

                is ReadyState -> {
                    // With interception disabled, onInterceptTouchEvent hands every event to the
                    // superclass; leaving ReadyState through LoadedState turns it back on and
                    // restores the DEFAULT button mode.
                    touchInterceptDisabled = true
                    recordingAnimationProvider?.applyMode(RecordButtonMode.LOCKED)
                    applyOverlayState(newState.states)
                }

                is TimerState -> {
                    // Same lock as ReadyState, but the countdown runs with dismissOnEnd false and
                    // the button shows TIMER mode.
                    touchInterceptDisabled = true
                    recordingAnimationProvider?.applyMode(RecordButtonMode.TIMER)
                    timerEnabled(false, newState.timerEntry)
                    applyOverlayState(newState.states)
                }

                is LoadedState -> {
                    // Settings are applied first, so in the TimerStateAlt exit below the time
                    // interval button is still hidden by the recording flag until
                    // updateTimeIntervalButton recomputes it.
                    applyOverlayState(newState.states)

                    // field still holds the state being left, so each branch below is an exit
                    // action for that earlier state.
                    when (field) {
                        is ErrorState,
                        is ProcessingState -> {
                            // Leaving the error or processing state slides the effects panel out
                            // over 250 ms.
                            val effectsPanel = findCachedView<LinearLayout>(R.id.cameraEffectsParentView)!!
                            animateCancelAndPlay(
                                arrayOf(slideOutAnimator(effectsPanel)),
                                250L,
                                {},
                                OverlayTask(this, 0),
                                {}
                            )
                        }

                        is EmptyState -> {
                            // Leaving EmptyState hides the speed picker and shows the speed
                            // button's description again.
                            setSpeedPickerVisible(false)
                        }

                        is ReadyState -> {
                            touchInterceptDisabled = false
                            recordingAnimationProvider?.applyMode(RecordButtonMode.DEFAULT)
                        }

                        is TimerState -> {
                            // A running countdown is stopped in place: its flag is cleared, its
                            // timer cancelled and dropped, and the listener gets a cancel call
                            // with a new ValueAnimator because the callback needs an animator
                            // argument.
                            timerAnimationProvider?.let { provider ->
                                val timerView = (provider as DefaultTimerAnimationProvider).timerView
                                if (timerView != null && timerView.animating) {
                                    timerView.animating = false
                                    timerView.timer?.cancel()
                                    timerView.timer = null
                                    timerView.animatorListener?.onAnimationCancel(ValueAnimator())
                                }
                            }
                            touchInterceptDisabled = false
                            // TIMER_CANCELED is applied before DEFAULT, so the provider sees the
                            // cancellation before the button returns to normal.
                            recordingAnimationProvider?.applyMode(RecordButtonMode.TIMER_CANCELED)
                            recordingAnimationProvider?.applyMode(RecordButtonMode.DEFAULT)
                        }

                        is InitialState -> {
                            // Leaving InitialState clears the recording flag and plays the stop
                            // animation.
                            isRecordingStarted = false
                            recordingAnimationProvider?.applyState(RecordStopped)
                        }

                        is TimerStateAlt -> {
                            // Same countdown cancellation as for TimerState, since TimerStateAlt
                            // also started a countdown through timerEnabled.
                            timerAnimationProvider?.let { provider ->
                                val timerView = (provider as DefaultTimerAnimationProvider).timerView
                                if (timerView != null && timerView.animating) {
                                    timerView.animating = false
                                    timerView.timer?.cancel()
                                    timerView.timer = null
                                    timerView.animatorListener?.onAnimationCancel(ValueAnimator())
                                }
                            }
                            isRecordingStarted = false
                            recordingAnimationProvider?.applyState(RecordStopped)
                            // Recomputes the time interval button now that the recording flag is
                            // cleared.
                            updateTimeIntervalButton()
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
            // Stored last so every branch above could compare against the previous state.
            field = newState
        }

    /**
     * Read by updateSpeedVisibility along with supportsPip and recordMode.
     */
    var supportsSpeedRecording: Boolean = true

    var supportsExternalMusic: Boolean = true

    var supportsSwitchFacing: Boolean = true

    @Suppress("UNCHECKED_CAST") var remainingTimeListener: (Int) -> Unit = OverlayFunction(this, 2) as (Int) -> Unit

    var supportRemainingTime: Boolean = false

    /**
     * The field is set before the four refreshes because each of them reads recordMode.
     */
    var recordMode: RecordMode = VideoMode
        set(value) {
            field = value
            updateSpeedVisibility()
            updateMuteMicButton()
            updateTimeIntervalButton()
            updateRecordButtonMode()
        }

    /**
     * Forwards the progress to the timeline view as a Long each time it is assigned.
     */
    var videoRecordingProgress: Int = 0
        set(value) {
            field = value
            findCachedView<TimeLineRecorderView>(R.id.cameraOverlayTimeLineView)!!.setRecordingProgress(value.toLong())
        }

    /**
     * Scratch rectangle reused by onInterceptTouchEvent so no Rect is allocated per touch event.
     */
    private val hitRect: Rect = Rect()

    /**
     * Two icons, index 0 for no mask and index 1 for an applied mask; an attribute left unset
     * falls back to bg_empty. The other icon arrays below follow the same pattern.
     */
    private val maskIconIds: IntArray

    private val beautyIconIds: IntArray

    private val flashlightIconIds: IntArray

    private val pipIconIds: IntArray

    private val musicIconIds: IntArray

    private val switchCameraIconIds: IntArray

    private val colorEffectsIconIds: IntArray

    private val muteMicIconIds: IntArray

    private val defaultRecordIconRes: Int

    private val recordButtonRes: Int

    private val recordButtonRadius: Float

    /**
     * Decides which of the two music buttons is used; init hides the other one and
     * getMusicIconView returns the used one.
     */
    private val musicIconPosition: ButtonPosition

    /**
     * Read from the styleable with false as the default.
     */
    private val isCompactLayout: Boolean

    /**
     * Background of the first camera speed picker item
     */
    private val speedPickerBackgroundRes: Int

    /**
     * The layout must be inflated first so findCachedView can reach its children. All attribute
     * reads come before attributes.recycle, and the update calls come after the icon arrays they
     * index are assigned.
     */
    init {
        layoutInflaterOf(context).inflate(R.layout.view_camera_overlay, this)
        // Lets child views draw outside their own bounds within this layout.
        clipChildren = false
        // Values are read by index into the CameraOverlayView styleable, each with a fallback for
        // when the attribute is absent.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CameraOverlayView)
        maskIconIds = intArrayOf(
            attributes.getResourceId(17, R.drawable.bg_empty),
            attributes.getResourceId(18, R.drawable.bg_empty)
        )

        // NONE is the fallback when the overlay theme has no iconsAlignment value.
        val noneAnchorId = ViewAnchor.NONE.id
        val overlayThemeId = resolveThemeAttr(context, R.attr.cameraOverlayTheme)
        // The alignment is read from the overlay theme through a themed context, not from the
        // view's own attributes, and is recycled on its own.
        val anchorAttributes = ContextThemeWrapper(context, overlayThemeId)
            .obtainStyledAttributes(intArrayOf(R.attr.iconsAlignment))
        val anchorId = anchorAttributes.getInt(0, noneAnchorId)
        anchorAttributes.recycle()
        val anchor = app.ui.editor.ViewAnchorCompanion.findById(anchorId)

        // One margin sets both guidelines, so the left and top icon containers sit the same
        // distance from the edges.
        val iconsMargin = context.resources.getDimensionPixelSize(R.dimen.camera_overlay_icons_margin)
        findCachedView<Guideline>(R.id.guidelineEnd)!!.setGuidelineEnd(iconsMargin)
        // Both branches connect the same two constraints; the non-BOTTOM branch also aligns the
        // left container's content to START.
        when (anchor) {
            ViewAnchor.BOTTOM -> {
                findCachedView<Guideline>(R.id.guidelineBegin)!!.setGuidelineBegin(iconsMargin)
                // clone copies the constraints of the inflated layout so applyTo changes only the
                // two connections made here.
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.connect(
                    findCachedView<LinearLayout>(R.id.cameraOverlayLeftIconsContainer)!!.id,
                    ConstraintSet.START,
                    findCachedView<Guideline>(R.id.guidelineBegin)!!.id,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    findCachedView<CustomIconsContainerLayout>(R.id.cameraOverlayTopIconsContainer)!!.id,
                    ConstraintSet.END,
                    findCachedView<Guideline>(R.id.guidelineEnd)!!.id,
                    ConstraintSet.END
                )
                constraintSet.applyTo(this)
            }

            else -> {
                findCachedView<Guideline>(R.id.guidelineBegin)!!.setGuidelineBegin(iconsMargin)
                findCachedView<LinearLayout>(R.id.cameraOverlayLeftIconsContainer)!!.gravity = Gravity.START
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.connect(
                    findCachedView<LinearLayout>(R.id.cameraOverlayLeftIconsContainer)!!.id,
                    ConstraintSet.START,
                    findCachedView<Guideline>(R.id.guidelineBegin)!!.id,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    findCachedView<CustomIconsContainerLayout>(R.id.cameraOverlayTopIconsContainer)!!.id,
                    ConstraintSet.END,
                    findCachedView<Guideline>(R.id.guidelineEnd)!!.id,
                    ConstraintSet.END
                )
                constraintSet.applyTo(this)
            }
        }

        beautyIconIds = intArrayOf(
            attributes.getResourceId(5, R.drawable.bg_empty),
            attributes.getResourceId(6, R.drawable.bg_empty)
        )
        flashlightIconIds = intArrayOf(
            attributes.getResourceId(13, R.drawable.bg_empty),
            attributes.getResourceId(14, R.drawable.bg_empty)
        )
        pipIconIds = intArrayOf(
            attributes.getResourceId(25, R.drawable.bg_empty),
            attributes.getResourceId(26, R.drawable.bg_empty)
        )
        musicIconIds = intArrayOf(
            attributes.getResourceId(19, R.drawable.bg_empty),
            attributes.getResourceId(20, R.drawable.bg_empty)
        )
        switchCameraIconIds = intArrayOf(
            attributes.getResourceId(8, R.drawable.bg_empty),
            attributes.getResourceId(9, R.drawable.bg_empty)
        )
        colorEffectsIconIds = intArrayOf(
            attributes.getResourceId(10, R.drawable.bg_empty),
            attributes.getResourceId(11, R.drawable.bg_empty)
        )
        muteMicIconIds = intArrayOf(
            attributes.getResourceId(23, R.drawable.bg_empty),
            attributes.getResourceId(24, R.drawable.bg_empty)
        )

        // speedIcons serves the speed button while the picker is hidden and speedPickerIcons while
        // it is shown; both are keyed by speed for setRecordingSpeedIcon.
        speedIcons[PlaybackSpeed.X05] = attributes.getResourceId(27, R.drawable.bg_empty)
        speedIcons[PlaybackSpeed.X1] = attributes.getResourceId(29, R.drawable.bg_empty)
        speedIcons[PlaybackSpeed.X2] = attributes.getResourceId(31, R.drawable.bg_empty)
        speedIcons[PlaybackSpeed.X3] = attributes.getResourceId(33, R.drawable.bg_empty)
        speedPickerIcons[PlaybackSpeed.X05] = attributes.getResourceId(28, R.drawable.bg_empty)
        speedPickerIcons[PlaybackSpeed.X1] = attributes.getResourceId(30, R.drawable.bg_empty)
        speedPickerIcons[PlaybackSpeed.X2] = attributes.getResourceId(32, R.drawable.bg_empty)
        speedPickerIcons[PlaybackSpeed.X3] = attributes.getResourceId(34, R.drawable.bg_empty)

        findCachedView<TitledImageView>(R.id.cameraOverlayTimerBtn)!!
            .setImageResource(attributes.getResourceId(36, R.drawable.bg_empty))
        // One close icon serves both the overlay close button and the effects panel close image.
        val closeIconRes = attributes.getResourceId(4, R.drawable.bg_empty)
        findCachedView<TitledImageView>(R.id.cameraOverlayCloseBtn)!!.setImageResource(closeIconRes)
        findCachedView<AppCompatImageView>(R.id.cameraCloseEffectsImageView)!!.setImageResource(closeIconRes)
        findCachedView<AppCompatImageView>(R.id.cameraOverlayDeleteLastBtn)!!
            .setImageResource(attributes.getResourceId(35, R.drawable.bg_empty))
        defaultRecordIconRes = attributes.getResourceId(12, R.drawable.bg_empty)
        // Zero marks an absent record button resource; the radius likewise defaults to 0.
        recordButtonRes = attributes.getResourceId(15, 0)
        recordButtonRadius = attributes.getDimension(16, 0f)

        // Custom icons become visible only when their attribute gives a resource; a 0 result
        // leaves them as the layout set them.
        val topCustomIconRes = attributes.getResourceId(2, 0)
        if (topCustomIconRes != 0) {
            val customIconView = findCachedView<AppCompatImageView>(R.id.cameraTopCustomIconView)!!
            customIconView.setImageResource(topCustomIconRes)
            customIconView.visibility = VISIBLE
        }
        val bottomCustomIconRes = attributes.getResourceId(1, 0)
        if (bottomCustomIconRes != 0) {
            val customIconView = findCachedView<AppCompatImageView>(R.id.cameraBottomCustomIconView)!!
            customIconView.setImageResource(bottomCustomIconRes)
            customIconView.visibility = VISIBLE
        }

        // A stored position that matches no ButtonPosition falls back to LEFT.
        val musicPositionId = attributes.getInt(21, ButtonPosition.LEFT.posId)
        musicIconPosition =
            ButtonPosition.values().firstOrNull { it.posId == musicPositionId } ?: ButtonPosition.LEFT
        // TOP hides the bottom music button and LEFT hides the top one, matching the choice
        // getMusicIconView makes later.
        when (musicIconPosition) {
            ButtonPosition.TOP ->
                findCachedView<TitledImageView>(R.id.cameraOverlayMusicBottomBtn)!!.visibility = GONE

            ButtonPosition.LEFT ->
                findCachedView<TitledImageView>(R.id.cameraOverlayMusicTopBtn)!!.visibility = GONE
        }

        isCompactLayout = attributes.getBoolean(22, false)
        findCachedView<LinearLayout>(R.id.cameraEffectsParentView)!!
            .setBackgroundResource(attributes.getResourceId(0, 0))
        findCachedView<LinearLayout>(R.id.cameraOverlaySpeedPickerParentView)!!
            .setBackgroundResource(attributes.getResourceId(3, 0))
        // Defaults to true, so the switch button rotates on facing changes unless the theme turns
        // it off.
        animateCameraFlip = attributes.getBoolean(7, true)
        speedPickerBackgroundRes = attributes.getResourceId(37, R.drawable.bg_speed_picker_item)
        // After recycle the TypedArray must not be read, so every attribute above is copied into
        // fields or views first.
        attributes.recycle()

        // The speed button starts with the X1 icon before any speed has been set.
        speedIcons[PlaybackSpeed.X1]?.let {
            findCachedView<TitledImageView>(R.id.cameraOverlaySpeedBtn)!!.setImageResource(it)
        }

        // Initial icons come from the flags' default false values, so every toggle starts at index
        // 0.
        updateMusicButton()
        updateBeautyButton()
        updateFlashlightButton()
        findCachedView<TitledImageView>(R.id.cameraOverlayPipBtn)!!.setImageResource(pipIconIds[0])
        findCachedView<TitledImageView>(R.id.cameraOverlayPipBtn)!!.isActivated = false
        updateMasksButton()
        findCachedView<TitledImageView>(R.id.cameraOverlaySwitchBtn)!!
            .setImageResource(switchCameraIconIds[if (isBackFacing) 1 else 0])
        updateColorEffectsButton()
        updateMuteMicButton()
        updateSpeedVisibility()
        updateRecordButtonMode()

        // One TextView per PlaybackSpeed is inflated against the picker for its layout params but
        // not attached, and is tagged with its speed so setSpeed can select it by tag.
        val speedItems = PlaybackSpeed.values().map { speed ->
            val item = layoutInflaterOf(context).inflate(
                R.layout.item_speed_picker,
                findCachedView<ItemPickerView>(R.id.cameraOverlaySpeedPickerView)!!,
                false
            ) as TextView
            item.tag = speed
            item.setText(speed.textRes)
            item
        }
        speedItems.first().setBackgroundResource(speedPickerBackgroundRes)
        findCachedView<ItemPickerView>(R.id.cameraOverlaySpeedPickerView)!!.setItems(speedItems)
        findCachedView<ItemPickerView>(R.id.cameraOverlaySpeedPickerView)!!
            .changeCallback = SpeedChangeCallback(this)

        val effectsList = findCachedView<RecyclerView>(R.id.cameraEffectsRecyclerView)!!
        effectsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        effectsList.adapter = effectsAdapter
        // A null item animator turns off change animations when effect lists are swapped.
        effectsList.itemAnimator = null
        findCachedView<AppCompatSeekBar>(R.id.lutIntensitySeekBar)!!
            .setOnSeekBarChangeListener(SeekBarListener(this, 2))
    }

    /**
     * Type id of the first effect in the effects list or null if the list is empty.
     */
    val effectTypeId: Int?
        get() = if (effectsAdapter.currentList.isEmpty()) {
            null
        } else {
            (effectsAdapter.currentList[0] as CheckableArEffect).arEffect.typeId
        }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails at the caller's use, not
     * here. Cached views stay cached even if later removed from the hierarchy.
     */
    fun <T : View> findCachedView(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    /** [findCachedView] under the name `DispatchLambda` kind 19 calls. */
    fun findCachedViewById(@IdRes id: Int): View? = findCachedView(id)

    /**
     * Returns the list's current adapter when it is a BackgroundEffectsAdapter; otherwise it
     * builds a new one without attaching it to the list.
     */
    private fun getBgEffectsAdapter(): BackgroundEffectsAdapter {
        return (findCachedView<RecyclerView>(R.id.bgEffectGalleryListView)!!.adapter as? BackgroundEffectsAdapter)
            ?: BackgroundEffectsAdapter(imageLoader, durationFormatter, OverlayFunction(this, 0))
    }

    /**
     * Disabled controls drop to half opacity, and the music delete button follows the music
     * button's state.
     */
    private fun setMusicEnabled(enabled: Boolean) {
        val musicIconView = getMusicIconView()
        musicIconView.isEnabled = enabled
        musicIconView.alpha = if (enabled) 1.0f else 0.5f
        val deleteButton = findCachedView<ImageView>(R.id.cameraOverlayMusicDeleteBtn)!!
        deleteButton.isEnabled = enabled
        deleteButton.alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * The panel is pushed down by its measured height so it starts out of view and slides in over
     * 250 ms; a panel not yet measured starts at offset 0.
     */
    fun showEffectsPanel() {
        val container = findCachedView<LinearLayout>(R.id.cameraEffectsParentView)!!
        container.translationY = container.measuredHeight * 1.0f
        animateCancelAndPlay(
            arrayOf(slideInAnimator(container)),
            250L,
            DispatchLambda(container, 20),
            {},
            {}
        )
    }

    /**
     * The button's description is hidden while the picker shows. The stored speed is then redrawn
     * with the icon set that matches the new picker state.
     */
    fun setSpeedPickerVisible(visible: Boolean) {
        if (visible) {
            findCachedView<TitledImageView>(R.id.cameraOverlaySpeedBtn)!!.setDescriptionVisibility(false)
            findCachedView<ItemPickerView>(R.id.cameraOverlaySpeedPickerView)!!.visibility = VISIBLE
        } else {
            findCachedView<ItemPickerView>(R.id.cameraOverlaySpeedPickerView)!!.visibility = INVISIBLE
            findCachedView<TitledImageView>(R.id.cameraOverlaySpeedBtn)!!.setDescriptionVisibility(true)
        }
        speedPickerVisible = visible
        recordingSpeed?.let { setRecordingSpeedIcon(it) }
    }

    fun hideEffectBgContainer() {
        findCachedView<ConstraintLayout>(R.id.cameraOverlayEffectBgContainer)!!.visibility = GONE
    }

    /**
     * The returned button is the one init left in the layout for musicIconPosition.
     */
    fun getMusicIconView(): TitledImageView = when (musicIconPosition) {
        ButtonPosition.TOP -> findCachedView<TitledImageView>(R.id.cameraOverlayMusicTopBtn)!!
        ButtonPosition.LEFT -> findCachedView<TitledImageView>(R.id.cameraOverlayMusicBottomBtn)!!
    }

    fun updateBeautyButton() {
        findCachedView<TitledImageView>(R.id.cameraOverlayBeautyBtn)!!.setImageResource(
            beautyIconIds[if (beautyActive) 1 else 0]
        )
        findCachedView<TitledImageView>(R.id.cameraOverlayBeautyBtn)!!.isActivated = beautyActive
    }

    /**
     * Returning true takes the touch away from children after the close button's click has run.
     * The switch and flashlight buttons are tested in screen coordinates with raw positions, while
     * the effects panel uses parent coordinates through getHitRect and event.x and event.y.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (touchInterceptDisabled) {
            return super.onInterceptTouchEvent(event)
        }
        val rect = hitRect
        if (event != null) {
            val state = cameraViewState
            if (state is ProcessingState || state is ErrorState) {
                // Touches on the switch and flashlight buttons pass through, touches outside the effects panel close it
                findCachedView<TitledImageView>(R.id.cameraOverlaySwitchBtn)!!.getGlobalVisibleRect(rect)
                if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    return super.onInterceptTouchEvent(event)
                }
                findCachedView<TitledImageView>(R.id.cameraOverlayFlashlightBtn)!!.getGlobalVisibleRect(rect)
                if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    return super.onInterceptTouchEvent(event)
                }
                findCachedView<LinearLayout>(R.id.cameraEffectsParentView)!!.getHitRect(rect)
                if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                    findCachedView<TitledImageView>(R.id.cameraOverlayCloseBtn)!!.performClick()
                    return true
                }
                return super.onInterceptTouchEvent(event)
            }
        }
        // In EmptyState only the speed picker takes touches; a touch anywhere else clicks the
        // close button and is consumed.
        if (event != null && cameraViewState is EmptyState) {
            findCachedView<LinearLayout>(R.id.cameraOverlaySpeedPickerParentView)!!.getGlobalVisibleRect(rect)
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                findCachedView<TitledImageView>(R.id.cameraOverlayCloseBtn)!!.performClick()
                return true
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    fun updateColorEffectsButton() {
        findCachedView<TitledImageView>(R.id.cameraOverlayColorEffectsBtn)!!.setImageResource(
            colorEffectsIconIds[if (colorEffectApplied) 1 else 0]
        )
        findCachedView<TitledImageView>(R.id.cameraOverlayColorEffectsBtn)!!.isActivated =
            colorEffectApplied
    }

    /**
     * The button shows only when a back camera is open and flashlight is supported;
     * setCameraFacing calls this so visibility follows each flip.
     */
    fun updateFlashlightButton() {
        findCachedView<TitledImageView>(R.id.cameraOverlayFlashlightBtn)!!.setImageResource(
            flashlightIconIds[if (flashlightActive) 1 else 0]
        )
        findCachedView<TitledImageView>(R.id.cameraOverlayFlashlightBtn)!!.isActivated = flashlightActive
        findCachedView<TitledImageView>(R.id.cameraOverlayFlashlightBtn)!!.visibility =
            if (isBackCamera && supportsFlashlight) VISIBLE else GONE
    }

    /**
     * For example, with no segments, PiP unsupported and VideoMode the button shows; recording one
     * segment hides it again through setVideoDurations.
     */
    fun updateTimeIntervalButton() {
        if (supportsMaxDurationSwitcher) {
            val showButton =
                videoDurations.isEmpty() && !supportsPip && recordMode == VideoMode
            findCachedView<AppCompatTextView>(R.id.timeIntervalBtn)!!
                .visibility = if (showButton) VISIBLE else GONE
        }
    }

    fun updateMasksButton() {
        findCachedView<TitledImageView>(R.id.cameraOverlayMasksBtn)!!.setImageResource(
            maskIconIds[if (maskApplied) 1 else 0]
        )
        findCachedView<TitledImageView>(R.id.cameraOverlayMasksBtn)!!.isActivated = maskApplied
    }

    fun setActionPerIntervalHandler(actionHandler: ActionPerIntervalHandler) {
        this.actionPerIntervalHandler = actionHandler
    }

    /**
     * The throbber shown by setupBackgroundMaskContainer is hidden here whatever the list holds;
     * an empty list shows the empty-text view instead of the list.
     */
    fun setBackgroundMaskThumbs(thumbs: List<CheckableSimpleGalleryResource>) {
        findCachedView<RecyclerView>(R.id.bgEffectGalleryListView)!!.visibility =
            if (thumbs.isNotEmpty()) VISIBLE else GONE
        findCachedView<TextView>(R.id.bgEffectEmptyTextView)!!.visibility =
            if (thumbs.isEmpty()) VISIBLE else GONE
        findCachedView<ThrobberView>(R.id.bgEffectTrobber)!!.visibility = GONE
        val adapter =
            findCachedView<RecyclerView>(R.id.bgEffectGalleryListView)!!.adapter as? BackgroundEffectsAdapter
                ?: BackgroundEffectsAdapter(imageLoader, durationFormatter, OverlayFunction(this, 0))
        // The commit callback receives the same thumbs list and runs after the adapter applies it.
        adapter.submitList(thumbs, ThumbsCommitCallback(1, this, thumbs))
    }

    /**
     * The flashlight button is refreshed first because its visibility depends on isBackCamera.
     * Front facing rotates the icon to -180 degrees and back facing to 0 over 300 ms; other
     * facings get no rotation but still update the icon and description.
     */
    fun setCameraFacing(
        newFacing: CameraFacing
    ) {
        val isBack = newFacing == CameraFacing.BACK
        isBackFacing = isBack
        isBackCamera = isBack
        updateFlashlightButton()
        if (animateCameraFlip) {
            val animator = findCachedView<TitledImageView>(R.id.cameraOverlaySwitchBtn)!!.imageView.animate()
            when (newFacing) {
                CameraFacing.FRONT -> {
                    animator.run {
                        rotation(-180f)
                        duration = 300L
                    }
                }

                CameraFacing.BACK -> {
                    animator.run {
                        rotation(0f)
                        duration = 300L
                    }
                }

                else -> {}
            }
        }
        findCachedView<TitledImageView>(R.id.cameraOverlaySwitchBtn)!!.contentDescription =
            context.getString(if (isBackFacing) R.string.back_facing_btn_desc else R.string.front_facing_btn_desc)
        findCachedView<TitledImageView>(R.id.cameraOverlaySwitchBtn)!!
            .setImageResource(switchCameraIconIds[if (isBackFacing) 1 else 0])
    }

    fun setCameraFps(
        fps: Int
    ) {
        // The label is built in code and not taken from string resources.
        findCachedView<TextView>(R.id.cameraOverlayCameraFpsView)!!.text = "Camera fps: $fps"
    }

    fun setCameraGestureCallback(cameraGestureCallback: CameraGestureCallback) {
        findCachedView<CameraGesturesView>(R.id.cameraGesturesView)!!
            .cameraGestureCallback = cameraGestureCallback
    }

    fun setCameraInfoText(infoText: String) {
        findCachedView<TextView>(R.id.cameraDebugInfoTextView)!!.text = infoText
    }

    fun setCheckedEffectActionCallback(actionCallback: CheckedEffectActionCallback) {
        effectsAdapter.callback = actionCallback
    }

    fun setColorEffectApplied(applied: Boolean) {
        this.colorEffectApplied = applied
        updateColorEffectsButton()
    }

    fun setDurationFormatter(durationFormatter: TimeFormatter) {
        this.durationFormatter = durationFormatter
    }

    /**
     * The loader is copied into f1 and the effects adapter as well, so all three reads see the
     * same instance after this call.
     */
    fun setImageLoader(
        imageLoader: ImageLoader
    ) {
        this.imageLoader = imageLoader
        f1 = imageLoader
        effectsAdapter.imageLoader = imageLoader
    }

    fun setLutIntensityEnabled(lutIntensityEnabled: Boolean) {
        this.lutIntensityEnabled = lutIntensityEnabled
    }

    fun setMaskApplied(applied: Boolean) {
        this.maskApplied = applied
        updateMasksButton()
    }

    fun setMuteMicEnabled(enabled: Boolean) {
        muteMicEnabled = enabled
        findCachedView<TitledImageView>(R.id.cameraOverlayMuteMicBtn)!!.setImageResource(
            muteMicIconIds[if (enabled) 1 else 0]
        )
        findCachedView<TitledImageView>(R.id.cameraOverlayMuteMicBtn)!!.isActivated = enabled
    }

    /**
     * An existing record button on the provider is reused. Otherwise a themed RecordButtonView is
     * built with a centered dot and ring, the ring added last so it draws above the dot. The
     * container is cleared before the button is added, and the touch listener and callbacks are
     * installed on every call.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setRecordingAnimationProvider(recordingAnimationProvider: RecordingAnimationProvider) {
        this.recordingAnimationProvider = recordingAnimationProvider
        val ctx = context
        val animationProvider = recordingAnimationProvider as DefaultRecordingAnimationProvider

        var recordButton = animationProvider.recordButton
        if (recordButton == null) {
            val resolvedThemeId = resolveThemeResId(ctx, R.attr.cameraRecordButtonTheme)
            val themedContext = ContextThemeWrapper(ctx, resolvedThemeId)

            recordButton = RecordButtonView(themedContext, null, 0)
            recordButton.isFocusable = true
            recordButton.isClickable = true
            val attributes = themedContext.obtainStyledAttributes(null, R.styleable.RecordButtonView)
            // Width and height both take this diameter, so the button is square; it falls back to
            // 0 when the theme gives none.
            val recordButtonDiameter = attributes.getDimensionPixelSize(1, 0)
            recordButton.layoutParams = ViewGroup.LayoutParams(recordButtonDiameter, recordButtonDiameter)
            val recordDotRes = attributes.getResourceId(0, R.drawable.bg_empty)
            attributes.recycle()

            val ringView = AppCompatImageView(themedContext, null).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                setImageResource(R.drawable.record_button_ring)
            }
            recordButton.ringView = ringView

            val recordDot = AppCompatImageView(themedContext, null).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                setImageResource(recordDotRes)
            }
            recordButton.addView(recordDot)
            recordButton.addView(ringView)
            animationProvider.recordButton = recordButton
        }

        recordButton.setOnTouchListener(OverlayTouchListener(this, 1))
        findCachedView<FrameLayout>(R.id.cameraOverlayRecordButtonContainer)!!.removeAllViews()
        findCachedView<FrameLayout>(R.id.cameraOverlayRecordButtonContainer)!!.addView(recordButton)
        animationProvider.startCallback = OverlayTask(this, 1)
        animationProvider.stateCallback = MultiActionLambda(recordingAnimationProvider, 13, this)
        animationProvider.stopCallback = OverlayTask(this, 2)
    }

    /**
     * Sets the camera speed icon to the record speed button.
     */
    fun setRecordingSpeedIcon(cameraSpeed: PlaybackSpeed) {
        recordingSpeed = cameraSpeed
        val resId = if (speedPickerVisible) speedPickerIcons[cameraSpeed] else speedIcons[cameraSpeed]
        if (resId != null) {
            findCachedView<TitledImageView>(R.id.cameraOverlaySpeedBtn)!!.setImageResource(resId)
            findCachedView<TitledImageView>(R.id.cameraOverlaySpeedBtn)!!.isActivated =
                cameraSpeed != PlaybackSpeed.DEFAULT
        }
    }

    fun setRenderFps(fps: Int) {
        findCachedView<TextView>(R.id.cameraOverlayRenderFpsView)!!.text = "Render fps: $fps"
    }

    fun setSpeed(speed: PlaybackSpeed) {
        findCachedView<ItemPickerView>(R.id.cameraOverlaySpeedPickerView)!!.setSelectedByTag(speed)
    }

    fun setTimeLineDurationFormatter(durationFormatter: TimeFormatter) {
        timeLineDurationFormatter = durationFormatter
    }

    fun setTimeLineMode(
        timeLineMode: TimeLineMode
    ) {
        findCachedView<TimeLineRecorderView>(R.id.cameraOverlayTimeLineView)!!
            .setTimeLineMode(timeLineMode)
    }

    fun setTimerActionProvider(timerActionProvider: TimerActionProvider) {
    }

    /**
     * An existing timer view on the provider is reused; otherwise a themed TimerCounterView of a
     * fixed dimension is created, centered. Unlike the record button container, this one is not
     * cleared before the view is added.
     */
    fun setTimerAnimationProvider(timerAnimationProvider: TimerAnimationProvider) {
        this.timerAnimationProvider = timerAnimationProvider
        val ctx = context
        val animationProvider = timerAnimationProvider as DefaultTimerAnimationProvider

        var timerView = animationProvider.timerView
        if (timerView == null) {
            val themedContext =
                ContextThemeWrapper(ctx, resolveThemeAttr(ctx, R.attr.cameraTimerTheme))
            timerView = TimerCounterView(themedContext)
            val dim = ctx.resources.getDimensionPixelSize(R.dimen.timer_counter_view_size)
            timerView.layoutParams =
                FrameLayout.LayoutParams(dim, dim).apply { gravity = Gravity.CENTER }
            animationProvider.timerView = timerView
        }

        findCachedView<FrameLayout>(R.id.cameraOverlayTimerContainer)!!.addView(timerView)
    }

    fun setTimerStateProvider(timerStateProvider: TimerStateProvider) {
    }

    fun setTimerUpdateProvider(timerUpdateProvider: TimerUpdateProvider) {
        this.timerUpdateProvider = timerUpdateProvider
    }

    /**
     * @param hasTrack true if music track set in editor
     */
    fun setTrackDeleteVisibility(hasTrack: Boolean) {
        this.hasTrack = hasTrack
        findCachedView<ImageView>(R.id.cameraOverlayMusicDeleteBtn)!!.visibility = if (
            findCachedView<TitledImageView>(R.id.cameraOverlayMusicTopBtn)!!.visibility == VISIBLE && hasTrack
        ) VISIBLE else GONE
    }

    /**
     * The list is copied, so later changes to the caller's list have no effect here. Any segment
     * shows delete-last (with multi-record support) and Next, hides the gallery and disables
     * music; Next is activated from the timeline's isLongEnough.
     */
    fun setVideoDurations(newDurations: List<Long>) {
        videoDurations.clear()
        videoDurations.addAll(newDurations)
        findCachedView<AppCompatImageView>(R.id.cameraOverlayDeleteLastBtn)!!.visibility =
            if (!videoDurations.isEmpty() && supportsMultiRecords) VISIBLE else GONE
        updateTimeIntervalButton()
        val noDurations = videoDurations.isEmpty()
        findCachedView<TitledImageView>(R.id.cameraOverlayGalleryBtn)!!
            .updateVisibility(noDurations && supportsGallery)
        findCachedView<TextView>(R.id.cameraOverlayGalleryTv)!!
            .updateVisibility(noDurations && supportsGallery)
        findCachedView<TitledImageView>(R.id.cameraOverlayGalleryBtn)!!.isClickable =
            noDurations && supportsGallery
        findCachedView<TextView>(R.id.cameraOverlayNextBtn)!!
            .updateVisibility(!noDurations)
        findCachedView<TextView>(R.id.cameraOverlayNextBtn)!!.isActivated =
            actionCallback?.let {
                (it as CameraFragmentActions).fragment.viewModel.recordingTimeline.isLongEnough
            } ?: false
        setMusicEnabled(videoDurations.isEmpty())
    }

    /**
     * With permission, the throbber stays up until setBackgroundMaskThumbs delivers results.
     * Thumbs load on the io dispatcher in the view model's scope, so the work follows that scope's
     * lifetime. Without permission only the permission button and hint remain.
     */
    fun setupBackgroundMaskContainer(hasGalleryPermission: Boolean) {
        if (hasGalleryPermission) {
            findCachedView<TextView>(R.id.bgEffectGalleryPermissionBtn)!!.visibility = GONE
            findCachedView<TextView>(R.id.bgEffectHintTextView)!!.text = context.getString(R.string.lbl_clear)
            findCachedView<ImageView>(R.id.bgEffectOpenGalleryBtn)!!.visibility = VISIBLE
            findCachedView<ThrobberView>(R.id.bgEffectTrobber)!!.visibility = VISIBLE

            val galleryList = findCachedView<RecyclerView>(R.id.bgEffectGalleryListView)!!
            galleryList.layoutManager =
                LinearLayoutManager(galleryList.context, LinearLayoutManager.HORIZONTAL, false)
            galleryList.adapter =
                (findCachedView<RecyclerView>(R.id.bgEffectGalleryListView)!!.adapter as? BackgroundEffectsAdapter)
                    ?: BackgroundEffectsAdapter(
                        imageLoader, durationFormatter,
                        OverlayFunction(this, 0)
                    )
            galleryList.itemAnimator = null
            actionCallback?.let {
                val viewModel = (it as CameraFragmentActions).fragment.viewModel
                viewModel.viewModelScope.launch(appDispatchers.io) {
                    viewModel.loadBackgroundMaskThumbs()
                }
            }
        } else {
            findCachedView<TextView>(R.id.bgEffectGalleryPermissionBtn)!!.visibility = VISIBLE
            findCachedView<RecyclerView>(R.id.bgEffectGalleryListView)!!.visibility = GONE
            findCachedView<TextView>(R.id.bgEffectEmptyTextView)!!.visibility = GONE
            findCachedView<ImageView>(R.id.bgEffectOpenGalleryBtn)!!.visibility = GONE
            findCachedView<ThrobberView>(R.id.bgEffectTrobber)!!.visibility = GONE

            findCachedView<TextView>(R.id.bgEffectHintTextView)!!.text =
                context.getString(R.string.lbl_allow_access_title)
        }
    }

    /**
     * The button shows only when mute is supported and the mode is VideoMode; recordMode changes
     * call this again.
     */
    fun updateMuteMicButton() {
        findCachedView<TitledImageView>(R.id.cameraOverlayMuteMicBtn)!!.setImageResource(
            muteMicIconIds[if (muteMicEnabled) 1 else 0]
        )
        findCachedView<TitledImageView>(R.id.cameraOverlayMuteMicBtn)!!.isActivated = muteMicEnabled
        findCachedView<TitledImageView>(R.id.cameraOverlayMuteMicBtn)!!.visibility =
            if (supportsMuteMic && recordMode == VideoMode) VISIBLE else GONE
    }

    /**
     * The icon and activated state follow whether a track name is set, while enabling follows
     * whether anything has been recorded.
     */
    fun updateMusicButton() {
        getMusicIconView().setImageResource(musicIconIds[if (musicTrackName != null) 1 else 0])
        setMusicEnabled(videoDurations.isEmpty())
        getMusicIconView().isActivated = musicTrackName != null
    }

    /**
     * While recording the time interval button is hidden, but this method never shows it again;
     * that is left to updateTimeIntervalButton.
     */
    fun applyOverlayState(settings: CameraSettings) {
        if (isRecordingStarted) {
            findCachedView<AppCompatTextView>(R.id.timeIntervalBtn)!!.visibility = GONE
        }
        findCachedView<FrameLayout>(R.id.cameraOverlayRecordButtonContainer)!!.visibility =
            if (settings.recordButtonVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlaySpeedBtn)!!.visibility =
            if (settings.speedVisible) VISIBLE else GONE
        findCachedView<LinearLayout>(R.id.cameraOverlaySpeedPickerParentView)!!.visibility =
            if (settings.speedVisible) VISIBLE else GONE
        // The music button's visibility is set before the checks below because the top button
        // background and delete button read it.
        getMusicIconView().visibility = if (settings.musicVisible) VISIBLE else GONE
        val musicTopButtonVisible =
            findCachedView<TitledImageView>(R.id.cameraOverlayMusicTopBtn)!!.visibility == VISIBLE
        findCachedView<View>(R.id.cameraOverlayMusicTopBtnBackground)!!.visibility =
            if (musicTopButtonVisible) VISIBLE else GONE
        findCachedView<ImageView>(R.id.cameraOverlayMusicDeleteBtn)!!.visibility =
            if (findCachedView<TitledImageView>(R.id.cameraOverlayMusicTopBtn)!!.visibility == VISIBLE && hasTrack) {
                VISIBLE
            } else {
                GONE
            }
        findCachedView<TitledImageView>(R.id.cameraOverlayMuteMicBtn)!!.visibility =
            if (settings.muteMicVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlayPipBtn)!!.visibility =
            if (settings.pipVisible) VISIBLE else GONE
        findCachedView<TabLayout>(R.id.recordModeTabLayout)!!.visibility = settings.recordTabsVisibility
        // The four debug views always share one visibility.
        if (settings.debugInfoVisible) {
            findCachedView<TextView>(R.id.cameraOverlayCameraFpsView)!!.visibility = VISIBLE
            findCachedView<TextView>(R.id.cameraOverlayRenderFpsView)!!.visibility = VISIBLE
            findCachedView<TextView>(R.id.cameraOverlayDebugBtn)!!.visibility = VISIBLE
            findCachedView<TextView>(R.id.cameraOverlayExposureInfo)!!.visibility = VISIBLE
        } else {
            findCachedView<TextView>(R.id.cameraOverlayCameraFpsView)!!.visibility = GONE
            findCachedView<TextView>(R.id.cameraOverlayRenderFpsView)!!.visibility = GONE
            findCachedView<TextView>(R.id.cameraOverlayDebugBtn)!!.visibility = GONE
            findCachedView<TextView>(R.id.cameraOverlayExposureInfo)!!.visibility = GONE
        }
        findCachedView<TitledImageView>(R.id.cameraOverlayTimerBtn)!!.visibility =
            if (settings.timerVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlaySwitchBtn)!!.visibility =
            if (settings.switchCameraVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlayFlashlightBtn)!!.visibility =
            if (settings.flashlightVisible) VISIBLE else GONE
        findCachedView<TimeLineRecorderView>(R.id.cameraOverlayTimeLineView)!!.visibility =
            settings.timeLineVisibility
        findCachedView<TitledImageView>(R.id.cameraOverlayBeautyBtn)!!.visibility =
            if (settings.beautyVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlayMasksBtn)!!.visibility =
            if (settings.masksVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlayColorEffectsBtn)!!.visibility =
            if (settings.colorEffectsVisible) VISIBLE else GONE
        findCachedView<AppCompatImageView>(R.id.cameraOverlayDeleteLastBtn)!!.visibility =
            if (settings.deleteLastVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlayGalleryBtn)!!.visibility =
            if (settings.galleryVisible) VISIBLE else GONE
        findCachedView<TextView>(R.id.cameraOverlayGalleryTv)!!.visibility =
            if (settings.galleryVisible) VISIBLE else GONE
        findCachedView<TextView>(R.id.cameraOverlayNextBtn)!!.visibility =
            if (settings.nextVisible) VISIBLE else GONE
        findCachedView<TitledImageView>(R.id.cameraOverlayCloseBtn)!!.visibility =
            settings.closeButtonVisibility
    }

    /**
     * VideoMode sends the VideoRecordReady state; every other mode only resets the button to
     * DEFAULT mode.
     */
    fun updateRecordButtonMode() {
        if (recordMode == VideoMode) {
            recordingAnimationProvider?.applyState(VideoRecordReady)
        } else {
            recordingAnimationProvider?.applyMode(RecordButtonMode.DEFAULT)
        }
    }

    /**
     * Button and picker container share one condition, so they are always shown or hidden
     * together.
     */
    fun updateSpeedVisibility() {
        findCachedView<TitledImageView>(R.id.cameraOverlaySpeedBtn)!!.visibility =
            if (supportsSpeedRecording && !supportsPip && recordMode == VideoMode) VISIBLE else GONE
        findCachedView<LinearLayout>(R.id.cameraOverlaySpeedPickerParentView)!!.visibility =
            if (supportsSpeedRecording && !supportsPip && recordMode == VideoMode) VISIBLE else GONE
    }

    /**
     * The container becomes visible even when no timer provider is set, and in that case no
     * countdown starts.
     */
    fun timerEnabled(recordAfterTimer: Boolean, timerEntry: TimerEntry) {
        findCachedView<FrameLayout>(R.id.cameraOverlayTimerContainer)!!.visibility = VISIBLE
        val listener = timerAnimatorListener
        listener.dismissOnEnd = recordAfterTimer
        val provider = timerAnimationProvider
        if (provider != null) {
            val animationProvider = provider as DefaultTimerAnimationProvider
            animationProvider.timerView?.animatorListener = listener
            val duration = timerEntry.durationMs
            // A duration of exactly 10000 ms is accepted; anything longer throws before the
            // counter starts.
            if (duration > 10000L) {
                throw IllegalArgumentException("timer duration > 10 sec")
            }
            animationProvider.timerView?.startCounter(duration)
        }
    }

    /**
     * The gallery button's default icon, its background under a thumbnail, the thumbnail's corner radius and the image
     * loader, as the first commit's handlers read them (CameraStateObserver kind 6: M0, N0, O0, f1); nowhere in this
     * form: the plainest values (no icon or background of their own, square corners).
     */
    @JvmField var M0: Int = R.drawable.bg_empty
    @JvmField var N0: Int = R.drawable.bg_empty
    @JvmField var O0: Float = 0f
    @JvmField var f1: ImageLoader? = null

    /**
     * The music button's title and whether music can be chosen, as the first commit's handlers read them
     * (CameraFragmentCallback kind 6: the chosen track's title, its subtitle joined in when the button has no subtitle
     * line); updateViews shows the music button again.
     */
    @JvmField var trackTitle: String? = null
    @JvmField var musicEnabled: Boolean = true

    fun updateViews() = updateMusicButton()

    /** The first commit's handlers' name for a view of the overlay (CameraFragmentAction kind 27: the processing timer). */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /** The handlers' name for a view of the overlay by number (ArgumentProvider, CameraOverlayClickHandler). */
    fun n(id: Int): View? = findViewById(id)

    /** The handlers' name (CameraEffectsListener): the view model's plain effect lists, shown unchecked. */
    fun updateEffects(effects: List<com.fenriro.sdk.arcloud.data.source.model.ArEffect>, isActive: Boolean) =
        setEffects(effects.map { CheckableArEffect(it, false, false, false) }, isActive)

    /**
     * Only the first effect decides whether the LUT controls appear, and an empty list hides them.
     * The runnable receives the list and flags and runs once the adapter has committed the list.
     */
    fun setEffects(
        newEffects: List<CheckableArEffect>,
        isActive: Boolean
    ) {
        val arEffect = newEffects.firstOrNull()?.arEffect
        // Effects of type 1000 show the LUT intensity controls
        val isLutEffect = arEffect != null && arEffect.typeId == 1000
        findCachedView<LinearLayoutCompat>(R.id.lutIntensityContainer)!!.visibility =
            if (!isLutEffect || !lutIntensityEnabled) GONE else VISIBLE
        effectsAdapter.submitList(newEffects, EffectsUpdateRunnable(this, newEffects, isActive, isLutEffect))
    }

    companion object {

        @JvmField
        val DEFAULT_ID: Int = 0

    }
}
