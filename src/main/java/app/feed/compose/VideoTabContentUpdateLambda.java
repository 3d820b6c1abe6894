/*
 * Holds fourteen values for a repeat ProfileTabsPager call: twelve pager arguments plus two flag
 * words. Apart from the flag conversion nothing is computed, so each repeat call passes the same
 * arguments that were captured when this object was built.
 */
package app.feed.compose;

import app.profile3.ProfileUiState;
import app.profile3.VideosUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.pager.PagerState;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

/**
 * Calls ProfileTabsPager again with the arguments and flag words captured at creation. Only the
 * composer comes from the call itself.
 */
public final class VideoTabContentUpdateLambda extends Lambda implements Function2 {
    public final int $startFlags;
    public final boolean $isCurrentUser;
    public final PagerState $pagerState;
    public final ProfileUiState $profileState;
    public final VideosUiState $videosState;
    public final List $tabs;
    public final boolean $showTabBar;
    public final boolean $showFooter;
    public final Function1 $onFollowClick;
    /**
     * Fills ProfileTabsPager's sixth argument, the position VideoTabContentLambda fills with
     * actions.openFirst.
     */
    public final Function1 $onEditProfile;
    public final Function1 $onTabChanged;
    public final Function2 $onVideoClick;
    /**
     * Fills the eighth argument, where VideoTabContentLambda passes its stored ScreenLambda.
     */
    public final Function2 $renderScreen;
    public final int $endFlags;

    public VideoTabContentUpdateLambda(
            boolean isCurrentUser,
            PagerState pagerState,
            ProfileUiState profileState,
            VideosUiState videosState,
            Function1 onFollowClick,
            Function1 onEditProfile,
            Function2 onVideoClick,
            Function2 renderScreen,
            List tabs,
            boolean showTabBar,
            boolean showFooter,
            Function1 onTabChanged,
            int startFlags,
            int endFlags) {
        // Arity 2 matches Function2: Composer and an int that invoke unboxes without using.
        super(2);
        this.$isCurrentUser = isCurrentUser;
        this.$pagerState = pagerState;
        this.$profileState = profileState;
        this.$videosState = videosState;
        this.$onFollowClick = onFollowClick;
        this.$onEditProfile = onEditProfile;
        this.$onVideoClick = onVideoClick;
        this.$renderScreen = renderScreen;
        this.$tabs = tabs;
        this.$showTabBar = showTabBar;
        this.$showFooter = showFooter;
        this.$onTabChanged = onTabChanged;
        this.$startFlags = startFlags;
        this.$endFlags = endFlags;
    }

    @Override
    public final Object invoke(
            Object o,
            Object obj2) {
        Composer composer = (Composer) o;
        ((Number) obj2).intValue();
        // Bit 0 is set in the first word before conversion, e.g. a start word of 134222336 becomes
        // 134222337; the second word is converted as captured.
        int $changed = ComposeRuntimeUtils.updateChangedFlags(this.$startFlags | 1);
        int $changed1 = ComposeRuntimeUtils.updateChangedFlags(this.$endFlags);
        boolean showFooter = this.$showFooter;
        Function1 onTabChanged = this.$onTabChanged;
        // Arguments follow the constructor's order; three Function1 and two Function2 fields share
        // types, so a swap here would still compile.
        ProfileScreenKt.ProfileTabsPager(this.$isCurrentUser, this.$pagerState,
                this.$profileState, this.$videosState,
                this.$onFollowClick, this.$onEditProfile,
                this.$onVideoClick, this.$renderScreen,
                this.$tabs, this.$showTabBar,
                showFooter, onTabChanged,
                composer,
                $changed,
                $changed1);
        // Unit satisfies Function2's Object result; the call matters only for what it composes.
        return Unit.INSTANCE;
    }
}
