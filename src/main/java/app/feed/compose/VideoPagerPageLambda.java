/*
 * Renders one page of a horizontal pager. invoke takes the pager scope, a page index, a Composer
 * and a flag int, looks up that page's VideoIconType in the captured list and chooses a tab
 * composable by the type's ordinal: 0 gives UploadedVideosTab, 1 DraftedVideosTab, 2
 * LikedVideosTab, and any other ordinal an empty keyed group. Each case wraps its content in one
 * outer replaceable group with its own key. The uploaded and liked tabs get their click callback
 * from the composer's current slot value, or from a new Function0 built by s4_2.d when
 * onFollowClick changed or the slot is empty.
 */
package app.feed.compose;

import app.profile3.ProfileUiState;
import app.profile3.VideosUiState;
import com.google.android.gms.internal.recaptcha.s4_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.hints.i_2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.pager.PagerScope;
import runtime.ComposeInspector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.List;

public final class VideoPagerPageLambda extends Lambda implements Function4 {
    /**
     * Maps a pager index to a VideoIconType; invoke indexes it directly, so an index at or past
     * its size throws IndexOutOfBoundsException.
     */
    public final List $pages;
    public final boolean $isCurrentUser;
    public final Function1 $onFollowClick;
    public final boolean $showHeader;
    public final boolean $isFetching;
    public final MutableState $uploadState;
    public final MutableState $draftState;
    public final MutableState $pageContentFactory;
    public final ProfileUiState $profileState;
    public final VideosUiState $videosState;
    public final Function2 $onVideoClick;
    public final Function1 $onDraftClick;
    public final Function2 $pageActions;

    public VideoPagerPageLambda(
            List pages,
            boolean isCurrentUser,
            Function1 onFollowClick,
            boolean isFetching,
            MutableState uploadState,
            ProfileUiState profileState,
            VideosUiState videosState,
            Function2 onVideoClick,
            MutableState draftState,
            Function1 onDraftClick,
            boolean showHeader,
            MutableState pageContentFactory,
            Function2 pageActions) {
        // Arity 4: pager scope, page index, Composer and flag int.
        super(4);
        this.$pages = pages;
        this.$isCurrentUser = isCurrentUser;
        this.$onFollowClick = onFollowClick;
        this.$isFetching = isFetching;
        this.$uploadState = uploadState;
        this.$profileState = profileState;
        this.$videosState = videosState;
        this.$onVideoClick = onVideoClick;
        this.$draftState = draftState;
        this.$onDraftClick = onDraftClick;
        this.$showHeader = showHeader;
        this.$pageContentFactory = pageContentFactory;
        this.$pageActions = pageActions;
    }

    @Override
    public final Object invoke(
            Object o,
            Object obj2,
            Object obj3,
            Object obj4) {
        PagerScope $this$HorizontalPager = (PagerScope) o;
        int it = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Throws on a null pager scope before any group is opened.
        Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
        VideoIconType page = (VideoIconType) this.$pages.get(it);
        // Branches on the ordinal, not the constants, so reordering VideoIconType's constants
        // changes which tab each page shows: whichever constant is declared first lands in case 0.
        int ordinal = page.ordinal();
        // Sentinel compared by identity with the slot value to detect an empty slot.
        i_2 empty = ComposeInspector.EMPTY;
        VideosUiState videosState = this.$videosState;
        Function1 onFollowClick = this.$onFollowClick;
        switch (ordinal) {
            case 0: {
                Z.s_2 composer2 = Z.s_2.of(composer);
                // Opens the outer group for the whole uploaded tab; the nested group opened next
                // holds only the click wrapper and is closed before the tab is called.
                composer2.startReplaceableGroup(-1059963749);
                composer2.startReplaceableGroup(-1059961086);
                boolean followChanged = composer2.changed(onFollowClick);
                // Reuses this slot value unless onFollowClick changed or the slot holds the
                // sentinel; otherwise s4_2.d builds the Function0 from the callback with 20 as its
                // first argument.
                Object it2 = composer2.O();
                Function0 onClick = (Function0) (followChanged || it2 == empty
                        ? s4_2.d(20, onFollowClick, composer2)
                        : it2);
                composer2.endReplaceableGroup();
                List uploadedVideos = videosState.uploadedVideos;
                Function2 onVideoClick = this.$onVideoClick;
                // 294912 is the flag word passed to UploadedVideosTab; LikedVideosTab in case 2
                // gets the same value.
                ProfileScreenKt.UploadedVideosTab(this.$isCurrentUser,
                        onClick,
                        this.$isFetching,
                        this.$uploadState,
                        this.$profileState,
                        uploadedVideos,
                        onVideoClick,
                        composer2,
                        294912);
                // Closes the outer group from the start of this case; every case must leave its
                // starts and ends balanced.
                composer2.endReplaceableGroup();
                break;
            }
            case 1: {
                Z.s_2 it5 = Z.s_2.of(composer);
                // Drafts need no click wrapper, so this case opens a single group.
                it5.startReplaceableGroup(-1059949927);
                List draftVideos = videosState.draftVideos;
                ProfileScreenKt.DraftedVideosTab(this.$draftState,
                        draftVideos,
                        this.$onDraftClick,
                        it5,
                        64);
                it5.endReplaceableGroup();
                break;
            }
            case 2: {
                Z.s_2 it7 = Z.s_2.of(composer);
                it7.startReplaceableGroup(-1059942890);
                it7.startReplaceableGroup(-1059940001);
                boolean followChanged = it7.changed(onFollowClick);
                // Same reuse rule as case 0, with 21 instead of 20 as s4_2.d's first argument.
                Object it8 = it7.O();
                Function0 onClick = (Function0) (followChanged || it8 == empty
                        ? s4_2.d(21, onFollowClick, it7)
                        : it8);
                it7.endReplaceableGroup();
                List likedVideos = videosState.likedVideos;
                Function2 pageActions = this.$pageActions;
                // $showHeader fills the first parameter where case 0 passes $isCurrentUser, and
                // $pageContentFactory and $pageActions take the positions case 0 fills with
                // $uploadState and $onVideoClick.
                ProfileScreenKt.LikedVideosTab(this.$showHeader,
                        onClick,
                        this.$isFetching,
                        this.$pageContentFactory,
                        this.$profileState,
                        likedVideos,
                        pageActions,
                        it7,
                        294912);
                it7.endReplaceableGroup();
                break;
            }
            default: {
                Z.s_2 composer2 = Z.s_2.of(composer);
                // Unknown ordinals still open and close a keyed group, so each page index yields
                // exactly one outer group whatever its type.
                composer2.startReplaceableGroup(1501893614);
                composer2.endReplaceableGroup();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
