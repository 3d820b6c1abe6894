package app.search2

import E3.C_2
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel
import com.ellatro.core.util.AUDIO_SEARCH_STATE
import history.InappPurchaseDaoImpl
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner

/**
 * G1 search history: a search adds its query to the key's history in the app's Room database (at most ten, a
 * repeat adds nothing), the history comes back newest first, one entry can be removed and all cleared; through
 * SearchHistoryViewModel and its jobs, on the graph's database (key 9).
 */
@RunWith(ProgramTestRunner::class)
class SearchHistoryTest {
    private fun viewModel(): SearchHistoryViewModel {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        return SearchHistoryViewModel(InappPurchaseDaoImpl(graph.cacheProvider.get() as C_2)).apply {
            ioDispatcher = Dispatchers.IO
        }
    }

    /** Runs a job as the view model launches its work: on its launch context, off the main thread. */
    private fun SearchHistoryViewModel.launched(job: suspend () -> Unit) = runBlocking(launchContext()) { job() }

    /** The next history the view model hands out after [action]. */
    private fun SearchHistoryViewModel.nextHistory(action: suspend () -> Unit): List<String> = runBlocking(launchContext()) {
        val next = async(start = CoroutineStart.UNDISPATCHED) { eventFlow.first() }
        action()
        withTimeout(10_000) { next.await() }
    }

    @Test
    fun historyKeepsTheTenNewestSearchesNewestFirst() {
        val vm = viewModel()
        vm.launched { for (i in 1..12) TrimSearchHistoryJob(vm, "q$i", "music").invokeSuspend() }
        vm.launched { TrimSearchHistoryJob(vm, "q12", "music").invokeSuspend() }
        vm.launched { TrimSearchHistoryJob(vm, "other", "sounds").invokeSuspend() }

        vm.searchState = AUDIO_SEARCH_STATE.SEARCHING
        assertEquals((12 downTo 3).map { "q$it" }, vm.nextHistory { vm.fetchHistory("music") })

        assertEquals((12 downTo 3).filter { it != 5 }.map { "q$it" },
            vm.nextHistory { SaveSearchEntryJob(vm, "q5", "music").invokeSuspend() })

        assertEquals(emptyList<String>(), vm.nextHistory { InsertSearchHistoryJob(vm, "music").invokeSuspend() })
        assertEquals(emptyList<String>(), vm.nextHistory { vm.fetchHistory("music") })
        assertEquals(listOf("other"), vm.nextHistory { vm.fetchHistory("sounds") })
    }

    @Test
    fun historyIsNotLoadedUnlessSearching() {
        val vm = viewModel()
        vm.launched { TrimSearchHistoryJob(vm, "q1", "music").invokeSuspend() }
        val next = runBlocking {
            val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(1_000) { vm.eventFlow.first() } }
            vm.fetchHistory("music")
            next.await()
        }
        assertNull(next)
    }
}
