package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import auth.result.ApiResult
import auth.result.ApiResultError
import com.app.ellatro.R

/**
 * A request's result (SharedComposables.resultContent): the label over the value (emphasised when
 * highlighted), the error message of a failed result, and a close button, enabled as given, that goes back.
 */
@Composable
fun ResultContent(value: String, highlighted: Boolean, label: String, result: ApiResult<*>?, enabled: Boolean, navController: NavController) {
    Column(Modifier.padding(16.dp)) {
        Text(label)
        Text(value, fontWeight = if (highlighted) androidx.compose.ui.text.font.FontWeight.Bold else null)
        if (result is ApiResultError<*>) result.message?.let { Text(it) }
        TextButton(onClick = { navController.popBackStack() }, enabled = enabled) { Text(stringResource(R.string.live_close)) }
    }
}
