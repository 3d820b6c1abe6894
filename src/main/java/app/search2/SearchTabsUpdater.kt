/*
 * Loads the search tab models in the given scope, waits for them, and then stores the list as the
 * view model's state.
 */
package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SearchTabsUpdater(private val model: SearchViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val loaded = scope.async { TabModelsLoader(model).load() }.await()
        model._state.value = loaded
    }
}
