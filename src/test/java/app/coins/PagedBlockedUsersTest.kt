package app.coins

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import app.friends.FriendsScreens
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import kotlinx.coroutines.flow.flowOf
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The paged list that CoinsScreenKt.drawLifecycleBox draws (its one caller, GoalsScreenLambda kind 1, the blocked
 * users' list, stays in pending/ with no maker): the flow of paged data is collected while the screen is started
 * (z3.LazyPagingItems, paging-compose's LazyPagingItems, over paging-common's presenter), each user shows as a row, and Unblock
 * hands that user to the list's callback.
 */
@RunWith(ProgramTestRunner::class)
class PagedBlockedUsersTest {
    @Test
    fun pagedUsersShowAndUnblockHandsTheUserOn() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val users = listOf(UserData(id = "1", userName = "ann", fullName = "Ann Lee"), UserData(id = "2", userName = "bo", fullName = "Bo Kim"))
        var unblocked: Any? = null
        val view = ComposeView(activity)
        view.setContent {
            CoinsScreenKt.drawLifecycleBox(false, PaddingValues(0.dp), null, flowOf(PagingData.from(users)),
                { user: Any? -> unblocked = user; Unit }, { Unit }, currentComposer, 0, 0)
        }
        activity.setContentView(view)
        FriendsScreens.waitFor("the paged rows") { ComposeSemantics.texts(view).containsAll(listOf("Ann Lee", "@ann", "Bo Kim", "@bo")) }

        ComposeSemantics.click(view, "Unblock")
        FriendsScreens.waitFor("the unblock callback") { unblocked != null }
        assertEquals(users[0], unblocked)
    }
}
