/*
 * Reports a long-pressed message row's adapter position to MessageAdapter's longClickCallback.
 */
package app.chat.ui;

import android.view.View;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageViewHolder viewHolder;
    public final MessageAdapter adapter;

    @Override
    public final boolean onLongClick(View view) {
        MessageAdapter messageAdapter = adapter;
        MessageViewHolder holder = viewHolder;
        // Read at click time, not when the listener was built, so it reflects where the holder
        // sits when pressed.
        Integer position = holder.getBindingAdapterPosition();
        messageAdapter.longClickCallback.invoke(position);
        // Returning true consumes the long click.
        return true;
    }

    public MessageLongClickListener(MessageAdapter adapter, MessageViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
