package keypad

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A top bar (AppUtils.TopBar): full width, its back button (a plain circle) runs onBack. */
@Composable
fun TopBarRow(onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        Box(Modifier.size(32.dp).clip(CircleShape).background(Color.Gray).clickable(onClick = onBack))
    }
}

/** An action row (CoroutineLauncher.ActionRow): the full-width row runs onClick when tapped. */
@Composable
fun ActionRowContent(onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Box(Modifier.size(24.dp).clip(CircleShape).background(Color.Gray))
    }
}
