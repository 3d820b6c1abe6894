package com.app.ellatro.features.editprofile.presentation.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import androidx.navigation.fragment.NavHostFragment
import app.auth.SessionManager
import app.auth.SessionState
import queue.EventQueue
import app.di.viewmodel.AppComponent
import app.profile2.ComposeProfileFragmentArgs
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import com.app.ellatro.EllaTroApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import androidx.work.WorkManager
import server.StandInServer
import com.app.ellatro.features.profile.util.ProfilePhotoUploadWorker
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E4 from the edit-profile screen, opened where the program opens it: the own compose profile's edit button
 * (NavigationLambda kind 3, nav_main's editProfileFragment, with the shown user). Its photo click asks for the camera
 * permission and opens the image cropper's activity (an outside activity, answered here as the library answers) for a
 * square crop from the gallery or camera; the cropped image back on the screen (EditProfileConsumer) passes the
 * connectivity check and becomes the edited user's photo; the profile view model of the screen's parent fragment (the
 * nav host) uploads it: the backend's signed URL, then the upload worker's PUT.
 */
@RunWith(ProgramTestRunner::class)
class EditProfilePhotoTest {
    @Test
    fun thePhotoIsCroppedFromTheEditScreenIntoTheUsersPhoto() {
        FriendsScreens.signIn("gina")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        (app.componentProvider.get() as AppComponent).let { graph ->
            (graph.sessionManagerProvider.get() as SessionManager).state.value =
                SessionState(false, UserData(id = "gina"), true, EventQueue(ArrayList<Any>()))
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val nav = host.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friends_profile_dest) },
            ComposeProfileFragmentArgs("gina").toBundle())
        FriendsScreens.waitFor("the profile") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeProfileFragment)?.view != null }
        val profile = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        // The own profile's edit button (the label the first commit's slot gives it).
        FriendsScreens.waitFor("the edit button") { runCatching { "Edit profile" in ComposeSemantics.texts(profile) }.getOrDefault(false) }
        ComposeSemantics.click(profile, "Edit profile")
        FriendsScreens.waitFor("the edit screen") { (nav.childFragmentManager.primaryNavigationFragment as? EditProfileFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as EditProfileFragment
        assertEquals("gina", screen.editProfileViewModel.userDataFlow.value.id)

        val view = screen.requireView() as ComposeView
        FriendsScreens.waitFor("the screen") { runCatching { ComposeSemantics.root(view) }.isSuccess }
        ComposeSemantics.click(view, "Change photo")

        val cropping = shadowOf(host).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, cropping.intent.component!!.className)
        val extras = cropping.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        val options = extras.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        assertEquals(listOf(true, true, true, 1, 1), with(options) {
            listOf(imageSourceIncludeGallery, imageSourceIncludeCamera, fixAspectRatio, aspectRatioX, aspectRatioY)
        })

        val file = File(app.cacheDir, "cropped.jpg").apply { writeBytes("JPEG-1".toByteArray()) }
        val cropped = Uri.fromFile(file)
        val result = CropImage.ActivityResult(null, cropped, null, floatArrayOf(), Rect(0, 0, 200, 200), 0, Rect(0, 0, 300, 200), 1)
        val answer = Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result as android.os.Parcelable)
        shadowOf(host).receiveResult(cropping.intent, Activity.RESULT_OK, answer)
        // The cropped image is the edited user's photo (EditProfileConsumer).
        assertTrue(screen.editProfileViewModel.userDataFlow.value.photo!!.isNotEmpty())
        // The profile view model, owned by the parent fragment (the nav host, Hilt's as MainActivity's would be),
        // takes it: the backend's signed URL, then the queued upload worker PUTs the file there as the user's photo.
        val work = WorkManager.getInstance(host)
        FriendsScreens.waitFor("the upload's worker") { work.getWorkInfosByTag(ProfilePhotoUploadWorker::class.java.name).get().any { it.state.isFinished } }
        val uploads = StandInServer.current().store["uploads"] as Map<*, *>
        assertEquals(listOf("JPEG-1"), uploads.values.map { String(it as ByteArray) })
        assertSame(screen.profileViewModel, androidx.lifecycle.ViewModelProvider(nav)[ProfileViewModel::class.java])
        // The save (B.r_2 kind 13) hands the edited user back to the profile under "updated_user", then goes back to it.
        ComposeSemantics.click(view, "Save")
        FriendsScreens.waitFor("the profile again") { nav.childFragmentManager.primaryNavigationFragment is ComposeProfileFragment }
    }

    /** A name typed on the edit screen stays when the activity is recreated (a rotation): the shown user is not loaded again. */
    @Test
    fun anEditedNameStaysWhenTheActivityIsRecreated() {
        FriendsScreens.signIn("gina")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val controller = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.editProfileFragment) },
            androidx.core.os.bundleOf("user" to UserData(id = "gina", fullName = "Gina")))
        FriendsScreens.waitFor("the edit screen") { (nav.childFragmentManager.primaryNavigationFragment as? EditProfileFragment)?.view != null }
        val model = (nav.childFragmentManager.primaryNavigationFragment as EditProfileFragment).editProfileViewModel
        model.updateUserDataState(model.userDataFlow.value.copy(fullName = "Gina Lopes"))

        controller.recreate()
        val again = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        FriendsScreens.waitFor("the edit screen again") { (again.childFragmentManager.fragments.lastOrNull() as? EditProfileFragment)?.view != null }
        assertEquals("Gina Lopes", (again.childFragmentManager.fragments.last() as EditProfileFragment).editProfileViewModel.userDataFlow.value.fullName)
    }
}
