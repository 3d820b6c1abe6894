package app.gallery

import Nh.G_2
import androidx.exifinterface.media.ExifInterface
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.effects7.UriValidator
import app.effects7.VideoMetadata
import app.gallery.resource.Album
import app.gallery.resource.GalleryResource
import app.gallery.resource.ImageGalleryResource
import app.gallery.resource.VideoGalleryResource
import app.haptics.VibratorHelper
import app.media.source.MediaSourceLoader as SimpleMediaDataProvider
import app.preview.PreviewHandler
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import gallery.GalleryMediaLoader
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the gallery item list and fills in each item's validation result only for the items being
 * shown, not for the whole album.
 */
class GalleryViewModel2(
    private val context: Context,
    val galleryMediaLoader: GalleryMediaLoader,
    private val simpleMediaDataProvider: SimpleMediaDataProvider,
    val galleryDispatcher: CoroutineDispatcher,
    private val imageValidator: UriValidator,
    private val videoValidator: UriValidator,
    val vibrationManager: VibratorHelper,
    private val previewHandler: PreviewHandler,
) : ViewModel() {

    var selectedItems: List<SelectedGalleryResource>? = null

    /** Set while a tapped cell's press animation runs (app.ui.callbacks.DispatchLambda kind 1); written from it. */
    @JvmField
    val clickGuard = ClickGuard()

    class ClickGuard {
        @JvmField
        var active = false
    }

    val mutableItems = MutableLiveData<List<GalleryResource>>()
    val items: LiveData<List<GalleryResource>> = mutableItems

    var mediaItems: MutableList<GalleryResource> = mutableListOf()
    var pendingItems: MutableList<GalleryResource> = mutableListOf()

    // Current task validating the media items of the visible range
    private var visibleRangeJob: Job? = null
    var albumJob: Job? = null

    var currentAlbum: Album? = null

    /**
     * Number of leading items validated when no visible range is known yet. The fragment overrides
     * it with spans × spans × 2.
     */
    var prefetchCount = 16

    // Missing from the first commit, written from the gallery actions (FilterAndLaunchAction, ReplaceItemAction,
    // ProcessSelectionAction, UpdateSelectionAction): the page's state (GalleryEmptyState or GalleryContentState, as GalleryResourceCallback
    // renders it), the selection limit (none until set, as the pager's view model has it), and the processing of
    // chosen items, which is their validation.
    val galleryResult = MutableLiveData<GalleryState>()
    var maxSelectionCount = Int.MAX_VALUE

    suspend fun processItems(items: List<GalleryResource>) = updateMediaItems(items)

    // Missing from the first commit, written from UpdateSelectionAction: the album media it loaded last (it rebuilds
    // the page only when they or the album change), and the clearing of the page's selection (selectedItems) on an
    // album's load: all of it for no item, else that item's entry.
    var loadedItems: List<GalleryResource>? = null

    fun clearSelection(item: GalleryResource?) {
        selectedItems = if (item == null) null else selectedItems?.filter { it.resource != item }
    }

    /**
     * Replaces the items with copies that hold their validation result
     */
    private suspend fun updateMediaItems(items: List<GalleryResource>) {
        // Each item is published as soon as it is validated, so the grid updates one cell at a
        // time. withContext checks for cancellation, so a cancelled range job stops before the
        // next item is posted.
        items.forEach { galleryItem ->

            val newItem = when (galleryItem) {
                is VideoGalleryResource -> {
                    VideoGalleryResource(
                        galleryItem.durationMs,
                        galleryItem.speed,
                        galleryItem.sourceUri,
                        galleryItem.album,
                        galleryItem.height,
                        galleryItem.width,
                        galleryItem.mimeType,
                        galleryItem.playFromMs,
                        galleryItem.playToMs,
                        galleryItem.rotation,
                        videoValidator.validate(galleryItem.sourceUri),
                        galleryItem.type,
                        galleryItem.imageSourceUri,
                        galleryItem.pipApplied,
                        galleryItem.additionalAudioSourceUri,
                        galleryItem.additionalAudioSourceVolume,
                        galleryItem.containsAudio,
                    )
                }

                is ImageGalleryResource -> {
                    ImageGalleryResource(
                        galleryItem.sourceUri,
                        galleryItem.album,
                        galleryItem.height,
                        galleryItem.width,
                        galleryItem.mimeType,
                        imageValidator.validate(galleryItem.sourceUri),
                    )
                }

                else -> error("unknown gallery resource type")
            }

            // mediaItems may have been replaced by another album while this item was validating.
            // An item that is no longer present is dropped, not re-added.
            withContext(Dispatchers.Main) {
                val i = mediaItems.indexOfFirst { it.sourceUri == newItem.sourceUri }
                if (i >= 0) {
                    mediaItems[i] = newItem
                }

                // A copy is posted so observers never hold the list that later results are written
                // into.
                mutableItems.value = mediaItems.toList()
            }
        }
    }

    @Suppress("ReturnCount")
    fun getImageSize(c: ImageGalleryResource): Size? {
        G_2.y0(context, c.sourceUri)?.use { fd ->
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactoryInstrumentation.decodeFileDescriptor(
                fd.fileDescriptor,
                null,
                options,
            )
            // BitmapFactory reports -1 bounds when the stream could not be decoded.
            if (options.outHeight == -1 || options.outWidth == -1) return null

            val rotation = G_2.y0(context, c.sourceUri)?.use { rotationFd ->
                ExifInterface(rotationFd.fileDescriptor).rotationDegrees
            }

            // A 90 or 270 rotation swaps the axes. For example, 4000×3000 stored at 90 reports
            // 3000×4000. A null rotation keeps the stored order.
            val (w, h) = if (rotation == 90 || rotation == 270) {
                options.outHeight to options.outWidth
            } else {
                options.outWidth to options.outHeight
            }

            return Size(w, h)
        }
        return null
    }

    fun getVideoSize(d: VideoGalleryResource): Size? {
        // Any failure opening the source gives a null size instead of throwing.
        val s = runCatching {
            val retriever = MediaMetadataRetriever()
            runCatching { retriever.setDataSource(context, d.sourceUri) }
                .onFailure { retriever.release() }
                .getOrThrow()
            VideoMetadata(retriever)
        }.getOrNull()

        return s?.use { metadata ->
            val r = metadata.retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
            )?.toInt() ?: 0

            // A zero from the metadata falls back to the size already held by the resource.
            val w = metadata.videoWidth.takeIf { it != 0 } ?: d.width
            val h = metadata.videoHeight.takeIf { it != 0 } ?: d.height

            if (r == 90 || r == 270) Size(h, w) else Size(w, h)
        }
    }

    /**
     * A null range means a fresh album: the first prefetchCount items are validated. Only items
     * whose validationResult is still null are sent, so repeated scrolls over the same rows do no
     * work.
     */
    fun loadVisibleRange(range: IntRange?) {
        val defaultDispatcher = Dispatchers.IO
        // Only the newest range is validated; a slower older range must not keep running.
        visibleRangeJob?.cancel()

        val job = viewModelScope.launch(defaultDispatcher) {
            val visibleItems = withContext(Dispatchers.Main) {
                if (range == null) {
                    mediaItems.take(prefetchCount)
                } else {
                    // Indices past the end of the list are ignored, so a range larger than the list is
                    // harmless.
                    mediaItems.filterIndexed { index, _ -> index in range }
                }
            }
            updateMediaItems(visibleItems.filter { it.validationResult == null })
        }
        visibleRangeJob = job
        // The reference is cleared only if no newer call has replaced it in the meantime.
        range?.let {
            job.invokeOnCompletion {
                if (visibleRangeJob === job) {
                    visibleRangeJob = null
                }
            }
        }
    }

    companion object {
        /**
         * The Java form of updateMediaItems that GalleryRepositoryContinuation resumes (its frame passes no items): the
         * items validated in turn, as processItems does, the caller's continuation resumed when they are done.
         */
        @JvmStatic
        fun updateMediaItems(viewModel: GalleryViewModel2, items: List<GalleryResource>?, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { viewModel.updateMediaItems(items.orEmpty()) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
