/*
 * Shows one effect's picture or video full screen, sized to fit the window, with a use/remove
 * button and a dimmed back area. PreviewArgs come from the arguments. onCreateView sizes the
 * container, and onViewCreated wires the clicks, loads the image and adds a pre-draw listener.
 * startPreview later attaches the video to the surface. Closing posts a PreviewResult to the
 * activity's fragment manager under the request key from the args. It then animates the container
 * toward viewTransformation before the end action runs. Pause, resume and view teardown run extra
 * actions only for animated previews.
 */
package app.preview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import anim.AnimatorListener
import app.actions.DispatchLambda
import app.dialog.BaseFragment
import app.coins.loadImageInto
import app.haptics.ImageLoader
import app.media2.BaseImageDecoder
import app.action.DispatchTask as PreviewBackCallback
import com.app.ellatro.R
import gallery.InvokeRunnable
import kotlinx.android.synthetic.main.effect_preview.*
import kotlinx.android.synthetic.main.effect_preview.view.*
import androidx.media3.common.MediaItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import predraw.ContainerPreDrawListener
import java.util.Collections

// Transformation the preview container animates to when the preview closes.
lateinit var viewTransformation: ViewTransformation

internal class EffectPreviewFragment : BaseFragment() {

    override fun getLayoutRes() = R.layout.effect_preview

    /**
     * Registered in onAttach with this fragment as lifecycle owner, so the dispatcher drops it
     * once the fragment is destroyed.
     */
    private val onBackPressedCallback = PreviewBackCallback(10, this)
    val viewModel: PreviewViewModel by viewModel()
    private val imageLoader: ImageLoader by inject { parametersOf(this) }

    /**
     * Read once on first use; it throws if there are no arguments or if they hold no PreviewArgs
     * under KEY_LOAD_PREVIEW_ARGS.
     */
    val previewState: PreviewArgs by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable<PreviewArgs>(KEY_LOAD_PREVIEW_ARGS))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvAdd = tv_use
        tvAdd.isSelected = previewState.isSelected
        // A selected effect offers removal; otherwise the button offers use.
        tvAdd.text = if (previewState.isSelected) getString(R.string.common_btn_remove) else getString(R.string.common_btn_use)
        BaseImageDecoder.setOnClick(tvAdd, PreviewClickLambda(this, 1))
        val vBack = previewBlurView
        BaseImageDecoder.setOnClick(vBack, PreviewClickLambda(this, 2))
        val imageLoader = imageLoader
        val ivPreviewImage = previewImageView
        loadImageInto(imageLoader, ivPreviewImage, previewState.uri, onSuccess = PreviewClickLambda(this, 0), onClick = PreviewActionLambda(this, 3))
        val cl = previewContainer
        cl.viewTreeObserver.addOnPreDrawListener(ContainerPreDrawListener(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also { rootView ->
            rootView.previewVideoSurface.setZOrderMediaOverlay(true)
            val horizontalMargin = BaseImageDecoder.toPx(20.0F)
            val verticalMargin = BaseImageDecoder.toPx(78.0F)
            // Window bounds come from currentWindowMetrics on API 30 and later, and from the
            // default display's metrics on older versions.
            val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val currentWindowMetrics = requireActivity().windowManager.currentWindowMetrics
                Pair(
                    currentWindowMetrics.bounds.right - currentWindowMetrics.bounds.left,
                    currentWindowMetrics.bounds.bottom - currentWindowMetrics.bounds.top
                )
            } else {
                val metrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                Pair(metrics.widthPixels, metrics.heightPixels)
            }
            // The usable area leaves the horizontal margin on both sides and the vertical margin
            // above and below.
            val maxSize = Size((screenWidth - horizontalMargin * 2).toInt(), (screenHeight - 2 * verticalMargin).toInt())
            val mediaSize = previewState.size

            // Scale the media size to the available width, then shrink it further if it is still too tall.
            val fitSize = if (maxSize.width != 0 && maxSize.height != 0 && mediaSize.width != 0 && mediaSize.height != 0) {
                // fitWidth is typed as Number because one branch keeps the Int width and the other
                // gives a Float.
                val (fitWidth: Number, fitHeight: Float) = if (mediaSize.width >= maxSize.width) {
                    val ratio = mediaSize.width.toFloat() / maxSize.width
                    val scaledHeight = mediaSize.height / ratio
                    val width = maxSize.width
                    if (scaledHeight >= maxSize.height) {
                        val shrink = scaledHeight / maxSize.height
                        Pair(width / shrink, scaledHeight / shrink)
                    } else {
                        Pair(width, scaledHeight)
                    }
                } else {
                    val ratio = maxSize.width.toFloat() / mediaSize.width
                    val scaledHeight = mediaSize.height * ratio
                    val width = maxSize.width
                    if (scaledHeight >= maxSize.height) {
                        val shrink = scaledHeight / maxSize.height
                        Pair(width / shrink, scaledHeight / shrink)
                    } else {
                        Pair(width, scaledHeight)
                    }
                }
                Size(fitWidth.toInt(), fitHeight.toInt())
            } else {
                // A zero dimension on either side skips the scaling, which would otherwise divide
                // by zero, and the container collapses to 0 by 0.
                Size(0, 0)
            }

            rootView.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = fitSize.height
                width = fitSize.width
            }
        }
    }

    /**
     * The result reaches whichever listener the opener registered for previewState.requestKey. The
     * close animation then runs, and its end action receives the same fragment manager.
     */
    internal fun sendPreviewResult(changeSelection: Boolean) {
        val result = PreviewResult(changeSelection, previewState.uri)
        requireActivity().supportFragmentManager.apply {
            setFragmentResult(previewState.requestKey, bundleOf("KEY_PREVIEW_RESULT" to result))
        }.also {
            animatePreviewTo { DispatchLambda(it, 24)() }
        }
    }

    /**
     * The listener and surface holder are in place before prepare and setMediaItems, so output and
     * callbacks exist when the item loads.
     */
    internal fun startPreview() {
        // Once the surface is visible, isSurfaceHidden returns false, so hasPendingResult stops
        // reporting a wait.
        previewVideoSurface.visibility = View.VISIBLE
        val surfaceHolder = previewVideoSurface.holder
        val uri = previewState.uri
        val listener = InvokeRunnable(PreviewActionLambda(this, 7))
        viewModel.videoPlayer.database.apply {
            addListener(listener)

            // Attach the player output to the surface holder.
            setVideoSurfaceHolder(surfaceHolder)
            prepare()
            setMediaItems(Collections.singletonList(MediaItem.Builder().setUri(uri).build()))
        }
    }

    fun animatePreviewTo(onEnd: () -> Unit) {
        val cl = previewContainer
        // The container animates only after viewTransformation has been assigned; onEnd is handed
        // to the animator listener.
        if (::viewTransformation.isInitialized) {
            // With the pivot at the top-left corner, scaling keeps that corner fixed, and the
            // translation deltas move it onto the target.
            cl.pivotX = 0f
            cl.pivotY = 0f
            cl.animate()
                .scaleX(viewTransformation.widthScale)
                .scaleY(viewTransformation.heightScale)
                .translationX(viewTransformation.leftDelta)
                .translationY(viewTransformation.topDelta)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(150)
                .setListener(AnimatorListener(onEnd, 4))
        }
    }

    internal fun isSurfaceHidden(): Boolean {
        // Only animated previews can wait on their surface; for any other preview this returns
        // false.
        return if (previewState.animate) {
            previewVideoSurface.visibility != View.VISIBLE
        } else {
            false
        }
    }

    override fun onDestroy() {
        // The player state is marked inactive before the base teardown runs.
        viewModel.playerState.isActive = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        val action = PreviewActionLambda(this, 5)
        // As in onResume and onDestroyView, the action runs only when the args ask for animation.
        if (previewState.animate) {
            action.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        val action = PreviewActionLambda(this, 6)
        if (previewState.animate) {
            action.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val action = PreviewActionLambda(this, 4)
        if (previewState.animate) {
            action.invoke()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        // Missing from the first commit, written from their callers (PreviewActionLambda, PreviewClickLambda,
        // PreviewBackCallback, the gallery's opener app.collect.DispatchLambda kind 7).
        const val KEY_LOAD_PREVIEW_ARGS = "EXTRA_PREVIEW_ARGS"
        const val REQUEST_DELAY = 0

        /** Whether the video waits to start: the picture is in and a video's surface is still hidden. */
        @JvmStatic fun hasPendingResult(fragment: EffectPreviewFragment) = fragment.isSurfaceHidden()

        /**
         * Shows the video surface and hands the preview URI to the player.
         */
        @JvmStatic fun applyPendingResult(fragment: EffectPreviewFragment) = fragment.startPreview()

        /** The use/remove button (true: the selection changes) and the dimmed back (false) close the preview. */
        @JvmStatic fun setPreviewVisible(fragment: EffectPreviewFragment, changeSelection: Boolean) = fragment.sendPreviewResult(changeSelection)
    }
}
