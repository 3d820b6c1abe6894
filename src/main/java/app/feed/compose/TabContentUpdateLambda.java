/*
 * Re-invokes ProfileScreen with the state, navigation controller, callbacks and tab list captured
 * when the lambda was built, taking only the Composer from its caller. It extends Kotlin's Lambda
 * with arity 2 and implements Function2, so it can be stored and run later as a two-argument
 * function. Both flag words come from the captured fields; the second argument of invoke is
 * unboxed but plays no part in the call.
 */
package app.feed.compose;

import androidx.navigation.NavController;
import app.profile3.ProfileUiState;
import app.profile3.VideosUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

public final class TabContentUpdateLambda extends Lambda implements Function2 {
    /**
     * First flag word for ProfileScreen; invoke sets its bit 0 before passing it through
     * updateChangedFlags, while $endFlags goes through that call without the extra bit.
     */
    public final int $startFlags;
    public final ProfileUiState $profileState;
    public final VideosUiState $videosState;
    public final boolean $isCurrentUser;
    public final NavController $navigationController;
    public final List $tabs;
    public final Function1 $onFollowClick;
    public final Function0 $onEditProfile;
    public final Function0 $onShare;
    public final Function2 $onVideoClick;
    public final Function1 $onTabChanged;
    public final Function1 $onMoreClick;
    public final int $endFlags;

    public TabContentUpdateLambda(
            ProfileUiState profileState,
            VideosUiState videosState,
            boolean isCurrentUser,
            NavController navigationController,
            Function1 onFollowClick,
            Function0 onEditProfile,
            Function0 onShare,
            Function2 onVideoClick,
            Function1 onTabChanged,
            Function1 onMoreClick,
            List tabs,
            int startFlags,
            int endFlags) {
        // Arity 2 matches the Function2 interface and the two arguments invoke receives.
        super(2);
        this.$profileState = profileState;
        this.$videosState = videosState;
        this.$isCurrentUser = isCurrentUser;
        this.$navigationController = navigationController;
        this.$onFollowClick = onFollowClick;
        this.$onEditProfile = onEditProfile;
        this.$onShare = onShare;
        this.$onVideoClick = onVideoClick;
        this.$onTabChanged = onTabChanged;
        this.$onMoreClick = onMoreClick;
        this.$tabs = tabs;
        this.$startFlags = startFlags;
        this.$endFlags = endFlags;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets bit 0 before conversion, e.g. a start word of 8 becomes 9 before
        // updateChangedFlags sees it.
        int $changed = ComposeRuntimeUtils.updateChangedFlags(this.$startFlags | 1);
        int $changed1 = ComposeRuntimeUtils.updateChangedFlags(this.$endFlags);
        Function1 onMoreClick = this.$onMoreClick;
        List tabs = this.$tabs;
        // The eleven captured values go in ProfileScreen's parameter order, then the composer and
        // both flag words; several callbacks share Function0 or Function1 types, so a reordering
        // here would compile and silently swap handlers.
        ProfileScreenKt.ProfileScreen(
                this.$profileState, this.$videosState,
                this.$isCurrentUser, this.$navigationController,
                this.$onFollowClick,
                this.$onEditProfile,
                this.$onShare, this.$onVideoClick,
                this.$onTabChanged, onMoreClick,
                tabs,
                composer,
                $changed,
                $changed1);
        // Returns Unit because Function2 needs an Object result and the call matters only for its
        // composition effects.
        return Unit.INSTANCE;
    }
}
