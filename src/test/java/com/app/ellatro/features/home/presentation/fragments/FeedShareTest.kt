package com.app.ellatro.features.home.presentation.fragments

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.home.actions.ShareUrlLoader
import com.app.ellatro.R
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * C4 from the feed: a video's share click (ShareUrlLoader, as the feed's SHARE_CLICK handler starts it) reads the
 * config's share URL from the store the feed's Hilt base injects and hands "<url>?id=<video>" to the Android share sheet.
 */
@RunWith(ProgramTestRunner::class)
class FeedShareTest {

    @Test
    fun shareClickSendsTheVideoLinkToTheShareSheet() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        // What the config handler stores from the server's appData.shareVideoUrl.
        feed.authTokenStore!!.writeValue("video_share_url", "https://share.example/v")

        runBlocking { ShareUrlLoader.load(feed.viewLifecycleOwner.lifecycleScope, feed, "v1") }
        ShadowLooper.idleMainLooper()

        val chooser = shadowOf(host.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://share.example/v?id=v1", shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
