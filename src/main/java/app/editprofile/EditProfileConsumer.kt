package app.editprofile

import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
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
) : ActivityResultCallback<Any?> {

    /**
     * kind picks the branch, and the expected type of value depends on it: Boolean for 0,
     * CropImageView.CropResult otherwise.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                // A denied permission ends here with no message and no retry.
                val granted = value as Boolean
                if (granted) {
                    fragment.pickMediaLauncher.launch(
                        CropImageContractOptions(
                            null,
                            CropImageOptions(
                                imageSourceIncludeGallery = true, imageSourceIncludeCamera = true,
                                fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1,
                            ),
                        ),
                    )
                }
            }

            else -> {
                // The image is handled only when error is null; any other result is dropped silently.
                val state = value as CropImageView.CropResult
                if (state.error == null) {
                    // Connectivity is checked before the file is read. When offline, a toast shows
                    // and neither view model changes.
                    // appConfigProvider is lateinit: this throws when it was never injected.
                    val networkUtil = fragment.appConfigProvider
                    val cm = EllaTroApp.instance.getSystemService("connectivity") as ConnectivityManager
                    if (!networkUtil.isConnected(cm)) {
                        Toast.makeText(fragment.requireContext(), "No internet connection", Toast.LENGTH_LONG).show()
                        return
                    }
                    val ctx = fragment.requireContext()
                    val uri: Uri? = state.uriContent
                    // A null uri or a null result from P leaves both view models unchanged.
                    val raw: String? = uri?.let {
                        com.bumptech.glide.c_2.P(ctx, it, true)
                    }
                    val image = raw
                    if (image != null) {
                        val vm1 = fragment.editProfileViewModel
                        vm1.updateUserDataState(vm1.userDataFlow.value.copy(photo = image))
                        // The profile view model is updated only after the user data holds the new
                        // image.
                        fragment.profileViewModel.updateProfileImage(image)
                    }
                }
            }
        }
    }
}
