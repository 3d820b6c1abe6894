/*
 * Drives two live-stream screens under Robolectric and checks their effects on a shared in-process
 * server store. The first test signs in a viewer, opens the user card for a host, clicks Follow
 * and then Unfollow, and polls the server's follow set after each click. The second test creates a
 * live as a host and seeds a gift price and a wallet balance in the store. It sends two gifts as a
 * new user, then opens the ranking sheet as the host and checks the total. Each check waits on
 * view-model state or store contents, since both update asynchronously.
 */
package live.watch

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.features.live.streams.presentation.fragments.SwitchUserFragment
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel
import host.HostActivity
import com.app.ellatro.features.live.streams.presentation.fragments.ContributorRankingFragment
import com.app.ellatro.features.live.streams.presentation.viewmodel.ContributorRankingViewModel
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import config.ApiConstants
import live.broadcast.CreateBroadcastParams
import live.broadcast.CreateBroadcastUseCase
import live.broadcast.call
import live.broadcast.liveApiAs
import request.RequestHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer
import api.GiftApi
import com.ellatro.core.data.live.model.ContributionModel
import com.google.android.gms.internal.recaptcha.m_2
import gift.GiftParams
import gift.GiftRequestHandler
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import live.broadcast.apiAs
import live.broadcast.signUp

/**
 * L4 from the screen: a viewer opens a host's user card in the live (SwitchUserFragment, its view model from the
 * factory): the card shows the host's profile, and its follow and unfollow button reaches the host's followers.
 */
@RunWith(ProgramTestRunner::class)
class UserCardTest {

    @Test
    fun theCardShowsTheHostAndFollowsThem() {
        // The viewer is signed in before the activity is built, so the card loads with that
        // session.
        FriendsScreens.signIn("cardViewer")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, SwitchUserFragment::class.java, bundleOf("userId" to "cardHost"))).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as SwitchUserFragment
        val card = ViewModelProvider(screen)[SwitchUserViewModel::class.java].user
        // Fields are read only after isLoading turns false, because the user data arrives
        // asynchronously.
        FriendsScreens.waitFor("the card loaded") { !card.value.isLoading }
        assertEquals("cardHost", card.value.user.id)
        // Zero followers shows the host starts unfollowed, which the follow and unfollow checks
        // below rely on.
        assertEquals(0, card.value.user.followers)

        val view = screen.requireView() as ComposeView
        ComposeSemantics.click(view, "Follow")
        // Each follow is kept as a "follower>followee" string, so this entry means cardViewer now
        // follows cardHost.
        FriendsScreens.waitFor("the follow reached the host") { "cardViewer>cardHost" in follows() }
        // The label must change before the next click can find "Unfollow".
        FriendsScreens.waitFor("the card shows Unfollow") { "Unfollow" in ComposeSemantics.texts(view) }
        ComposeSemantics.click(view, "Unfollow")
        FriendsScreens.waitFor("the unfollow reached the host") { "cardViewer>cardHost" !in follows() }
    }

    /**
     * The ranking sheet (ContributorRankingFragment) reads the live's contributors from the session of the live on air:
     * a viewer's gifts in that live (GiftRequestHandler, GiftApi.sendGift) rank them with the coins they paid.
     */
    @Test
    fun theRankingSheetShowsTheLivesGifters() {
        val live = CreateBroadcastUseCase(liveApiAs("rankHost"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Evening", "songs", false)).body()!!.result.liveBroadcastId
        val (fan, token) = signUp("fan")
        val server = StandInServer.current()
        // getOrPut keeps any map already in the store, and the cast is unchecked because store
        // values are untyped.
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("gifts.prices") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["7"] = 30
        // A balance of 100 is more than the 60 that two gifts at price 30 cost.
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)[fan] = 100
        val gifts = m_2().apply { x = apiAs(token, GiftApi::class.java).api }
        // Both gifts of id 7 go to live, so the expected total is 2 × 30 = 60.
        repeat(2) { runBlocking { GiftRequestHandler(gifts, ApiConstants(), RequestHelper()).m(GiftParams(live, 7, "", 1, "rankHost")) } }

        // The sheet is opened as rankHost, the host whose live received the gifts.
        FriendsScreens.signIn("rankHost")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, ContributorRankingFragment::class.java, null)).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as ContributorRankingFragment
        val ranking = ViewModelProvider(screen)[ContributorRankingViewModel::class.java].rankings
        FriendsScreens.waitFor("the ranking loaded") { !ranking.value.isLoading }
        // The first value from signUp must equal the contributor name shown, and fan must be the
        // only contributor in the list.
        assertEquals(listOf(fan to 60), ranking.value.contributionList.map { (it as ContributionModel).let { c -> c.contributorName to c.contribution } })
    }

    /**
     * A missing key gives an empty set, so the unfollow check also passes when no follow was ever
     * stored.
     */
    private fun follows() = StandInServer.current().store["friends.follows"] as Set<*>? ?: emptySet<Any>()
}
