package app.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.live.battle.InviteUiState
import com.ellatro.core.data.auth.model.UserData

/*
 * The composables that WalletContentLambda's restart blocks call and no file of the first commit declares, written
 * from those calls as plain placeholders of what their names and arguments say (the Java classes the blocks name hand
 * on to them).
 */

/** A message with its action (case 1, BaseImageDecoder.IconMessage): the text, tapped for the action. */
@Composable
fun IconMessageContent(text: String?, onAction: () -> Unit) {
    TextButton(onClick = onAction) { Text(text ?: "") }
}

/** The battle invite list (case 2, MathUtils.InviteScreen): loading, then the invite count (tapped for the action), the users (each tapped to invite), the caller's content and back. */
@Composable
fun InviteContent(state: InviteUiState, onInvite: (Any?) -> Unit, content: @Composable () -> Unit, onAction: () -> Unit, onBack: () -> Unit) {
    Column {
        if (state.isLoading) CircularProgressIndicator()
        TextButton(onClick = onAction) { Text(state.inviteTotalCount.toString()) }
        state.user?.forEach { TextButton(onClick = { onInvite(it) }) { Text(((it as? UserData)?.fullName) ?: it.toString()) } }
        content()
        TextButton(onClick = onBack) { Text("<") }
    }
}

/** A user's card (case 4, BaseImageDecoder.UserCard): the name in the given modifier, tapped for the action. */
@Composable
fun UserCardContent(modifier: Modifier, user: UserData?, onAction: () -> Unit) {
    Box(modifier.clickable(onClick = onAction)) { Text(user?.fullName ?: "") }
}

/** A header row (the default case, BaseImageDecoder.HeaderRow): the title, tapped for the action. */
@Composable
fun HeaderRowContent(modifier: Modifier, alignment: Alignment.Vertical, arrangement: Arrangement.Horizontal, title: String?, onAction: () -> Unit) {
    Row(modifier, arrangement, alignment) { Text(title ?: "", Modifier.clickable(onClick = onAction)) }
}

/** The transaction history (case 5, history.HistoryContent.Screen): its back. */
@Composable
fun HistoryScreenContent(onBack: () -> Unit) {
    TextButton(onClick = onBack) { Text("<") }
}

/** A text style of this colour, size (packed, as CommonUtils.sp gives it) and weight (case 3's label). */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight): TextStyle = TextStyle(
    color = Color(color.toULong()),
    fontSize = TextUnit::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, fontSize) as TextUnit,
    fontWeight = fontWeight,
)

/** The case-3 image's place: the parent's top start. */
val imageConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/** The case-3 button's place: the parent's top end. */
val buttonConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}

/** The case-3 column's place: below the image, centred. */
fun belowConstraints(ref: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(ref.bottom)
    centerHorizontallyTo(parent)
}
