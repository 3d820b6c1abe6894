/*
 * Both composables run their bodies inside composeWith with the Composer they are given. Colours
 * arrive as Long values and are turned into Compose colours through toULong, so each Long must
 * carry a Compose colour's packed value bits.
 */
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.compose.composeWith
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/** An image from a URL (UiLambda kind 21, the blocked user's photo): Glide Compose, the drawable as placeholder and error. */
@OptIn(ExperimentalGlideComposeApi::class)
fun NetworkImage(
    modifier: Modifier, url: String?, placeholderId: Int, contentDescription: String?, contentScale: ContentScale,
    crossfade: Boolean, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    // Zero is never a valid Android resource id, so a zero placeholderId means no drawable, and
    // placeholder() is not called with it.
    if (placeholderId != 0) {
        // The same drawable stands in while the image loads and after a failed load.
        GlideImage(url, contentDescription, modifier, contentScale = contentScale,
            loading = placeholder(placeholderId), failure = placeholder(placeholderId))
    } else {
        GlideImage(url, contentDescription, modifier, contentScale = contentScale)
    }
}

/** A bordered text button (UiLambda kind 21, "Unblock"): its text, container, text and border colours; a click runs [onClick]. */
fun ActionButton(
    modifier: Modifier, text: String, containerColor: Long, textColor: Long, onClick: (() -> Unit)?, borderColor: Long,
    loading: Boolean, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    // A null onClick still leaves the button enabled and drawn; a click then does nothing.
    OutlinedButton(
        onClick = { onClick?.invoke() }, modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color(containerColor.toULong())),
        border = BorderStroke(androidx.compose.ui.unit.Dp.Hairline, Color(borderColor.toULong())),
    ) {
        // Color(ULong) reads packed value bits, not an ARGB Int. For example,
        // Color.Red.value.toLong() gives back red, while a raw 0xFFFF0000 would not.
        Text(text, color = Color(textColor.toULong()))
    }
}
