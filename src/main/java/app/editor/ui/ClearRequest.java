package app.editor.ui;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The PiP settings grid's diff callback (nowhere; written from GridItemAdapter, which hands its singleton to the list
 * adapter): the actions are value objects, the same item and the same content when equal.
 */
public final class ClearRequest extends DiffUtil.ItemCallback<Object> {
    public static final ClearRequest INSTANCE = new ClearRequest();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
