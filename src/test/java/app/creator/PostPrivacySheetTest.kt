package app.creator

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.friends.FriendsScreens
import app.ui.binding.RadioOptionsBinding
import com.app.ellatro.R
import com.app.ellatro.features.creator.presentation.fragments.PostPrivacyFragment
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * I1's privacy level: the post screen's privacy sheet (PostPrivacyFragment, nav_main's post_privacy_dest, where the
 * post screen's privacy row navigates) shows the level the shared view model holds; a tap on the "only me" row
 * checks it, the level is saved under "post_privacy" and handed to the view model that the post screen reads, and
 * the sheet closes.
 */
@RunWith(ProgramTestRunner::class)
class PostPrivacySheetTest {

    @Test
    fun onlyMeIsSavedFromThePrivacySheet() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment

        nav.navController.navigate(R.id.post_privacy_dest, Bundle().apply { putString("privacyLevel", "") })
        ShadowLooper.idleMainLooper()
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<PostPrivacyFragment>().single()
        val options = sheet.getBinding() as RadioOptionsBinding
        FriendsScreens.waitFor("the shown level") { options.optionTwo.isChecked }

        options.labelOne.performClick()
        val shared = ViewModelProvider(host.get())[PostPrivacyViewModel::class.java]
        FriendsScreens.waitFor("the saved level") { shared.privacyStateFlow.value == "SELF_ONLY" }
        ShadowLooper.idleMainLooper()
        val store = app.getSharedPreferences("app_data_store", Context.MODE_PRIVATE)
        assertEquals("SELF_ONLY", store.getString("post_privacy", null))
        assertTrue(nav.childFragmentManager.fragments.none { it is PostPrivacyFragment && it.isAdded && !it.isRemoving })
    }
}
