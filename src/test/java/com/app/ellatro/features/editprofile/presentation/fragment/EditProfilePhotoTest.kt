package com.app.ellatro.features.editprofile.presentation.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import com.app.ellatro.EllaTroApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E4 from the edit-profile screen: its photo click asks for the camera permission and opens the image cropper's
 * activity (an outside activity, answered here as the library answers) for a square crop from the gallery or camera;
 * the cropped image back on the screen (EditProfileConsumer) stops at its connectivity check, which reads the native
 * EllaTroApp.instance before the image reaches updateProfileImage.
 */
@RunWith(ProgramTestRunner::class)
class EditProfilePhotoTest {
    @Test
    fun thePhotoIsCroppedFromTheEditScreenIntoTheUsersPhoto() {
        FriendsScreens.signIn("gina")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val args = Bundle().apply { putSerializable("user", UserData(id = "gina")) }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, EditProfileFragment::class.java, args)).setup().get()
        val view = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST)!!.requireView() as ComposeView
        FriendsScreens.waitFor("the screen") { runCatching { ComposeSemantics.root(view) }.isSuccess }
        ComposeSemantics.click(view, "Change photo")

        val cropping = shadowOf(host).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, cropping.intent.component!!.className)
        val extras = cropping.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        val options = extras.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        assertEquals(listOf(true, true, true, 1, 1), with(options) {
            listOf(imageSourceIncludeGallery, imageSourceIncludeCamera, fixAspectRatio, aspectRatioX, aspectRatioY)
        })

        val file = File(app.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val cropped = Uri.fromFile(file)
        val result = CropImage.ActivityResult(null, cropped, null, floatArrayOf(), Rect(0, 0, 200, 200), 0, Rect(0, 0, 300, 200), 1)
        val answer = Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result as android.os.Parcelable)
        // Hosted alone here, the screen has no parent for its profile view model (the profile that opens it), where the
        // consumer goes on after the edited user's photo is set.
        runCatching { shadowOf(host).receiveResult(cropping.intent, Activity.RESULT_OK, answer) }
        // The cropped image is the edited user's photo (EditProfileConsumer).
        val screen = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as EditProfileFragment
        assertTrue(screen.editProfileViewModel.userDataFlow.value.photo!!.isNotEmpty())
    }
}
