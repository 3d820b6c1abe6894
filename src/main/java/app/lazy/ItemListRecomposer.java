/*
 * Holds every argument of one CommonUtils.ItemList call so that the call can be run again later,
 * in the shape of a Compose restart lambda taking a Composer and an Integer. Invoke replays the
 * same arguments with the composer it is given and returns Unit. Apart from the first flag word,
 * nothing is changed between the original call and the replay.
 */
package app.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.HorizontalAlignment;
import app.compose.ui.VerticalAlignment;
import app.layout.ContentPadding;
import app.layout.HorizontalArrangement;
import app.layout.VerticalArrangement;
import app.util3.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes CommonUtils.ItemList with the values it was called with. */
public final class ItemListRecomposer implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final LazyListState state;
    private final ContentPadding contentPadding;
    private final boolean reverseLayout;
    private final boolean isVertical;
    private final FlingBehavior flingBehavior;
    private final boolean userScrollEnabled;
    private final int beyondBoundsItemCount;
    private final HorizontalAlignment horizontalAlignment;
    private final VerticalArrangement verticalArrangement;
    private final VerticalAlignment verticalAlignment;
    private final HorizontalArrangement horizontalArrangement;
    private final Function1 content;
    /**
     * changed and changed1 are the caller's packed per-parameter change flags for the two
     * parameter groups; defaults is the bitmask of parameters left at their default values.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public ItemListRecomposer(Modifier modifier, LazyListState state, ContentPadding contentPadding, boolean reverseLayout, boolean isVertical,
            FlingBehavior flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, HorizontalAlignment horizontalAlignment,
            VerticalArrangement verticalArrangement, VerticalAlignment verticalAlignment, HorizontalArrangement horizontalArrangement, Function1 content,
            int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The or-1 sets the lowest bit of the first flag word, which in Compose marks a forced
        // recomposition, before updateChangedFlags adjusts both words for the rerun; the second
        // word gets no such bit. defaults is passed unchanged, so the same parameters keep their
        // defaults.
        CommonUtils.ItemList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
                horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        // Returns Unit.INSTANCE because the Kotlin function type needs a Unit result.
        return Unit.INSTANCE;
    }
}
