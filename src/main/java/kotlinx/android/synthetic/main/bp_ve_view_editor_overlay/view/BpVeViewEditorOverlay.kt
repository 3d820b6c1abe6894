/*
 * Gives each id of the editor overlay layout a typed read on any View. The getter runs
 * findViewById on the receiver, which searches the receiver and its descendants and returns the
 * first view with that id. Nothing is cached, so each read walks the hierarchy again, and a caller
 * that needs a view often can keep it in a local. The declared type fixes findViewById's type
 * argument, so a view of another class under that id fails with ClassCastException at the read.
 * The receiver must be the overlay or an ancestor of the view.
 */
package kotlinx.android.synthetic.main.bp_ve_view_editor_overlay.view

import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.PlaybackControllerView
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.EditorActionsView

/*
 * Stands in for the view properties that the retired Kotlin Android Extensions plugin generated in this package for
 * the editor overlay's layout (EditorOverlayView imports them with `.view.*`): the view of that id below the receiver.
 */
val View.autocutMusicRecyclerView: RecyclerView
    get() = findViewById(R.id.autocutMusicRecyclerView)

/**
 * The three lists are typed RecyclerView, so callers can set adapters and layout managers on them
 * without a cast of their own.
 */
val View.editorColorEffectsRecyclerView: RecyclerView
    get() = findViewById(R.id.editorColorEffectsRecyclerView)

val View.editorVisualAndTimeEffectsRecyclerView: RecyclerView
    get() = findViewById(R.id.editorVisualAndTimeEffectsRecyclerView)

/**
 * From here on the views are typed plain View, which gives callers visibility, layout parameters
 * and click handling with no requirement on the layout's class for the id.
 */
val View.autocutMusicTryAgainButton: View
    get() = findViewById(R.id.autocutMusicTryAgainButton)

val View.checkYourConnectionTV: View
    get() = findViewById(R.id.checkYourConnectionTV)

val View.smthWentWrongTV: View
    get() = findViewById(R.id.smthWentWrongTV)

val View.editorAutoCutMusicProgress: View
    get() = findViewById(R.id.editorAutoCutMusicProgress)

val View.editorWaitDialog: View
    get() = findViewById(R.id.editorWaitDialog)

val View.lutIntensityContainer: View
    get() = findViewById(R.id.lutIntensityContainer)

val View.editorAutoCutMusicCloseView: View
    get() = findViewById(R.id.editorAutoCutMusicCloseView)

val View.editorAutoCutMusicDoneView: View
    get() = findViewById(R.id.editorAutoCutMusicDoneView)

val View.editorEffectsActionView: View
    get() = findViewById(R.id.editorEffectsActionView)

val View.editorOverlayMusicTopBtnBackground: View
    get() = findViewById(R.id.editorOverlayMusicTopBtnBackground)

/**
 * The parents are typed ViewGroup so callers can reach, add or remove children, and the layout's
 * view for each of these ids must be a ViewGroup or the read fails.
 */
val View.editorAutoCutMusicParentView: ViewGroup
    get() = findViewById(R.id.editorAutoCutMusicParentView)

val View.editorVisualAndTimeEffectsParentView: ViewGroup
    get() = findViewById(R.id.editorVisualAndTimeEffectsParentView)

val View.editorColorEffectsParentView: ViewGroup
    get() = findViewById(R.id.editorColorEffectsParentView)

val View.editorViewConfigBtn: View
    get() = findViewById(R.id.editorViewConfigBtn)

/**
 * The ImageView reads let callers set drawables, tints and scale types directly.
 */
val View.editorBackView: ImageView
    get() = findViewById(R.id.editorBackView)

val View.editorBottomImageView: ImageView
    get() = findViewById(R.id.editorBottomImageView)

val View.editorTopImageView: ImageView
    get() = findViewById(R.id.editorTopImageView)

val View.editorConfigViewerCloseView: ImageView
    get() = findViewById(R.id.editorConfigViewerCloseView)

val View.editorOverlayMusicTopBtn: ImageView
    get() = findViewById(R.id.editorOverlayMusicTopBtn)

/**
 * Most buttons below share the SDK core widget class TitledImageView; editorNextButton, typed
 * TextView, sits among them with a different class.
 */
val View.editorTrimBtn: TitledImageView
    get() = findViewById(R.id.editorTrimBtn)

val View.editorConfigViewerText: TextView
    get() = findViewById(R.id.editorConfigViewerText)

val View.editorEffectsTitle: TextView
    get() = findViewById(R.id.editorEffectsTitle)

/**
 * Typed SeekBar, so callers can read or set the intensity progress and attach a change listener.
 */
val View.lutIntensitySeekBar: SeekBar
    get() = findViewById(R.id.lutIntensitySeekBar)

val View.editorNextButton: TextView
    get() = findViewById(R.id.editorNextButton)

val View.editorAutoCutBtn: TitledImageView
    get() = findViewById(R.id.editorAutoCutBtn)

val View.editorBlurEffectsBtn: TitledImageView
    get() = findViewById(R.id.editorBlurEffectsBtn)

val View.editorCaptionsBtn: TitledImageView
    get() = findViewById(R.id.editorCaptionsBtn)

val View.editorInteractionsBtn: TitledImageView
    get() = findViewById(R.id.editorInteractionsBtn)

val View.editorLutsEffectsBtn: TitledImageView
    get() = findViewById(R.id.editorLutsEffectsBtn)

val View.editorMaskEffectsBtn: TitledImageView
    get() = findViewById(R.id.editorMaskEffectsBtn)

val View.editorMusicBtn: TitledImageView
    get() = findViewById(R.id.editorMusicBtn)

val View.editorStickersBtn: TitledImageView
    get() = findViewById(R.id.editorStickersBtn)

val View.editorTextBtn: TitledImageView
    get() = findViewById(R.id.editorTextBtn)

val View.editorTimeEffectsBtn: TitledImageView
    get() = findViewById(R.id.editorTimeEffectsBtn)

val View.editorVisualEffectsBtn: TitledImageView
    get() = findViewById(R.id.editorVisualEffectsBtn)

/**
 * Each read returns the instance already in the tree and makes no new view, so a listener set
 * through one read is seen by the next.
 */
val View.editorActionsView: EditorActionsView
    get() = findViewById(R.id.editorActionsView)

val View.editorBoardView: BoardView
    get() = findViewById(R.id.editorBoardView)

val View.editorPlaybackControllerView: PlaybackControllerView
    get() = findViewById(R.id.editorPlaybackControllerView)

/**
 * The lookup only finds the view; its drawing surface has a separate lifecycle, reached through
 * getHolder.
 */
val View.editorSurfaceView: SurfaceView
    get() = findViewById(R.id.editorSurfaceView)
