/*
 * Handles clicks on the broadcast screen's views. One listener class serves many views, and each
 * view is bound with an id that picks the action. Most ids navigate the fragment's nav controller
 * to a fixed destination. Some first pair a result key with a FragmentResultListener so the opened
 * screen can reply. Others toggle the camera, post a dismiss event to the streams view model,
 * confirm and close the screen, or start broadcast setup. Every action works through the fragment
 * given at construction, and several read its binding or call requireContext, which needs the
 * fragment attached with its view created.
 */
package broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.audio.selection.ScreenActionHandler;
import app.capture.config.StreamStatus;
import app.effects7.MediaHelper;
import app.live.Dismiss;
import app.live.DismissClick;
import app.live.stage.BroadcastManager;
import app.zaltarex.dialogs.LeaveMatchDialogArgs;
import app.zaltarex.dialogs.StartLiveMatchDialogArgs;
import app.media2.BaseImageDecoder;
import app.ui.binding.BroadcastStageBinding;
import battle.BattleConfig;
import app.live.broadcast.BroadcastSetupCoroutineKt;
import com.app.ellatro.features.live.broadcast.data.UserInfo;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;
import app.coroutines.CoroutineLauncher;
import app.work3.DecodeUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// handlers for broadcast screen views click
public final class BroadcastClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick; 0 to 13 have their own cases and every larger or negative id
     * takes the default navigation.
     */
    public final int id;
    public final LiveBroadcastFragment fragment;

    public BroadcastClickListener(LiveBroadcastFragment liveBroadcastFragment, int id) {
        this.id = id;
        this.fragment = liveBroadcastFragment;
    }

    @Override
    public final void onClick(View view) {
        Dismiss dismiss = Dismiss.INSTANCE;
        DismissClick dismissClick = DismissClick.INSTANCE;
        int clickId = this.id;
        LiveBroadcastFragment liveBroadcastFragment = this.fragment;
        switch (clickId) {
            case 0:
                int state0 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // The close button has four outcomes, checked in order: an ongoing battle opens
                // the leave-match dialog; a participant count listed in BattleConfig.HOST_COUNTS
                // opens the start-match dialog; a count of exactly one posts DismissClick; any
                // other count posts Dismiss. Example: with no battle and one user id, DismissClick
                // is posted only if 1 is not in HOST_COUNTS, because the HOST_COUNTS check runs
                // first.
                if (((StreamStatus) liveBroadcastFragment.getCoHostingViewModel().getBattleState().getValue()) == StreamStatus.ONGOING) {
                    NavController navControllerVar = CoroutineLauncher.findNavController(liveBroadcastFragment);
                    // The leave dialog needs the broadcast id, the host id and the current battle
                    // id; the broadcast manager is cast, so it must be a BroadcastManager.
                    LeaveMatchDialogArgs dialogArgs = new LeaveMatchDialogArgs(liveBroadcastFragment.getLiveViewModel().liveBroadcastId, ((BroadcastManager) liveBroadcastFragment.getLiveViewModel().broadcastManager).getHostId(), liveBroadcastFragment.getCoHostingViewModel().battleId);
                    Bundle bundle2 = new Bundle();
                    // Each argument is copied into the bundle under the name of the field it comes
                    // from.
                    bundle2.putString("liveBroadcastId", dialogArgs.liveBroadcastId);
                    bundle2.putString("hostId", dialogArgs.hostId);
                    bundle2.putString("battleId", dialogArgs.battleId);
                    navControllerVar.navigate(2131362891, bundle2, null);
                    return;
                } else if (kotlin.collections.ArraysKt.contains(BattleConfig.HOST_COUNTS, liveBroadcastFragment.getLiveViewModel().getUserIds().size())) {
                    // The start-match dialog is only reachable when no battle is ongoing.
                    NavController navControllerVar2 = CoroutineLauncher.findNavController(liveBroadcastFragment);
                    // Co-hosts are looked up from the tags of the participant list's children,
                    // then turned into an array so they can travel as one bundle entry.
                    StartLiveMatchDialogArgs dialogArgs2 = new StartLiveMatchDialogArgs((UserInfo[]) ((Collection) liveBroadcastFragment.getLiveViewModel().getUserInfos(((BroadcastStageBinding) liveBroadcastFragment.getBinding()).participantList.getAllChildTags())).toArray(new UserInfo[0]));
                    Bundle bundle3 = new Bundle();
                    // The cast relies on the UserInfo array being assignable to Parcelable[] at
                    // run time; otherwise it throws ClassCastException.
                    bundle3.putParcelableArray("coHosts", (Parcelable[]) dialogArgs2.getCoHosts());
                    navControllerVar2.navigate(2131362887, bundle3, null);
                    return;
                } else if (liveBroadcastFragment.getLiveViewModel().getUserIds().size() == 1) {
                    // One participant posts DismissClick; with two or more, or zero, Dismiss is
                    // posted instead.
                    liveBroadcastFragment.getLiveStreamsViewModel().dismissEvent.setValue(dismissClick);
                    return;
                } else {
                    liveBroadcastFragment.getLiveStreamsViewModel().dismissEvent.setValue(dismiss);
                    return;
                }
            case 1:
                int state1 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // Ids 1 and 2 open the same destination, with no arguments.
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362884, null, null);
                return;
            case 2:
                int state2 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362884, null, null);
                return;
            case 3:
                int state3 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // Ids 3 and 4 likewise share one destination with no arguments.
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362875, null, null);
                return;
            case 4:
                int state4 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362875, null, null);
                return;
            case 5:
                int state5 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // Uses the same single-versus-other dismiss choice as the end of case 0, but
                // without the battle and host-count checks.
                if (liveBroadcastFragment.getLiveViewModel().getUserIds().size() == 1) {
                    liveBroadcastFragment.getLiveStreamsViewModel().dismissEvent.setValue(dismissClick);
                    return;
                } else {
                    liveBroadcastFragment.getLiveStreamsViewModel().dismissEvent.setValue(dismiss);
                    return;
                }
            case 6:
                int state6 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // The "broadcast_options_input" key and a FragmentResultListener with id 2 are
                // passed in before the sender coroutine is launched.
                com.bumptech.glide.d_2.k0(liveBroadcastFragment, "broadcast_options_input", new FragmentResultListener(liveBroadcastFragment, 2));
                // The lambda ignores its scope argument; BroadcastOptionsSender receives only the
                // continuation and runs in the fragment's lifecycle scope.
                CoroutineLauncher.launch(DecodeUtils.getLifecycleScope(liveBroadcastFragment), null, null, (Function2) (scope, c) -> new BroadcastOptionsSender(liveBroadcastFragment).invoke((Continuation) c), 3);
                return;
            case 7:
                int state7 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // While broadcasting, closing first asks for confirmation, and the choice goes to
                // a ScreenActionHandler with id 1; otherwise the preview is stopped and the
                // activity finished at once, with no dialog.
                if (liveBroadcastFragment.isBroadcasting) {
                    MediaHelper helper = liveBroadcastFragment.previewHelper;
                    // If the helper was never set, this throws an uninitialized-property exception
                    // rather than showing the dialog.
                    if (helper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                        throw null;
                    }
                    Context context2 = liveBroadcastFragment.requireContext();
                    // All four texts come from resources; showDialog takes the message before the
                    // negative and positive texts, which differs from the order they are loaded
                    // in.
                    String title = liveBroadcastFragment.getString(2132017551);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String positiveText = liveBroadcastFragment.getString(2132017242);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    String negativeText = liveBroadcastFragment.getString(2132017327);
                    Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                    String message = liveBroadcastFragment.getString(2132017812);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    helper.showDialog(context2, title, message, negativeText, positiveText, new ScreenActionHandler(liveBroadcastFragment, 1));
                    return;
                }
                liveBroadcastFragment.stopPreview();
                // When getActivity() returns null, only the preview is released and nothing is finished.
                Activity activity = liveBroadcastFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 8:
                int state8 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // The view model is read once, and the setup coroutine below captures this same
                // instance.
                LiveViewModel liveViewModel = liveBroadcastFragment.getLiveViewModel();
                // Only a signed-in session hides the overlay group and launches setup on the view
                // model's dispatcher. Otherwise the overlay stays visible and the sign-up screen
                // opens instead.
                if (liveViewModel.getSessionManager().hasAuthToken()) {
                    Group group = ((BroadcastStageBinding) liveBroadcastFragment.getBinding()).badgeImage;
                    Intrinsics.checkNotNullExpressionValue(group, "brodCastGroup");
                    // The overlay group is hidden before setup starts, so it is already gone while
                    // setup runs.
                    BaseImageDecoder.hide(group);
                    // Setup runs in the view model's scope on its launch context, so it is tied to
                    // the view model and not to this click or the fragment's view.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(liveViewModel), liveViewModel.getLaunchContext(), null, (Function2) (scope, continuation) -> BroadcastSetupCoroutineKt.broadcastSetupCoroutine((CoroutineScope) scope, liveViewModel, (Continuation) continuation), 2);
                    return;
                }
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362824, null, null);
                return;
            case 9:
                int state9 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // Ids 9 and 10 open the same screen; the isTopic flag, the result key
                // (TOPIC_SCREEN_RESULT or GOAL_SCREEN_RESULT) and the listener id (1 or 0) tell
                // the two uses apart.
                com.bumptech.glide.d_2.k0(liveBroadcastFragment, "TOPIC_SCREEN_RESULT", new FragmentResultListener(liveBroadcastFragment, 1));
                NavController topicNavController = CoroutineLauncher.findNavController(liveBroadcastFragment);
                Bundle topicBundle = new Bundle();
                topicBundle.putBoolean("isTopic", true);
                // The key and listener are passed in before navigating, so they are in place
                // before the opened screen can send a result.
                topicNavController.navigate(2131362808, topicBundle, null);
                return;
            case 10:
                int state10 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                com.bumptech.glide.d_2.k0(liveBroadcastFragment, "GOAL_SCREEN_RESULT", new FragmentResultListener(liveBroadcastFragment, 0));
                NavController goalNavController = CoroutineLauncher.findNavController(liveBroadcastFragment);
                Bundle goalBundle = new Bundle();
                // false marks this as the goal screen; the key and listener id 0 match that
                // choice.
                goalBundle.putBoolean("isTopic", false);
                goalNavController.navigate(2131362808, goalBundle, null);
                return;
            case 11:
                int state11 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // Camera switching is delegated to the create-video view model; the fragment holds
                // no camera state here.
                liveBroadcastFragment.getCreateVideoViewModel().toggleCamera();
                return;
            case 12:
                int state12 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                // Plain navigation with no arguments; ids 12, 13 and the default each open their
                // own destination.
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362785, null, null);
                return;
            case 13:
                int state13 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362789, null, null);
                return;
            default:
                int state14 = LiveBroadcastFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(liveBroadcastFragment, "this$0");
                CoroutineLauncher.findNavController(liveBroadcastFragment).navigate(2131362806, null, null);
                return;
        }
    }
}
