package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * ItemListSheet's row content (kind 3), written from its caller: each item of the list as a text; a click hands the
 * item to onSelect.
 */
class ItemListContentLambda(private val list: List<*>, private val select: (Any?) -> Any?, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list.size) { index ->
            val item = list[index]
            Text(item.toString(), Modifier.padding(8.dp).clickable { select(item) })
        }
    }
}
