package C

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.app.ellatro.features.editprofile.presentation.fragment.EditBioFragment
import com.app.ellatro.features.editprofile.presentation.fragment.EditBioScreen
import com.app.ellatro.features.editprofile.presentation.fragment.EditEmailScreen
import com.app.ellatro.features.editprofile.presentation.fragment.EditNameFragment
import com.app.ellatro.features.editprofile.presentation.fragment.EditNameScreen
import com.app.ellatro.features.editprofile.presentation.fragment.EditProfileScreen
import com.app.ellatro.features.editprofile.presentation.fragment.UpdateEmailFragment
import com.ellatro.core.data.auth.model.UserData

/**
 * The edit-profile pages' content inside their theme (MultiCaseLambda 21-24), by kind: 4 the bio, 5 the name,
 * 6 the profile overview, 7 the email; each page's save hands the text to its fragment, as the pages' own content
 * does.
 */
class s_2(
    private val navController: NavController,
    private val user: State<*>,
    private val fragment: Fragment,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            4 -> EditBioScreen(initial = (user.value as UserData).bio ?: "", onMessageChange = {}, onSave = { (fragment as EditBioFragment).onTextSubmitted(it) })
            5 -> EditNameScreen(initial = (user.value as UserData).fullName ?: "", onCheckUserNameAvailability = {}, onSave = { (fragment as EditNameFragment).onTextSubmitted(it) })
            6 -> EditProfileScreen(onChangeProfileClick = {}, onChangeEmailClick = {}, onChangePhoneNumberClick = {}, onChangeNameClick = {}, onChangeBioClick = {})
            else -> EditEmailScreen(onSave = { (fragment as UpdateEmailFragment).onTextSubmitted(it) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
