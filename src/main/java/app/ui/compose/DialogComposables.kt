package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.ellatro.R

/**
 * Written from its one caller (NavActionLambda kinds 10 and 11: the top bar of the delete-account screen,
 * CoinsScreenKt.deleteAccountScreen): its title and back icon, drawn as AppBarContent draws the other bars'.
 */
object DialogComposables {
    @JvmField
    val topBarTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.settings_delete_account), style = MaterialTheme.typography.headlineSmall)
    }

    @JvmField
    val navigationIcon: @Composable () -> Unit = { Icon(s.b_2.H(), "Back") }
}
