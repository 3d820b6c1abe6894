/*
 * Builds one tab model per entry of the search history tabs string array, with each title paired
 * with its position in the list.
 */
package app.search2

import app.assets.AssetRepository
import com.app.ellatro.R
import com.app.ellatro.base.TabModel
import com.app.ellatro.features.search.presentation.viewmodel.SearchViewModel

class TabModelsLoader(private val model: SearchViewModel) {
    suspend fun load(): List<TabModel> {
        // The Context is reached by casting historyRepository to AssetRepository, and the cast
        // throws for any other implementation.
        val context = (model.historyRepository as AssetRepository).assetUtil.context
        val tabTitles = context.resources.getStringArray(R.array.search_history_tabs).toList()
        // indexOf returns the first match, so duplicate titles share an index; for example [A, B,
        // A] gives 0, 1, 0.
        return tabTitles.map { TabModel(tabTitles.indexOf(it), it) }
    }
}
