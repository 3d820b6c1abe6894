/*
 * Binds a PollType to an image item: the icon comes from the type's theme attribute, and a click
 * reaches the adapter through an ActionClickListener that carries the bound type.
 */
package appearance

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.audio.adapter.ActionClickListener
import app.dialog.ItemViewHolder
import app.editor4.PollType

internal class InteractionIconViewHolder(
    private val listener: InteractionsAdapter,
    view: View,
) : ItemViewHolder(view) {

    override fun bind(o: Any?) {
        // The cast is unchecked, so an item that is not a PollType throws ClassCastException here.
        bindData(o as PollType)
    }

    fun bindData(data: PollType) {
        val item = containerView as AppCompatImageView
        val context = item.context
        // Resolve the icon drawable from the theme attribute of the poll type
        val typedValue = TypedValue()
        // Passing true resolves attribute references through to the final resource, so resourceId
        // is a drawable id rather than another attribute id.
        context.theme.resolveAttribute(data.attrResId, typedValue, true)
        item.setImageResource(typedValue.resourceId)
        item.setOnClickListener(ActionClickListener(listener, 16, data))
    }
}
