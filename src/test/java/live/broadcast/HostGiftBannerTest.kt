package live.broadcast

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import api.GiftApi
import app.auth.CameraUtils
import app.di.viewmodel.AppComponent
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens
import app.gift.GiftContentEntity
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import config.ApiConstants
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import launch.ProgramTestRunner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import request.RequestHelper
import server.StandInServer
import server.routes.AuthRoutes

/**
 * K5 on the host screen: a gift sent in the host's live comes over the live socket (live:gift, EventDispatcher kind 8),
 * is looked up in the app's gift store (CoHostingViewModel.createGiftEvent) and posted to the screen's gift renderer
 * (GiftRenderer, from the fragment component): its banner slides into the first free slot with the gift and the
 * count, then fades out and frees the slot (GiftAnimationStep, bumpCount, animateFadeOut).
 */
@RunWith(ProgramTestRunner::class)
class HostGiftBannerTest {
    /** The live's host activity: destroyed after the test, so the recorder view model's camera and render threads end. */
    private var host: org.robolectric.android.controller.ActivityController<LiveMainActivity>? = null

    @After
    fun licenceStaysInForce() {
        host?.destroy()
        FenriroRenderer.resourcePaths = null
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null
    }

    @Test
    fun aGiftSentInTheLiveShowsOnTheHostsBanner() {
        val server = StandInServer.current()
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        AppComponent.createGiftParams(graph).insertGifts(listOf(GiftContentEntity(9, "Rose", null, 25, 0, 0, true, true, false,
            "lottie", 0, null, "", null, "", "", "DOWNLOADED", 0)))
        val fragment = openHostScreen("host9")
        FriendsScreens.waitFor("the screen's live socket open") { fragment.liveModel().chatRepository.isConnected }
        FriendsScreens.waitFor("the live's gifts loaded") { fragment.coHostingModel().gifts.value.any { it.id == 9 } }
        val live = CreateBroadcastUseCase(liveApiAs("host9"), ApiConstants(), RequestHelper())
            .call<CreateBroadcastResponse>(CreateBroadcastParams("Mine", "", true)).body()!!.result.liveBroadcastId

        // A viewer sends two roses in the live.
        AuthRoutes.tokens(server)["fan9"] = "fan9"
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("gifts.prices") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["9"] = 25
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("wallet.balances") { ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["fan9"] = 100
        val api = apiAs("fan9", GiftApi::class.java).api as GiftApi
        val body = """{"giftId":9,"quantity":2,"receiverId":"host9","hostBroadcastId":"$live"}"""
            .toRequestBody("application/json".toMediaType())
        assertTrue(kotlinx.coroutines.runBlocking { api.sendGift(body) }.isSuccessful)

        val renderer = fragment.mGiftAnimateHelper
        val slot = renderer.slotPool.slots[0]
        FriendsScreens.waitFor("the gift's banner") {
            ShadowLooper.idleMainLooper()
            slot.secondaryText.text.toString() == fragment.getString(R.string.gifted_coins_template, "Rose")
        }
        assertEquals("2", slot.titleText.text.toString())

        // The banner slides in, holds, fades out and hands its slot back.
        FriendsScreens.waitFor("the banner gone") {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            slot.root.visibility == View.GONE && !renderer.slotPool.occupied.get(0)
        }
        assertTrue(renderer.eventQueue.playing.events.isEmpty())
    }

    /** Opens LiveMainActivity on the host screen as GoLiveAction does (as HostScreenTest does), signed in as user. */
    private fun openHostScreen(user: String): LiveBroadcastFragment {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        shadowOf(app as Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        FriendsScreens.signIn(user)
        // What FenriroRenderer.initialize does once the licence is accepted (the licence stand-in never accepts).
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        // The renderer draws a frame on every vsync once it has the camera's surface, and Robolectric's vsync advances
        // the clock by itself, so a plain idle() would never end: the vsync runs only as the clock is advanced until the
        // surface is attached; then the renderer's frame callback is taken off, as the surface's teardown does.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val intent = Intent(app, LiveMainActivity::class.java).putExtra("nav_host_key", R.id.liveMainActivity)
        host = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup()
        val activity = host!!.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment as LiveBroadcastFragment
        val session = fragment.liveModel().sessionManager
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(UserData(id = user, fullName = "Host Nine"), AuthToken("refresh", user)))
        FriendsScreens.waitFor("signed in") { session.userId == user }
        FriendsScreens.waitFor("the camera's surface attached") { fragment.playbackActive }
        android.view.Choreographer.getInstance().removeFrameCallback(fragment.createVideoModel().cameraController.renderer as FenriroRenderer)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // A vsync due while paused goes to whichever display receiver sees the clock first (one left by an earlier test's
        // Choreographer may take it), so the screen's Choreographer can stay marked as having a frame scheduled, and its
        // traversal barrier would hold every plain message on the main looper: its frame is asked for again.
        org.robolectric.util.ReflectionHelpers.setField(android.view.Choreographer.getInstance(), "mFrameScheduled", false)
        android.view.Choreographer.getInstance().postFrameCallback { }
        return fragment
    }
}
