/*
 * Shows or hides the stage's badge for a participant count captured when the coroutine is created.
 * When the count is positive, it copies the count as text into the fragment's broadcastDialog
 * state, redrawing only when that text changed. It then fades the badge container in and marks the
 * dialog visible. A count of zero or below fades the container out. create ignores its value
 * argument and copies the fragment and count, so every run uses the same count.
 */
package broadcast;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import app.media2.BaseImageDecoder;
import app.profile.ui.ComposeUiUtils;
import app.ui.binding.BroadcastStageBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import badge.BadgeDialog;
import badge.BadgeState;

public final class BadgeCountUpdater
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public final LiveBroadcastFragment $this_launchWhenCreated;
    public final int $count;

    public BadgeCountUpdater(LiveBroadcastFragment fragment, int count, Continuation completion) {
        super(2, completion);
        this.$this_launchWhenCreated = fragment;
        this.$count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BadgeCountUpdater(this.$this_launchWhenCreated, this.$count, completion);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        BadgeCountUpdater updater = (BadgeCountUpdater) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed($result);
        int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
        LiveBroadcastFragment fragment = this.$this_launchWhenCreated;
        FrameLayout badgeContainer = ((BroadcastStageBinding) fragment.getBinding()).badgeContainer;
        int count = this.$count;
        // Example: a count of 3 with the dialog already showing "3" skips refresh but still fades
        // in and sets visible; a count of 0 only fades out.
        if (count > 0) {
            BadgeDialog bd = fragment.broadcastDialog;
            if (bd != null) {
                String text = String.valueOf(count);
                BadgeState state = bd.state;
                // Only the secondary text is compared, but both primary and secondary are written,
                // so the two stay equal after each update.
                if (!TextUtils.equals(state.secondary.text, text)) {
                    state.primary.text = text;
                    state.secondary.text = text;
                    bd.refresh();
                }
            }

            Intrinsics.checkNotNullExpressionValue(badgeContainer, "badgeContainer");
            BaseImageDecoder.fadeInView(badgeContainer);
            // The dialog field is read again here and skipped when null; the fade-in above happens
            // either way.
            BadgeDialog shown = fragment.broadcastDialog;
            if (shown != null) {
                shown.setVisible(true);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(badgeContainer, "badgeContainer");
            BaseImageDecoder.fadeOutView(badgeContainer);
        }

        return Unit.INSTANCE;
    }
}
