package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A settings row: the label, then a switch that shows enabled and calls onClick when flipped (BaseImageDecoder.toggleRow). */
@Composable
fun ToggleRow(modifier: Modifier, label: String, onClick: () -> Unit, enabled: Boolean) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = enabled, onCheckedChange = { onClick() })
    }
}

/** A choice row: the label, then a radio button selected when enabled; the row calls onClick (CommonUtils.selectableRow). */
@Composable
fun SelectableRow(modifier: Modifier, label: String, onClick: () -> Unit, enabled: Boolean) {
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        RadioButton(selected = enabled, onClick = onClick)
    }
}

/** A row with a label and its value, each in its own modifier and colour (BaseImageDecoder.currencyRow). */
@Composable
fun CurrencyRow(
    label: String, value: String, modifier: Modifier, labelModifier: Modifier, valueModifier: Modifier,
    labelColor: Long, valueColor: Long,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, labelModifier, color = Color(labelColor.toULong()))
        Spacer(Modifier.weight(1f))
        Text(value, valueModifier, color = Color(valueColor.toULong()))
    }
}
