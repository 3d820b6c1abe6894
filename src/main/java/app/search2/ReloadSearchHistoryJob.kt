/*
 * Appends the query of each of the user's stored history entries to list, reverses the list and
 * emits it on the owner's eventFlow.
 */
package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel
import history.InappPurchaseDaoImpl
import history.SearchHistoryEntry

class ReloadSearchHistoryJob(
    val owner: SearchHistoryViewModel,
    val userId: String,
    val list: ArrayList<String>
) {

    suspend fun invokeSuspend() {
        val dao = owner.audioHistoryDao as InappPurchaseDaoImpl
        val all = dao.getHistory(userId)
        val iterator = (all as Iterable<*>).iterator()
        while (iterator.hasNext()) {
            // list is not cleared first, so any items it already holds are kept and are reversed
            // along with the new ones.
            list.add((iterator.next() as SearchHistoryEntry).query)
        }
        // Newest entries first
        list.reverse()
        owner.eventFlow.emit(list)
    }
}
