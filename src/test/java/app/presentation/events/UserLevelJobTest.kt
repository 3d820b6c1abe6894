package app.presentation.events

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import host.HostActivity
import org.robolectric.Robolectric
import com.app.ellatro.features.wallet.data.UserLevelRewards
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * N7 user level: UserLevelActivity (native) hosts its Compose content, whose first pass launches the view model's
 * three loads (ScreenLambda's user-level branch: the profile, the rewards into collector 0, the level into collector 1);
 * the view model comes out of the DI graph through Hilt's view-model factory, as the activity's viewModelProvider
 * gets it. UserLevelCollector's updates write the view model's levels, level and loading flag.
 */
@RunWith(ProgramTestRunner::class)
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
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[UserLevelViewModel::class.java]
        val scope = viewModel.viewModelScope

        finish(scope.launch(Dispatchers.Default) { UserLevelCollector2(viewModel).loadUserLevel() },
            scope.launch(Dispatchers.Default) { UserLevelLambda(viewModel).invoke(this) },
            scope.launch(Dispatchers.Default) { UserLevelRefreshLambda(viewModel).invoke(this) })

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
