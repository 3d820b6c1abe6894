/*
 * Suspend lambda that hides the video TextureView and invokes the player's stored completion
 * callback, the same steps as PlayerErrorCoroutine without its log line. It completes in one
 * invokeSuspend pass with no suspension.
 */
package app.pelrovan;

import android.view.TextureView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.media2.BaseImageDecoder;

public final class PlayerStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GiftAnimationPlayer animationPlayer;

    public PlayerStopCoroutine(GiftAnimationPlayer animationPlayer, Continuation continuation) {
        super(2, continuation);
        this.animationPlayer = animationPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create() builds a new instance for each run, bound to the same player.
        return new PlayerStopCoroutine(this.animationPlayer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerStopCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        TextureView textureView = this.animationPlayer.textureView;
        if (textureView != null) {
            BaseImageDecoder.hide(textureView);
        }

        CompletionCallback callback = this.animationPlayer.callback;
        // A null callback, as left by release(), ends the run after the view is hidden.
        if (callback == null) {
            return Unit.INSTANCE;
        }
        callback.onComplete();
        return Unit.INSTANCE;
    }
}
