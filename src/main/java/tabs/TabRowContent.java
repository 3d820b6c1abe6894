package tabs;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** The tabs of the profile's TabRow (kind 1): ProfileTabRow.tabs over the tab entries. */
public final class TabRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final List tabEntries;
    public final PagerState pagerState;
    public final CoroutineScope coroutineScope;
    public final kotlin.jvm.functions.Function1 refreshTab;
    public final int kind;

    public TabRowContent(List tabEntries, PagerState pagerState, CoroutineScope coroutineScope,
            kotlin.jvm.functions.Function1 refreshTab, int kind) {
        super(2);
        this.tabEntries = tabEntries;
        this.pagerState = pagerState;
        this.coroutineScope = coroutineScope;
        this.refreshTab = refreshTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            ProfileTabRow.tabs(this.tabEntries, this.pagerState, this.coroutineScope, this.refreshTab, comp, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
