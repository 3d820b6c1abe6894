/*
 * A three-argument lambda that draws the profile tab row's indicator: each call casts the tab
 * positions and the composer and hands them, with the held pager state, to
 * ProfileTabRow.indicator.
 */
package indicator;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import java.util.List;

/** The indicator of the profile's TabRow (kind 17): ProfileTabRow.indicator under the pager's current page. */
public final class TabIndicatorContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final PagerState pagerState;
    public final int kind;

    public TabIndicatorContent(PagerState pagerState, int kind) {
        // The arity 3 matches Function3's invoke.
        super(3);
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tabPositions, Object composer, Object changed) {
        // The changed flags are not forwarded; 0 is passed in their place.
        tabs.ProfileTabRow.indicator((List) tabPositions, this.pagerState, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
