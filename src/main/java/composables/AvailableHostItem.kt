package composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.UserHostCardContent
import com.ellatro.core.data.friends.model.UserAvailableHost

/**
 * An available host's card in the co-host invite list (SharedComposables.availableHostItem, whose restart block is
 * LevelRewardLambda kind 0): a bordered card holding the first commit's row (UserHostCardContent), whose invite button
 * shows the first string until it is tapped, then the second, disabled. Written from those callers.
 */
@Composable
fun AvailableHostItem(modifier: Modifier, border: BorderStroke, label: Int, doneLabel: Int, host: UserAvailableHost,
                      onInvite: () -> Unit) {
    val invited = remember(host) { mutableStateOf(false) }
    Card(modifier = modifier, border = border) {
        UserHostCardContent(invited, onInvite, host, label, doneLabel).invoke(this, currentComposer, 0)
    }
}
