package app.drafts

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import app.dialog.SpacingItemDecoration
import com.fenriro.sdk.core.data.OnDraftResultHandler
import extensions.setOnClick
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class DraftsFragment : BaseFragment() {

    private var resultHandler: OnDraftResultHandler? = null

    private val imageLoader: ImageLoader by inject { parametersOf(this) }
    private val draftsConfig: DraftsConfig by inject()

    /**
     * Takes the handler present at first access. That is in onViewCreated, after onAttach has
     * assigned it. The adapter lives as long as the fragment, not the view.
     */
    private val draftsAdapter: DraftsAdapter by lazy(LazyThreadSafetyMode.NONE) { DraftsAdapter(resultHandler) }
    private val draftDurationFormatter: DefaultDurationFormatter by inject(named("draftDurationFormatter"))
    private val videoTimeFormatter: DefaultVideoTimeFormatter by inject()

    private val viewModel: DraftsViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_drafts

    override val emptyViews: Sequence<View?>
        get() = arrayOf<TextView?>(
            view?.findViewById(R.id.empty_text)
        ).asSequence()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val callback: Any? = parentFragment
        val hostContext: Context? = this.context

        // A parent fragment that implements the handler wins over the host context. If neither
        // implements it, the handler stays null and the failure is only logged.
        resultHandler = when {
            callback is OnDraftResultHandler -> callback
            hostContext is OnDraftResultHandler -> hostContext
            else -> {
                if (hostContext == null) {
                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(javaClass.simpleName, "Can not get ${OnDraftResultHandler::class.java.simpleName} callback")
                }
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view still exists here. Detaching the adapter stops the view tree from holding it,
        // since the adapter lives longer than the view.
        requireView().findViewById<RecyclerView>(R.id.drafts_rv).adapter = null
    }

    override fun onDetach() {
        super.onDetach()

        resultHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val draftsBack = requireView().findViewById<AppCompatImageView>(R.id.draftsBackView)
        draftsBack.setOnClick {
            // Back closes the whole activity rather than popping this fragment.
            requireActivity().finish()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.drafts_rv)
        recyclerView.context
        val context = recyclerView.context

        // Column count from the theme attribute, otherwise one column per 120dp of screen width.
        val attrs = intArrayOf(R.attr.numColumns)
        val typedArray = context.obtainStyledAttributes(attrs)
        // -1 marks the attribute as unset in the theme.
        val columns = typedArray.getInt(0, -1)
        typedArray.recycle()
        val col = if (columns == -1) {
            val screenWidthDp = context.resources.configuration.screenWidthDp
            // Integer division, for example 400dp / 120 = 3 columns.
            screenWidthDp / 120
        } else {
            columns
        }

        val layoutManager = GridLayoutManager(context, col)
        recyclerView.layoutManager = layoutManager

        // Add spacing between items
        val spacingInPixels = context.resources.getDimensionPixelSize(R.dimen.draft_spacing)
        recyclerView.addItemDecoration(SpacingItemDecoration(spacingInPixels))

        recyclerView.adapter = draftsAdapter

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        com.bumptech.glide.c_2.i0(viewModel.draftsFlow).n(viewLifecycleOwner) { onDraftsPaging(it) }
        com.bumptech.glide.c_2.i0(viewModel.drafts).e(viewLifecycleOwner) { onDrafts(it) }
    }

    private fun onDraftsPaging(pagingData: PagingData<DraftUi>) {
        // Tied to the fragment lifecycle rather than the view lifecycle.
        draftsAdapter.submitData(lifecycle, pagingData)
    }

    private fun onDrafts(draftsWithInfo: List<DraftUi>?) {
    }
}
