package app.feed.compose;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * The liked tab's effect (keyed on its grid state): every change of the grid's first visible item and
 * offset is written into scrollPosition, so the tab reopens where it was left (the first commit's SecondSourceCollector).
 */
public final class LikedScrollSaver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LazyGridState gridState;
    public final MutableState scrollPosition;

    public LikedScrollSaver(LazyGridState gridState, MutableState scrollPosition, Continuation continuation) {
        super(2);
        this.gridState = gridState;
        this.scrollPosition = scrollPosition;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return SecondSourceCollectorKt.SecondSourceCollector(this.gridState, this.scrollPosition, (Continuation) continuation);
    }
}
