package app.coroutines

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import auth.result.ApiResult
import components.TopBar
import settings.RowItem
import settings.SettingsResponse

/**
 * CoroutineLauncher.Screen (no body in the tree), written from its caller NavigationContentLambda kind 1, the account
 * information screen's content: a top bar whose back goes back on the screen's NavController, then the loaded
 * answer's sections, each with its rows' subtitles.
 */
@Composable
fun AccountInformationContent(result: ApiResult<*>?, navController: NavController) {
    Column {
        TopBar(text = "", onClick = { navController.popBackStack() })
        val sections = (result?.data as? SettingsResponse)?.options ?: return@Column
        for ((section, items) in sections) {
            Text(section.toString())
            for (item in items as List<*>) Text((item as RowItem).subtitle)
        }
    }
}
