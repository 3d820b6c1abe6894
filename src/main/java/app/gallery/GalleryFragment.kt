/*
 * Shows one page of gallery media in a grid and passes taps on to a parent listener. Once the view
 * exists, the fragment builds the grid and its adapter and fills it from the view model's item
 * list. It also hands visible positions to GalleryScrollListener so the view model can validate
 * the items on screen. Album picks go through onAlbumSelected, which loads the album's media off
 * the main thread and then validates a first batch; selection changes go through
 * updateSelectedItems, which redraws only the cells they touch. On resume the fragment registers
 * itself with the pager listener and replays the pager's album, bottom padding and selection.
 */
package app.gallery

import com.app.ellatro.R

import android.content.Context
import app.dialog.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.effects7.TimeFormatter
import app.effects7.ValidationResult
import app.gallery.resource.Album
import app.gallery.resource.GalleryResource
import app.haptics.ImageLoader
import app.ui3.showToast
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.android.synthetic.main.fragment_gallery.galleryRecyclerView

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class GalleryFragment : BaseFragment(), GalleryHost {

    // optional callbacks
    var pagerCallback: GalleryListener? = null
    val viewModel: GalleryViewModel2 by viewModel()

    override val layoutResId: Int
        get() = R.layout.fragment_gallery_page

    override val titleViews: Sequence<View> get() = emptySequence()

    private val thumbnailLoader: ImageLoader by inject {
        parametersOf(this)
    }

    /**
     * Works only between onViewCreated, which installs the adapter, and onDestroyView, which
     * clears it; outside that window the cast fails.
     */
    val galleryAdapter: GalleryAdapter
        get() = galleryRecyclerView.adapter as GalleryAdapter

    fun setRecyclerBottomPadding(height: Int) {
        val listView = galleryRecyclerView
        // The bottom padding is the top padding plus the given height, so paddingTop 8 and height
        // 120 give 128; left, right and top padding stay as they are.
        val bottomPadding = galleryRecyclerView.paddingTop + height
        listView.setPadding(listView.paddingLeft, listView.paddingTop, listView.paddingRight, bottomPadding)
    }

    fun onAlbumSelected(selectedAlbum: Album) {
        val model = viewModel
        val mode = args.mode
        val galleryMediaType = mediaType
        // Cancelling the earlier load stops a slower load of an older album from overwriting the
        // items of the album just chosen.
        model.albumJob?.cancel()
        model.albumJob = model.viewModelScope.launch(EmptyCoroutineContext) {
            model.currentAlbum = selectedAlbum
            val loaded = withContext(model.galleryDispatcher) {
                model.galleryMediaLoader.load(selectedAlbum, galleryMediaType, mode)
            }
            // mediaItems must be filled before loadVisibleRange runs, because it reads that list;
            // with a null range the view model validates only the first prefetchCount items.
            model.mediaItems = loaded.toMutableList()
            model.mutableItems.value = loaded
            model.loadVisibleRange(null)
        }
    }

    fun updateSelectedItems(selectedItems: List<SelectedGalleryResource>) {
        val adapter = galleryAdapter
        val currentSelection = adapter.items as ArrayList<SelectedGalleryResource>
        // With an old selection [A, B] and a new one [B, C], deselected is [A]; the adapter's own
        // selection list is then replaced in place, and cells A, B and C are redrawn.
        val deselected = currentSelection.filter { !selectedItems.contains(it) }
        currentSelection.clear()
        currentSelection.addAll(selectedItems)

        // positions of the shown items by their source uri
        val positions = adapter.currentList
            .mapIndexed { index, item -> (item as GalleryResource).sourceUri.toString() to index }
            .toMap()

        // Items whose uri is not in the shown list are skipped; if two shown items share a uri,
        // toMap keeps the later index.
        for (item in selectedItems + deselected) {
            val position = positions[item.resource.sourceUri.toString()]
            if (position != null) {
                adapter.notifyItemRangeChanged(position, 1)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the host context; if neither is a listener, the
        // failure is logged and the callback stays null.
        pagerCallback = when {
            parentFragment is GalleryListener -> parentFragment as GalleryListener
            getContext() is GalleryListener -> getContext() as GalleryListener
            getContext() == null -> {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                null
            }

            else -> {
                Log.wtf(
                    javaClass.simpleName,
                    "Can not get ${GalleryListener::class.java.simpleName} callback"
                )
                null
            }
        }
    }

    override fun onDestroyView() {
        // The listener and the adapter are dropped before the view goes, so the recycler view no
        // longer refers to this fragment's listener or adapter.
        galleryRecyclerView.removeOnScrollListener(scrollListener)
        galleryRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        pagerCallback = null
    }

    override fun onResume() {
        super.onResume()
        pagerCallback?.also {
            // The listener is cast to GalleryFragment2. This fragment adds itself to the pager's
            // pendingCallbacks and to its weak hostReference, then replays the pager's current
            // album and selection on whatever hostCallback the pager holds.
            val pager = it as GalleryFragment2
            pager.pendingCallbacks.add(this)
            pager.hostReference = WeakReference(this)

            (pager.viewModel.currentAlbum.value as Album?)?.let { album ->
                pager.hostCallback?.let { host -> (host as GalleryFragment).onAlbumSelected(album) }
            }

            // pager.view must exist at this point; doOnLayout waits until the view has been laid
            // out, running at once if it already has been, before padding the grid by its height.
            val nextView: View = pager.view!!.findViewById(R.id.galleryNextParentView)
            nextView.doOnLayout { laidOutView ->
                pager.hostCallback?.let { host ->
                    (host as GalleryFragment).setRecyclerBottomPadding(laidOutView.height)
                }
            }

            (pager.viewModel.galleryItems.value as List<SelectedGalleryResource>?)?.let { list ->
                pager.hostCallback?.let { host -> (host as GalleryFragment).updateSelectedItems(list) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // spans count calculation
        val activity = requireActivity()
        val typedArray = activity.obtainStyledAttributes(intArrayOf(R.attr.gallery_spans_count))
        // The theme attribute sets the column count, and -1 means it is unset; the count then
        // comes from the screen width, so 360 dp / 120 gives 3 columns.
        var spansCount = typedArray.getInt(0, -1)
        typedArray.recycle()
        if (spansCount == -1) {
            spansCount = activity.resources.configuration.screenWidthDp / 120
        }

        val recyclerView = galleryRecyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spansCount)
        // Both click handlers go through openMediaItem, so only valid files reach selection
        // toggling or preview.
        recyclerView.adapter = GalleryAdapter(
            thumbnailLoader,
            durationFormatter,
            { item: GalleryResource -> openMediaItem(this, item) { (pagerCallback as GalleryFragment2?)?.toggleItemSelection(it) } },
            { _: View, item: GalleryResource -> openMediaItem(this, item) { pagerCallback?.onItemPreview(it) } },
        )
        recyclerView.addOnScrollListener(scrollListener)
        // Prefetch is twice the square of the column count, so 3 columns mean 18 items are
        // validated on an album's first load.
        viewModel.prefetchCount = spansCount * spansCount * 2

        // Gallery items
        viewModel.items.observe(viewLifecycleOwner) { items ->
            galleryAdapter.submitList(items)
        }

        // Preview
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "PREVIEW_REQUEST_${args.galleryMediaType}",
            viewLifecycleOwner,
        ) { _, _ ->
            galleryAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // reset adapter's state
        galleryAdapter.isSelectionMode = true
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid set up in
        // onViewCreated.
        val lm = galleryRecyclerView.layoutManager as LinearLayoutManager

        repeat(galleryRecyclerView.childCount) {
            val child = galleryRecyclerView.getChildAt(it) ?: return@repeat
            val vh = galleryRecyclerView.getChildViewHolder(child)

            if (vh is GalleryItemViewHolder) {
                val adapterPosition = lm.getPosition(child)

                // Each item cell gets animateRadio with true and with a flag telling whether its
                // position lies outside the first-to-last visible range.
                vh.animateRadio(
                    true,
                    adapterPosition < lm.findFirstVisibleItemPosition() || adapterPosition > lm.findLastVisibleItemPosition()
                )
            }
        }
    }

    private val durationFormatter: TimeFormatter by inject(named("galleryDurationFormatter"))

    /**
     * Read lazily without locking, so it should be read only from the main thread; a missing
     * GALLERY_ARGS parcelable throws.
     */
    val args by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable<GalleryArgs>("GALLERY_ARGS"))
    }

    private val mediaType by lazy(LazyThreadSafetyMode.NONE) {
        args.galleryMediaType
    }

    /**
     * Lazy, so the same instance is added in onViewCreated and removed in onDestroyView.
     */
    private val scrollListener: GalleryScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        GalleryScrollListener(this)
    }

    companion object {
        const val INITIAL_PAGE = 0

        fun openMediaItem(
            n: GalleryFragment,
            b: GalleryResource,
            k: (GalleryResource) -> Unit,
        ) {
            // VALID_FILE runs the action; a broken or unsupported file shows a toast only while
            // the fragment has a context; any other value does nothing.
            when (b.validationResult) {
                ValidationResult.VALID_FILE -> k(b)
                ValidationResult.BROKEN_FILE -> {
                    n.context?.let {
                        showToast(0, it, n.getString(R.string.err_gallery_broken_file))
                    }
                }
                ValidationResult.UNSUPPORTED_FORMAT -> {
                    n.context?.let {
                        showToast(0, it, n.getString(R.string.err_gallery_not_supported_file))
                    }
                }

                else -> {} // ignore
            }
        }
    }
}
