package app.goals.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** BaseImageDecoder.GradientText's body (written from its callers): the text in a horizontal gradient of the colours. */
@Composable
fun GradientTextContent(value: Float, text: String, colors: List<Color>, modifier: Modifier) {
    Text(text, modifier = modifier, style = TextStyle(brush = Brush.horizontalGradient(colors),
        fontSize = if (value > 0f) value.sp else TextUnit.Unspecified))
}
