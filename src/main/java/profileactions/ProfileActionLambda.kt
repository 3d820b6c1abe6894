package profileactions

import android.Manifest
import com.app.ellatro.features.editprofile.presentation.fragment.EditProfileFragment

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda case 6, the edit-profile form's photo
 * action): kind 28 asks for the camera permission, after which the cropper opens, as the fragment's photo click does.
 */
class ProfileActionLambda(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as EditProfileFragment).pickImageLauncher.launch(Manifest.permission.CAMERA)
    }
}
