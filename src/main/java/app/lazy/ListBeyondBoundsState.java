/*
 * Wraps the library's beyond-bounds state for a list, made once from the list state and its
 * beyond-bounds item count.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.LazyListState;

/** A lazy list's beyond-bounds state: foundation's LazyListBeyondBoundsState. */
public final class ListBeyondBoundsState {
    public final LazyListBeyondBoundsState delegate;

    public ListBeyondBoundsState(LazyListState state, int beyondBoundsItemCount) {
        this.delegate = new LazyListBeyondBoundsState(state, beyondBoundsItemCount);
    }
}
