/*
 * Runs a media picker screen: a ViewPager2 of media-type pages with tabs, a sliding albums panel,
 * and a selection kept in GalleryViewModel.pendingResources. Selection changes edit that list and
 * then republish galleryItems through withIndices, and the observers registered in onViewCreated
 * redraw from it. onPause saves a copy of the selection under the current editMode in
 * indexByResource. onResume restores that copy and reloads the media when storage permissions are
 * held; without them it pops the screen. onCreate must copy config into the view model first,
 * because onViewCreated chooses its layout from isLoading.
 */
package app.gallery

import com.app.ellatro.R

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.action.DispatchTask
import app.animation2.LayoutChangeListener
import app.audio.MediaType
import app.camera2.ClickHandler
import app.dialog.BaseFragment
import app.dialog.OneShotValue
import app.effects7.OnGalleryResultHandler
import app.effects7.TimeFormatter
import app.gallery2.AlbumAdapter
import app.gallery.resource.GalleryResource
import app.haptics.ImageLoader
import app.haptics.ProcessingMode
import app.license.LicenseReporter
import app.input.CallbackAdapter
import app.ui3.hasAllPermissions
import app.ui3.playTogether
import app.ui3.resolveThemeResourceId
import app.ui3.showSnackbarText
import app.ui3.slideInAnimator
import app.ui3.slideOutAnimator
import app.ui3.storagePermissions
import views.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class GalleryFragment2 : BaseFragment(), GalleryListener, app.dialog.GalleryPermissionHandler {
	
	/**
	 * Unsynchronized lazy, so it must only be read on the main thread, as the annotated lifecycle
	 * callers do.
	 */
	val config by lazy(LazyThreadSafetyMode.NONE) { requireOwner<GalleryPagerArgs>() }
	val viewModel: GalleryViewModel by viewModel()
	/**
	 * Kept as a Lazy so the loader is built with this fragment as its parameter only when
	 * onViewCreated reads value.
	 */
	private val albumsAdapterLazy = inject<ImageLoader> { parametersOf(this) }
	
	var resultHandler: OnGalleryResultHandler? = null
	val pendingCallbacks: MutableSet<Any?> = mutableSetOf()
	
	/**
	 * Registered with the activity's back dispatcher in onAttach.
	 */
	private val backPressedCallback = DispatchTask(9, this)
	/**
	 * Held weakly so the fragment does not keep the host alive; hostCallback turns null once the
	 * host is collected.
	 */
	var hostReference: WeakReference<GalleryHost>? = null
	
	val hostCallback: GalleryHost? get() = hostReference?.get()
	
	
	override val titleViews: Sequence<View>
		get() = sequenceOf(requireView().findViewById<LinearLayout>(R.id.galleryTitleViewContainer))
	
	override val layoutResId: Int
		get() = R.layout.fragment_gallery
	
	/**
	 * An item already selected is removed; otherwise it is added only while the count stays within
	 * maxSelectionCount. For example, with a maximum of 3 and 3 items selected, a fourth tap
	 * changes nothing and emits OneShotValue(3) on trimEvents, which the observer turns into a
	 * snackbar.
	 */
	@MainThread
	fun toggleItemSelection(event: GalleryResource) {
		val vm = viewModel
		
		val pendingResources = vm.pendingResources
		val toRemove = pendingResources.contains(event)
		
		when {
			toRemove -> {
				pendingResources.remove(event)
				// Changing pendingResources alone notifies nobody, so every branch that edits it
				// publishes a fresh indexed value.
				vm.galleryItems.value = GalleryViewModel.withIndices(pendingResources)
			}
			
			(pendingResources.size + 1 <= viewModel.maxSelectionCount) -> {
				pendingResources.add(event)
				vm.galleryItems.value =  GalleryViewModel.withIndices(pendingResources)
			}

			else -> {
				vm.trimEvents.value = OneShotValue(vm.maxSelectionCount)
			}
		}
	}
	
	
	/**
	 * A null list clears the whole selection, and entries not currently selected are skipped.
	 * galleryItems is republished once even when nothing was removed.
	 */
	fun removeItems(toRemove: List<GalleryResource?>?) {
		val vm = viewModel
		val resources = vm.pendingResources
		
		if (toRemove == null)
			resources.clear()
		else for (item in toRemove) {
			if (resources.contains(item)) {
				resources.remove(item)
			}
		}
		
		
		vm.galleryItems.value = GalleryViewModel.withIndices(resources)
	}
	
	/**
	 * Slides the albums panel out over 250 ms and swaps the toggle icon. The back view is
	 * activated only when the selection meets minItems; for example, with minItems 2 and one item
	 * selected, it stays inactive.
	 */
	@MainThread
	fun showAlbums() {
		requireView().findViewById<AppCompatImageView>(R.id.galleryBackView).apply {
			isActivated = viewModel.pendingResources.size >= config.minItems
		}
		
		requireView().findViewById<ImageView>(R.id.bottom_menu_albums_menu).apply {
			setImageResource(R.drawable.ic_gallery_zoom_in)
		}
		
		val animators = arrayOf<ValueAnimator>(
			slideOutAnimator(requireView().findViewById<FrameLayout>(R.id.albumsParentView)!!)
		)
		
		animators.playTogether(
			250L,
			ArgumentsProvider(this, 1),
			ArgumentsProvider(this, 2),
			ErrorFreePredicate.IGNORE_BOOLEAN_1
		)
	}
	
	/**
	 * Acts on frag rather than this. A visible panel is closed through showAlbums; otherwise the
	 * back view is deactivated, the items are resolved, and the panel slides in.
	 */
	@MainThread
	fun toggleAlbums(
		frag: GalleryFragment2
	) {
		
		val albumsContainer = frag.requireView().findViewById<FrameLayout>(R.id.albumsParentView)
		val isAlbumsVisible = albumsContainer!!.visibility == View.VISIBLE
		if (isAlbumsVisible) {
			frag.showAlbums()
			return
		}
		
		frag.requireView().findViewById<AppCompatImageView>(R.id.galleryBackView).apply {
			isActivated = false
		}
		
		val vm = frag.viewModel
		// Runs on the Default dispatcher so the resolution does not block the main thread.
		vm.viewModelScope.launch(Dispatchers.Default) {
			vm.resolveGalleryItems()
		}
		
		
		frag.requireView().findViewById<ImageView>(R.id.bottom_menu_albums_menu).apply {
			setImageResource(R.drawable.ic_gallery_zoom_out)
		}
		
		
		val animators = arrayOf<ValueAnimator>(
			slideInAnimator(frag.requireView().findViewById<FrameLayout>(R.id.albumsParentView)!!)
		)
		
		animators.playTogether(
			250L,
			ArgumentsProvider(frag, 5),
			ArgumentsProvider(frag, 6),
			ErrorFreePredicate.IGNORE_BOOLEAN_2
		)
	}
	
	
	@MainThread
	fun updateLimitMessage() {
		val number = config.minItems
		// The quantity string is chosen by minItems, and the same number fills the format
		// argument.
		val message = String.format(
			resources.getQuantityText(R.plurals.see_min_files_started, number).toString(),
			number,
		)
		showMessage(message)
	}
	
	@UiThread
	fun showMessage(message: String) {
		requireView().findViewById<FrameLayout>(R.id.galleryAlbumsListContainer).showSnackbarText(message)
	}
	
	@MainThread
	override fun onAttach(context: Context) {
		super.onAttach(context)
		
		
		// Looks first at the parent fragment and then at the host context; if neither implements
		// the handler, it logs and leaves resultHandler null.
		resultHandler = (parentFragment as? OnGalleryResultHandler) ?:
		        (this.context as? OnGalleryResultHandler) ?:
		            run {
		                if (this.context == null)
		                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
		                else Log.wtf(javaClass.simpleName, "Can not get ${OnGalleryResultHandler::class.java.simpleName} callback")
		                null
		            }
		
		// Passing this as the lifecycle owner makes the dispatcher drop the callback when the
		// fragment is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(this@GalleryFragment2, backPressedCallback)
	}
	
	@MainThread
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel.apply {
			editMode = config.mode
			maxSelectionCount = config.maxItems
			// Auto-cut mode requires all three: license support, NORMAL edit mode, and single
			// selection.
			isLoading = LicenseReporter.editorLicense.supportsAutoCut &&
					editMode == ProcessingMode.NORMAL && singleSelection
			
		}
	}
	
	@MainThread
	override fun onDestroyView() {
		// Adapters are released before super, while requireView still returns the view, so they
		// stop referring to the old view tree.
		requireView().findViewById<ViewPager2>(R.id.gallery_pager).adapter = null
		requireView().findViewById<RecyclerView>(R.id.gallery_albums_list).adapter = null
		requireView().findViewById<RecyclerView>(R.id.gallery_selected_resources_list).adapter = null
		
		super.onDestroyView()
	}
	
	@MainThread
	override fun onDetach() {
		super.onDetach()
		resultHandler = null
		pendingCallbacks.clear()
	}
	
	@MainThread
	override fun onPause() {
		viewModel.apply {
			// toList stores a copy; otherwise the clear in onResume would also empty the saved
			// selection.
			indexByResource[editMode] = pendingResources.toList()
		}
		super.onPause()
	}
	
	/**
	 * The flow's gallery permission result (VideoCreationCallback kind 0, this screen on top), handled as onResume
	 * handles the permissions: granted, the gallery's media load; denied, the screen pops itself.
	 */
	override fun onGalleryPermissionGranted(granted: Boolean) {
		if (!granted) {
			requireActivity().supportFragmentManager.popBackStack()
			return
		}
		val vm = viewModel
		// The title is read on the main thread before the coroutine starts, since resources needs
		// an attached fragment.
		val allMediaTitle = resources.getString(R.string.gallery_album_all_media)
		vm.viewModelScope.launch(Dispatchers.Default) {
			vm.loadGalleryItems(allMediaTitle)
		}
	}

	@MainThread
	override fun onResume() {
		super.onResume()
		
		// The reload starts asynchronously, while the selection below is restored synchronously
		// even when the screen is popping.
		if (!requireActivity().hasAllPermissions(storagePermissions)) {
			requireActivity().supportFragmentManager.popBackStack()
		} else {
			val vm = viewModel
			val allMediaTitle = resources.getString(R.string.gallery_album_all_media)
			vm.viewModelScope.launch(Dispatchers.Default) {
				vm.loadGalleryItems(allMediaTitle)
			}
		}
		viewModel.apply {
			pendingResources.clear()
			// When nothing has been saved for the current editMode, the selection stays empty.
			indexByResource[editMode]?.let {
				pendingResources.addAll(it as Collection<Any?>)
			}
			
			galleryItems.value = GalleryViewModel.withIndices(pendingResources)
		}
	}
	
	/**
	 * One instance is shared by whichever next button the layout shows.
	 */
	private val nextClickListener = GalleryCallbacks(this, 3)
	
	
	companion object {
		const val INITIAL_STATE = 0
	}
	
	
	@MainThread
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// The auto-cut layout adds a horizontal list of selected items and a layout listener on
		// the bottom menu; the other layout shows only the common buttons.
		if (viewModel.isLoading) {
			requireView().findViewById<Group>(R.id.autocutGroup).visibility = View.VISIBLE
			val selectedImageLoader: ImageLoader by inject { parametersOf(this) }
			val durationFormatter: TimeFormatter by inject(named("galleryDurationFormatter"))
			val layoutParams = LinearLayoutManager(
				context,
				LinearLayoutManager.HORIZONTAL,
				false
			)
			
			requireView().findViewById<RecyclerView>(R.id.gallery_selected_resources_list).apply {
				
				layoutManager = layoutParams
				adapter = SelectedResourcesAdapter(
					selectedImageLoader,
					durationFormatter,
					GalleryCallbacks(this@GalleryFragment2, 5)
				)
			}
			
			requireView().findViewById<View>(R.id.gallery_bottom_menu_container).apply {
				addOnLayoutChangeListener(LayoutChangeListener(this@GalleryFragment2, 3))
			}
		} else {
			requireView().findViewById<Group>(R.id.commonBottomButtonsGroup).visibility = View.VISIBLE
		}
		
		// Video is added before image, which fixes the page order; if both flags are false, the
		// pager gets an empty list.
		val supportedTypes = mutableListOf<MediaType>().apply {
			if (config.supportsVideo)
				add(MediaType.Video)
			
			if (config.supportsImage)
				add(MediaType.Image)
		}.toList()
		
		requireView().findViewById<ViewPager2>(R.id.gallery_pager).apply {
			adapter = GalleryPagerAdapter(
				config.mode,
				childFragmentManager,
				viewLifecycleOwner.lifecycle,
				supportedTypes
			)
		}
		
		ContextCompat.getColorStateList(requireContext(), resolveThemeResourceId(
			requireContext(),
			R.attr.galleryTabsTextColor
		))?.apply {
			requireView().findViewById<TabLayout>(R.id.galleryTabs).setTabTextColors(this)
		}
		
		val tabs = requireView().findViewById<TabLayout>(R.id.galleryTabs)
		val pager = requireView().findViewById<ViewPager2>(R.id.gallery_pager)
		// attach runs only after the pager adapter is set, because TabLayoutMediator throws if the
		// adapter is missing.
		TabLayoutMediator(tabs, pager, CallbackAdapter(this, 29)).attach()
		
		// Tabs appear only when both media types are offered, since a single page needs no
		// switcher.
		requireView().findViewById<TabLayout>(R.id.galleryTabs).visibility =
			if (config.supportsVideo && config.supportsImage) View.VISIBLE else View.GONE
		

		requireView().findViewById<AppCompatImageView>(R.id.galleryBackView).apply {
			setOnClick(GalleryCallbacks(this@GalleryFragment2, 6))
		}
		
		
		if (viewModel.isLoading) {
			requireView().findViewById<TextView>(R.id.autocutButtonView).apply {
				// Centers the label by padding both sides by half of the free width
				doOnLayout {
					// The label width is estimated as textSize times the character count. For
					// example, a width of 300 px, a textSize of 20 and 5 characters give 100 px of
					// text and 100 px of padding on each side.
					val textWidth = textSize * text.length
					val padding = ((width - textWidth) / 2).toInt()
					setPadding(padding, 0, padding, 0)
				}
				setOnClickListener(ClickHandler(this@GalleryFragment2, 2))
			}
			requireView().findViewById<TextView>(R.id.autocutNextButtonView).apply {
				setOnClick(nextClickListener)
			}
		} else {
			requireView().findViewById<TextView>(R.id.galleryNextButtonView).apply {
				setOnClick(nextClickListener)
			}
		}
		
		
		requireView().findViewById<LinearLayout>(R.id.galleryTitleViewContainer).apply {
			setOnClick(GalleryCallbacks(this@GalleryFragment2, 7))
		}

		layoutInflater.inflate(
			R.layout.layout_gallery_top_gesture_hint,
			requireView().findViewById<FrameLayout>(R.id.galleryAlbumsListContainer),
			true
		)
		
		requireView().findViewById<FrameLayout>(R.id.albumsParentView).apply {
			// The albums panel starts hidden above its own top edge
			doOnLayout {
				// Read in doOnLayout so measuredHeight is known; translating by minus the full
				// height places the panel just above its own top edge.
				translationY = measuredHeight.toFloat() * -1
			}
		}
		
		val albumsAdapter = albumsAdapterLazy.value
		
		requireView().findViewById<RecyclerView>(R.id.gallery_albums_list).apply {
			layoutManager = LinearLayoutManager(
				context,
				LinearLayoutManager.VERTICAL,
				false
			)
			
			adapter = AlbumAdapter(
				albumsAdapter,
				GalleryCallbacks(this@GalleryFragment2, 4)
			)
		}
		
		// Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
		// attached again on the next onViewCreated.
		viewModel.albums.observe(viewLifecycleOwner, Observer<Any?>(GalleryCallbacks(this@GalleryFragment2, 0)::invoke))
		viewModel.currentAlbum.observe(viewLifecycleOwner, Observer<Any?>(GalleryCallbacks(this@GalleryFragment2, 1)::invoke))
		viewModel.galleryItems.observe(viewLifecycleOwner, Observer<Any?>(GalleryCallbacks(this@GalleryFragment2, 2)::invoke))
		
		
		viewModel.trimEvents.observe(viewLifecycleOwner,
			Observer<Any?> { event ->
				val limitNumber = (event as OneShotValue?)?.take() as Int? ?: return@Observer
				
				// The count serves both as the plural selector and as the format argument, so a
				// limit of 3 produces the message for 3.
				val message = String.format(
					resources.getQuantityString(
						R.plurals.see_min_files_started,
						limitNumber,
						limitNumber
					),
					limitNumber
				)
				
				requireView().findViewById<FrameLayout>(R.id.galleryAlbumsListContainer).showSnackbarText(message)
			}
		)
		
		val toastParams = requireView().findViewById<TextView>(R.id.gallery_top_gesture_tip).layoutParams as ViewGroup.MarginLayoutParams
		toastParams.rightMargin = resources.getDimensionPixelSize(R.dimen.gallery_toast_margin)
		// Assigning layoutParams back applies the new right margin and requests a relayout.
		requireView().findViewById<TextView>(R.id.gallery_top_gesture_tip).layoutParams = toastParams
	}
}
