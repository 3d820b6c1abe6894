@file:JvmName("TitleTopBars")

package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * BaseImageDecoder.TitleTopBar, nowhere, written from its callers (ScreenContent kinds 0 and 1: the inbox's bar with two
 * icons, a titled screen's bar with one): the icon that onClick serves, the title, and the second icon when given, whose
 * tap runs onSecondClick.
 */
@Composable
fun TitleTopBar(title: String, icon: Int, secondIcon: Int?, onClick: () -> Unit, onSecondClick: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null, Modifier.clickable(onClick = onClick))
        Text(title, Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleLarge)
        if (secondIcon != null) {
            Icon(painterResource(secondIcon), null, Modifier.clickable { onSecondClick?.invoke() })
        }
    }
}
