package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.editor2.BoardActionCallback
import app.editor2.BoardChildGestures
import app.editor2.BoardGestureState
import app.editor2.BoardTouchListener
import app.effects5.StickerEffect
import app.effects5.TextEffect
import gesture.DragGesture
import gesture.GestureDetectorHolder
import gesture.GestureFlags
import gesture.PinchGesture
import gesture.RotateGesture
import gesture.TapGesture
import app.effects5.BaseObjectEffect
import app.gl.ScreenViewport
import app.haptics.ImageLoader
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Missing from the first commit (no file declares it; written from its callers: EditorFragment, EditorOverlayView,
 * ObjectEffectEditorFragment, EffectEditorFragment and their handlers, the blur and board touch callbacks): the
 * editor's board over the video, holding one child view per object effect (the effect is the child's tag). It shows
 * the children whose effect covers the player's position, tells the action callback about them, and turns a child's
 * place on the board into the effect's coordinates.
 *
 * A text's or sticker's coordinates are in pixels of the canvas the effects are drawn on (the action callback's size:
 * the host view model's getOptimalSize or computeCanvasSize), as the text editor reads them: x and y the unscaled
 * object's left and top, width and height its own, the scale about its centre. The video stands fitted and centred in
 * that canvas (the player draws it so) and fitted and centred in the board's viewport, so one canvas pixel stands as
 * viewport size / the video's size in the canvas board pixels, and the canvas's centre at the viewport's. A child is the
 * object at its own size, placed and scaled by that.
 */
class BoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Where the video is drawn on the board; null until the player reports it (the kept effects are placed then). */
    var screenViewport: ScreenViewport? = null
        set(value) {
            field = value
            if (value != null) setEffects(S)
        }

    /** Who hears of a child being moved or removed. */
    var onActionCallback: BoardActionCallback? = null

    /** True while a child is being moved or resized (its effect is off the player meanwhile). */
    var isTransforming: Boolean = false
        private set

    /** While false, touches pass the board by. */
    @JvmField var gesturesEnabled: Boolean = true
    /** The two colours the board's background animates between (drafts2's DispatchLambda kind 8). */
    @JvmField var colors: IntArray = intArrayOf(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT)

    var imageLoader: ImageLoader? = null
        private set

    /** The trash icon a child is dragged onto to remove it (the board's `editorBoardDeleteImage`); hidden until a drag. */
    val deleteImage: ImageView = ImageView(context).apply { id = generateViewId(); visibility = INVISIBLE }
        .also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)) }

    /** The child a touch session holds (BoardTouchListener): while set, only its touches are routed. */
    @JvmField var placeholderView: View? = null

    /** The trash icon, as the board's touch routing names it (raised over the held child). */
    fun trashView(): ImageView = deleteImage

    /** A child taken off the board (dropped on the trash): its effect goes to the action callback to be removed. */
    fun removeEffectView(view: View) {
        removeView(view)
        effectOf(view)?.let { onActionCallback?.removeEffect(it) }
    }

    private var positionMs: Int = 0

    /** The effects the board keeps (timeline2.LayoutUpdateListener mode 2 writes them under this name). */
    @JvmField var S: List<BaseObjectEffect> = emptyList()

    fun setImageLoader(loader: ImageLoader) {
        imageLoader = loader
    }

    /** The children whose effect is on the timeline at the player's position are shown, the others hidden. */
    fun setPosition(position: Int) {
        positionMs = position
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val effect = effectOf(child) ?: continue
            val start = effect.startOnTimelineMs
            child.visibility = if (position >= start && position < start + effect.effectDurationMs) VISIBLE else INVISIBLE
        }
    }

    /**
     * The board keeps the given effects: children of effects no longer among them are removed and, once the viewport is
     * known, each text and sticker effect gets its child (an image of its bitmap or its file, placed by its coordinates
     * on the viewport, moved by its touches), stacked in order.
     */
    fun setEffects(effects: List<BaseObjectEffect>) {
        this.S = effects
        for (i in childCount - 1 downTo 0) {
            val effect = effectOf(getChildAt(i)) ?: continue
            if (effects.none { it.uuid == effect.uuid }) removeViewAt(i)
        }
        val viewport = screenViewport
        if (viewport != null) {
            var z = 0f
            for (effect in effects) {
                // A child whose effect was replaced (an edited text: new picture, place and size; equal by uuid) is made anew from it.
                childOf(effect)?.let { if (it.tag !== effect) removeView(it) }
                val child = childOf(effect) ?: when (effect) {
                    is TextEffect -> addEffectView(effect, viewport) { it.setImageBitmap(effect.bitmap) }
                    is StickerEffect -> addEffectView(effect, viewport) { it.setImageBitmap(android.graphics.BitmapFactory.decodeFile(effect.uri.path)) }
                    else -> null
                } ?: continue
                child.tag = effect
                child.z = z++
            }
        }
        setPosition(positionMs)
    }

    private fun addChild(effect: BaseObjectEffect, show: (ImageView) -> Unit) {
        val viewport = screenViewport ?: return
        if (childOf(effect) == null) addEffectView(effect, viewport, show).tag = effect
    }

    /** Board pixels per canvas pixel (1 until the viewport is known): a size in screen pixels over it is that size in canvas pixels. */
    fun canvasScale(): Float = screenViewport?.let { canvasScale(it, canvasSize(it)) } ?: 1f

    /** The canvas the coordinates are laid out on: the action callback's, else the viewport's own size. */
    private fun canvasSize(viewport: ScreenViewport): Size = onActionCallback?.size ?: Size(viewport.width, viewport.height)

    private fun childOf(effect: BaseObjectEffect): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { effectOf(it)?.uuid == effect.uuid }

    private fun addEffectView(effect: BaseObjectEffect, viewport: ScreenViewport, show: (ImageView) -> Unit): View {
        val params = effect.getCoordinatesParams()
        val child = ImageView(context).also(show)
        val w = if (params.width > 0) params.width.toInt() else LayoutParams.WRAP_CONTENT
        val h = if (params.height > 0) params.height.toInt() else LayoutParams.WRAP_CONTENT
        addView(child, LayoutParams(w, h))
        val canvas = canvasSize(viewport)
        val scale = canvasScale(viewport, canvas)
        if (params.width > 0 && params.height > 0) {
            child.x = width / 2f + (params.x + params.width / 2f - canvas.width / 2f) * scale - w / 2f
            child.y = height / 2f + (params.y + params.height / 2f - canvas.height / 2f) * scale - h / 2f
        }
        val objectScale = if (params.scale > 0) params.scale else 1f
        child.scaleX = objectScale * scale
        child.scaleY = objectScale * scale
        child.rotation = params.rotation
        val gestures = BoardChildGestures(child)
        val holder = GestureDetectorHolder(GestureFlags(), TapGesture(), DragGesture(gestures), PinchGesture(gestures),
            RotateGesture(gestures), BoardGestureState(this, child))
        gestures.holder = holder
        child.setOnTouchListener(BoardTouchListener(this, holder))
        return child
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = gesturesEnabled && super.dispatchTouchEvent(ev)

    companion object {
        /** Marks the board as having a child under transform (BoardActionDispatcher: on at its start, off at its end). */
        @JvmStatic
        fun setTransforming(board: BoardView, transforming: Boolean) {
            board.isTransforming = transforming
        }

        /** BoardTouchListener's name for setTransforming: on as a child's touch session starts, off as it ends. */
        @JvmStatic
        fun applyEffect(board: BoardView, transforming: Boolean) = setTransforming(board, transforming)

        /** The trash icon shown while a child's touch session asks for it, hidden as the session ends. */
        @JvmStatic
        fun showCollageActionPopup(board: BoardView, show: Boolean) {
            board.deleteImage.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }

        /** LayoutUpdateListener mode 2: the children whose effects are no longer kept are removed. */
        @JvmStatic
        fun f(board: BoardView, children: Sequence<View>, effects: Set<*>) {
            for (child in children.toList()) {
                val effect = effectOf(child) ?: continue
                if (effects.none { (it as BaseObjectEffect).uuid == effect.uuid }) board.removeView(child)
            }
        }

        /** Mode 2's text child: its bitmap, once the viewport is known (as setEffects adds it). */
        @JvmStatic
        fun j(board: BoardView, effect: TextEffect) = board.addChild(effect) { it.setImageBitmap(effect.bitmap) }

        /** Mode 2's sticker child: its file. */
        @JvmStatic
        fun i(board: BoardView, effect: StickerEffect) =
            board.addChild(effect) { it.setImageBitmap(android.graphics.BitmapFactory.decodeFile(effect.uri.path)) }

        /** Mode 2's interaction and blur effects: no child, as setEffects adds none for them. */
        @JvmStatic
        fun h(board: BoardView, effect: app.effects5.InteractionEffect) = Unit

        @JvmStatic
        fun g(board: BoardView, effect: app.effects5.BlurEffect) = Unit

        /** Mode 2's name for effectOf. */
        @JvmStatic
        fun r(view: View): BaseObjectEffect? = effectOf(view)

        /** The effect a child of the board stands for, or null for a child that is none. */
        @JvmStatic
        fun effectOf(view: View): BaseObjectEffect? = view.tag as? BaseObjectEffect

        /**
         * A child's place (its top-left corner at x, y on the board, its content size, scale and rotation) as the
         * effect's coordinates on the canvas (see the class): its unscaled left and top and its size in canvas pixels,
         * its scale without the board's, its rotation.
         */
        @JvmStatic
        fun createEffectCoordinates(
            board: BoardView, viewport: ScreenViewport, contentWidth: Int, contentHeight: Int,
            x: Float, y: Float, scale: Float, rotation: Float
        ): ObjectEffectCoordinatesParams {
            val canvas = board.canvasSize(viewport)
            val boardScale = canvasScale(viewport, canvas)
            return ObjectEffectCoordinatesParams(
                canvas.width / 2f + (x + contentWidth / 2f - board.width / 2f) / boardScale - contentWidth / 2f,
                canvas.height / 2f + (y + contentHeight / 2f - board.height / 2f) / boardScale - contentHeight / 2f,
                contentWidth.toFloat(),
                contentHeight.toFloat(),
                scale / boardScale,
                rotation
            )
        }

        /**
         * The blur's place (BlurEffectView, BoardObjectCallbacks and BoardActionDispatcher name it so): its centre and
         * size as fractions of the viewport the video is drawn into, which stands centred on the board, as the blur's
         * mask and quad read them (MathUtils.createCoordinatesParams, DecodeUtils, QuadTransforms).
         */
        @JvmStatic
        fun d(
            board: BoardView, viewport: ScreenViewport, contentWidth: Int, contentHeight: Int,
            x: Float, y: Float, scale: Float, rotation: Float
        ): ObjectEffectCoordinatesParams {
            val width = viewport.width.coerceAtLeast(1).toFloat()
            val height = viewport.height.coerceAtLeast(1).toFloat()
            val left = (board.width - width) / 2f
            val top = (board.height - height) / 2f
            return ObjectEffectCoordinatesParams(
                (x + contentWidth / 2f - left) / width,
                (y + contentHeight / 2f - top) / height,
                contentWidth / width,
                contentHeight / height,
                scale,
                rotation
            )
        }

        /** Board pixels per canvas pixel: the video fitted in the canvas is shown at the viewport's size. */
        private fun canvasScale(viewport: ScreenViewport, canvas: Size): Float =
            maxOf(viewport.width / canvas.width.coerceAtLeast(1).toFloat(), viewport.height / canvas.height.coerceAtLeast(1).toFloat())
    }
}
