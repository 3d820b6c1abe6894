package app.lazy;

import app.feed.compose.NavigationActions;
import com.ellatro.core.data.video.model.VideoItem;

/**
 * The profile's uploaded-video click (kind 21, remembered by VideoTabContentLambda): opens the video in the published
 * list through the screen's navigation actions (openSeventh). refreshTab is the profile's tab refresh that the screen
 * hands it with the actions.
 */
public final class ScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 refreshTab;
    public final int kind;
    public final NavigationActions actions;
    /** Kind 28: the device track loader's file watch; the checker says whether a change asks for a fresh load. */
    public final kotlin.jvm.functions.Function0 checker;
    public final app.audio.browser.DeviceTrackLoader loader;

    /** Kind 12 (ChatNavLambda kind 0): the visible back-stack entry's composable destination drawn in the NavHost's animated scope. */
    public final androidx.navigation.NavBackStackEntry entry;
    public final Object scope;

    public ScreenLambda(androidx.navigation.NavBackStackEntry entry, int kind, Object scope) {
        super(2);
        this.refreshTab = null;
        this.kind = kind;
        this.actions = null;
        this.checker = null;
        this.loader = null;
        this.entry = entry;
        this.scope = scope;
    }

    /** Kind 11 (LiveMatchDialogContent case 0): the dialog destination's content for its entry. */
    public ScreenLambda(app.chat.nav.CompositionScope destination, int kind, androidx.navigation.NavBackStackEntry entry) {
        this(entry, kind, (Object) destination);
    }

    /** Kind 14 (CoHostInviteLambda's content): the co-host invite list for the dialog's state; the fragment is the scope. */
    public ScreenLambda(androidx.compose.runtime.State state, int kind, com.app.ellatro.features.live.battle.view.CoHostInviteFragment fragment) {
        this((androidx.navigation.NavBackStackEntry) null, kind, (Object) fragment);
        this.state = state;
    }

    public androidx.compose.runtime.State state;

    public ScreenLambda(kotlin.jvm.functions.Function0 checker, int kind, app.audio.browser.DeviceTrackLoader loader) {
        super(2);
        this.refreshTab = null;
        this.kind = kind;
        this.actions = null;
        this.checker = checker;
        this.loader = loader;
        this.entry = null;
        this.scope = null;
    }

    public ScreenLambda(kotlin.jvm.functions.Function1 refreshTab, int kind, NavigationActions actions) {
        super(2);
        this.refreshTab = refreshTab;
        this.kind = kind;
        this.actions = actions;
        this.checker = null;
        this.loader = null;
        this.entry = null;
        this.scope = null;
    }

    @Override
    public final Object invoke(Object video, Object userId) {
        if (kind == 12) {
            ((androidx.navigation.compose.ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release()
                    .invoke((androidx.compose.animation.AnimatedContentScope) scope, entry, (androidx.compose.runtime.Composer) video, 72);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 11) {
            ((app.chat.nav.CompositionScope) scope).content.invoke(entry, video, 8);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 14) {
            com.app.ellatro.features.live.battle.view.CoHostInviteFragment fragment = (com.app.ellatro.features.live.battle.view.CoHostInviteFragment) scope;
            com.app.ellatro.features.live.battle.view.CoHostInviteScreenKt.CoHostInviteContent((app.live.battle.InviteUiState) state.getValue(),
                    host -> { new app.zaltarex.dialogs.CoHostInviteLambda(fragment, 0).invoke(host.getId(), host.getHostId()); return kotlin.Unit.INSTANCE; },
                    () -> { fragment.dismiss(); return kotlin.Unit.INSTANCE; }, (androidx.compose.runtime.Composer) video, 0);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 28) {
            if ((Boolean) checker.invoke()) {
                loader.initialLoad = true;
            }
            return kotlin.Unit.INSTANCE;
        }
        this.actions.openSeventh.invoke((VideoItem) video, (String) userId);
        return kotlin.Unit.INSTANCE;
    }
}
