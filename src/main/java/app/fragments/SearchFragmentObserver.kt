package app.fragments

import app.dispatch.ActionDispatcher
import com.app.mizmiz.features.search.presentation.fragments.SearchFragment

// Collect state updates; the shared flow never completes, so this never returns
suspend fun SearchFragment.observeSearchState() {
    // Every emitted state goes to one dispatcher bound to this fragment.
    viewModel.state
        .collect(ActionDispatcher(this, 19))
}
