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
import app.fonts.CaptionsFont
import app.profile.ui.ComposeUiUtils
import app.sheet.BottomSheet
import app.editor5.Alignment
import app.view.binding.CaptionsStyleBinding
import captions.CaptionsHidden
import captions.CaptionsLoading
import captions.CaptionsStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Caption style sheet. Its view model is shared with the host through Koin's sharedViewModel, so
 * the edit sheet it opens sees the same state. The binding is non-null only between onCreateView
 * and onDestroyView.
 */
class CaptionsBottomSheet : BottomSheet() {

    private val viewModel by sharedViewModel<EffectEditorCaptionsViewModel>()

    /**
     * Cleared in onDestroyView so the fragment does not hold the destroyed view tree. Every
     * binding!! below assumes the view exists.
     */
    private var binding: CaptionsStyleBinding? = null

    private val textAdapter = TypedAdapter(0) { language ->
        viewModel.selectLanguage(language)
    }
    /**
     * NONE skips locking; these adapters are built and used on the main thread only. They are
     * built on first use because they take the fragment.
     */
    private val styleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CaptionsAdapter2(this)
    }

    private val actionCallback = CaptionsBottomSheetAction(this)
    private val typefaceAdapter by lazy(LazyThreadSafetyMode.NONE) { FontAdapter(this) }
    private val colorAdapter by lazy(LazyThreadSafetyMode.NONE) { IndexedListAdapter(this) }

    private val isAnimationsAvailable by lazy(LazyThreadSafetyMode.NONE) {
        true
    }

    private val containerHeight by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.ve_caption_style_size)
    }
    private val backgroundHeight by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.ve_caption_style_size)
    }

    private val sliderListener = CaptionsScrollListener(this)

    private val progressSize by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.ve_caption_style_progress_size)
    }

    private val colorRowViews by lazy {
        setOf<View>()
    }

    private fun getCurrentCaptionStyle(): CaptionsStyle {
        val alignment = binding!!.captionText.currentTextAlignment
        val typefacePosition = typefaceAdapter.selectedIndex
        val clearBackground = binding!!.captionText.textFillBackground

        val typeFaceColor = colorAdapter.getCheckedColor()

        return CaptionsStyle(alignment, typefacePosition, clearBackground, typeFaceColor)
    }

    /**
     * The background always gets backgroundHeight, and only the container follows the argument.
     * Only the progress size is halved before subtracting: with containerHeight 200 and progress
     * size 40, the top margin is (200 - 20) / 2 = 90.
     */
    private fun applyContainerHeight(binding: CaptionsStyleBinding, containerHeight: Int) {
        val background = binding.background
        val layoutParams = background.layoutParams
        layoutParams.height = backgroundHeight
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
     * On show, the sheet is forced to expanded so it opens fully instead of at peek height. The
     * null check tolerates a dialog with no design_bottom_sheet view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CaptionsDialog(this, requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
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

    /**
     * Stops captions whenever the view goes away, not only on an explicit dismiss. The binding is
     * nulled last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("CaptionsBottomSheet", "Destroy view")

        viewModel.stopCaptions()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no dim, the editor behind the sheet stays fully visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        viewModel.languageLiveData.observe(viewLifecycleOwner) { languages ->
            textAdapter.submitList(languages)
        }
        viewModel.captionsSelectorLiveData.observe(viewLifecycleOwner) { styles ->
            styleAdapter.submitList(styles)
        }
        viewModel.captionsLiveData.observe(viewLifecycleOwner) { views ->
            updateColorVisibility(views)
        }
        viewModel.transcribeStateLiveData.observe(viewLifecycleOwner) { visible ->
            setColorRowVisible(visible)
        }
        viewModel.captionsModeLiveData.observe(viewLifecycleOwner) { visible ->
            setTypefaceRowVisible(visible)
        }
        // INVISIBLE rather than GONE keeps the progress view's space, so showing it does not shift
        // the layout.
        viewModel.captionsActionState.observe(viewLifecycleOwner) { state ->
            binding?.captionProgress?.visibility =
                if (state is CaptionsLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.selectedTypefaceLiveData.observe(viewLifecycleOwner) { typeface ->
            selectTypeface(typeface)
        }
        // This uses the fragment's scope, not the view's, so it can outlive the view. Collection
        // pauses below STARTED, and binding?. covers the time when no view exists.
        lifecycleScope.launchWhenStarted {
            viewModel.captionsPreviewFlow.collect { isEnabled ->
                binding?.captionsStyleRecyclerView?.isEnabled = isEnabled
            }
        }
        viewModel.containerHeightLiveData.observe(viewLifecycleOwner) { height ->
            binding?.let { applyContainerHeight(it, height) }
        }
        viewModel.dismissEventLiveData.observe(viewLifecycleOwner) {
            dismissSheet()
        }

        binding!!.apply {
            // Starts at the dimension height until containerHeightLiveData emits.
            applyContainerHeight(this, containerHeight)

            captionsTextRecyclerView.adapter = textAdapter
            captionsStyleRecyclerView.adapter = styleAdapter

            iconFour.setOnClickListener {
                dismissSheet()
            }

            iconOne.setOnClickListener {
                handleCaptionState()
            }

            iconTwo.setOnClickListener {
                handleCaptionState()
            }

            iconThree.setOnClickListener {
                handleCaptionState()
            }

            rightIcon.setOnClickListener {
                handleCaptionState()
            }

            titleView.setOnClickListener {
                handleCaptionState()
            }

            leftIcon.setOnClickListener {
                handleCaptionState()
            }

            captionText.setActionCallback(actionCallback)

            captionsTextTypefaceRecyclerView.adapter = typefaceAdapter
            captionsTextColorRecyclerView.adapter = colorAdapter

            // The visible frame is read once, at view creation. Touches on the background above
            // its top, which are screen rawY values, act like the close icons.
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

        // LiveData redelivers its current value to each new observer. A caption still selected
        // when the view is recreated opens another edit sheet.
        viewModel.selectedCaptionLiveData.observe(viewLifecycleOwner) { caption ->
            if (caption != null) {
                CaptionEditBottomSheet().show(childFragmentManager, null)
            }
        }
    }

    /**
     * While playing, the sheet closes only if the back stack has at least two entries, and then
     * that stack is popped too. Otherwise nothing happens.
     */
    private fun dismissSheet() {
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
     * Loading: restore the initial style if it changed, hide, and reset the controls to defaults.
     * Hidden: ask for confirmation and dismiss on a choice. Any other state: dismiss.
     */
    private fun handleCaptionState() {
        val captionsState = viewModel.captionsActionState.value

        if (captionsState is CaptionsLoading) {
            val viewModel = viewModel

            val currentStyle = getCurrentCaptionStyle()
            val initialStyle = viewModel.initialCaptionStyle

            // Pushes the initial style only when the user actually changed something.
            if (currentStyle != initialStyle) {
                viewModel.updateCaptionSelection(viewModel.initialCaptionStyle)
            }

            this.viewModel.setActionState(CaptionsHidden)

            binding!!.captionText.currentTextAlignment = Alignment.DEFAULT

            val typefaceAdapter = typefaceAdapter
            val items = typefaceAdapter.currentList
            // With an empty list, selectedIndex is left as is because position 0 does not exist.
            // The old row is notified first so it redraws as unselected.
            if (items.isNotEmpty()) {
                val selected = typefaceAdapter.selectedIndex
                if (selected > -1) {
                    typefaceAdapter.notifyItemChanged(selected)
                }
                typefaceAdapter.selectedIndex = 0
                typefaceAdapter.notifyItemChanged(0)
            }

            binding!!.captionText.textFillBackground = false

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
            // Held weakly so the dialog helper does not keep the fragment's context alive.
            val fragmentContext = WeakReference(requireContext())
            val fragmentManager = childFragmentManager
            val type = DialogType.DISCARD_CAPTIONS

            ComposeUiUtils.showDialog(
                dialogManager = viewModel.dialogManager,
                context = fragmentContext,
                fragmentManager = fragmentManager,
                type = type,
                selectionHandler = { dismissSheet() }
            )
        } else {
            dismissSheet()
        }
    }

    /**
     * A typeface not in the list falls back to position 0. The combined style is then sent to the
     * view model, which needs the binding.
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
        viewModel.updateCaptionSelection(getCurrentCaptionStyle())
    }

    /**
     * Works on a copy of colorRowViews. Views in that set but not in captionStyles become
     * INVISIBLE, and every view in captionStyles becomes VISIBLE.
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
     * The row's activated state mirrors the list's visibility, so the row can style itself as on
     * or off.
     */
    private fun setColorRowVisible(visible: Boolean) {
        binding!!.apply {
            captionsTextColorRecyclerView.visibility =
                if (visible) View.VISIBLE else View.INVISIBLE
            captionText.binding.captionsColorRow.isActivated = visible
        }
    }

    private fun setTypefaceRowVisible(visible: Boolean) {
        binding!!.apply {
            captionsTextTypefaceRecyclerView.visibility =
                if (visible) View.VISIBLE else View.INVISIBLE
            captionText.binding.captionsTypefaceRow.isActivated = visible
        }
    }
}
