package app.coins

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The bodies of CoinsScreenKt.CountDisplay and DigitButton, written from their restart block (ComposableShowCallback)
 * after the first commit's pending piece (CoinsScreenKt.8, whose DigitButton inlines a ConstraintLayout under unsettled
 * names): the count on a rounded grey field over a "<-" button that hands the count without its last digit to
 * onCountChanged; a digit's dark button that hands its digit to onClick.
 */
@Composable
fun CountDisplayContent(count: String, onCountChanged: (String) -> Unit) {
    Column {
        Text(count, Modifier.fillMaxWidth().background(Color(0xFFF1F1F1), RoundedCornerShape(10.dp)).padding(16.dp),
            color = Color(0xFF666666), fontSize = 14.sp, fontWeight = FontWeight.Normal)
        DigitButtonContent("<-") { onCountChanged(count.dropLast(1)) }
    }
}

@Composable
fun DigitButtonContent(digit: String, onClick: (String) -> Unit) {
    Text(digit, Modifier.padding(vertical = 8.dp).background(Color(0xFF383838), RoundedCornerShape(3.dp))
        .clickable { onClick(digit) }.fillMaxWidth().padding(3.dp), color = Color.White)
}
