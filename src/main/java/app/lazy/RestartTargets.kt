package app.lazy

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.content.LiveGoalsCard
import com.ellatro.core.data.live.model.LiveStreamGoalsResultModel

/*
 * Composables that ComposeContentLambda's kinds restart and that stood nowhere, written from those restarts and their
 * neighbours; the names they are called by (O.h0_2.e, AppUtils.LiveGoalsCard, glide d_2.e) hand on to these.
 */

/** foundation's CoreTextFieldRootBox: the content in a box that passes its minimum size on. */
@Composable
fun TextFieldRootBox(modifier: Modifier, manager: T.X_2, content: @Composable () -> Unit) {
    Box(modifier, propagateMinConstraints = true) { content() }
}

/** The live's goals card: the goal, its progress and the send bars (LiveGoalsCard's body) in a card. */
@Composable
fun LiveGoalsCardBox(modifier: Modifier, result: LiveStreamGoalsResultModel, refresh: () -> Unit) {
    val context = LocalContext.current
    val progress = if (result.totalGoalsValue > 0) result.goalsProgress.toFloat() / result.totalGoalsValue else 0f
    val body = LiveGoalsCard(modifier, progress, result, context)
    Card(modifier) { body.invoke(this, currentComposer, 0) }
}

/** A text in its place. */
@Composable
fun LabelText(text: String, modifier: Modifier) {
    Text(text, modifier)
}
