/*
 * Runs as a coroutine body that subscribes an ActionDispatcher of kind 12 to the animation
 * player's video state flow. It stays suspended for as long as the collection runs. create makes a
 * fresh copy for each launch, and invoke starts that copy. invokeSuspend is the state machine, and
 * label records that collection has begun.
 */
package app.pelrovan;

import app.dispatch.ActionDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import player.FenlaNexPlayer;

/**
 * Written from its caller (GiftRenderer.attachViews): collects the video player's states into ActionDispatcher
 * kind 12, which completes the gift when the video ends or fails.
 */
public final class PlayerEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GiftAnimationPlayer animationPlayer;
    public int label;

    public PlayerEventCollector(GiftAnimationPlayer animationPlayer, Continuation continuation) {
        super(2, continuation);
        this.animationPlayer = animationPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerEventCollector(this.animationPlayer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerEventCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before label is checked.
        ResultKt.throwOnFailure(obj);
        // Only the first entry has label 0. On resumption label is 1, so the collection is not
        // started a second time and the method just returns Unit.
        if (this.label == 0) {
            this.label = 1;
            FenlaNexPlayer videoPlayer = this.animationPlayer.videoPlayer;
            // With no video player, nothing is collected and the coroutine completes at once.
            if (videoPlayer != null) {
                Object result = videoPlayer.stateFlow.collect(new ActionDispatcher(this.animationPlayer, 12), this);
                // COROUTINE_SUSPENDED is passed up so that the caller waits. Any other result
                // means the flow's collection has finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
