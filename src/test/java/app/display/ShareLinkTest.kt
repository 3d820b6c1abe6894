package app.display

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C4: a video link goes to the Android share sheet as plain text, with this app's own share target left out. */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {
    private fun target(pkg: String) = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Share" } }

    @Test
    fun shareSheetGetsTheLinkWithoutTheAppsOwnTarget() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        shadowOf(activity.packageManager).addResolveInfoForIntent(send, listOf(target("org.mail"), target("com.ellatro.android")))

        // ShareLinkSender's link: the configured share URL, "?id=" and the video id.
        LinkUtils.shareText(activity, "https://share.example/v" + "?id=" + "v1")

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://share.example/v?id=v1", shared.getStringExtra(Intent.EXTRA_TEXT))
        @Suppress("DEPRECATION")
        val excluded = chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS)!!.toList()
        assertEquals(listOf(ComponentName("com.ellatro.android", "com.ellatro.android.Share")), excluded)
    }
}
