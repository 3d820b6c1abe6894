package app.lazy;

import androidx.compose.runtime.MutableIntState;

/** A lazy list's item scope: the parent's max width and height, which fillParentMax* read. */
public final class ItemScope {
    public MutableIntState maxWidthState;
    public MutableIntState maxHeightState;
}
