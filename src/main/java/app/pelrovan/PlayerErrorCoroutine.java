/*
 * Suspend lambda that logs a player-error event, hides the video TextureView, and completes the
 * current gift through the player's stored callback. It never suspends, so each run finishes in a
 * single invokeSuspend pass.
 */
package app.pelrovan;

import android.view.TextureView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.ColorResources;

import app.media2.BaseImageDecoder;

public final class PlayerErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GiftAnimationPlayer animationPlayer;

    public PlayerErrorCoroutine(GiftAnimationPlayer animationPlayer, Continuation continuation) {
        super(2, continuation);
        this.animationPlayer = animationPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same animationPlayer.
        return new PlayerErrorCoroutine(this.animationPlayer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerErrorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        ColorResources.log("debug_new", "AlphaPlayerEvents.PlayerError");
        TextureView textureView = this.animationPlayer.textureView;
        if (textureView != null) {
            // Hiding the view comes first, so it happens even when no callback is set.
            BaseImageDecoder.hide(textureView);
        }

        CompletionCallback callback = this.animationPlayer.callback;
        // After release() has cleared the callback, the view is still hidden but nothing is
        // completed.
        if (callback == null) {
            return Unit.INSTANCE;
        }
        callback.onComplete();
        return Unit.INSTANCE;
    }
}
