/*
 * Lays out the profile screen for the content padding it is given. invoke takes that padding, a
 * Composer and a changed-flag int, and either skips the body or emits a column node holding an
 * optional loading overlay, the top bar, the header, a spacer-like element and the tab pager. When
 * profileState.navigateHome is set it pops the navigation back stack and returns early, ending
 * every group opened since entry, so the top bar, header and pager are not composed on that pass.
 * The pager's screen renderer and tab-change handler are kept in composer slots and rebuilt only
 * when the callbacks they wrap change; NavigationActions supplies the open callbacks to the top
 * bar, header and pager.
 */
package app.feed.compose;

import app.coins.CoinsScreenKt;
import app.lazy.ScreenLambda;
import app.profile3.ProfileUiState;
import app.profile3.VideosUiState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavController;
import app.ui.lambdas.RecordingJob;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

public final class VideoTabContentLambda extends Lambda implements Function3 {
    public final ProfileUiState profileState;
    public final boolean isCurrentUser;
    public final NavController navigationController;
    public final List tabs;
    public final boolean showTabBar;
    public final boolean showFooter;
    public final Function1 onTabChanged;
    /**
     * Source of the open callbacks given to the top bar, header and pager, and one of the two
     * inputs checked before rebuilding the ScreenLambda.
     */
    public final NavigationActions navigationActions;
    public final Function0 onEditProfile;
    public final Function0 onShare;
    public final Function1 onFollowClick;
    public final Function2 onVideoClick;
    /**
     * Passed to ProfileTabsPager as its PagerState, second argument.
     */
    public final PagerState postPreviewFactory;
    public final VideosUiState videosState;

    public VideoTabContentLambda(
            ProfileUiState profileState,
            boolean isCurrentUser,
            NavController navigationController,
            NavigationActions navigationActions,
            Function0 onEditProfile,
            Function0 onShare,
            Function2 onVideoClick,
            PagerState postPreviewFactory,
            VideosUiState videosState,
            Function1 onFollowClick,
            List tabs,
            boolean showTabBar,
            boolean showFooter,
            Function1 onTabChanged) {
        // Arity 3: content padding, Composer and changed flags.
        super(3);
        this.profileState = profileState;
        this.isCurrentUser = isCurrentUser;
        this.navigationController = navigationController;
        this.navigationActions = navigationActions;
        this.onEditProfile = onEditProfile;
        this.onShare = onShare;
        this.onVideoClick = onVideoClick;
        this.postPreviewFactory = postPreviewFactory;
        this.videosState = videosState;
        this.onFollowClick = onFollowClick;
        this.tabs = tabs;
        this.showTabBar = showTabBar;
        this.showFooter = showFooter;
        this.onTabChanged = onTabChanged;
    }

    @Override
    public final Object invoke(
            Object o,
            Object obj,
            Object obj2) {
        PaddingValues contentPadding = (PaddingValues) o;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Z.s_2 composerImpl = Z.s_2.of(composer);
        // Remembers where the composer was on entry so the early return can end every group opened
        // since then.
        int groupDepth = composerImpl.getCurrentMarker();
        // When changed & 14 is 0 the padding's status is unknown, so it adds 4 if g reports a
        // change and 2 if not; the body is skipped only when the result & 91 equals 18 and E() is
        // also true. Example: changed 16 with unchanged padding gives 16 | 2 = 18, 18 & 91 = 18,
        // so T() runs instead; changed 0 gives 2, which never skips.
        if ((((changed & 14) == 0 ? changed | (composerImpl.g(contentPadding) ? 4 : 2) : changed) & 91) == 18
                && composerImpl.E()) {
            composerImpl.T();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // 12 is passed as the first and third padding values, alongside 24 and 70.
            float horizontalPadding = 12;
            Modifier columnModifier = androidx.compose.animation.a_2.a(
                    androidx.compose.foundation.layout.b_2.p(modifier, horizontalPadding, 24, horizontalPadding, 70));
            MeasurePolicy columnMeasurePolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0);
            // Key hash and local map are read before the node is emitted so they can be written
            // into it below.
            int compoundKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.n();
            Modifier materializedModifier = u9.b_2.c0(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = J0.k_2.b;
            // The column node can only be emitted through an Applier. The throw after
            // throwInvalidApplier guarantees this branch never continues even if that call
            // returns.
            if (!(composerImpl.a instanceof Applier)) {
                Wc.a_2.a0();
                throw null;
            }
            composerImpl.c0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            Nh.G_2.O0(composerImpl, columnMeasurePolicy, J0.k_2.e);
            Nh.G_2.O0(composerImpl, localMap, J0.k_2.d);
            Function2 setKeyHash = J0.k_2.f;
            if (composerImpl.O || !eg.c_2.v(composerImpl.O(), compoundKeyHash)) {
                s2.b_2.n(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
            }
            Nh.G_2.O0(composerImpl, materializedModifier, J0.k_2.c);
            // Start calls and r calls pair up in nested order: -504742062 with the r(false) after
            // the overlay check, 1532913780 with the r(false) just before the final r(true).
            composerImpl.Y(1532913780);
            composerImpl.Y(-504742062);
            ProfileUiState profileState = this.profileState;
            boolean isCurrentUser = this.isCurrentUser;
            // The overlay appears only while loading and only on another user's profile; for the
            // current user nothing is drawn even while loading.
            if (profileState.isLoading && !isCurrentUser) {
                CoinsScreenKt.ProgressOverlay(composerImpl, 0);
            }
            composerImpl.r(false);
            if (profileState.navigateHome) {
                // Pops back to that destination id with inclusive and saveState both false, so the
                // destination itself stays on the stack.
                navigationController.popBackStack(2131362879, false, false);
                composerImpl.endToMarker(groupDepth);
                // Returning here skips the top bar, header and pager for this pass.
                return Unit.INSTANCE;
            }
            // Only the top value of contentPadding reaches the top bar; the other three sides pass
            // 0.
            Modifier topBarModifier = androidx.compose.foundation.layout.b_2.q(
                    modifier, 0.0F, app.compose.MangledCalls.topPadding(contentPadding), 0.0F, 0.0F, 13);
            NavigationActions actions = navigationActions;
            ProfileScreenKt.ProfileTopBar(
                    topBarModifier,
                    actions.openEighth,
                    actions.openNinth,
                    profileState,
                    onEditProfile,
                    isCurrentUser,
                    composerImpl,
                    4096);
            ProfileScreenKt.ProfileHeader(
                    profileState,
                    onShare,
                    actions.openThird,
                    actions.openFourth,
                    isCurrentUser,
                    onVideoClick,
                    composerImpl,
                    8);
            androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.layout.c_2.e(modifier, 16),
                    composerImpl);
            composerImpl.Y(-504700403);
            Function1 function1 = onFollowClick;
            // The non-short-circuit | makes both g calls run every time, whatever the first one
            // returns.
            boolean screenChanged = composerImpl.g(function1) | composerImpl.g(actions);
            Object rememberedScreen = composerImpl.O();
            io.sentry.hints.i_2 empty = Z.n_2.x;
            // A new ScreenLambda is built and handed to i0 only when an input changed or the slot
            // held the sentinel; otherwise the stored instance is reused, so renderScreen keeps
            // the same identity across passes.
            if (screenChanged || rememberedScreen == empty) {
                rememberedScreen = new ScreenLambda(function1, 21, actions);
                composerImpl.i0(rememberedScreen);
            }
            Function2 renderScreen = (Function2) rememberedScreen;
            composerImpl.r(false);
            composerImpl.Y(-504690882);
            Function1 tabChanged = onTabChanged;
            boolean tabChangedChanged = composerImpl.g(tabChanged);
            Object rememberedTabAction = composerImpl.O();
            if (tabChangedChanged || rememberedTabAction == empty) {
                // Same pattern keyed on onTabChanged alone; RecordingJob wraps it with 15 as its
                // first argument.
                rememberedTabAction = new RecordingJob(15, tabChanged);
                composerImpl.i0(rememberedTabAction);
            }
            Function1 onTabChangeAction = (Function1) rememberedTabAction;
            composerImpl.r(false);
            // The pager receives the stored renderScreen and onTabChangeAction rather than fresh
            // wrappers, while onFollowClick is also passed to it directly.
            ProfileScreenKt.ProfileTabsPager(
                    isCurrentUser,
                    postPreviewFactory,
                    profileState,
                    videosState,
                    function1,
                    actions.openFirst,
                    actions.openSecond,
                    renderScreen,
                    tabs,
                    showTabBar,
                    showFooter,
                    onTabChangeAction,
                    composerImpl,
                    134222336,
                    0);
            composerImpl.r(false);
            composerImpl.r(true);
        }
        // Both the skip path and the full layout finish here; only navigateHome returns earlier.
        return Unit.INSTANCE;
    }
}
