/*
 * Composable content lambda for ComposeProfileFragment. It captures the fragment, the drafts flag,
 * the profile and videos state holders and a ComposeView at construction. Each time it runs, it
 * reads both states' current values, builds the ordered tab list and a new set of callbacks, and
 * passes them all to ProfileScreen. Because the values are read inside invoke rather than at
 * construction, every recomposition sees the latest state.
 */
package app.profile2;

import app.actions.DispatchLambda;
import app.feed.compose.ProfileScreenKt;
import app.feed.compose.VideoIconType;
import androidx.compose.ui.platform.ComposeView;
import app.live.actions.MultiActionLambda;
import androidx.navigation.NavController;
import app.profile3.ProfileUiState;
import app.profile3.VideosUiState;

import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;

public final class ProfileTabsContent extends Lambda implements Function2 {
    public final boolean isDraftsVisible;
    public final ComposeProfileFragment fragment;
    public final State profileState;
    public final State likedState;
    public final ComposeView layoutBounds;

    public ProfileTabsContent(ComposeProfileFragment composeProfileFragment, boolean isDraftsVisible, MutableState profileState, MutableState likedState, ComposeView layoutBounds) {
        super(2);
        this.isDraftsVisible = isDraftsVisible;
        this.fragment = composeProfileFragment;
        this.profileState = profileState;
        this.likedState = likedState;
        this.layoutBounds = layoutBounds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip check: with changed flags 2, 2 & 11 is 2, and a composer that is skipping jumps to
        // the group end without calling ProfileScreen. With flags 0 the test fails and the body
        // runs.
        if ((intValue & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposeProfileFragment composeProfileFragment = this.fragment;
        NavController navigationController = CoroutineLauncher.findNavController(composeProfileFragment);

        // List order sets each tab's index: with drafts visible it is [UPLOADED, DRAFT, LIKED], so
        // the liked tab is index 2; without drafts it is [UPLOADED, LIKED], and the liked tab is
        // index 1.
        ArrayList arrayList = new ArrayList();
        arrayList.add(VideoIconType.UPLOADED_VIDEO);
        if (this.isDraftsVisible) {
            arrayList.add(VideoIconType.DRAFT_VIDEO);
        }
        arrayList.add(VideoIconType.LIKED_VIDEO);

        ProfileUiState profileUiState = (ProfileUiState) this.profileState.getValue();
        // The value is read as a VideosUiState for this pass, and the holder itself, not just its
        // value, is handed to MultiActionLambda.
        State videosState = this.likedState;
        VideosUiState uiState = (VideosUiState) videosState.getValue();
        MultiActionLambda multiAction = new MultiActionLambda(composeProfileFragment, videosState);
        EmptyUnitAction onDeleteReel = EmptyUnitAction.INSTANCE;
        DispatchLambda dispatchAction = new DispatchLambda(composeProfileFragment, 7);

        // The layout ComposeView captured at construction goes to the action handler together with
        // the fragment.
        ComposeProfileActionHandler profileActionHandler = new ComposeProfileActionHandler(composeProfileFragment, this.layoutBounds, 0);
        // Both callbacks are ProfileFragmentCallback and differ only by kind: 0 handles click
        // events, and 1 handles tab selection.
        ProfileFragmentCallback onEvent = new ProfileFragmentCallback(composeProfileFragment, 0);
        ProfileFragmentCallback onTabSelected = new ProfileFragmentCallback(composeProfileFragment, 1);

        // The composer is passed through, so ProfileScreen becomes part of this composition
        // instead of starting its own.
        ProfileScreenKt.ProfileScreen(
            profileUiState,
            uiState,
            this.isDraftsVisible,
            navigationController,
            multiAction,
            onDeleteReel,
            dispatchAction,
            profileActionHandler,
            onEvent,
            onTabSelected,
            arrayList,
            composer,
            200776,
            8);
        return Unit.INSTANCE;
    }
}
