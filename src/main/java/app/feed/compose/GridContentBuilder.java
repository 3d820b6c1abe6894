/*
 * Fills a LazyVerticalGrid for a list of videos. invoke(LazyGridScope) first registers one item
 * per video, drawn by VideoItemsRenderer. It then adds a single item drawn by HeaderItemRenderer,
 * which receives the list, onLoadMore and showLoadMore. When showLoadMore is true it adds one more
 * item whose span comes from GridSpanProvider. classId 0 and any other value build the same layout
 * but pass 0 or 1 down to the renderers and use different keys and span provider instances.
 */
package app.feed.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.profile3.ProfileUiState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.ui.lambdas.LazyItemsBlock;

public final class GridContentBuilder extends Lambda implements Function1 {
    public final Function2 onVideoClick;
    public final boolean showLoadMore;
    public final ProfileUiState state;
    public final int classId;
    public final List videos;
    public final Function0 onLoadMore;

    public GridContentBuilder(List videos, boolean showLoadMore, Function2 onVideoClick, ProfileUiState state, Function0 onLoadMore, int classId) {
        super(1);
        this.classId = classId;
        this.videos = videos;
        this.showLoadMore = showLoadMore;
        this.onVideoClick = onVideoClick;
        this.state = state;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object invoke(Object lazyGridScope) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                invoke((LazyGridScope) lazyGridScope);
                return unit;
            default:
                invoke((LazyGridScope) lazyGridScope);
                return unit;
        }
    }

    // Adds the video items, an effect item, and a full-width load-more item when requested.
    public final void invoke(LazyGridScope gridScope) {
        int classId = this.classId;
        boolean showLoadMore = this.showLoadMore;
        Function0 onLoadMore = this.onLoadMore;
        ProfileUiState state = this.state;
        Function2 onVideoClick = this.onVideoClick;
        List videos = this.videos;
        switch (classId) {
            case 0:
                {
                    // Throws if the receiver scope is null, naming the Kotlin receiver in the
                    // message.
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    // renderItem calls videos.get(index) on this same list, so the registered
                    // indexes run from 0 to size-1.
                    int size = videos.size();
                    LazyItemsBlock itemLambda = new LazyItemsBlock(8, videos);
                    VideoItemsRenderer renderer = new VideoItemsRenderer(videos, onVideoClick, state, 0);
                    Object lambdaHolder = h0.b_2.a;
                    I.C_2.c(gridScope, size, itemLambda, new h0.a_2(1444226617, renderer, true), 12);
                    // With classId 0, HeaderItemRenderer's effect block is a
                    // DeferredInvokeCoroutine built around onLoadMore and showLoadMore.
                    HeaderItemRenderer header = new HeaderItemRenderer(0, videos, onLoadMore, showLoadMore);
                    I.C_2.b(gridScope, null, new h0.a_2(-1047194926, header, true), 7);
                    // The extra item exists only when showLoadMore is true. FIRST_SPAN makes it
                    // three columns wide.
                    if (showLoadMore) {
                        I.C_2.b(gridScope, GridSpanProvider.FIRST_SPAN, ComposableLambdas.thirdSlot, 5);
                    }
                    return;
                }
            // Any classId other than 0 lands here. It mirrors case 0, but passes classId 1 to both
            // renderers and uses SECOND_SPAN for the extra item.
            default:
                {
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    int size = videos.size();
                    LazyItemsBlock itemLambda = new LazyItemsBlock(10, videos);
                    VideoItemsRenderer renderer = new VideoItemsRenderer(videos, onVideoClick, state, 1);
                    Object lambdaHolder = h0.b_2.a;
                    I.C_2.c(gridScope, size, itemLambda, new h0.a_2(2107036222, renderer, true), 12);
                    // With classId 1, HeaderItemRenderer builds a ConditionalInvokeSuspend instead
                    // of a DeferredInvokeCoroutine.
                    HeaderItemRenderer header = new HeaderItemRenderer(1, videos, onLoadMore, showLoadMore);
                    I.C_2.b(gridScope, null, new h0.a_2(1497690885, header, true), 7);
                    if (showLoadMore) {
                        I.C_2.b(gridScope, GridSpanProvider.SECOND_SPAN, ComposableLambdas.fourthSlot, 5);
                    }
                    return;
                }
        }
    }
}
