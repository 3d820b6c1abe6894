/*
 * Hosts the caption style panel as an expanded, undimmed bottom sheet tied to the shared
 * EffectEditorCaptionsViewModel. onViewCreated subscribes to the view model's live data and flows.
 * Each update goes either into a list adapter (languages, previews, typefaces, colors) or into a
 * freshly built CaptionsEventHandler, and the same method wires the header icons and style
 * controls. The user's choices are read back through currentCaptionStyle and pushed to the view
 * model. When the user closes, handleCaptionState uses the caption action state to decide whether
 * to revert the style, ask to discard captions, or just dismiss. All view access goes through
 * binding, which exists only between onCreateView and onDestroyView.
 */
package app.captions

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.captions2.CaptionsAdapter2
import app.captions2.FontAdapter
import app.captions2.IndexedListAdapter
import app.captions2.TypedAdapter
import app.captions3.EffectEditorCaptionsViewModel
import app.editor4.DialogType
import text.overlay.TextOnVideoTypeface as CaptionsFont
import app.profile.ui.ComposeUiUtils
import app.dialog.BottomSheet
import com.app.ellatro.R
import app.editor5.Alignment
import app.view.binding.CaptionsStyleBinding
import captions.CaptionsHidden
import captions.CaptionsLoading
import captions.CaptionsStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CaptionsBottomSheet : BottomSheet() {

    val viewModel by sharedViewModel<EffectEditorCaptionsViewModel>()

    @JvmField var binding: CaptionsStyleBinding? = null

    /**
     * Created eagerly, unlike the other adapters, and filled from captionsSelectorLiveData.
     */
    @JvmField val textAdapter = TypedAdapter(0, CaptionsEventHandler(this, 0))
    private val styleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CaptionsPanelProvider(this, 7).invoke() as CaptionsAdapter2
    }

    private val actionCallback = ActivityDelegate(this)
    /**
     * Built on first access with no locking. currentCaptionStyle, handleCaptionState and the
     * companion helpers also read these, so only one thread may use them.
     */
    val typefaceAdapter by lazy(LazyThreadSafetyMode.NONE) { CaptionsPanelProvider(this, 15).invoke() as FontAdapter }
    val colorAdapter by lazy(LazyThreadSafetyMode.NONE) { CaptionsPanelProvider(this, 9).invoke() as IndexedListAdapter }

    private val isAnimationsAvailable by lazy(LazyThreadSafetyMode.NONE) {
        true
    }

    /**
     * Both read the same dimension. The background always keeps this value, while the container
     * follows containerHeightLiveData.
     */
    @JvmField val containerHeight = lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.ve_caption_style_size)
    }
    @JvmField val backgroundHeight = lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.ve_caption_style_size)
    }

    @JvmField internal val sliderListener = CaptionsScrollListener(this)

    @JvmField val progressSize = lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.ve_caption_style_progress_size)
    }

    @JvmField val deferredState = lazy(LazyThreadSafetyMode.NONE) { viewModel.colorProvider }
    @JvmField val dimensionValue = lazy(LazyThreadSafetyMode.NONE, CaptionsPanelProvider(this, 11))
    @JvmField val noneStateViews = lazy(LazyThreadSafetyMode.NONE, CaptionsPanelProvider(this, 1))
    @JvmField val loadingStateViews = lazy(LazyThreadSafetyMode.NONE, CaptionsPanelProvider(this, 2))
    @JvmField val hiddenStateViews = lazy(LazyThreadSafetyMode.NONE, CaptionsPanelProvider(this, 3))
    @JvmField val startStateViews = lazy(LazyThreadSafetyMode.NONE, CaptionsPanelProvider(this, 4))
    @JvmField val endStateViews = lazy(LazyThreadSafetyMode.NONE, CaptionsPanelProvider(this, 5))
    @JvmField val progressStateViews = lazy(LazyThreadSafetyMode.NONE, CaptionsPanelProvider(this, 6))

    /**
     * Uses the default synchronized lazy, unlike the fields above. It is the full set of rows that
     * updateColorVisibility hides or shows.
     */
    private val colorRowViews by lazy {
        CaptionsPanelProvider(this, 0).invoke() as Set<View>
    }

    /**
     * Snapshots the panel from four sources: alignment and the fill-background flag from
     * styleActionView, the selected typeface row, and the checked color. It needs a live binding.
     * handleCaptionState compares the result with the initial style, and selectTypeface pushes it
     * to the view model.
     */
    fun currentCaptionStyle(): CaptionsStyle {
        val alignment = binding!!.styleActionView.currentTextAlignment
        val typefacePosition = typefaceAdapter.selectedIndex
        val clearBackground = binding!!.styleActionView.textFillBackground

        val typeFaceColor = colorAdapter.getCheckedColor()

        return CaptionsStyle(alignment, typefacePosition, clearBackground, typeFaceColor)
    }

    /**
     * Sets the background to its fixed height and the container to the given height, then derives
     * the progress bar's top margin. The progress size is halved before the subtraction: with
     * containerHeight 400 and a 48 px size, the margin is (400 - 24) / 2 = 188.
     */
    fun applyContainerHeight(binding: CaptionsStyleBinding, containerHeight: Int) {
        val background = binding.background
        val layoutParams = background.layoutParams
        layoutParams.height = backgroundHeight.value
        background.setLayoutParams(layoutParams)

        val container = binding.container
        val params = container.layoutParams
        params.height = containerHeight
        container.layoutParams = params

        val captionProgress = binding.captionProgress
        val progressParams = captionProgress.layoutParams as ViewGroup.MarginLayoutParams
        progressParams.topMargin =
            (containerHeight - resources.getDimension(R.dimen.ve_caption_style_progress_size).toInt() / 2) / 2
        captionProgress.layoutParams = progressParams
    }

    /**
     * Forces the sheet to STATE_EXPANDED every time the dialog is shown. If the
     * design_bottom_sheet frame is missing, the state is left untouched.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CaptionsDialog(this, requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CaptionsStyleBinding.bind(
            inflater.inflate(
                R.layout.captions_style, /* root = */
                container, false
            )
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("CaptionsBottomSheet", "Destroy view")

        // Runs on every view teardown, configuration changes included, and comes before the
        // binding is cleared.
        viewModel.stopCaptions()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Every observer is bound to viewLifecycleOwner, so it goes away with the view and is
        // registered afresh on the next onViewCreated.
        viewModel.captionsSelectorLiveData.observe(viewLifecycleOwner) { languages ->
            textAdapter.submitList(languages)
        }
        viewModel.captionsLiveData.observe(viewLifecycleOwner) { styles ->
            styleAdapter.submitList(styles)
        }
        viewModel.captionsModeLiveData.observe(viewLifecycleOwner) { state ->
            CaptionsEventHandler(this, 8).invoke(state)
        }
        viewModel.captionsPreviewScrollerEnabled.observe(viewLifecycleOwner) { enabled ->
            CaptionsEventHandler(this, 10).invoke(enabled)
        }
        viewModel.isPlayingLiveData.observe(viewLifecycleOwner) { playing ->
            CaptionsEventHandler(this, 7).invoke(playing)
        }
        // The progress bar shows only for CaptionsLoading. Any other state, including null, makes
        // it INVISIBLE, so its space is kept.
        viewModel.captionsActionState.observe(viewLifecycleOwner) { state ->
            binding?.captionProgress?.visibility =
                if (state is CaptionsLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.selectedTypefaceLiveData.observe(viewLifecycleOwner) { typeface ->
            selectTypeface(typeface)
        }
        viewModel.typefacesLiveData.observe(viewLifecycleOwner) { typefaces -> CaptionsEventHandler(this, 9).invoke(typefaces) }
        // This uses the view's scope, so it ends with the view. Collection
        // pauses below STARTED, and binding?. covers the time when no view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.captionsPreviewFlow.collect { isEnabled ->
                binding?.captionsPreviewList?.isEnabled = isEnabled
            }
        }
        // binding?. covers values that arrive while no view is bound. Each height resizes the
        // container and moves the progress margin.
        viewModel.containerHeightLiveData.observe(viewLifecycleOwner) { height ->
            binding?.let { applyContainerHeight(it, height) }
        }
        viewModel.dismissEventLiveData.observe(viewLifecycleOwner) {
            dismissSheet()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectCaptionsState() }

        binding!!.apply {
            // Applies the default height now; a value from containerHeightLiveData replaces it
            // once the view is started.
            applyContainerHeight(this, containerHeight.value)

            captionsLanguagesList.adapter = textAdapter
            captionsPreviewList.adapter = styleAdapter

            iconFour.setOnClickListener {
                dismissSheet()
            }

            iconOne.setOnClickListener {
                CaptionsClickListener(this@CaptionsBottomSheet, 3).onClick(it)
            }

            iconTwo.setOnClickListener {
                CaptionsClickListener(this@CaptionsBottomSheet, 2).onClick(it)
            }

            iconThree.setOnClickListener {
                CaptionsClickListener(this@CaptionsBottomSheet, 0).onClick(it)
            }

            // The right icon and taps above the visible frame go through handleCaptionState, while
            // iconFour and hint close directly through dismissSheet.
            rightIcon.setOnClickListener {
                handleCaptionState()
            }

            titleView.setOnClickListener {
                CaptionsClickListener(this@CaptionsBottomSheet, 1).onClick(it)
            }

            leftIcon.setOnClickListener {
                CaptionsClickListener(this@CaptionsBottomSheet, 5).onClick(it)
            }

            styleActionView.actionCallback = actionCallback

            fourthRecycler.adapter = typefaceAdapter
            thirdRecycler.adapter = colorAdapter

            // minimumTop is captured once, here. If the activity or its window is missing, the
            // rect stays 0, and the check below can only pass for a negative rawY.
            val rootRect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rootRect)
            val minimumTop = rootRect.top
            background.setMotionEventListener { event ->
                if (event.rawY < minimumTop) {
                    handleCaptionState()
                }
            }

            hint.setOnClickListener {
                dismissSheet()
            }
            // Swallow touches so they don't reach the views behind the sheet
            container.setOnTouchListener { _, _ -> true }
        }

        // Only non-null selections are handled. The null that CaptionEditBottomSheet sets when its
        // view is destroyed leaves this panel as it is.
        viewModel.selectedCaptionLiveData.observe(viewLifecycleOwner) { caption ->
            if (caption != null) {
                CaptionsEventHandler(this, 2).invoke(caption)
            }
        }
    }

    /**
     * While playing, the sheet closes and the back stack pops only when it holds at least two
     * entries; with fewer, nothing happens. When not playing, only the dialog is dismissed.
     */
    fun dismissSheet() {
        if (viewModel.isPlaying) {
            val fragmentManager = parentFragmentManager
            if (fragmentManager.backStackEntryCount >= 2) {
                dialog?.dismiss()
                fragmentManager.popBackStack()
            }
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * Branches on captionsActionState. CaptionsLoading reverts the panel to its defaults, and
     * CaptionsHidden asks for confirmation before dismissing. Every other state, including null,
     * dismisses at once.
     */
    fun handleCaptionState() {
        val captionsState = viewModel.captionsActionState.value

        if (captionsState is CaptionsLoading) {
            val viewModel = viewModel

            val currentStyle = currentCaptionStyle()
            val initialStyle = viewModel.initialCaptionStyle

            if (currentStyle != initialStyle) {
                viewModel.updateCaptionSelection(viewModel.initialCaptionStyle)
            }

            this.viewModel.setActionState(CaptionsHidden.INSTANCE)

            // Resets the controls: alignment DEFAULT, typeface and color row 0, no fill
            // background. The old row is redrawn before the index moves so its highlight clears.
            // For example, with typeface row 3 selected, rows 3 and 0 are both notified.
            binding!!.styleActionView.currentTextAlignment = Alignment.DEFAULT

            val typefaceAdapter = typefaceAdapter
            val items = typefaceAdapter.currentList
            if (items.isNotEmpty()) {
                val selected = typefaceAdapter.selectedIndex
                if (selected > -1) {
                    typefaceAdapter.notifyItemChanged(selected)
                }
                typefaceAdapter.selectedIndex = 0
                typefaceAdapter.notifyItemChanged(0)
            }

            binding!!.styleActionView.setTextFillBackground(false)

            val colorAdapter = colorAdapter
            val colorItems = colorAdapter.currentList
            if (colorItems.isNotEmpty()) {
                val selected = colorAdapter.selectedIndex
                if (selected > -1) {
                    colorAdapter.notifyItemChanged(selected)
                }
                colorAdapter.selectedIndex = 0
                colorAdapter.notifyItemChanged(0)
            }
        } else if (captionsState is CaptionsHidden) {
            val viewModel = viewModel
            // The context reaches the dialog launcher only through a WeakReference, and the lambda
            // passed in calls dismissSheet.
            val fragmentContext = WeakReference(requireContext())
            val fragmentManager = childFragmentManager
            val type = DialogType.DISCARD_CAPTIONS

            ComposeUiUtils.launchWithDefaults(
                viewModel.dialogManager,
                fragmentContext,
                fragmentManager,
                type,
                { dismissSheet() }, null, null, 104
            )
        } else {
            dismissSheet()
        }
    }

    /**
     * Finds the typeface's row, falling back to row 0 if it is absent. It redraws the old and new
     * rows, then pushes the resulting style to the view model. For [A, B, C] with row 0 selected
     * and C given, rows 0 and 2 are notified and the index becomes 2.
     */
    private fun selectTypeface(typeface: CaptionsFont) {
        val adapter = typefaceAdapter
        val selectPosition = adapter.currentList.withIndex()
            .firstOrNull { it.value == typeface }?.index ?: 0
        val oldPosition = adapter.selectedIndex

        if (oldPosition > -1) {
            adapter.notifyItemChanged(oldPosition)
        }
        adapter.selectedIndex = selectPosition
        adapter.notifyItemChanged(selectPosition)
        viewModel.updateCaptionSelection(currentCaptionStyle())
    }

    /**
     * Shows every given view and hides the rest of colorRowViews. A given view outside that set is
     * still made visible.
     */
    private fun updateColorVisibility(captionStyles: Set<View>) {
        val colorViews = colorRowViews.toMutableSet()
        colorViews.removeAll(captionStyles)
        colorViews.forEach { view ->
            view.visibility = View.INVISIBLE
        }
        captionStyles.forEach { view ->
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles the color row and mirrors it on the left image's activated state.
     * setTypefaceRowVisible does the same for the typeface row and the right image. Both need a
     * live binding.
     */
    fun setColorRowVisible(visible: Boolean) {
        binding!!.apply {
            thirdRecycler.visibility =
                if (visible) View.VISIBLE else View.INVISIBLE
            styleActionView.binding.leftImage.isActivated = visible
        }
    }

    fun setTypefaceRowVisible(visible: Boolean) {
        binding!!.apply {
            fourthRecycler.visibility =
                if (visible) View.VISIBLE else View.INVISIBLE
            styleActionView.binding.rightImage.isActivated = visible
        }
    }

    /** The compiled names the sheet's Java callbacks read (R8's class-init marker, static forms; Compose adds `$stable`). */
    companion object {
        @JvmField val `$r8$clinit` = 0
        @JvmField val DEFAULT_CODE = 0
        @JvmStatic fun updateColorVisibility(sheet: CaptionsBottomSheet, views: Set<View>) = sheet.updateColorVisibility(views)
        @JvmStatic fun applyTypeface(sheet: CaptionsBottomSheet, typeface: CaptionsFont) = sheet.selectTypeface(typeface)
        /** The font list shown (DispatchRunnable kind 0): its first font's row marked while none is. */
        @JvmStatic fun applyFont(sheet: CaptionsBottomSheet, typeface: CaptionsFont) {
            // Does nothing once any row is selected, so an existing selection, such as one made by
            // selectTypeface, is never overwritten here.
            val adapter = sheet.typefaceAdapter
            if (adapter.selectedIndex == -1) {
                adapter.selectedIndex = adapter.currentList.indexOf(typeface)
                adapter.notifyItemChanged(adapter.selectedIndex)
            }
        }
    }
}
