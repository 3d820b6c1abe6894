/*
 * Builds the shared screen for typing a text overlay: an input field, an actions bar, and two
 * horizontal pickers for colors and typefaces. Picks made in the pickers land in selectedColor,
 * displayColor and the typeface adapter's selection. applyTextStyle then pushes that state onto
 * the input field and onto the color picker's highlight. The color and font buttons each toggle
 * their own panel and hide the other one. Done, Back and Close end in the subclass's applyEdit and
 * discardEdit, and the soft keyboard is shown on start and hidden on stop.
 */
package editor.text

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.DispatchTask
import app.editor5.BasePlayerFragment
import app.live.actions.ActionLambda as MediaSource
import com.app.ellatro.R
import app.profile.ui.CloseableUtils
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView
import org.koin.android.ext.android.inject
import text.overlay.TextColorPalette
import text.overlay.TextOnVideoTypeface

abstract class BaseTextEditorFragment : BasePlayerFragment() {
    @LayoutRes
    private val layoutRes: Int = R.layout.edity

    private val defaultConfig: () -> Unit = FloatEncodingPredicate(this, 1)

    /**
     * This is handler kind 1, so every value it receives is cast to Number and becomes the
     * keyboard spacer's height in pixels. Anything that is not a number makes the cast throw.
     */
    private val stateScope = TextEditorHandler(this, 1)

    override fun getStateScope(): Function1<Any?, Unit> = stateScope

    override fun getLayoutRes(): Int = layoutRes

    override fun getDefaultConfig(): () -> Unit = defaultConfig

    var textChanged = false

    /**
     * The typeface's index in the adapter list falls back to 0 when it is not found. The old row
     * is redrawn only when it held a real position, since NO_POSITION is -1. For example, with
     * list [A, B, C], position 0 selected and C picked, rows 0 and 2 are redrawn and
     * selectedPosition becomes 2.
     */
    fun onTypefaceSelected(typeface: TextOnVideoTypeface) {
        with(typefaceAdapter) {
            val index = currentList.withIndex().firstOrNull {
                it.value == typeface
            }?.index ?: 0
            val oldPosition = selectedPosition
            if (oldPosition > RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPosition)
            }
            selectedPosition = index

            notifyItemChanged(index)
        }
        with(requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText)) {
            this.typeface = typeface.typeface
        }
    }

    /**
     * NONE lazies do no locking, so textScale and both adapters must be read from a single thread
     * only, which here is the one running the view callbacks.
     */
    val textScale: Number by lazy(LazyThreadSafetyMode.NONE, FloatEncodingPredicate(this, 3))

    val styleProvider: TextColorPalette by inject()

    private val colorAdapter: SessionConfigCallback by lazy(LazyThreadSafetyMode.NONE, FloatEncodingPredicate(this, 0))

    val typefaceAdapter: SessionStateCallback by lazy(LazyThreadSafetyMode.NONE, FloatEncodingPredicate(this, 4))

    /**
     * These initializers run during construction and read styleProvider, so they must stay below
     * its declaration. Otherwise its delegate is still unset when they run. The two colors form a
     * pair: displayColor is the partner of selectedColor for the background and shadow.
     */
    var selectedColor: Int = styleProvider.defaultColorRes
    var displayColor: Int = styleProvider.getPairColorRes(selectedColor, true)

    /**
     * Re-applies alignment, text color and shadow to the input field. It takes every value from
     * the current fragment and view state, so it can be called again after any change.
     */
    fun applyTextStyle() {
        with(requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText)) {
            val alignment = requireView().findViewById<EditorTextActionsView>(R.id.aloverlay)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.horizontalBias = alignment.currentTextAlignment.constraintBias
            }.also {
                // The params are assigned back so that the view sees the changed horizontal bias
                // and lays itself out again.
                layoutParams = it
            }
            gravity = alignment.currentTextAlignment.value
            setTextColor(ContextCompat.getColor(this.context, selectedColor))
            CloseableUtils.applyTextShadow(
                this,
                displayColor,
                textScale.toFloat(),
                textSize / 4,
            )
        }
        with(colorAdapter) {
            // With the background filled, TextEditorHandler stores the picked swatch in
            // displayColor, so that one is highlighted. Otherwise the picked swatch is
            // selectedColor. A color missing from the list highlights row 0.
            val newColor = if ((requireView().findViewById<EditorTextActionsView>(R.id.aloverlay)).textFillBackground) {
                displayColor

            } else {
                selectedColor
            }
            val index = currentList.withIndex().firstOrNull {
                it.value == newColor
            }?.index ?: 0
            val oldPosition = selectedPosition
            if (oldPosition > RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPosition)
            }
            selectedPosition = index
            notifyItemChanged(index)
        }

    }

    /**
     * Shows or hides the color panel and marks its toolbar button as active. When the panel opens,
     * the list scrolls to the selected swatch.
     */
    fun setColorPanelVisible(visible: Boolean) {
        with(requireView().findViewById<LinearLayout>(R.id.editorTextColorParentView)) {
            this.isVisible = visible
        }
        with(requireView().findViewById<ImageView>(R.id.seekerTime)) {
            isActivated = visible
        }
        if (visible) {
            requireView().findViewById<RecyclerView>(R.id.seekBar)
                    .scrollToPosition(colorAdapter.selectedPosition)

        }

    }

    /**
     * Same as setColorPanelVisible, but for the typeface panel, its button and its list.
     */
    fun setTypefacePanelVisible(visible: Boolean) {
        with(requireView().findViewById<LinearLayout>(R.id.editorTextTypefaceParentView)) {
            this.isVisible = visible
        }
        with(requireView().findViewById<ImageView>(R.id.textSize)) {
            isActivated = visible
        }
        if (visible) {
            requireView().findViewById<RecyclerView>(R.id.remove)
                    .scrollToPosition(typefaceAdapter.selectedPosition)
        }

    }

    private val actionCallback: EditorTextActionsView.ActionCallback = object : EditorTextActionsView.ActionCallback {

        override fun onColorClicked() {
            val selectedColor = selectedColor
            // The selection is re-synced to selectedColor before the panel toggles. The panel
            // opens when it is currently gone and closes when it is showing.
            val selectedColorPosition = colorAdapter.currentList.indexOfFirst {
                it == selectedColor
            }
            colorAdapter.selectedPosition = selectedColorPosition
            colorAdapter.notifyItemChanged(selectedColorPosition)
            setColorPanelVisible(requireView().findViewById<LinearLayout>(R.id.editorTextColorParentView).isGone)
            setTypefacePanelVisible(false)
        }

        // The flag itself is ignored, because applyTextStyle reads the fill state straight from
        // the actions view.
        override fun backgroundClicked(backgroundFilled: Boolean) {
            applyTextStyle()
        }

        override fun onAlignmentClicked() = applyTextStyle()

        override fun onFontClicked() {
            setTypefacePanelVisible(requireView().findViewById<LinearLayout>(R.id.editorTextTypefaceParentView).isGone)
            setColorPanelVisible(false)
        }

        override fun onApplyClicked() {
            applyEdit()
            // Done then closes the editor as the back press does (DispatchTask kind 14), the text marked placed (its
            // e1), so that a back press before the close places it no more.
            textChanged = true
            discardEdit()
        }

        override fun onBackClicked() {
            discardEdit()
        }

        override fun onCloseClicked() {
            discardEdit()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering the callback with this fragment as lifecycle owner ties it to the fragment's
        // lifecycle. lifecycleObserver is a property initialized at construction, so it already
        // exists here.
        requireActivity().onBackPressedDispatcher.addCallback(this, lifecycleObserver)
    }

    abstract fun applyEdit()
    abstract fun discardEdit()

    private val lifecycleObserver = DispatchTask(14, this)


    /**
     * sequenceOf evaluates its argument right away, so calling this without a view makes
     * requireView throw.
     */
    final override fun getActionViews(): Sequence<EditorTextActionsView> = sequenceOf(
            requireView().findViewById(R.id.aloverlay)
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        // On start the input field asks for the keyboard, with no flags. On stop the keyboard is
        // hidden through the field's window token.
        context?.apply {
            getSystemService(InputMethodManager::class.java)
                    .showSoftInput(requireView().findViewById(R.id.editorTextInputText), 0)
        }
    }

    final override fun onStop() {
        super.onStop()
        context?.apply {
            getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(
                    requireView().findViewById<AutoSizeEditText>(
                            R.id.editorTextInputText
                    ).windowToken, 0
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<EditorTextActionsView>(R.id.aloverlay)) {
            actionCallback = this@BaseTextEditorFragment.actionCallback
            setSupportsAppearanceParams(true)
        }
        with(requireView().findViewById<RecyclerView>(R.id.seekBar)) {
            layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = colorAdapter
            // Without an item animator, notifyItemChanged moves the highlight with no change
            // animation.
            itemAnimator = null
        }

        with(requireView().findViewById<RecyclerView>(R.id.remove)) {
            layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = typefaceAdapter
            itemAnimator = null
        }
        with(requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText)) {
            onKeyboardClose = FloatEncodingPredicate(this@BaseTextEditorFragment, 2)
            @Suppress("UNCHECKED_CAST") onTextSizeChanged = MediaSource(this, 23, this@BaseTextEditorFragment) as () -> Unit
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
