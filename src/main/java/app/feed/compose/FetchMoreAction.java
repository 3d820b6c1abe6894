package app.feed.compose;

/**
 * The profile pager's fetch-more click: kind 20 asks onFetchMore for the next page of uploaded videos,
 * kind 21 for the next page of liked videos. Kind 22 is the settings screen's log-out confirmation
 * (SettingsContentLambda remembers it around the screen's onClick): it hands on ProfileAction.LOGOUT.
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
        if (this.kind == 22) {
            this.onFetchMore.invoke(app.display.ProfileAction.LOGOUT);
            return kotlin.Unit.INSTANCE;
        }
        this.onFetchMore.invoke(this.kind == 20 ? VideoIconType.UPLOADED_VIDEO : VideoIconType.LIKED_VIDEO);
        return kotlin.Unit.INSTANCE;
    }
}
