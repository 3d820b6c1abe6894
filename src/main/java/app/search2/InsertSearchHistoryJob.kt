/*
 * Runs an InsertHistoryTask for the user with type 8 through E3.d_2.c on the DAO's database, then
 * emits an empty list on the owner's eventFlow once that call returns.
 */
package app.search2

import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel
import history.InappPurchaseDaoImpl
import tasks.InsertHistoryTask

class InsertSearchHistoryJob(
    val owner: SearchHistoryViewModel,
    val user: String
) {
    suspend fun invokeSuspend() {
        val dao = owner.audioHistoryDao as InappPurchaseDaoImpl
        val type = 8
        val insertTask = InsertHistoryTask(dao, type, user)
        val helper = dao.database
        E3.d_2.c(helper, insertTask)
        owner.eventFlow.emit(ArrayList<String>())
    }
}
