/*
 * Shows the user's drafts in a grid RecyclerView and forwards draft actions out of the fragment.
 * Koin supplies the view model, image loader and formatters, which are re-exposed as lazy fields,
 * and DraftsAdapterFactory builds the adapter lazily. onAttach finds the result handler on the
 * parent fragment or host context. onViewCreated sets up the grid and observes two view model
 * streams. onDrafts turns each delivered intent into either a selection callback or a
 * confirm-before-delete dialog.
 */
package app.drafts

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import app.dialog.SpacingItemDecoration
import com.fenriro.sdk.core.data.OnDraftResultHandler
import views.setOnClick
import app.observers.e
import app.observers.n
import app.haptics.ImageLoader
import app.config.DraftConfig as DraftsConfig
import app.effects7.TimeFormatter as DefaultDurationFormatter
import app.editor4.DateFormatter as DefaultVideoTimeFormatter
import com.app.ellatro.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class DraftsFragment : BaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach. It stays null when no handler is found, and the
     * safe calls then skip the callback silently.
     */
    private var resultHandler: OnDraftResultHandler? = null

    private val imageLoader: ImageLoader by inject { parametersOf(this) }
    private val draftsConfig: DraftsConfig by inject()

    /**
     * Unsynchronized lazy, so it must only be read on the main thread. The adapter lives as long
     * as the fragment, not the view, which is why onDestroyView detaches it. A factory result that
     * is not a DraftsAdapter throws ClassCastException on first access.
     */
    @JvmField val draftsAdapter: Lazy<DraftsAdapter> = lazy(LazyThreadSafetyMode.NONE) { DraftsAdapterFactory(this, 0).invoke() as DraftsAdapter }
    private val draftDurationFormatter: DefaultDurationFormatter by inject(named("draftDurationFormatter"))
    private val videoTimeFormatter: DefaultVideoTimeFormatter by inject()

    // The names the Java helpers read (DraftsAdapterFactory, DraftsObserver).
    @JvmField val draftsLazy = lazy { imageLoader }
    @JvmField val durationFormatterLazy = lazy { draftDurationFormatter }
    @JvmField val timeFormatterLazy = lazy { videoTimeFormatter }

    /**
     * Null when the fragment has no activity.
     */
    fun getBackHandler() = activity?.onBackPressedDispatcher

    val viewModel: DraftsViewModel by viewModel()

    override val layoutResId: Int
        get() = R.layout.fragment_drafts

    /**
     * Yields a null entry while no view exists or the layout lacks empty_text.
     */
    val emptyViews: Sequence<View?>
        get() = arrayOf<TextView?>(
            view?.findViewById(R.id.empty_text)
        ).asSequence()

    companion object {
        /** The static that the Java helpers read first (DraftActionHandler, DraftsObserver). */
        const val DEFAULT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked first, so a nested host takes priority over the activity
        // context.
        val callback: Any? = parentFragment
        val hostContext: Context? = this.context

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

        // Drops the RecyclerView's reference to the fragment-held adapter, so the old view
        // hierarchy can be released while the adapter is reused by the next view.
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
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.drafts_rv)
        recyclerView.context
        val context = recyclerView.context

        // Column count from the theme attribute, otherwise one column per 120dp of screen width.
        val attrs = intArrayOf(R.attr.numColumns)
        val typedArray = context.obtainStyledAttributes(attrs)
        // -1 marks the attribute as absent from the theme. The fallback then gives screenWidthDp /
        // 120 columns, e.g. 360dp gives 3.
        val columns = typedArray.getInt(0, -1)
        typedArray.recycle()
        val col = if (columns == -1) {
            val screenWidthDp = context.resources.configuration.screenWidthDp
            screenWidthDp / 120
        } else {
            columns
        }

        val layoutManager = GridLayoutManager(context, col)
        recyclerView.layoutManager = layoutManager

        // Add spacing between items
        val spacingInPixels = context.resources.getDimensionPixelSize(R.dimen.draft_spacing)
        // One decoration is added per onViewCreated, so each new view gets its own.
        recyclerView.addItemDecoration(SpacingItemDecoration(spacingInPixels))

        // The first access creates the adapter. Later views reuse the same instance.
        recyclerView.adapter = draftsAdapter.value

        // Both streams are bound to viewLifecycleOwner, so their callbacks stop with the view
        // rather than the fragment.
        com.bumptech.glide.c_2.i0(viewModel.draftsFlow).n(viewLifecycleOwner) { onDraftsPaging(it) }
        com.bumptech.glide.c_2.i0(viewModel.draftsLiveData).e(viewLifecycleOwner) { onDrafts(it) }
    }

    private fun onDraftsPaging(pagingData: Any?) {
        // Passes each paging emission to DraftsObserver together with this fragment.
        DraftsObserver(this, 1).invoke(pagingData)
    }

    private fun onDrafts(draftsWithInfo: Any?) {
        // Written from the Java helpers (nothing in the first commit reads the intents they post): a draft tapped or
        // edited goes to the result handler, a removal asks first (DraftActionHandler kind 0 removes, DispatchLambda
        // kind 4 logs the cancel).
        when (val intent = (draftsWithInfo as? app.dialog.OneShotValue)?.take()) {
            is CurrentChangedIntent -> resultHandler?.onDraftSelected(intent.draft)
            is RemoveIntent -> androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(R.string.post_preview_delete_draft_message)
                .setPositiveButton(R.string.delete) { _, _ -> DraftActionHandler(intent.draft, this).invoke() }
                .setNegativeButton(R.string.cancel) { _, _ -> app.drafts2.DispatchLambda(intent.draft, 4).invoke() }
                .show()
        }
    }
}
