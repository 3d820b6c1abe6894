/*
 * Loads the category tree once and keeps it in the shared repository. It then returns the children
 * of the given parent category, or the grandchildren of the root when there is no parent, keeping
 * only those whose title contains the query, ignoring case. A failed tree load is returned as a
 * FailureState and nothing is cached, so the next call tries again.
 */
package app.audio.mubert

import app.audio.browser.DataState
import app.audio.browser.FailureState
import app.audio.data.Resource
import app.music3.TrackCategory
import app.audio.tree.Tree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryTracksLoader(
    private val repository: TrackRepository,
    private val parent: TrackCategory?,
    private val query: String
) {
    suspend operator fun invoke(): Resource<List<TrackCategory>> {
        if (repository.categoriesTree == null) {
            val result = withContext(Dispatchers.IO) { ApiErrorHandler(repository).handle { CategoriesLoader(repository).load() } }
            when (result) {
                is DataState -> repository.categoriesTree = result.data as Tree
                is FailureState -> return FailureState(result.exception)
            }
        }

        val categories = if (parent == null) {
            val tree = repository.categoriesTree
                ?: throw UninitializedPropertyAccessException("lateinit property categoriesTree has not been initialized")
            // With no parent, the root's direct children are skipped and all of their children are
            // flattened into one list.
            tree.root.children.flatMap { it.children }
        } else {
            val tree = repository.categoriesTree
                ?: throw UninitializedPropertyAccessException("lateinit property categoriesTree has not been initialized")
            // A parent not found in the tree gives null here, which the elvis below turns into an
            // empty list.
            Tree.find(tree.root, parent)?.children
        } ?: emptyList()

        val list = categories.map { it.data as TrackCategory }
            .filter { it.title.contains(query, ignoreCase = true) }

        return DataState(list)
    }
}
