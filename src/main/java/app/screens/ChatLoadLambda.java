/*
 * A two-argument suspend lambda whose body passes a ChatLoadTask, then a ChatCollectTask, to
 * Wd.b_2.P0 together with the view model's dispatcher, and then returns Unit. Both tasks are bound
 * to the same view model. invoke builds a fresh instance through create for the given continuation
 * and runs its body with Unit.
 */
package app.screens;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.D0_2;

import app.chat.ChatCollectTask;
import app.chat.ChatLoadTask;

import com.app.ellatro.features.chat.viewmodel.ChatViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ChatLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel model;

    public ChatLoadLambda(ChatViewModel chatViewModel, Continuation completion) {
        super(2, completion);
        this.model = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the view model but not this lambda's own state, so every call
        // starts clean.
        return new ChatLoadLambda(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ChatLoadLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        // Both tasks and both calls are built on this one model.
        ChatViewModel chatViewModel = this.model;
        // Starts both chat jobs in the view model's scope.
        Wd.b_2.P0(D0_2.f(chatViewModel), chatViewModel.dispatcher(), null, new ChatLoadTask(chatViewModel, null), 2);
        Wd.b_2.P0(D0_2.f(chatViewModel), chatViewModel.dispatcher(), null, new ChatCollectTask(chatViewModel, null), 2);
        // The body has no suspension point of its own, so it returns Unit rather than the
        // suspended marker.
        return Unit.INSTANCE;
    }
}
