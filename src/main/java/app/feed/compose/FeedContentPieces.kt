package app.feed.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Locale

// The bodies of DecodeUtils.ButtonContent and VideoContent, nowhere in the first commit: written from their restart
// lambdas (ButtonContentInvoker, VideoContentInvoker), which name what they draw.

@Composable
fun ButtonContentBody(primaryText: String, secondaryText: String, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Column {
            Text(primaryText)
            Text(secondaryText)
        }
    }
}

@Composable
fun VideoContentBody(modifier: Modifier, title: String, startTime: Long, endTime: Long, count: Int, index: Int) {
    Column(modifier) {
        Text(title)
        Text(clock(startTime) + " - " + clock(endTime))
        Text("${index + 1}/$count")
    }
}

private fun clock(ms: Long): String = String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60)
