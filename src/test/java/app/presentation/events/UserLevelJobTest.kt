package app.presentation.events

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionTables
import app.auth2.UserProfileLambda
import app.wallet.usecases.UserLevelFunction
import app.wallet.usecases.UserLevelRewardsListFunction
import app.wrapper.UserLevelRepository
import com.app.ellatro.features.wallet.data.UserLevelRewards
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ServiceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * N7 user level: the screen's load lambdas run the rewards use case (collector 0) and the level use case
 * (collector 1); UserLevelCollector's updates write the view model's levels, level and loading flag.
 */
@RunWith(RobolectricTestRunner::class)
class UserLevelJobTest {
    private fun finish(vararg jobs: Job) {
        repeat(200) {
            if (jobs.all { it.isCompleted }) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun levelAndRewardsReachTheState() {
        val source = object : UserLevelRepository {}
        val session = SessionTables().session(ApplicationProvider.getApplicationContext())
        val viewModel = UserLevelViewModel(UserProfileLambda(ServiceHolder(Any())), UserLevelFunction(source),
            UserLevelRewardsListFunction(source), session)
        val scope = CoroutineScope(Dispatchers.Unconfined)

        finish(scope.launch { UserLevelLambda(viewModel).invoke(this) },
            scope.launch { UserLevelRefreshLambda(viewModel).invoke(this) })

        assertFalse(viewModel.mutableLoading.value)
        val level = viewModel.level.value
        assertEquals(15, level.userCurrentLevel)
        assertEquals(1, level.getUserRank())
        assertEquals(1131 to 2000, level.coinRewards to level.totalLevelCoins)
        // Six reward groups; the defaults constructor leaves every reward locked unless it says otherwise.
        val groups = viewModel.levels.value as List<*>
        assertEquals(6, groups.size)
        val first = (groups[0] as List<*>).map { it as UserLevelRewards }
        assertTrue(first.all { it.isLocked })
        assertTrue(first[1].isLevelUpCeleberated)
        assertTrue(first[2].giftCeleberated)
        assertEquals(5, ((groups[5] as List<*>).first() as UserLevelRewards).getUserRank())
    }
}
