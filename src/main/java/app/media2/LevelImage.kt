package app.media2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter

/**
 * A reward's level image (BaseImageDecoder.levelImage, called by LevelRewardLambda's reward row): the level's
 * picture with its number over it. Written from that caller, a plain form.
 */
@Composable
fun LevelImage(image: Painter, level: Int) {
    Box(contentAlignment = Alignment.Center) {
        Image(painter = image, contentDescription = "level $level")
        Text(text = level.toString())
    }
}
