/*
 * Runs a SearchHistoryTask with flag 1 for a new entry made from query and userId against the
 * DAO's database. It then calls fetchHistory, so the owner rereads the user's history only after
 * that task call returns.
 */
package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel
import history.InappPurchaseDaoImpl
import history.SearchHistoryEntry
import history.SearchHistoryTask

class SaveSearchEntryJob(
    val owner: SearchHistoryViewModel,
    val query: String,
    val userId: String
) {

    suspend fun invokeSuspend() {
        val dao = owner.audioHistoryDao as InappPurchaseDaoImpl
        val entry = SearchHistoryEntry(query, userId)
        val task = SearchHistoryTask(dao, entry, 1)
        E3.d_2.c(dao.database, task)
        owner.fetchHistory(userId)
    }
}
