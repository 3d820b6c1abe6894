/*
 * Hosts a cover-selection panel in which the user picks a cover by scrubbing a video's thumbnail
 * strip, choosing a gallery image or clearing the cover. The choice is reported to a
 * CoverActionCallback that is resolved in onAttach. The view model owns the player: it is prepared
 * on the surface view's holder in onStart and setLoading, and released in onDestroyView, onCancel
 * and setLoading when loading. Cover and thumbnail state flow from view-model streams into the
 * ThumbnailPickerView and VideoPreviewDataSource. Done forwards the view model's timestamp and
 * video-data snapshots, while back presses pass through the view model before this fragment lets
 * them continue.
 */
package app.cover

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.app.coins.bindClick
import com.app.ellatro.R
import android.graphics.Bitmap
import app.dialog.BaseFragment
import app.dialog.BooleanCallback
import app.editor3.CoverActionCallback
import app.editor5.EditorCallbacks
import app.editor4.EmptyResult
import app.editor4.LoadingResult
import app.editor4.SuccessResult
import app.haptics.ImageLoader
import editor.EditorHost
import com.fenriro.sdk.core.ui.widget.WaitDialogView
import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView
import com.bumptech.glide.i0
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ExtendedCoverFragment : BaseFragment(), EditorCallbacks, BooleanCallback {

    override val layoutResId: Int = R.layout.bnb_cover_panel

    val viewModel: CoverViewModel by viewModel()

    @JvmField var actionCallback: CoverActionCallback? = null

    /**
     * Read once on first access and then cached, so a permission granted later is not seen. NONE
     * means no locking, so it must only be read on one thread, and the fragment must already be
     * attached for requireContext().
     */
    private val isPermissionGranted: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Koin's inject is lazy, so the provider is resolved on first use, with this fragment passed
     * as its parameter.
     */
    private val surfaceProvider: SurfaceProvider by inject { parametersOf(this) }

    /**
     * True when some installed activity resolves ACTION_PICK for external images; cached after the
     * first read like the permission check.
     */
    private val isGalleryAvailable: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .resolveActivity(requireContext().packageManager) != null
    }
    /**
     * The view model decides whether back may proceed. Its lambda disables this callback before
     * re-dispatching, so the repeated back press goes to the next callback instead of looping back
     * here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * GetContent yields null when the user leaves the picker without choosing, and only a non-null
     * uri reaches loadFile.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(viewModel::loadFile)
    }

    /** The Java form's names that its click handlers read (CoverClickHandler, ThumbsUpdateCoroutine, CoverLazyProvider). */
    @JvmField val pickImageLauncher = galleryLauncher
    /**
     * Set in onAttach when the host context implements EditorHost, and otherwise null.
     */
    @JvmField var editorHost: EditorHost? = null
    @JvmField val imageLoader: Lazy<ImageLoader> = inject { parametersOf(this) }
    /** The confirm's result (CoverClickHandler kind 0 observes the view model's navigation with it): r_2 kind 8. */
    @JvmField val navigationObserver: Lazy<Any> = lazy(CoverLazyProvider(this, 0) as () -> Any)

    /**
     * Looks the view up on every call through requireView(), so it throws outside the interval
     * between view creation and view destruction.
     */
    fun findCachedView(id: Int): View = requireView().findViewById(id)

    /** A confirmed cover: loading shows the wait dialog; a picked cover (the player's frame or a photo) or none is done. */
    fun onNavigation(event: app.dialog.OneShotValue) {
        when (val result = event.take()) {
            is LoadingResult -> setWaitDialogVisible(true)
            is SuccessResult -> {
                setWaitDialogVisible(false)
                // The ?. skips the write when there is no snapshot, yet onDoneClicked still runs
                // and forwards whatever snapshot exists.
                viewModel.getVideoDataSnapshot()?.coverUri = result.uri
                onDoneClicked()
            }
            is EmptyResult -> onDoneClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        editorHost = context as? EditorHost
        // Lookup order is the parent fragment first, then the host context. If neither implements
        // the interface, Log.wtf records why and the field stays null, so Done, Cancel and player
        // errors then do nothing.
        actionCallback = parentFragment as? CoverActionCallback
            ?: this.context as? CoverActionCallback
                    ?: if (this.context == null) {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                null
            } else {
                Log.wtf(javaClass.simpleName, "Can not get ${CoverActionCallback::class.java.simpleName} callback")
                null
            }

        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is at least started and drops it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val surfaceHolder = requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).holder
        viewModel.releasePlayer(surfaceHolder)
    }

    override fun onStart() {
        super.onStart()
        // Prepared on every start, on the same surface holder that onDestroyView, onCancel and
        // setLoading release.
        val surfaceHolder = requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).holder
        viewModel.preparePlayer(surfaceHolder)
        requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).isVisible = true
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local, not the lazy intent check, decides both the gallery button's visibility and
        // the picker's extra bottom padding. For example, if the config enables the gallery but
        // the permission is denied, the button is gone and the padding is added.
        val isGalleryAvailable =
            viewModel.config.isGalleryEnabled && isPermissionGranted

        requireView().findViewById<TextView>(R.id.extendedCoverImageDoneButton).bindClick(viewModel.imageHolder) { onDoneClicked() }
        requireView().findViewById<TextView>(R.id.extendedCoverImageCancelButton).bindClick(viewModel.imageHolder) { onCancelClicked() }

        requireView().findViewById<TextView>(R.id.extendedCoverImageChooseGalleryButton).also {
            it.visibility = if (isGalleryAvailable) View.VISIBLE else View.GONE
        }.bindClick(viewModel.imageHolder) {
            // The MIME filter limits GetContent to images; the result arrives in galleryLauncher's
            // lambda.
            galleryLauncher.launch("image/*")
        }
        requireView().findViewById<TextView>(R.id.extendedCoverImageDeleteCoverButton).bindClick(viewModel.imageHolder) { viewModel.resetCover() }

        requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker)
            .setActionCallback(thumbnailCallback)
        requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).actionCallback = CoverFragmentHolder(this)

        // With the gallery button gone, the picker takes the dimension as bottom padding to fill
        // the space it leaves.
        if (!isGalleryAvailable) {
            requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker)
                .updatePadding(bottom = resources.getDimension(R.dimen.cover_image_unused_spacing).toInt())
        }

        viewModel.coverDataState.i0()
            .n(viewLifecycleOwner, ::setCoverState)

        viewModel.thumbsMetaState.i0()
            .n(viewLifecycleOwner, ::setThumbsState)

        // Collection runs only while the view lifecycle is at least STARTED and is cancelled with
        // that lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.thumbRequests.collectLatest { @Suppress("UNCHECKED_CAST") updateThumbs(it as List<Bitmap>) }
        }

        viewModel.playerErrorEvents
            .i0()
            .e(viewLifecycleOwner, ::onPlayerError)
    }

    @Suppress("DEPRECATION")
    private val thumbnailCallback = object : ThumbnailPickerView.ActionCallback {

        // Each scrub position, in milliseconds, becomes the candidate cover timestamp.
        override fun onProgressChanged(progress: Float, progressMs: Long) {
            viewModel.updateCover(progressMs)
        }

        // Preview decoding runs while the strip flings and is paused once the fling stops.
        override fun onFling(isFling: Boolean) {
            if (isFling) {
                VideoPreviewDataSource.resume()
            } else {
                VideoPreviewDataSource.pause()
            }
        }
    }

    @MainThread
    private fun setCoverState(coverData: CoverData) {
        // Each new cover state replaces the picker's image list and fades the previews in again.
        val coverWebmList = coverData.coverWebpList
        requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker)
            .setImageList(coverWebmList)

        requireView().findViewById<View>(R.id.previews)
            .startAnimation(AnimationUtils.loadAnimation(requireView().context, android.R.anim.fade_in))
    }

    @MainThread
    private fun setThumbsState(thumbsMeta: ThumbnailSource) {
        // The same metadata goes to the preview source and the picker, so both work from one
        // thumbnail layout.
        VideoPreviewDataSource.setDataSource(thumbsMeta)
        requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).setThumbsMeta(thumbsMeta)
    }

    @MainThread
    private fun updateThumbs(state: List<Bitmap>) {
        requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).thumbs = state
        // The previews are prepared for the view model's current timestamp.
        VideoPreviewDataSource.prepareAsync(state, viewModel.getTimestampSnapshot())
    }

    /**
     * Hides the surface and releases the player, then keeps Done disabled until onApply or
     * setLoading enables it again.
     */
    override fun onCancel() {
        requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).isVisible = false
        val holder = requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).holder
        viewModel.releasePlayer(holder)

        requireView().findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = false
    }

    override fun onApply() {
        requireView().findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = true
    }

    override fun setLoading(isLoading: Boolean) {
        // The picker gets a size-change call with unchanged dimensions before it is enabled again.
        requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).run {
            onSizeChanged(width, height, width, height)
        }
        requireView().findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = true
        // The picker stays as it is while the view model's cancelUpdates flag is set.
        if (!viewModel.cancelUpdates) {
            requireView().findViewById<ThumbnailPickerView>(R.id.extendedCoverImageThumbnailPicker).isEnabled = true
        }

        // setLoading(true) releases, prepares and resets the cover, while setLoading(false) only
        // prepares and resets, so both paths end with a player on the holder and the surface
        // visible.
        if (isLoading) {
            val holder = requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).holder
            viewModel.releasePlayer(holder)
        }
        val holder = requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).holder
        viewModel.preparePlayer(holder)
        viewModel.resetCover()
        requireView().findViewById<SurfaceView>(R.id.extendedCoverImageSurfaceView).isVisible = true
    }

    private fun onDoneClicked() {
        // Both values are read at click time and passed on unchanged, so the video data may be
        // null.
        val timestampMs = viewModel.getTimestampSnapshot()
        val data = viewModel.getVideoDataSnapshot()
        actionCallback?.onCoverValid(data, timestampMs)
    }

    private fun onCancelClicked() {
        actionCallback?.onCoverPanelExit()
    }

    private fun onPlayerError(message: String) {
        actionCallback?.onCoverPlayerError(message)
    }

    override fun onChanged(show: Boolean) {
        // Only true opens the image picker; false does nothing.
        if (show) { galleryLauncher.launch("image/*") }
    }

    /**
     * Only the panel's content layout takes part in the panel animation.
     */
    override fun getAnimatedViews(): Sequence<View> = sequenceOf(
        requireView().findViewById<ConstraintLayout>(R.id.panel_content)
    )

    // Blocks the done button while the wait dialog is shown
    fun setWaitDialogVisible(isShown: Boolean) {
        // Hiding the dialog enables Done again, even if onCancel had disabled it.
        requireView().findViewById<TextView>(R.id.extendedCoverImageDoneButton).isEnabled = !isShown
        requireView().findViewById<WaitDialogView>(R.id.extendedCoverImageWaitDialog).isVisible = isShown
    }

    companion object {
        /** Read for its class by DispatchAdapter kind 4. */
        const val DEFAULT_FLAG = 0
    }
}
