package app.feed.compose;

/**
 * The profile pager's fetch-more click: kind 20 asks onFetchMore for the next page of uploaded videos,
 * kind 21 for the next page of liked videos. Kind 22 is the settings screen's log-out confirmation
 * (SettingsContentLambda remembers it around the screen's onClick): it hands on ProfileAction.LOGOUT. Kinds 6-15 are
 * the number pad's digit keys (LiveActionButtons, s4_2.d): each hands its digit on as a string. Kind 19 is the profile
 * header's first button (ComposeUiUtils.UserProfileHeader, written from it): SHARE_PROFILE_CLICK, which the compose
 * profile's action handler shares. Kinds 3 and 4 are CoinsScreenKt.ToggleActionRow's buttons (decline, accept): the
 * toggle's false and true.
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
        if (this.kind >= 6 && this.kind <= 15) {
            // The number pad's digit keys (LiveActionButtons): kinds 6 and 12-15 are 1-5, 7-10 are 6-9, 11 is 0.
            this.onFetchMore.invoke(String.valueOf(this.kind == 6 ? 1 : this.kind == 11 ? 0 : this.kind >= 12 ? this.kind - 10 : this.kind - 1));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 19) {
            this.onFetchMore.invoke(app.display.AnalyticsClickEvent.SHARE_PROFILE_CLICK);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 3 || this.kind == 4) {
            // CoinsScreenKt.ToggleActionRow's two buttons: the outlined one (3) hands the toggle false, the filled one (4) true.
            this.onFetchMore.invoke(this.kind == 4);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 22) {
            this.onFetchMore.invoke(app.display.ProfileAction.LOGOUT);
            return kotlin.Unit.INSTANCE;
        }
        this.onFetchMore.invoke(this.kind == 20 ? VideoIconType.UPLOADED_VIDEO : VideoIconType.LIKED_VIDEO);
        return kotlin.Unit.INSTANCE;
    }
}
