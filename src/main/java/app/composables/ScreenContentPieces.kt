package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.report.ReportListContent
import settings.SettingsResponse
import app.video.ui.ReportScreen
import app.wallet.ui.ScreenTitle
import auth.result.ApiResult
import com.app.ellatro.R
import com.ellatro.core.data.auth.model.UserData

/*
 * The composables that ScreenContentLambda's restart blocks call and no file of the first commit declares, written
 * from those calls in plain Compose (the Java classes that the blocks name hand on to them).
 */

/** The edit-profile form (case 6, AppUtils.ProfileScreen): the user's name, the photo's change and the save. */
@Composable
fun EditProfileForm(user: UserData, onChangePhoto: () -> Unit, onSave: () -> Unit) {
    Column {
        Text(user.fullName ?: "")
        Button(onClick = onChangePhoto) { Text("Change photo") }
        Button(onClick = onSave) { Text("Save") }
    }
}

/** A report's options (case 10, MathUtils.ReportOptionsScreen), as the report screen draws them for the fragment. */
@Composable
fun ReportOptionsContent(videoId: String, userId: String, isMedia: Boolean, result: ApiResult<*>?, loading: Boolean, navController: NavController) {
    ReportScreen(stringResource(R.string.report_title), navController, false) {
        result?.let {
            ReportListContent(loading, rememberScrollState(), it, navController, userId, videoId, isMedia)
                .invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

/** A screen's title bar (the default case, CloseableUtils.TitleBar): its title, tapped for the action. */
@Composable
fun TitleBarContent(title: ScreenTitle, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier) {
        TextButton(onClick = onClick) { Text(stringResource(title.title)) }
    }
}
