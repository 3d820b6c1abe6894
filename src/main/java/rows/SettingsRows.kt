@file:JvmName("SettingsRows")

package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import settings.RowItem

/**
 * The rows of one settings section (ListItemLambda): each row's title; a click hands the title's id to onClickItem
 * (MultiActionLambda kind 2 acts by it); a row with a toggle shows it, and a change goes to onChecked.
 */
@Composable
fun ColumnScope.SettingsRowList(rows: List<*>, onClickItem: (Any?) -> Any?, onChecked: (Any?) -> Any?) {
    for (item in rows) {
        val row = item as RowItem
        Row(Modifier.fillMaxWidth().clickable { onClickItem(row.title) }.padding(16.dp)) {
            Text(stringResource(row.title), Modifier.weight(1f))
            val toggle = row.toggleItem
            if (toggle != null) {
                Switch(toggle.isChecked, { on -> onChecked(on) })
            }
        }
    }
}
