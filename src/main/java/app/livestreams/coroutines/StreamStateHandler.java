/*
 * Coroutine body that updates the streams screen for each playback effect emitted by the player.
 * Idle and playing effects hide the activity's bottom navigation and the player's floating content
 * group. Error and ended effects fade out the fragment's bottom panel, hide the bottom navigation
 * and reset the battle presenter. They also switch the player's overlays to an ended view and pop
 * destination 2131362576 if it is showing. A size change, or any other effect, leaves the UI
 * unchanged.
 */
package app.livestreams.coroutines;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import app.zaltarex.dialogs.ZaltaRexPresenter;
import com.app.ellatro.features.live.LiveMainActivity;
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.google.android.material.button.MaterialButton;
import databinding.FragmentLiveStreamsBinding;
import app.ui.binding.ZaltaRexBinding;
import app.livestream.ui.LiveStreamViewHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import playback2.IdleState;
import playback2.PlaybackEndedState;
import playback2.BaseEffect;
import playback2.PlayerErrorState;
import playback2.PlayingState;
import playback2.SizeChangedState;
import app.media2.BaseImageDecoder;

public final class StreamStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the effect for this run; create gives each emission its own instance.
     */
    public Object value;
    public final LiveStreamsFragment fragment;

    public StreamStateHandler(LiveStreamsFragment liveStreamsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamStateHandler streamStateHandler = new StreamStateHandler(this.fragment, continuation);
        streamStateHandler.value = obj;
        return streamStateHandler;
    }

    @Override
    public final Object invoke(Object value, Object p1) {
        return ((StreamStateHandler) create((BaseEffect) value, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseEffect it = (BaseEffect) this.value;
        // IdleState is matched by type, so any instance of it counts, while PlayingState and
        // PlaybackEndedState are compared against their single INSTANCE.
        boolean isIdle = it instanceof IdleState;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        if (isIdle || Intrinsics.areEqual(it, PlayingState.INSTANCE)) {
            FragmentActivity activity = liveStreamsFragment.getActivity();
            // An activity that is not a LiveMainActivity, or a detached fragment with no activity,
            // skips the bottom navigation change.
            LiveMainActivity liveMainActivity = activity instanceof LiveMainActivity ? (LiveMainActivity) activity : null;
            if (liveMainActivity != null) {
                liveMainActivity.setBottomNavVisible(false);
            }
            LiveStreamViewHolder liveStreamViewHolder = liveStreamsFragment.streamPlayer;
            if (liveStreamViewHolder != null) {
                ZaltaRexBinding zaltaRexBinding = liveStreamViewHolder.binding;
                // Each step is null-checked, so a player without a binding or group simply skips
                // the hide.
                if (zaltaRexBinding != null) {
                    Group group = zaltaRexBinding.floatingContent;
                    if (group != null) {
                        BaseImageDecoder.hide(group);
                    }
                }
            }
        } else if (it instanceof PlayerErrorState || Intrinsics.areEqual(it, PlaybackEndedState.INSTANCE)) {
            int initialValue = LiveStreamsFragment.INITIAL_VALUE;
            // The binding is cast and its panel is read without a null check, so this branch
            // expects the fragment's view to exist.
            FragmentLiveStreamsBinding fragmentStreamPagerBinding = (FragmentLiveStreamsBinding) liveStreamsFragment.getBinding();
            ConstraintLayout bottomContainer = fragmentStreamPagerBinding.panelLayout;
            Intrinsics.checkNotNullExpressionValue(bottomContainer, "bottomContainer");
            // The panel fades out while the bottom navigation is also set hidden, so neither one
            // stays visible after playback stops.
            BaseImageDecoder.fadeOutView(bottomContainer);
            FragmentActivity activity2 = liveStreamsFragment.getActivity();
            LiveMainActivity liveMainActivity2 = activity2 instanceof LiveMainActivity ? (LiveMainActivity) activity2 : null;
            if (liveMainActivity2 != null) {
                liveMainActivity2.setBottomNavVisible(false);
            }
            LiveStreamViewHolder liveStreamViewHolder2 = liveStreamsFragment.streamPlayer;
            if (liveStreamViewHolder2 != null) {
                ZaltaRexBinding zaltaRexBinding2 = liveStreamViewHolder2.binding;
                Group placeHolderGroup = zaltaRexBinding2.floatingContent;
                Intrinsics.checkNotNullExpressionValue(placeHolderGroup, "placeHolderGroup");
                // The floating content group is hidden first and then the battle presenter is
                // reset; that presenter cast carries the same requirement as in BattleInfoHandler.
                BaseImageDecoder.hide(placeHolderGroup);
                ((ZaltaRexPresenter) liveStreamsFragment.getBattleScreenHandler()).reset();
                RecyclerView commentsListView = zaltaRexBinding2.contentList;
                Intrinsics.checkNotNullExpressionValue(commentsListView, "commentsListView");
                BaseImageDecoder.hide(commentsListView);
                liveStreamViewHolder2.hideOverlays();
                MaterialButton joinBroadcastTextView = zaltaRexBinding2.endBattleButton;
                Intrinsics.checkNotNullExpressionValue(joinBroadcastTextView, "joinBroadcastTextView");
                // The end-battle button fades out while the placeholder text fades in, so the
                // ended state shows the placeholder in place of the stream controls.
                BaseImageDecoder.fadeOutView(joinBroadcastTextView);
                AppCompatTextView streamEndedTextView = zaltaRexBinding2.placeholderText;
                Intrinsics.checkNotNullExpressionValue(streamEndedTextView, "streamEndedTextView");
                BaseImageDecoder.fadeInView(streamEndedTextView);
                AppCompatTextView tvBanner = zaltaRexBinding2.message2;
                Intrinsics.checkNotNullExpressionValue(tvBanner, "tvBanner");
                // Both message views are hidden outright rather than faded.
                BaseImageDecoder.hide(tvBanner);
                AppCompatTextView tvHourlyRanking = zaltaRexBinding2.message1;
                Intrinsics.checkNotNullExpressionValue(tvHourlyRanking, "tvHourlyRanking");
                BaseImageDecoder.hide(tvHourlyRanking);
            }
            liveStreamsFragment.getClass();
            liveStreamsFragment.getClass();
            // Leave the destination 2131362576 if it is the one currently shown
            NavDestination currentDestination = FragmentKt.findNavController(liveStreamsFragment).getCurrentDestination();
            // With a null current destination nothing is popped, and any destination other than
            // this one stays on the back stack.
            if (currentDestination != null && currentDestination.getId() == 2131362576) {
                FragmentKt.findNavController(liveStreamsFragment).popBackStack();
            }
        } else {
            // Size changes are recognised but cause no UI update in this handler.
            boolean isSizeChanged = it instanceof SizeChangedState;
        }
        return Unit.INSTANCE;
    }
}
