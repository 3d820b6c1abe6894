/*
 * Shows top search results in a two-column grid driven by an Epoxy controller. Its view models are
 * scoped to the parent fragment, so it shares search state with the parent and any other child
 * that scopes the same way. setupViews builds the controller and attaches it to the grid. It then
 * collects the view model's state while started, switching the activity's loading indicator and
 * passing success states to SearchResultsLoader on the main dispatcher. performSearch restarts at
 * page 1 for the TOP tab, and setQuery searches only when the controller holds no data.
 */
package app.fragments

import app.compose.content.ScreenLambda
import app.lifecycle.collectors.launchWhenStarted
import app.session.ui.SearchTabType
import app.ui.lambdas.UiLambda
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import com.app.ellatro.features.home.presentation.MainActivity
import com.app.ellatro.features.search.presentation.controllers.TopResultsController
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState

/**
 * Top search results tab rendered through an Epoxy controller.
 */
class TopResultsFragment : HiltTopSearchFragmentBase() {

    // ========== Properties ==========
    lateinit var epoxyController: TopResultsController

    /**
     * Set to 1 by each new search and decremented on every error state.
     */
    private var pageNumber: Int = 1

    /**
     * ownerProducer makes the parent fragment the owner, so every child using the same owner gets
     * this same instance.
     */
    private val searchViewModel: SearchResultsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val friendsViewModel: FriendsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // ========== Setup ==========

    override fun setupViews() {
        android.util.Log.i("okhttp", "initializeViews ")

        epoxyController = TopResultsController(
            searchViewModel.sessionManager.getUserId(),
            (ScreenLambda(this, 7) as (com.ellatro.core.data.video.model.VideoItem, Int) -> Unit),
            UiLambda(this, 19) as (String, app.display.AnalyticsClickEvent, Int) -> Unit,
            NoOpIntAction.INSTANCE
        )

        // The span count of 2 must match the controller's setSpanCount so the controller's
        // spanSizeLookup sizes items against the same grid width.
        val gridLayoutManager = GridLayoutManager(context, 2)
        epoxyController.setSpanCount(2)
        gridLayoutManager.spanSizeLookup = epoxyController.spanSizeLookup

        binding.list.layoutManager = gridLayoutManager
        binding.list.setController(epoxyController)

        // Observe state
        launchWhenStarted {
            // collectLatest cancels handling of an older state when a newer one arrives. Loading
            // is cleared first for every state and switched back on only for LoadingState.
            searchViewModel.state.collectLatest { state ->
                (activity as? MainActivity)?.setLoading(false)
                when (state) {
                    is LoadingState -> {
                        (activity as? MainActivity)?.setLoading(true)
                    }
                    is ApiResultSuccess -> {
                        withContext(mainDispatcher) { SearchResultsLoader(state, this@TopResultsFragment, null).invokeSuspend(Unit) }
                    }
                    is ApiResultError -> {
                        pageNumber--
                    }
                    else -> {}
                }
            }
        }
    }

    // ========== Search ==========

    override fun performSearch(query: String) {
        android.util.Log.i("okhttp", "performSearch  $query ")
        // A new query always starts from the first page.
        pageNumber = 1
        searchViewModel.search(pageNumber, SearchTabType.TOP.value, query)
    }

    override fun setQuery(query: String) {
        android.util.Log.i("okhttp", "setQuery  = $query")
        launchWhenStarted {
            // Waits 200 ms, then searches only if the controller's data is null or empty, so a tab
            // already showing results keeps them.
            delay(200)
            val currentList = epoxyController.currentData as List<*>?
            if (currentList == null || currentList.isEmpty()) {
                performSearch(query)
            }
        }
    }
}
