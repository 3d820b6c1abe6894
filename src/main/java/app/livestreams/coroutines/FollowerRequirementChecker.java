/*
 * Coroutine body that shows a message only to a logged-in user whose live configuration or
 * follower count falls short. When live is enabled and the count meets the minimum, nothing is
 * shown. Otherwise the user sees one of two messages: one formatted with the minimum when the
 * count is short, or a second when the count is enough but live is disabled. A logged-out session
 * skips every check and shows nothing.
 */
package app.livestreams.coroutines;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.ellatro.core.data.config.model.LiveConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import base.PostFragmentBase;

public final class FollowerRequirementChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveStreamsFragment fragment;
    public final LiveConfig liveConfig;

    public FollowerRequirementChecker(LiveStreamsFragment liveStreamsFragment, LiveConfig liveConfig, Continuation continuation) {
        super(2, continuation);
        this.fragment = liveStreamsFragment;
        this.liveConfig = liveConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FollowerRequirementChecker(this.fragment, this.liveConfig, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FollowerRequirementChecker) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int initialValue = LiveStreamsFragment.INITIAL_VALUE;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        // A logged-out user gets no feedback at all from this body.
        if (liveStreamsFragment.getViewModel().getUserSession().isLoggedIn()) {
            LiveConfig liveConfig = this.liveConfig;
            // The outer test passes when either check fails. With live enabled, a minimum of 10
            // and 12 followers, it is false and nothing is shown.
            if (!liveConfig.getLiveEnabled() || liveStreamsFragment.getViewModel().getUserSession().getFollowerCount() < liveConfig.getMinimumFollowerCount()) {
                // The count is tested first, so a user short on followers sees the minimum message
                // even when live is also disabled. Only a sufficient count combined with disabled
                // live reaches the else branch.
                if (liveStreamsFragment.getViewModel().getUserSession().getFollowerCount() < liveConfig.getMinimumFollowerCount()) {
                    String string = liveStreamsFragment.getString(2132017961, String.valueOf(liveConfig.getMinimumFollowerCount()));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    PostFragmentBase.showMessage(liveStreamsFragment, string, 0, 6);
                } else {
                    String string2 = liveStreamsFragment.getString(2132017829);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    PostFragmentBase.showMessage(liveStreamsFragment, string2, 0, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
