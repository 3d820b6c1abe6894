/*
 * Runs a SearchHistoryTask with flag 0 for query and userId and returns early when that call
 * yields -1. Otherwise it rereads the user's history and, when there are more than MAX_HISTORY
 * entries, runs the task with flag 1 on the first one.
 */
package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel
import history.InappPurchaseDaoImpl
import history.SearchHistoryEntry
import history.SearchHistoryTask

class TrimSearchHistoryJob(
    val owner: SearchHistoryViewModel,
    val query: String,
    val userId: String
) {

    suspend fun invokeSuspend() {
        val dao = owner.audioHistoryDao as InappPurchaseDaoImpl
        val entry = SearchHistoryEntry(query, userId)
        val task = SearchHistoryTask(dao, entry, 0)
        val id = E3.d_2.c(dao.database, task)
        // The returned Number is narrowed through Long to Int before it is compared with -1.
        if ((id as Number).toLong().toInt() == -1) {
            return
        }
        val MAX_HISTORY = 10
        val entries = dao.getHistory(userId) as List<*>
        // Drop one entry once the history grows past MAX_HISTORY
        if (entries.size > MAX_HISTORY) {
            // Only entries.first() is passed, once per call, so with 12 entries a single task
            // still runs.
            val entries2 = entries.first() as SearchHistoryEntry
            val task2 = SearchHistoryTask(dao, entries2, 1)
            E3.d_2.c(dao.database, task2)
        }
    }
}
