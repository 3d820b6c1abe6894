package app.feed.compose;

/**
 * The profile pager's fetch-more click: kind 20 asks onFetchMore for the next page of uploaded videos,
 * kind 21 for the next page of liked videos.
 */
public final class FetchMoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onFetchMore;

    public FetchMoreAction(int kind, kotlin.jvm.functions.Function1 onFetchMore) {
        super(0);
        this.kind = kind;
        this.onFetchMore = onFetchMore;
    }

    @Override
    public final Object invoke() {
        this.onFetchMore.invoke(this.kind == 20 ? VideoIconType.UPLOADED_VIDEO : VideoIconType.LIKED_VIDEO);
        return kotlin.Unit.INSTANCE;
    }
}
