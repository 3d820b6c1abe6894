/*
 * Coroutine body that uses the live configuration and the session's follower count to decide
 * between opening the owner profile and showing a message. When live is enabled and the count
 * reaches the configured minimum, it opens the profile with two empty strings and stops. Otherwise
 * it shows one of two string resources. If the count is below the minimum, the message is
 * formatted with that minimum; if the count is enough but live is disabled, a second message is
 * shown.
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

public final class FollowerGateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveConfig liveConfig;
    public final LiveStreamsFragment fragment;

    public FollowerGateHandler(LiveStreamsFragment liveStreamsFragment, LiveConfig liveConfig, Continuation continuation) {
        super(2, continuation);
        this.liveConfig = liveConfig;
        this.fragment = liveStreamsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // create ignores its argument, because the scope passed to invoke is never used by the
        // body.
        LiveConfig liveConfig = this.liveConfig;
        return new FollowerGateHandler(this.fragment, liveConfig, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FollowerGateHandler) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LiveConfig liveConfig = this.liveConfig;
        LiveStreamsFragment liveStreamsFragment = this.fragment;
        if (liveConfig.getLiveEnabled()) {
            int initialValue = LiveStreamsFragment.INITIAL_VALUE;
            // The comparison is inclusive: with a minimum of 100, a count of 100 opens the
            // profile, while 99 falls through to a message.
            if (liveStreamsFragment.getViewModel().getUserSession().getFollowerCount() >= liveConfig.getMinimumFollowerCount()) {
                liveStreamsFragment.openOwnerProfile("", "");
                return Unit.INSTANCE;
            }
        }
        int initialValue = LiveStreamsFragment.INITIAL_VALUE;
        // Reaching this point means either live is disabled or the count is short, so the count is
        // compared again to choose which message applies.
        if (liveStreamsFragment.getViewModel().getUserSession().getFollowerCount() < liveConfig.getMinimumFollowerCount()) {
            // The minimum is supplied as a string format argument; for example, a minimum of 50 is
            // inserted as "50".
            String string = liveStreamsFragment.getString(2132017961, String.valueOf(liveConfig.getMinimumFollowerCount()));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            PostFragmentBase.showMessage(liveStreamsFragment, string, 0, 6);
        } else {
            String string2 = liveStreamsFragment.getString(2132017829);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            PostFragmentBase.showMessage(liveStreamsFragment, string2, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
