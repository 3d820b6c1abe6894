package scroll;

import androidx.compose.foundation.ScrollState;

/**
 * The settings screen's derived state (kind 2, as ListContent.SettingsScreen builds it): whether the top bar shows
 * its title, which NavigationContentLambda kind 0 reads as a Boolean. Written from that caller: true once the page
 * has scrolled at all, so the bar takes over the title that scrolls away with the page.
 */
public final class ScrollStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ScrollState scrollState;
    public final int kind;

    public ScrollStateLambda(ScrollState scrollState, int kind) {
        super(0);
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("ScrollStateLambda kind " + this.kind + " has no caller in the tree");
        }
        return Boolean.valueOf(this.scrollState.getValue() > 0);
    }
}
