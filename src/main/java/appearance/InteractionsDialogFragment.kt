/*
 * Bottom sheet that lists interaction types in a two-column grid, shown only when the editor
 * config has interaction features. Views are cached by id until the view is destroyed, and the
 * list's adapter and padding are built lazily on first use. Cancelling the sheet clears the
 * EditorFragment found by its tag.
 */
package appearance

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera2.ClickHandler
import app.audio.selection.DialogShowListener
import app.editor.EditorFragment
import app.editor.EditorViewModel
import app.editor5.Offset
import app.editor5.OffsetDecoration
import app.dialog.BottomSheet
import org.koin.androidx.viewmodel.ext.android.activityViewModel

private typealias BaseEffect = AppearanceLazyProvider

internal class InteractionsDialogFragment : BottomSheet() {

    private val viewCache = LinkedHashMap<Int, View>()
    val viewModel by activityViewModel<EditorViewModel>()
    /**
     * Exposed as Lazy objects rather than values, so other code can read them through value or
     * check whether they have been created.
     */
    @JvmField val lazyInteractionTypes = lazy(LazyThreadSafetyMode.NONE, BaseEffect(this, 0))
    private val itemPadding by lazy(LazyThreadSafetyMode.NONE, BaseEffect(this, 2))
    @JvmField val lazyAdapterItems = lazy(LazyThreadSafetyMode.NONE, BaseEffect(this, 3))
    private val interactionsAdapter by lazy(LazyThreadSafetyMode.NONE, BaseEffect(this, 1))

    val padding: Int
        get() = (itemPadding as Number).toInt()

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(v: Int): View? =
        viewCache[v]
            ?: view?.findViewById<View>(v)?.also { vu ->
                viewCache[v] = vu
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(2131558516, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views from the destroyed hierarchy so a new view is looked up again.
        viewCache.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // With no dialog, none of the views below are wired.
        val dialog = dialog ?: return
        (findCachedView(2131362336) as ImageView).setOnClickListener(ClickHandler(this, 4))
        val interactionView = findCachedView(2131362338) as RecyclerView
        interactionView.apply {
            visibility = (if (viewModel.editorConfig.hasInteractionFeatures()) View.VISIBLE else View.GONE)
        }
        (findCachedView(2131362338) as RecyclerView)
            .takeIf { it.visibility == View.VISIBLE }
            ?.apply {
                addItemDecoration(
                    OffsetDecoration(
                        Offset(
                            padding,
                            padding,
                            padding,
                            padding,
                        ),
                    ),
                )
                // Two spans, so items are laid out two per row.
                layoutManager = GridLayoutManager(
                    context,
                    2,
                )
                adapter = interactionsAdapter as InteractionsAdapter
            }
        dialog.setOnShowListener(DialogShowListener(dialog, this, 11))
    }

    override fun onCancel(dialog: DialogInterface) {
        val editorFragment =
            requireActivity().supportFragmentManager.findFragmentByTag(
                "EditorFragment",
            )?.let { EditorFragment::class.java.cast(it) }
        if (editorFragment != null) {
            editorFragment.onClear()
        }
    }

    companion object { const val DEFAULT_INDEX = 0 }
}
