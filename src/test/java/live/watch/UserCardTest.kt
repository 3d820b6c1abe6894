package live.watch

import app.config.AppConfig
import app.friends3.FollowUserUseCase
import app.friends3.GetUserProfileUseCase
import app.friends3.UnfollowUserUseCase
import app.friendsapi.FriendsApi
import app.media2.FriendsServiceHolder
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel
import config.ApiConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import live.broadcast.apiAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.RequestHelper

/**
 * L4: a viewer opens a host's user card in the live (the view model made as the view-model factory's case makes it):
 * the card shows the host's profile, and following and unfollowing from it reach the host's follower count.
 */
@RunWith(RobolectricTestRunner::class)
class UserCardTest {
    private fun friendsAs(userId: String) = FriendsServiceHolder(apiAs(userId, FriendsApi::class.java).api as FriendsApi, AppConfig())

    private fun userCard(viewer: String): SwitchUserViewModel {
        val friends = friendsAs(viewer)
        val model = SwitchUserViewModel(app.auth2.UserProfileLambda(apiAs(viewer, app.remote.UserProfileApi::class.java)),
            UnfollowUserUseCase(friends), FollowUserUseCase(friends), GetUserProfileUseCase(friends, ApiConstants(), RequestHelper()))
        model.ioDispatcher = Dispatchers.IO
        return model
    }

    @Test
    fun theCardShowsTheHostAndFollowsThem() {
        val card = userCard("cardViewer")
        runBlocking { card.fetchUser("cardHost") }
        val shown = card.user.value
        assertFalse(shown.isLoading)
        assertEquals("cardHost", shown.user.id)
        assertEquals(0, shown.user.followers)

        runBlocking { card.follow(shown.user) }
        runBlocking { card.fetchUser("cardHost") }
        assertEquals(1, card.user.value.user.followers)
        runBlocking { card.unfollow(card.user.value.user) }
        runBlocking { card.fetchUser("cardHost") }
        assertEquals(0, card.user.value.user.followers)
    }
}
