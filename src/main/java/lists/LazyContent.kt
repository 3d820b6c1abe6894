package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import screens.ListScreenState

/** A lazy list's content by kind (2: one text row an item of the screen's state, UiLambda kind 9). */
class LazyContent(private val state: ListScreenState, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.items.size) { index -> Text(state.items[index].toString()) }
    }
}
