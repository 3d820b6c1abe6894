/*
 * Collects two kinds of values for the live broadcast fragment, chosen by the type given at
 * construction. With type 0, each value is a LiveEvent. It becomes a UI action, a navigation with
 * arguments in a Bundle, or a coroutine launched in a view model's scope. After any event, matched
 * or not, the streams view model's giftsState is set to StreamsReloaded. With any other type, the
 * value is a Boolean, and true refreshes the badge with the current participant count and launches
 * ResetStreamFlagCoroutine. emit never suspends; it returns Unit after starting any work.
 */
package broadcast;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import events.ArrangementSaved;
import events.AvatarClicked;
import events.CoHostAddRequested;
import events.CoHostInviteRequested;
import events.CoHostingRequested;
import events.FetchSettingsRequested;
import events.LiveEvent;
import events.PostRequestRequested;
import events.StreamsReloaded;
import app.live.battle.CoHostingInviteSender;
import app.live.battle.CoHostingListSender;
import app.live.stage.BroadcastManager;
import app.zaltarex.dialogs.CoHostInviteFragmentArgs;
import app.zaltarex.dialogs.InviteLiveCreatorsScreenDialogArgs;
import androidx.navigation.NavController;
import app.ui.binding.BroadcastStageBinding;

import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel;
import com.app.ellatro.features.live.broadcast.data.UserInfo;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutines.CoroutineLauncher;
import app.live.join.ResetStreamFlagCoroutine;
import app.lifecycle.collectors.LifecycleFlowsKt;
import kotlin.collections.ArraysKt;
import battle.BattleConfig;
import app.live.broadcast.FetchSettingsCollectorKt;
import app.live.broadcast.PostRequestOneKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;

/**
 * The first-commit file's two kinds (0, the live events; the other, the join requests' badge, which
 * LiveStreamsFlowCollector hands the requests' signal). FetchSettingsCollector, PostRequestOne, CoHostingInviteSender
 * and CoHostingListSender are Kotlin functions and classes, launched as blocks; the events are written from these reads.
 *
 * Collector shared by two flows of the broadcast fragment. The type fixed at construction decides
 * how each emitted value is read.
 */
public final class BroadcastEventHandler
    implements FlowCollector {
    // 0 collects live events; any other value reacts to a boolean trigger.
    public final int type;
    /**
     * Supplies the view models, view binding, nav controller, context and strings that the
     * branches read.
     */
    public final LiveBroadcastFragment fragment;

    public BroadcastEventHandler(LiveBroadcastFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        LiveBroadcastFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    // A null value passes this cast, matches none of the branches and only
                    // triggers the giftsState update below; a value that is not a LiveEvent throws
                    // ClassCastException.
                    LiveEvent event = (LiveEvent) value;
                    if (event instanceof AvatarClicked) {
                        // The event is handled by simulating a tap on actionText, so the click
                        // listener on that view decides what happens.
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        ((BroadcastStageBinding) fragment.getBinding()).actionText.performClick();
                    } else if (event instanceof FetchSettingsRequested) {
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        LiveViewModel vm = fragment.getLiveViewModel();
                        FetchSettingsRequested request = (FetchSettingsRequested) event;
                        String hostId = request.hostId;
                        Intrinsics.checkNotNullParameter(hostId, "hostId");
                        String broadcastId = request.broadcastId;
                        Intrinsics.checkNotNullParameter(broadcastId, "brodCastId");
                        // Settings are fetched in the live view model's scope on its main
                        // dispatcher, so the work outlives this emit call; the checks above stop
                        // the launch if either id is null.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), vm.mainDispatcher, null, (Function2) (scope, c) -> FetchSettingsCollectorKt.fetchSettingsCollector((CoroutineScope) scope, vm, hostId, broadcastId, (Continuation) c), 2);
                    } else if (event instanceof PostRequestRequested) {
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        LiveViewModel vm = fragment.getLiveViewModel();
                        PostRequestRequested request = (PostRequestRequested) event;
                        String hostId = request.hostId;
                        Intrinsics.checkNotNullParameter(hostId, "hostId");
                        String broadcastId = request.broadcastId;
                        Intrinsics.checkNotNullParameter(broadcastId, "brodCastId");
                        // Same shape as the settings fetch, but postRequestOne runs with the two
                        // ids.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), vm.mainDispatcher, null, (Function2) (scope, c) -> PostRequestOneKt.postRequestOne((CoroutineScope) scope, vm, hostId, broadcastId, (Continuation) c), 2);
                    } else if (event instanceof CoHostInviteRequested) {
                        NavController navController = CoroutineLauncher.findNavController(fragment);
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        // Every child tag of participantList is mapped to a UserInfo through the
                        // live view model. toArray with an empty array returns one sized to that
                        // collection, and the array becomes the "coHosts" parcelable argument.
                        UserInfo[] coHosts = (UserInfo[]) ((Collection) fragment.getLiveViewModel().getUserInfos(((BroadcastStageBinding) fragment.getBinding()).participantList.getAllChildTags()))
                                .toArray(new UserInfo[0]);
                        InviteLiveCreatorsScreenDialogArgs args = new InviteLiveCreatorsScreenDialogArgs(coHosts);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArray("coHosts", (Parcelable[]) args.getCoHosts());
                        navController.navigate(2131362880, bundle, null);
                    } else if (event instanceof CoHostAddRequested) {
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        // The invite screen opens only while fewer than 4 user ids are present.
                        // With 3 it navigates; with 4 or more, a long toast shows the limit with
                        // "4" filled in.
                        if (fragment.getLiveViewModel().getUserIds().size() < 4) {
                            NavController navController = CoroutineLauncher.findNavController(fragment);
                            // The live view model's currentUserId is what is passed as
                            // myHostBroadcastId.
                            String broadcastId = fragment.getLiveViewModel().currentUserId;
                            CoHostInviteFragmentArgs args = new CoHostInviteFragmentArgs(broadcastId);
                            Bundle bundle = new Bundle();
                            bundle.putString("myHostBroadcastId", args.myHostBroadcastId);
                            navController.navigate(2131362874, bundle, null);
                        } else {
                            Toast.makeText(fragment.requireContext(), fragment.getString(2132017954, "4"), 1).show();
                        }
                    } else if (event instanceof ArrangementSaved) {
                        int[] allowed = BattleConfig.HOST_COUNTS;
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        int size = fragment.getLiveViewModel().getUserIds().size();
                        // The arrangement is sent only when the current number of user ids appears
                        // in BattleConfig.HOST_COUNTS; any other count shows a long toast instead.
                        if (ArraysKt.contains(allowed, size)) {
                            CoHostingViewModel model = fragment.getCoHostingViewModel();
                            List arrangement = ((ArrangementSaved) event).arrangement;
                            String hostId = ((BroadcastManager) fragment.getLiveViewModel().broadcastManager).getHostId();
                            String broadcastId = fragment.getLiveViewModel().currentUserId;
                            Intrinsics.checkNotNullParameter(arrangement, "arrangement");
                            Intrinsics.checkNotNullParameter(hostId, "hostId");
                            Intrinsics.checkNotNullParameter(broadcastId, "liveBroadCastId");
                            // CoHostingListSender runs on the co-hosting view model's IO
                            // dispatcher with the broadcast id, host id and arrangement list
                            // checked above.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), model.getIoDispatcher(), null, (Function2) (scope, c) -> new CoHostingListSender(model, broadcastId, hostId, arrangement).invoke((CoroutineScope) scope, (Continuation) c), 2);
                        } else {
                            Toast.makeText(fragment.requireContext(), fragment.getString(2132017298), 1).show();
                        }
                    } else if (event instanceof CoHostingRequested) {
                        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                        // Unlike saving an arrangement, requesting co-hosting makes no count check
                        // before CoHostingInviteSender is launched.
                        CoHostingViewModel model = fragment.getCoHostingViewModel();
                        String broadcastId = fragment.getLiveViewModel().currentUserId;
                        String hostId = ((BroadcastManager) fragment.getLiveViewModel().broadcastManager).getHostId();
                        Intrinsics.checkNotNullParameter(broadcastId, "liveBroadcastId");
                        Intrinsics.checkNotNullParameter(hostId, "hostId");
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), model.getIoDispatcher(), null, (Function2) (scope, c) -> new CoHostingInviteSender(model, broadcastId, hostId).invoke((CoroutineScope) scope, (Continuation) c), 2);
                    }
                    // Runs after every type 0 event, including ones no branch matched, so
                    // giftsState receives the StreamsReloaded singleton each time.
                    int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                    LiveStreamsViewModel model = fragment.getLiveStreamsViewModel();
                    StreamsReloaded reloaded = StreamsReloaded.INSTANCE;
                    model.giftsState.setValue(reloaded);
                    return unit;
                }
            default:
                // The value must be a Boolean here; false does nothing.
                if ((Boolean) value) {
                    int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                    // The participant count is read once, at emission. Later changes to
                    // participantsState reach the badge only on the next true value. Example: 2
                    // participants give a badge of "2"; an empty list fades the badge out.
                    int size = ((Collection) fragment.getLiveStreamsViewModel().participantsState.getValue()).size();
                    // BadgeCountUpdater is queued through launchWhenCreated on the fragment, and
                    // the flag reset is launched right after, without waiting for the badge
                    // update.
                    LifecycleFlowsKt.launchWhenCreated(fragment, new BadgeCountUpdater(fragment, size, null));
                    LiveStreamsViewModel model = fragment.getLiveStreamsViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), model.getIoDispatcher(), null, new ResetStreamFlagCoroutine(model, null), 2);
                }
                return unit;
        }
    }
}
