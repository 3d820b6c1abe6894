/*
 * Two-argument callback bound to one CoHostInviteFragment, whose id picks the role. Id 0 handles
 * an invite to a receiving host: it counts the invite in the view model's UI state and launches
 * InviteSendTask with both receiver ids and the fragment's own myHostBroadcastId. Any other id is
 * the screen's composable body. It collects the UI state, renders the Surface2 layout around a
 * ScreenLambda, then resets the state and starts InviteCountdownTask. That task's Job is stored in
 * pendingJob, where CoHostInviteDismissLambda id 0 can cancel it.
 */
package app.zaltarex.dialogs;

import androidx.lifecycle.D0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import kotlinx.coroutines.Job;
import app.coroutines.CoroutineLauncher;
import app.feed.compose.ProfileScreenKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.lazy.ScreenLambda;
import app.live.battle.InviteCountdownTask;
import app.live.battle.InviteSendTask;
import app.live.battle.InviteUiState;

import com.app.ellatro.features.live.battle.view.CoHostInviteFragment;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;

import compose.ComposableLambdas;

import kotlin.jvm.functions.Function2;

import ui.Surface2;

public final class CoHostInviteLambda extends Lambda implements Function2 {

    public final int id;
    public final CoHostInviteFragment fragment;

    public CoHostInviteLambda(final CoHostInviteFragment coHostInviteFragment, final int i) {
        super(2);
        this.id = i;
        this.fragment = coHostInviteFragment;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                final String broadcastId = (String) p0;
                final String hostId = (String) p1;
                // Argument order is receiver broadcast id first, then receiver host id. These two
                // names appear in the exception if either is null.
                Intrinsics.checkNotNullParameter(broadcastId, "receiverBroadcastId");
                Intrinsics.checkNotNullParameter(hostId, "receiverHostId");
                final CoHostInviteViewModel coHostInviteViewModel = (CoHostInviteViewModel) this.fragment.getViewModel();
                final CoHostInviteFragmentArgs args = (CoHostInviteFragmentArgs) this.fragment.getNavArgs();
                String myHostBroadcastId = args.myHostBroadcastId;
                Intrinsics.checkNotNullParameter(myHostBroadcastId, "myHostBroadcastId");
                MutableStateFlow mutableUiState;
                Object value;
                // compareAndSet retries until no other write lands between reading the state and
                // replacing it. The new count is one more than the current uiState value, for
                // example 2 becomes 3.
                do {
                    mutableUiState = coHostInviteViewModel.mutableUiState;
                } while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(),
                        InviteUiState.copy((InviteUiState) value, false, ((InviteUiState) coHostInviteViewModel.getUiState().getValue()).inviteTotalCount + 1, null, null, 13)));
                // The send runs in a coroutine on the view model's dispatcher, so this callback
                // returns before the invite is delivered.
                CoroutineLauncher.launch(D0_2.f(coHostInviteViewModel), coHostInviteViewModel.getDispatcher(), null, new InviteSendTask(coHostInviteViewModel, hostId, broadcastId, myHostBroadcastId, null), 2);
                return unit;
            }
            default: {
                final Composer composer = (Composer) p0;
                final int changed = ((Number) p1).intValue();
                // Standard Compose skip check: when the change bits allow it and the composer is
                // skipping, the whole body is skipped.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // collectAsState recomposes this body whenever uiState emits.
                final State inviteUiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((CoHostInviteViewModel) this.fragment.getViewModel()).getUiState(), null, composer, 8, 1);
                Surface2.render(null, null, ProfileScreenKt.appTypography, ComposableLambdas.composableLambda(-1602311532, new ScreenLambda(inviteUiState, 14, this.fragment), composer), composer, 3456, 3);
                CoHostInviteViewModel coHostInviteViewModel2 = (CoHostInviteViewModel) this.fragment.getViewModel();
                // This runs on each pass that is not skipped. Each such pass rewrites the state
                // and launches a new countdown whose Job replaces pendingJob.
                while (true) {
                    MutableStateFlow mutableUiState = coHostInviteViewModel2.mutableUiState;
                    Object value;
                    if (mutableUiState.compareAndSet(value = mutableUiState.getValue(), InviteUiState.copy((InviteUiState) value, true, 0, null, null, 14))) {
                        final Job pendingJob = CoroutineLauncher.launch(D0_2.f(coHostInviteViewModel2), coHostInviteViewModel2.getDispatcher(), null, new InviteCountdownTask(coHostInviteViewModel2, null), 2);
                        coHostInviteViewModel2.pendingJob = pendingJob;
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
