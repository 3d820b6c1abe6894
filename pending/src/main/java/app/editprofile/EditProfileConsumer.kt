package app.editprofile

import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import app.network.NetworkUtil
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.editprofile.presentation.fragment.EditProfileFragment

/**
 * Result callback shared by two launchers of [EditProfileFragment]:
 *  - kind 0: once the permission is granted, starts image cropping.
 *  - any other kind: stores the cropped image in the user data and passes it to the profile.
 */
class EditProfileConsumer(
    val fragment: EditProfileFragment,
    val kind: Int,
) : e.b_2<Any?> {

    /**
     * kind picks the branch, and the expected type of value depends on it: Boolean for 0,
     * app.bitmap.B_2 otherwise.
     */
    override fun y(value: Any?) {
        when (kind) {
            0 -> {
                // A denied permission ends here with no message and no retry.
                val granted = value as Boolean
                if (granted) {
                    fragment.pickMediaLauncher.a(
                        mb.w_2(
                            mb.z_2(
                                true, true, null, null, 0.0f, 0.0f, 0.0f, null, null, false, false, false,
                                false, false, false, 0, 0.0f, true, 1, 1, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0,
                                0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -1835012, -1,
                            ),
                        ),
                    )
                }
            }

            else -> {
                // The image is handled only when R is null; any other result is dropped silently.
                val state = value as app.bitmap.B_2
                if (state.R == null) {
                    // lateinit property: throws when networkUtil was never set
                    fragment.networkUtil
                    // Connectivity is checked before the file is read. When offline, a toast shows
                    // and neither view model changes.
                    val cm = EllaTroApp.instance.getSystemService("connectivity") as ConnectivityManager
                    if (!NetworkUtil.isConnected(cm)) {
                        Toast.makeText(fragment.r0(), "No internet connection", Toast.LENGTH_LONG).show()
                        return
                    }
                    val ctx = fragment.r0()
                    val uri: Uri? = state.y
                    // A null uri or a null result from P leaves both view models unchanged.
                    val raw: String? = uri?.let {
                        com.bumptech.glide.c_2.P(ctx, it, true)
                    }
                    val image = raw
                    if (image != null) {
                        val vm1 = fragment.editProfileViewModel.value
                        val userData = vm1.userDataState
                        // The value is re-read on every pass, so the copy is built from the latest
                        // state until l accepts the pair.
                        while (true) {
                            val ov = userData.value
                            val next = ov.copy(profileImage = image)
                            if (userData.l(ov, next)) break
                        }
                        // The profile view model is updated only after userDataState holds the new
                        // image.
                        fragment.profileViewModel.value.updateProfileImage(image)
                    }
                }
            }
        }
    }
}
