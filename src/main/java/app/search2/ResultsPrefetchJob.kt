/*
 * Builds a BillingTask on the search videos DAO with the value 10 and runs it through E3.d_2.c
 * against that DAO's database.
 */
package app.search2

import billing.BillingTask
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel

class ResultsPrefetchJob(val viewModel: SearchResultsViewModel) {

    suspend fun invokeSuspend() {
        val dao = viewModel.dataSource.searchVideosDao
        val b = BillingTask(dao, 10)
        E3.d_2.c(dao.database, b)
    }
}
