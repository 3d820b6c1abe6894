@file:JvmName("ProfileFormScreens")

package app.profile.form

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.ellatro.core.data.auth.model.UserData

/**
 * The profile edit forms (BaseImageDecoder.SaveScreen, SaveScreenB, SaveScreenC; their restart is ScreenContentLambda
 * kinds 0, 1, 2), nowhere in the first commit, written from it: a scaffold whose content is the first commit's form,
 * ProfileFieldScreen 0 (bio), 1 (e-mail), 2 (name), with the user's data, the nav controller for back and cancel,
 * and onSubmit for the saved value.
 */
@Composable
fun SaveScreen(userData: UserData, navController: NavController?, onSubmit: (String) -> Unit, case: Int) {
    Scaffold { padding ->
        ProfileFieldScreen(userData, navController, onSubmit, case).invoke(padding, currentComposer, 0)
    }
}
