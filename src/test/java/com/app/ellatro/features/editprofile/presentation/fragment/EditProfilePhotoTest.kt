package com.app.ellatro.features.editprofile.presentation.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.canhub.cropper.CropImageActivity
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import host.HostApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * E4 from the edit-profile screen: its photo click asks for the camera permission, opens the cropper, which takes the
 * gallery's image and crops it square; the cropped image back on the screen (EditProfileConsumer) stops at its
 * connectivity check, which reads the native EllaTroApp.instance before the image reaches updateProfileImage.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfilePhotoTest {
    @Test
    fun thePhotoIsPickedAndCroppedFromTheEditScreenAndStopsAtTheNativeApp() {
        FriendsScreens.signIn("gina")
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val args = Bundle().apply { putSerializable("user", UserData(id = "gina")) }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, EditProfileFragment::class.java, args)).setup().get()
        val view = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST)!!.requireView() as ComposeView
        FriendsScreens.waitFor("the screen") { runCatching { ComposeSemantics.root(view) }.isSuccess }
        ComposeSemantics.click(view, "Change photo")

        val cropping = shadowOf(host).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, cropping.intent.component!!.className)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropping.intent).setup().get()
        val pick = shadowOf(cropper).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(app.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(cropper.isFinishing)
        val answer = shadowOf(cropper).resultIntent
        val cropped = BitmapFactory.decodeFile(answer.data!!.path)
        assertEquals(200 to 200, cropped.width to cropped.height)

        val stopped = runCatching { shadowOf(host).receiveResult(cropping.intent, shadowOf(cropper).resultCode, answer) }.exceptionOrNull()
        assertTrue("$stopped", stopped is LinkageError && stopped.stackTrace.any { it.className == "app.editprofile.EditProfileConsumer" })
    }
}
