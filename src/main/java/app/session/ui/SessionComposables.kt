package app.session.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * Missing from the first commit; written from their restart blocks (ContentComposable, DualModeComposable kind 0),
 * which BaseImageDecoder.ClickableText / ImageContent hand on to: a text button (its text in the colour and packed sp
 * size given, the button's colours, enabled or not), and an image of a model (a url, a file, a drawable) in the content
 * scale given, the drawable resource shown while it loads or fails, with its description.
 */
@Composable
fun ClickableText(modifier: Modifier, text: String, color: Long, onClick: () -> Unit, colors: ButtonColors, fontSize: Long,
                  enabled: Boolean) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors) {
        Text(text, color = Color(color.toULong()),
            fontSize = TextUnit(java.lang.Float.intBitsToFloat(fontSize.toInt()), TextUnitType.Sp))
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImageContent(modifier: Modifier, model: Any?, placeholderRes: Int, description: String?, contentScale: ContentScale) {
    GlideImage(model = model, contentDescription = description, modifier = modifier, contentScale = contentScale,
        loading = placeholder(placeholderRes), failure = placeholder(placeholderRes))
}

/** Written from ScreenComposable's default kind, which calls it with no arguments: an info mark in a padded box. */
@Composable
fun InfoContent() {
    Box(Modifier.padding(16.dp)) { Icon(Icons.Filled.Info, contentDescription = "info") }
}
