package app.views

import android.view.View

/**
 * A row's click with its item (nowhere in the first commit; written from OptionViewHolder, whose bind tags each row's
 * clickable view with its item): the action gets the view's tag.
 */
fun setViewClickListener(view: View, action: (Any?) -> Any?) {
    view.setOnClickListener { action(it.tag) }
}
