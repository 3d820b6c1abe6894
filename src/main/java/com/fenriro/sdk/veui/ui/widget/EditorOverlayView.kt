/*
 * A RelativeLayout that lays the editor's controls over the video surface and drives them through
 * one integer view state. setState first plays the closing animation for the state being left,
 * then stores the new value and lets animateViewState open what belongs to it: the color-effects
 * strip, the visual and time effects panel with its timeline, or the auto-cut music panel. For the
 * last two, the surface and board views are scaled and moved along with the panel.
 * commitEditorChanges and discardEditorChanges map the current state to an action code and push or
 * roll back effect changes on the editor's view model through callback; on their normal path both
 * return to state 100. The remaining methods forward data from the host into child views and
 * adapters, and gate touches by time and by state.
 */
package com.fenriro.sdk.veui.ui.widget

import app.audio.adapter.ActionClickListener
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.autocut2.AutoCutMusicTrackAdapter
import app.autocut2.AutoCutTrackWithState
import app.effects5.BaseObjectEffect
import callbacks.EffectsSubmittedCallback
import clicks.ClickListenerWrapper
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.R
import com.bumptech.glide.d_2
import com.google.android.gms.internal.play_billing.K_2
import app.dialog.EffectListAdapter
import common.TouchTimeouts
import app.editor.AppliedEffectsState
import app.editor.EditorEventHandler
import app.editor.EditorViewModel
import app.editor.EditorCallbacks as EditorViewModelAction
import app.editor5.EffectPools
import app.editor5.EffectsAdapter
import app.editor5.EffectsData
import app.haptics.ImageLoader
import java.util.Stack
import androidx.lifecycle.viewModelScope
import app.editor.FileCacheLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.android.synthetic.main.bp_ve_view_editor_overlay.view.*
import kotlinx.android.synthetic.main.bp_ve_view_timeline_editor.view.timelineEffectsView
import ktx.findByUuid
import ktx.runWhenAtLeast
import actions.ClickAction as ColorEffectClickHandler
import app.effects.mask.MaskEffect
import app.editor2.BoardActionCallback
import app.widget.ToolbarState as CameraUtils
import app.editor2.EditorActions as CaptionsLoader
import app.editor2.EditorOverlayStateAction as EditorOverlayAction
import app.editor2.EditorOverlayClickListener
import app.editor2.EditorOverlayClickListener2
import app.editor2.EditorOverlayVisibilityAction
import app.editor2.EffectActionCallback as FloatEncodingPredicate
import app.editor2.SaveState
import callback.EditorTimeLineCallback as TimelineActionCallback
import playback.PlaybackCallbackHandler
import seekbar.SeekBarListener
import app.editor4.TimeLineEntryPosition
import app.gl.ScreenViewport
import views.setOnClick
import viewutils.alphaAnimators
import viewutils.getLayoutInflater
import viewutils.playTogether
import viewutils.slideInAnimator
import viewutils.slideOutAnimator
import viewutils.translateByAnimator

class EditorOverlayView : RelativeLayout {

    /**
     * Current panel state, changed only through setState. The values this file handles are 100,
     * 101, 102, 103, 106, 107, 108 and 109. For any other value, setState, animateViewState and
     * mapViewStateToAction do nothing, and commit and discard return early.
     */
    var viewState: Int = 100
        private set

    /**
     * Feeds editorColorEffectsRecyclerView. scrollToSelectedColorEffect casts its items to
     * CheckableArEffect, and setImageLoader sets its image loader.
     */
    val colorEffectsAdapter = EffectListAdapter(R.layout.bp_ve_item_lut)
    /**
     * Backs the visual and time effects strip. setEffects submits into it, and
     * setActionEffectCallback sets its listener.
     */
    val effectsAdapter: EffectsAdapter = EffectsAdapter(EffectPools.effectPool)
    /**
     * Backs autocutMusicRecyclerView and is filled by setMusicList.
     */
    private val musicAdapter: AutoCutMusicTrackAdapter =
        AutoCutMusicTrackAdapter(EditorOverlayClickListener2(this, 1))

    // Minimal time after the last touch before touches reach the children again
    val tapTimeout = TouchTimeouts.DEFAULT

    /**
     * Reused by onTouchEvent for the color panel's hit box, so no Rect is allocated per touch
     * event.
     */
    private val hitRect = Rect()

    /**
     * Passed as progressCallback to every panel animation started by setState and
     * animateViewState. It is read when each animation starts, so replacing it affects only
     * animations started afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    var animationInProgressCallback: (Boolean) -> Unit = EditorOverlayClickListener2(this, 0) as (Boolean) -> Unit

    /**
     * Views faded together by animateActionViews. The set is built on first read without locking
     * (LazyThreadSafetyMode.NONE), so it must be touched from one thread only. applyActionsState
     * and updateTrimButton add and remove members at run time.
     */
    @Suppress("UNCHECKED_CAST")
    val actionViews: MutableSet<View> by lazy(
        LazyThreadSafetyMode.NONE,
        EditorOverlayAction(this, 0) as () -> MutableSet<View>
    )

    /**
     * Views faded by animateEditorOptions and switched by setEditorOptionsVisibility.
     * updateTrimButton adds or removes editorTrimBtn here.
     */
    @Suppress("UNCHECKED_CAST")
    private val editorOptionViews: MutableSet<View> by lazy(
        LazyThreadSafetyMode.NONE,
        EditorOverlayAction(this, 13) as () -> MutableSet<View>
    )

    /**
     * Buttons whose clickability setNavigationButtonsClickable toggles. The list is built on its
     * first read.
     */
    @Suppress("UNCHECKED_CAST")
    private val navigationButtonViews: List<View> by lazy(
        LazyThreadSafetyMode.NONE,
        EditorOverlayAction(this, 14) as () -> List<View>
    )

    /**
     * Starts as NORMAL, so the trim button stays hidden until setCloseButtonState passes DRAFTS.
     */
    private var closeButtonState = CameraUtils.NORMAL

    /**
     * Assigned once here from editorCloseIcon, falling back to bp_ve_share_button_selector.
     * setCloseButtonState re-applies this same icon whatever the state.
     */
    private val closeButtonIcon: Int

    /**
     * Compared with SystemClock.elapsedRealtime() in onInterceptTouchEvent, so writers must use
     * that clock and not wall time. While it is 0, the gate is open once uptime exceeds the
     * timeout.
     */
    var lastTouchTime = 0L

    /**
     * Must be an EditorEventHandler, because commit and discard cast it with as, which throws
     * ClassCastException for any other type. While it is null, those two methods only change the
     * view state.
     */
    var callback: CaptionsLoader? = null

    /**
     * While true, commitEditorChanges does nothing and the effects strip refuses horizontal
     * scrolling.
     */
    var effectApplying = false

    /**
     * Read only by onTouchEvent. While true, a tap outside the color panel in state 101 is passed
     * on instead of committing.
     */
    var interactionLocked = false

    /**
     * The last fade started by animateEditorOptions, kept so the next call can cancel it.
     */
    private var optionsAnimator: AnimatorSet? = null

    /**
     * Inflates bp_ve_view_editor_overlay into this view before anything else, because every
     * synthetic view property used below is looked up among the children this inflation creates.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.getLayoutInflater().inflate(R.layout.bp_ve_view_editor_overlay, this)

        // TypedArray for the EditorOverlayView styleable. Every attribute is read before recycle
        // further down, since the array must not be used after it is recycled.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EditorOverlayView)
        closeButtonIcon = attributes.getResourceId(
            R.styleable.EditorOverlayView_editorCloseIcon,
            R.drawable.bp_ve_share_button_selector
        )

        attributes.getResourceId(
            R.styleable.EditorOverlayView_editorCloseOptionsIcon,
            R.drawable.bp_ve_share_button_selector
        )
        val trimCloseButtonIcon = attributes.getResourceId(
            R.styleable.EditorOverlayView_editorTrimIcon,
            R.drawable.bp_ve_share_button_selector
        )
        val return_from_camera_icon = attributes.getResourceId(
            R.styleable.EditorOverlayView_editorTopImage, 0
        )
        // Both images use 0 as their default, so a missing attribute leaves the view as the layout
        // set it. Only a real resource id sets the image and makes the view visible.
        if (return_from_camera_icon != 0) {
            editorTopImageView.setImageResource(return_from_camera_icon)
            editorTopImageView.visibility = View.VISIBLE
        }

        val close_preview_icon = attributes.getResourceId(
            R.styleable.EditorOverlayView_editorBottomImage, 0
        )
        if (close_preview_icon != 0) {
            editorBottomImageView.setImageResource(close_preview_icon)
            editorBottomImageView.visibility = View.VISIBLE
        }
        // A missing editorBackground yields null, which clears the background of both panels.
        val background = attributes.getDrawable(R.styleable.EditorOverlayView_editorBackground)
        editorVisualAndTimeEffectsParentView.background = background
        editorColorEffectsParentView.background = attributes.getDrawable(R.styleable.EditorOverlayView_editorBackground)
        // The LUT intensity controls start hidden.
        lutIntensityContainer.visibility = View.GONE

        // Only the second entry, the music-top icon, is applied below.
        val ids = intArrayOf(
            attributes.getResourceId(
                R.styleable.EditorOverlayView_editorMusicIcon,
                R.drawable.bp_ve_share_button_selector
            ),
            attributes.getResourceId(
                R.styleable.EditorOverlayView_editorMusicTopIcon,
                R.drawable.bp_ve_share_button_selector
            )
        )
        editorOverlayMusicTopBtn.setImageResource(ids[1])

        attributes.recycle()

        // Playback controller events are routed through a PlaybackCallbackHandler bound to this
        // overlay.
        editorPlaybackControllerView.callback = PlaybackCallbackHandler(this, 3)
        editorBackView.setImageResource(closeButtonIcon)
        editorConfigViewerCloseView.setImageResource(closeButtonIcon)
        editorBackView.setOnClick(EditorOverlayClickListener2(this, 18))

        editorTrimBtn.setImageResource(trimCloseButtonIcon)

        // Applies the initial NORMAL state, which hides the trim button and keeps it out of both
        // fade sets. This is also the first read of the lazy view sets.
        updateTrimButton()
        editorTrimBtn.setOnClick(EditorOverlayClickListener2(this, 19))

        with(editorColorEffectsRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = colorEffectsAdapter
            // With no item animator, list changes are shown without item animations.
            itemAnimator = null
        }
        colorEffectsAdapter.callback = ColorEffectClickHandler(this, 1)
        // Each button receives its EditorOverlayClickListener2 through setClickAction. That method
        // wraps the listener in an ActionClickListener instead of installing it directly.
        editorVisualEffectsBtn.setClickAction(EditorOverlayClickListener2(this, 7))
        editorMaskEffectsBtn.setClickAction(EditorOverlayClickListener2(this, 8))
        editorTimeEffectsBtn.setClickAction(EditorOverlayClickListener2(this, 9))
        editorLutsEffectsBtn.setClickAction(EditorOverlayClickListener2(this, 10))
        editorMusicBtn.setClickAction(EditorOverlayClickListener2(this, 11))
        with(editorNextButton) {
            isActivated = true
            setClickAction(EditorOverlayClickListener2(this@EditorOverlayView, 12))
        }
        editorStickersBtn.setClickAction(EditorOverlayClickListener2(this, 13))
        editorViewConfigBtn.setOnClick(EditorOverlayClickListener2(this, 14))
        editorConfigViewerCloseView.setOnClick(EditorOverlayClickListener2(this, 15))
        editorTextBtn.setClickAction(EditorOverlayClickListener2(this, 2))
        editorCaptionsBtn.setClickAction(EditorOverlayClickListener2(this, 3))
        editorInteractionsBtn.setClickAction(EditorOverlayClickListener2(this, 4))
        editorBlurEffectsBtn.setClickAction(EditorOverlayClickListener2(this, 5))
        editorAutoCutBtn.setClickAction(EditorOverlayClickListener2(this, 6))

        autocutMusicRecyclerView.adapter = musicAdapter

        autocutMusicTryAgainButton.setOnClickListener(EditorOverlayClickListener(this, 1))

        editorAutoCutMusicCloseView.setOnClickListener(EditorOverlayClickListener(this, 2))
        editorAutoCutMusicDoneView.setOnClickListener(EditorOverlayClickListener(this, 3))

        with(editorVisualAndTimeEffectsRecyclerView) {
            itemAnimator = null
            // Scrolling is blocked while an effect is being applied
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                // Evaluated on every scroll request, so flipping effectApplying takes effect at
                // once without replacing the layout manager.
                override fun canScrollHorizontally() = !effectApplying
            }
            adapter = effectsAdapter
        }

        editorTimelineEditorView.actionCallback = TimelineActionCallback(this)
        editorEffectsActionView.setOnClickListener(EditorOverlayClickListener(this, 0))
        // viewState is still 100 at this point, so this fades the action views in and makes the
        // option views visible.
        animateViewState()
        // Installs a ClickListenerWrapper with no inner listener. Because View receives a non-null
        // listener, it marks the overlay clickable, so taps that reach the overlay are consumed
        // here.
        setOnClickListener(null)
        lutIntensitySeekBar.setOnSeekBarChangeListener(SeekBarListener(this, 3))
    }

    /**
     * Every listener, null included, is wrapped in ClickListenerWrapper before it reaches View, so
     * callers cannot remove the wrapper itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(ClickListenerWrapper(this).apply {
            this.listener = listener
        })
    }

    /** The kotlinx synthetic views' look-up, which the overlay's listeners (app.editor2) call as b(id). */
    fun b(id: Int): View? = findViewById(id)

    /**
     * Applies the flag to every view in navigationButtonViews. The first call builds that list.
     */
    fun setNavigationButtonsClickable(clickable: Boolean) {
        for (view in navigationButtonViews) {
            view.isClickable = clickable
        }
    }

    /** Written from EditorFragment (true at onStart, false at onStop): the navigation buttons take taps only while the screen runs. */
    fun setLoading(started: Boolean) = setNavigationButtonsClickable(started)

    /** Written from EditorFragment.onClear (the text editor's OverlayListener): the overlay goes back to its state with no panel open. */
    fun onClear() = setState(100)

    fun setBoardGesturesEnabled(enabled: Boolean) {
        editorBoardView.gesturesEnabled = enabled
    }

    /**
     * Refreshes the action buttons from the applied-effects flags. With auto-cut on, the captions,
     * music and time buttons get their disabled look instead of following their flags. All other
     * buttons always mirror their flags.
     */
    fun applyActionsState(state: AppliedEffectsState) {
        with(editorActionsView) {
            if (state.containsAutoCutState) {
                editorCaptionsBtn.applyDisabledState()
                editorMusicBtn.applyDisabledState()
                editorTimeEffectsBtn.applyDisabledState()
            } else {
                editorCaptionsBtn.setActive(state.containsCaptions)
                editorMusicBtn.setActive(state.containsMusic)
                editorTimeEffectsBtn.setActive(state.containsTime)
            }
            // Caption visibility follows showCaptions even when the button was just disabled.
            editorCaptionsBtn.visibility = if (state.showCaptions) View.VISIBLE else View.GONE
            editorAutoCutBtn.setActive(state.containsAutoCutState)
            editorLutsEffectsBtn.setActive(state.containsColor)
            editorVisualEffectsBtn.setActive(state.containsVisual)
            editorMaskEffectsBtn.setActive(state.containsMask)
            editorTextBtn.setActive(state.containsText)
            editorStickersBtn.setActive(state.containsSticker)
            editorInteractionsBtn.setActive(state.containsInteraction)
            editorBlurEffectsBtn.setActive(state.containsBlur)
        }

        // The music-top button and its background join actionViews only while auto-cut is on, so
        // animateActionViews fades them only then. Being a Set, actionViews holds no duplicates
        // when this runs repeatedly.
        if (state.containsAutoCutState) {
            actionViews.add(editorOverlayMusicTopBtnBackground)
            actionViews.add(editorOverlayMusicTopBtn)
        } else {
            actionViews.remove(editorOverlayMusicTopBtnBackground)
            actionViews.remove(editorOverlayMusicTopBtn)
        }
        editorOverlayMusicTopBtnBackground.visibility =
            if (state.containsAutoCutState) View.VISIBLE else View.GONE
        editorOverlayMusicTopBtn.visibility =
            if (state.containsAutoCutState) View.VISIBLE else View.GONE
    }

    /**
     * Both this getter and setBoardCallback go straight to editorBoardView.
     */
    fun getBoardCallback(): BoardActionCallback? = editorBoardView.onActionCallback

    fun getScreenViewport() = editorBoardView.screenViewport

    /**
     * Read from editorSurfaceView on each access.
     */
    val surfaceHolder: SurfaceHolder get() = editorSurfaceView.holder

    /**
     * commitEditorChanges hands this stack to the view model, and setEffectsHistory replaces it.
     */
    fun getVideoEffectsHistory(): Stack<ArrayList<TimeLineEntryPosition>> =
        editorTimelineEditorView.effectsHistory

    /**
     * Pushes the open panel's changes to the view model and closes the panel. It returns without
     * doing anything while an effect is being applied, or when the state has no action code (100,
     * 106, 107 or unknown). In those cases setState(100) is not reached.
     */
    fun commitEditorChanges() {
        if (effectApplying) {
            return
        }

        val successCode: Int = mapViewStateToAction() ?: return
        // With a null callback, only the view state changes.
        callback?.let {
            val frag = (it as EditorEventHandler).editor

            // Codes 1001, 2001 and 2002 each store the timeline history in one view-model stack.
            // For example, state 108 maps to 1001, so the history becomes arEffectStack. Code 1000
            // enters this block but writes no stack, and 2005 (state 109) skips it.
            if (successCode == 1000 || successCode == 1001 || successCode == 2001 || successCode == 2002) {
                val kTB = frag.viewModel
                val efcts = getVideoEffectsHistory()
                when (successCode) {
                    1001 -> {
                        kTB.arEffectStack = efcts
                    }

                    2001 -> {
                        kTB.videoEffectStack = efcts
                    }

                    2002 -> {
                        kTB.timeEffectStack = efcts
                    }
                }
            }

            // Runs for every code that reaches this point. The editor state is refreshed, then the
            // session save is launched on Dispatchers.IO in viewModelScope without being awaited.
            // Playback restarts right away.
            with(frag.viewModel) {
                updateEditorState()
                // The session file takes the effects kept (the editor's session save, FileCacheLoader).
                viewModelScope.launch(Dispatchers.IO) { FileCacheLoader(this@with) {}.run() }
                startPlayback()
            }
        }

        // The closing animation for the current state plays, then the overlay returns to state
        // 100.
        setState(100)
    }

    /**
     * Maps each panel state to the action code that commit and discard switch on: 108→1001,
     * 109→2005, 101→1000, 102→2001, 103→2002. Any other state gives null, and both callers then
     * return early.
     */
    fun mapViewStateToAction(): Int? {
        return when (viewState) {
            108 -> 1001
            109 -> 2005
            101 -> 1000
            102 -> 2001
            103 -> 2002
            else -> null
        }
    }

    /**
     * Extension visible only inside this class. It wraps the given action in an
     * ActionClickListener together with this overlay and index 17, and installs that as the click
     * listener.
     */
    fun View.setClickAction(action: EditorOverlayClickListener2) {
        setOnClickListener(ActionClickListener(this@EditorOverlayView, 17, action))
    }

    /**
     * Keeps the trim button's visibility and its membership in both fade sets in step with
     * closeButtonState. The button is shown, and faded with the others, only in DRAFTS.
     */
    fun updateTrimButton() {
        editorTrimBtn.visibility =
            if (closeButtonState == CameraUtils.DRAFTS) View.VISIBLE else View.GONE
        if (closeButtonState == CameraUtils.DRAFTS) {
            actionViews.add(editorTrimBtn)
            editorOptionViews.add(editorTrimBtn)
        } else {
            actionViews.remove(editorTrimBtn)
            editorOptionViews.remove(editorTrimBtn)
        }
    }

    /**
     * Plays the opening transition for the state already stored in viewState. setState calls this
     * after starting the old state's closing transition, and the constructor calls it once for
     * state 100.
     */
    fun animateViewState() {
        when (viewState) {
            100 -> {
                animateActionViews(true)
                setEditorOptionsVisibility(true)
            }

            101 -> {
                // Places the color panel one full panel height down before the 250 ms animator
                // starts. This depends on the panel having been measured; at height 0 the panel
                // starts in place.
                editorColorEffectsParentView.translationY =
                    editorColorEffectsParentView.height.toFloat()
                playTogether(
                    arrayOf<Animator>(editorColorEffectsParentView.slideOutAnimator()),
                    duration = 250L,
                    onAnimationStart = EditorOverlayAction(this, 9),
                    onAnimationEnd = EditorOverlayAction(this, 10),
                    progressCallback = animationInProgressCallback
                )
                // The visual and time panel is hidden while the color panel is open.
                editorVisualAndTimeEffectsParentView.visibility = View.INVISIBLE
            }

            102, 103, 108 -> {
                // Top margin of the back button, or 0 when its layout params carry no margins.
                val dest = (editorBackView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0
                val panelHeight = editorVisualAndTimeEffectsParentView.height
                val padding = context.resources.getDimensionPixelSize(
                    R.dimen.bp_ve_map_player_top_margin_ar_effect_selected
                )
                val heightPixels = resources.displayMetrics.heightPixels
                // Shrink the video so that it fits above the opened panel
                val scale = (heightPixels - dest - panelHeight) / (heightPixels * 1f)
                // Example: heightPixels 2000, dest 100 and panelHeight 600 give scale
                // (2000-100-600)/2000 = 0.65. With a 40 px padding dimension, videoPadding =
                // (600-100)/-2 + 40 = -210, which is passed to both translate animators.
                val videoPadding = (panelHeight - dest) / -2f + padding
                // The surface and board views get the same scale and offset values, so they move
                // as one. The panel's slide runs in the same animator set.
                playTogether(
                    arrayOf<Animator>(
                        d_2.i0(editorSurfaceView, scale),
                        editorSurfaceView.translateByAnimator(videoPadding),
                        d_2.i0(editorBoardView, scale),
                        editorBoardView.translateByAnimator(videoPadding),
                        editorVisualAndTimeEffectsParentView.slideOutAnimator()
                    ),
                    onAnimationStart = EditorOverlayAction(this, 11),
                    onAnimationEnd = EditorOverlayAction(this, 12),
                    progressCallback = animationInProgressCallback
                )

                // 103 and 108 each have their own title string. 102 falls through to the
                // effect-selection string.
                when (viewState) {
                    103 -> editorEffectsTitle.setText(
                        context.getString(R.string.bp_ve_gv_timing_edi_ste)
                    )

                    108 -> editorEffectsTitle.setText(
                        context.getString(R.string.bp_ve_gv_edit_ste)
                    )

                    else -> editorEffectsTitle.setText(context.getString(R.string.bp_ve_gv_effect_select))
                }
            }

            // Hides the board at once and fades the option views out. setBoardVisible keeps the
            // board hidden while the state stays 106, and setState shows it again when leaving
            // that state.
            106 -> {
                editorBoardView.visibility = View.INVISIBLE
                animateEditorOptions(false)
            }

            // Only the option views fade; the board is left as it is.
            107 -> {
                animateEditorOptions(false)
            }

            // Uses the same layout math as the effects panel, but measured against
            // editorAutoCutMusicParentView. No title is set.
            109 -> {
                val dest = (editorBackView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0
                val panelHeight = editorAutoCutMusicParentView.height
                val padding = context.resources.getDimensionPixelSize(
                    R.dimen.bp_ve_map_player_top_margin_ar_effect_selected
                )
                val heightPixels = resources.displayMetrics.heightPixels
                val scale = (heightPixels - dest - panelHeight) / (heightPixels * 1f)
                val videoPadding = (panelHeight - dest) / -2f + padding
                playTogether(
                    arrayOf<Animator>(
                        d_2.i0(editorSurfaceView, scale),
                        editorSurfaceView.translateByAnimator(videoPadding),
                        d_2.i0(editorBoardView, scale),
                        editorBoardView.translateByAnimator(videoPadding),
                        editorAutoCutMusicParentView.slideOutAnimator()
                    ),
                    onAnimationStart = EditorOverlayAction(this, 7),
                    onAnimationEnd = EditorOverlayAction(this, 8),
                    progressCallback = animationInProgressCallback
                )
            }
        }
    }

    /**
     * Acts only in states 102, 103 and 108 and silently ignores any other state. It pops the top
     * entry of the holder's R (cast to Stack) when there is one, then shows the list the holder
     * returns. An empty stack only refreshes the list.
     */
    fun removeLastTimelineEffect() {
        if (viewState == 102 || viewState == 103 || viewState == 108) {
            with(editorTimelineEditorView) {
                val effectsHolderView = timelineEffectsView
                val historyHolder = effectsHistoryHolder
                if (!(historyHolder.R as Stack<*>).empty()) {
                    (historyHolder.R as Stack<*>).pop()
                }
                effectsHolderView.effectsList = historyHolder.y()
            }
        }
    }

    /**
     * Inserts a colour entry at the playback cursor, in states 102, 103 and 108 only. In any other
     * state it logs an error and changes nothing.
     */
    fun applyTimelineEffect(colorId: Int) {
        if (viewState == 102 || viewState == 103 || viewState == 108) {
            with(editorTimelineEditorView) {
                // The cursor fraction is progressPosition / duration, so position 3000 of 10000
                // gives 0.3. A duration of 0 makes dx Infinity or NaN under Float division, and
                // then no entry is split.
                val dx: Float = progressPosition.toFloat() / duration
                val effectsHolderView = timelineEffectsView

                @Suppress("UNCHECKED_CAST")
                val allEffects =
                    K_2.w(timelineEffectsView.effectsList) as ArrayList<TimeLineEntryPosition>
                val historyHolder = effectsHistoryHolder
                // The new entry starts and ends at the cursor (0.3 to 0.3) and is also stored on
                // the holder.
                historyHolder.y = TimeLineEntryPosition(colorId, dx, dx)
                // Split the effect under the cursor so the new one starts at the cursor
                for (e in allEffects) {
                    // The bounds are strict, so an entry that starts or ends exactly at the cursor
                    // is not split. For example, an entry from 0.1 to 0.5 is replaced by 0.1–0.3
                    // and 0.3–0.5, both keeping its colour.
                    if (e.startPosition < dx && e.endPosition > dx) {
                        val rightEffect = TimeLineEntryPosition(e.colorInt, e.startPosition, dx)
                        val leftEffect = TimeLineEntryPosition(e.colorInt, dx, e.endPosition)
                        allEffects.add(rightEffect)
                        allEffects.add(leftEffect)
                        allEffects.remove(e)
                        // Only the first matching entry is split. Leaving the loop right after
                        // changing allEffects keeps the for-loop's iterator from throwing
                        // ConcurrentModificationException.
                        break
                    }
                }
                allEffects.add(historyHolder.y as TimeLineEntryPosition)
                // The list now holds the split pieces and the new entry, appended at the end
                // rather than ordered by position.
                effectsHolderView.effectsList = allEffects
            }
            return
        }
        Log.e(
            "EditorOverlayView",
            "Wrong view state (" + viewState + ") to apply timeline effect"
        )
    }

    /**
     * Rolls back the open panel's changes, then returns to state 100. States 100, 106 and 107 go
     * straight to setState. Any other state with no action code returns without changing state.
     */
    fun discardEditorChanges() {
        if (viewState != 100 && viewState != 106 && viewState != 107) {
            val actionCode = mapViewStateToAction() ?: return
            callback?.let {
                val frag = (it as EditorEventHandler).editor
                // Code 1000 re-applies the view model's selected AR effect.
                if (actionCode == 1000) {
                    val selected = frag.viewModel.selectedArEffect
                    frag.viewModel.applyArEffect(selected)
                } else if (actionCode == 1001 || actionCode == 2001 || actionCode == 2002) {
                    val kTB = frag.viewModel

                    kTB.draftState?.let { st ->
                        for (action in st.buildActions() as Stack<app.editor4.ActionEffect>) {
                            val type = action.type
                            val effect = action.effect
                            if (type == 10) {
                                val id = effect.uuid
                                kTB.effectsRepository.removeEffect(id)
                                val removeAction = EditorViewModelAction(kTB, 0)
                                if (effect is MaskEffect) {
                                    removeAction.invoke(effect)
                                }
                            } else if (type == 11) {
                                val id = effect.uuid
                                val restoreAction = EditorViewModelAction(kTB, 1)
                                kTB.draftState?.effects?.findByUuid(id)?.let { found ->
                                    restoreAction.invoke(found)
                                }
                            }
                        }
                    }
                }
                // Playback restarts for every code, including 2005, which has no branch above.
                frag.viewModel.startPlayback()
            }
        }

        setState(100)
    }

    /**
     * Scrolls the color strip to the first checked effect. No checked effect gives -1 and no
     * scroll. Index 0 scrolls only when onStartPlayback is true, and any higher index always
     * scrolls. Every item must be a CheckableArEffect, or the cast throws.
     */
    fun scrollToSelectedColorEffect(onStartPlayback: Boolean) {
        val list = colorEffectsAdapter.currentList
        val selectedEffect = list.firstOrNull { (it as CheckableArEffect).checked }
        val positionOfSelectedEffect =
            if (selectedEffect != null) list.indexOf(selectedEffect) else -1

        if (positionOfSelectedEffect > 0 || (positionOfSelectedEffect == 0 && onStartPlayback)) {
            editorColorEffectsRecyclerView.smoothScrollToPosition(positionOfSelectedEffect)
        }
    }

    /**
     * Takes the whole gesture from the children while less than tapTimeout has passed since
     * lastTouchTime. For example, if lastTouchTime was 200 ms ago and the timeout is longer, this
     * returns true and this view's onTouchEvent receives the events instead.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (SystemClock.elapsedRealtime() - lastTouchTime > tapTimeout.milliseconds) {
            super.onInterceptTouchEvent(event)
        } else {
            true
        }
    }

    /**
     * In state 101 with interaction unlocked, any event outside the color panel's hit rect commits
     * and is consumed. The event's action is not checked, so the first event outside the panel,
     * usually ACTION_DOWN, triggers it. The event is consumed even when commitEditorChanges
     * returns early.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (viewState == 101 && !interactionLocked) {
            with(editorColorEffectsParentView) {
                getHitRect(hitRect)
                // A tap outside of the color effects panel applies the changes
                if (!hitRect.contains(event.x.toInt(), event.y.toInt())) {
                    commitEditorChanges()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Fades the option views to alpha 1 or 0 after cancelling any fade still running, so two calls
     * in a row do not compete. The start and end hooks receive the show flag.
     */
    fun animateEditorOptions(show: Boolean) {
        optionsAnimator?.cancel()

        val toAlpha = if (show) 1f else 0f
        optionsAnimator = playTogether(
            alphaAnimators(editorOptionViews, toAlpha),
            onAnimationStart = EditorOverlayVisibilityAction(show, this, 0),
            onAnimationEnd = EditorOverlayVisibilityAction(show, this, 1)
        )
    }

    /**
     * Fades the views currently in actionViews. Views added afterwards are not part of a fade that
     * is already running.
     */
    fun animateActionViews(show: Boolean) {
        val toAlpha = if (show) 1f else 0f
        playTogether(
            alphaAnimators(actionViews, toAlpha),
            onAnimationStart = EditorOverlayVisibilityAction(show, this, 2),
            onAnimationEnd = EditorOverlayVisibilityAction(show, this, 3)
        )
    }

    /**
     * In state 106 the board stays GONE whatever isVisible says.
     */
    fun setBoardVisible(isVisible: Boolean) {
        editorBoardView.visibility =
            if (isVisible && viewState != 106) View.VISIBLE else View.GONE
    }

    /**
     * Switches between VISIBLE and INVISIBLE, not GONE, so hidden option views keep their layout
     * space.
     */
    fun setEditorOptionsVisibility(visible: Boolean) {
        editorOptionViews.forEach { view ->
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    fun showWaitDialog(show: Boolean, state: SaveState) {
        editorWaitDialog.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setActionEffectCallback(callback: FloatEncodingPredicate) {
        effectsAdapter.listener = callback
    }

    /**
     * The two error texts and the retry button are always shown or hidden together.
     */
    fun setAutoCutMusicErrorState(isError: Boolean) {
        checkYourConnectionTV.visibility = if (isError) View.VISIBLE else View.GONE
        smthWentWrongTV.visibility = if (isError) View.VISIBLE else View.GONE
        autocutMusicTryAgainButton.visibility = if (isError) View.VISIBLE else View.GONE
    }

    fun setAutoCutMusicLoadingState(isLoading: Boolean) {
        editorAutoCutMusicProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setBoardCallback(value: BoardActionCallback?) {
        editorBoardView.onActionCallback = value
    }

    /**
     * Stores the state and updates the trim button. Both close views get closeButtonIcon again,
     * which does not vary with the state.
     */
    fun setCloseButtonState(state: CameraUtils) {
        closeButtonState = state
        editorBackView.setImageResource(closeButtonIcon)
        editorConfigViewerCloseView.setImageResource(closeButtonIcon)
        updateTrimButton()
    }

    /**
     * The follow-up runs only after the adapter has committed the new list, and then only through
     * runWhenAtLeast with Lifecycle.State.CREATED.
     */
    fun setColorEffects(newEffects: List<CheckableArEffect>) {
        colorEffectsAdapter.submitList(newEffects) {
            runWhenAtLeast(Lifecycle.State.CREATED, EditorOverlayAction(this, 15))
        }
    }

    fun setConfig(config: String) {
        editorConfigViewerText.text = config
    }

    /**
     * Used as the divisor for the cursor fraction in applyTimelineEffect.
     */
    fun setDuration(duration: Int) {
        with(editorTimelineEditorView) {
            this.duration = duration
        }
    }

    /**
     * EffectsSubmittedCallback receives the same EffectsData and runs after the adapter commits
     * the list.
     */
    fun setEffects(effectsData: EffectsData) {
        effectsAdapter.submitList(
            effectsData.effects,
            EffectsSubmittedCallback(effectsData, 5, this)
        )
    }

    fun setEffectsHistory(history: Stack<ArrayList<TimeLineEntryPosition>>) {
        editorTimelineEditorView.effectsHistory = history
    }

    /**
     * One loader is shared by the board, both effect adapters and the music adapter.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        editorBoardView.setImageLoader(imageLoader)
        colorEffectsAdapter.imageLoader = imageLoader
        effectsAdapter.imageLoader = imageLoader
        musicAdapter.coverSettings = imageLoader
    }

    fun setMusicList(list: List<AutoCutTrackWithState>) {
        musicAdapter.submitList(list)
    }

    /**
     * The set is turned into a list in its iteration order before it reaches the board.
     */
    fun setObjectEffects(effects: Set<BaseObjectEffect>) {
        with(editorBoardView) {
            setEffects(effects.toList())
        }
    }

    /**
     * The board always receives the position, but the timeline only in states 102, 103 and 108.
     * applyTimelineEffect therefore uses the last position received in one of those states.
     */
    fun setProgressPosition(position: Int) {
        editorBoardView.setPosition(position)
        if (viewState == 102 || viewState == 103 || viewState == 108) {
            editorTimelineEditorView.progressPosition = position
        }
    }

    fun setScreenViewport(value: ScreenViewport?) {
        editorBoardView.screenViewport = value
    }

    /**
     * Order matters here. The when reads the old viewState to play its closing animation, and only
     * then is newState stored and opened. Calling this with the current state closes and reopens
     * the same panel, and state 100 has no closing step.
     */
    fun setState(newState: Int) {
        when (viewState) {
            101 -> {
                playTogether(
                    arrayOf<Animator>(editorColorEffectsParentView.slideInAnimator()),
                    duration = 250L,
                    onAnimationStart = EditorOverlayAction(this, 3),
                    onAnimationEnd = EditorOverlayAction(this, 4),
                    progressCallback = animationInProgressCallback
                )
            }

            102, 103, 108 -> {
                val padding = context.resources.getDimensionPixelSize(
                    R.dimen.bp_ve_map_player_top_margin_ar_effect_selected
                )
                val dest = (editorBackView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0
                // The negation of the opening offset. With the example numbers above (600, 100,
                // 40), this is (600-100)/2 - 40 = 210, against -210 on opening.
                val videoPadding =
                    (editorVisualAndTimeEffectsParentView.height - dest) / 2f - padding
                playTogether(
                    arrayOf<Animator>(
                        d_2.i0(editorSurfaceView, 1f),
                        editorSurfaceView.translateByAnimator(videoPadding),
                        d_2.i0(editorBoardView, 1f),
                        editorBoardView.translateByAnimator(videoPadding),
                        editorVisualAndTimeEffectsParentView.slideInAnimator()
                    ),
                    onAnimationStart = EditorOverlayAction(this, 5),
                    onAnimationEnd = EditorOverlayAction(this, 6),
                    progressCallback = animationInProgressCallback
                )
            }

            // Leaving 106 fades the options back in and shows the board again.
            106 -> {
                animateEditorOptions(true)
                editorBoardView.visibility = View.VISIBLE
            }

            107 -> animateEditorOptions(true)

            109 -> {
                val padding = context.resources.getDimensionPixelSize(
                    R.dimen.bp_ve_map_player_top_margin_ar_effect_selected
                )
                val dest = (editorBackView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0
                // The same negated offset as above, measured on the auto-cut music panel.
                val videoPadding = (editorAutoCutMusicParentView.height - dest) / 2f - padding
                playTogether(
                    arrayOf<Animator>(
                        d_2.i0(editorSurfaceView, 1f),
                        editorSurfaceView.translateByAnimator(videoPadding),
                        d_2.i0(editorBoardView, 1f),
                        editorBoardView.translateByAnimator(videoPadding),
                        editorAutoCutMusicParentView.slideInAnimator()
                    ),
                    onAnimationStart = EditorOverlayAction(this, 1),
                    onAnimationEnd = EditorOverlayAction(this, 2),
                    progressCallback = animationInProgressCallback
                )
            }

            else -> {}
        }

        viewState = newState
        animateViewState()
    }

    /**
     * Each setSupports method below forwards one flag to editorActionsView;
     * setSupportsStickersInteractions forwards to setSupportsStickers.
     */
    fun setSupportsAutoCut(flag: Boolean) {
        with(editorActionsView) {
            setSupportsAutoCut(flag)
        }
    }

    fun setSupportsBlurEffects(flag: Boolean) {
        with(editorActionsView) {
            setSupportsBlurEffects(flag)
        }
    }

    fun setSupportsColorEffects(flag: Boolean) {
        with(editorActionsView) {
            setSupportsColorEffects(flag)
        }
    }

    fun setSupportsConfigView(flag: Boolean) {
        with(editorActionsView) {
            setSupportsConfigView(flag)
        }
    }

    fun setSupportsInteractions(flag: Boolean) {
        with(editorActionsView) {
            setSupportsInteractions(flag)
        }
    }

    fun setSupportsMaskEffects(flag: Boolean) {
        with(editorActionsView) {
            setSupportsMaskEffects(flag)
        }
    }

    fun setSupportsMusicMixer(flag: Boolean) {
        with(editorActionsView) {
            setSupportsMusicMixer(flag)
        }
    }

    fun setSupportsStickersInteractions(flag: Boolean) {
        with(editorActionsView) {
            setSupportsStickers(flag)
        }
    }

    fun setSupportsTextOnVideo(flag: Boolean) {
        with(editorActionsView) {
            setSupportsTextOnVideo(flag)
        }
    }

    fun setSupportsTimeEffects(flag: Boolean) {
        with(editorActionsView) {
            setSupportsTimeEffects(flag)
        }
    }

    fun setSupportsVisualEffects(flag: Boolean) {
        with(editorActionsView) {
            setSupportsVisualEffects(flag)
        }
    }

    /**
     * Thumbnails and their metadata go straight to the timeline editor.
     */
    fun setThumbs(thumbs: List<Bitmap>) {
        with(editorTimelineEditorView) {
            setThumbs(thumbs)
        }
    }

    fun setThumbsMeta(meta: ResultVideoThumbsMeta) {
        with(editorTimelineEditorView) {
            setThumbsMeta(meta)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
