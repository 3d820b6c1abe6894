package stories

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composeWith

/** The chats' stories row (UiLambda kind 8): one label a chat, in a row. */
fun StoryList(chats: List<*>, composer: Composer, changed: Int) = composeWith(composer) {
    Row { chats.forEach { Text(it.toString()) } }
}
