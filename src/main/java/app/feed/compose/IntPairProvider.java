/*
 * Reads a LazyGridState's scroll position as a Pair: the first visible item index and that item's
 * scroll offset in pixels. invoke returns currentPair, which reads both values fresh on each call.
 * classId picks a branch, but every branch reads the same two properties.
 */
package app.feed.compose;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntPairProvider extends Lambda implements Function0 {
    public final int classId;
    public final LazyGridState provider;

    public IntPairProvider(LazyGridState provider, int classId) {
        super(0);
        this.classId = classId;
        this.provider = provider;
    }

    /**
     * Builds a new Pair on each call. For example, item 4 scrolled 120 px gives Pair(4, 120), and
     * the top of the grid gives Pair(0, 0).
     */
    public final Pair currentPair() {
        int classId = this.classId;
        LazyGridState provider = this.provider;
        switch (classId) {
            case 0:
                {
                    Integer first = provider.getFirstVisibleItemIndex();
                    Integer second = provider.getFirstVisibleItemScrollOffset();
                    return new Pair(first, second);
                }
            case 1:
                {
                    Integer first = provider.getFirstVisibleItemIndex();
                    Integer second = provider.getFirstVisibleItemScrollOffset();
                    return new Pair(first, second);
                }
            default:
                {
                    Integer first = provider.getFirstVisibleItemIndex();
                    Integer second = provider.getFirstVisibleItemScrollOffset();
                    return new Pair(first, second);
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return currentPair();
            case 1:
                return currentPair();
            default:
                return currentPair();
        }
    }
}
