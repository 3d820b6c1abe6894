/*
 * Collects ApiResult values from a flow and hands each one to a handler on the view model's main
 * dispatcher. The handler rewrites the chat screen state. emit only casts the value and calls
 * dispatchEvent. Each emission waits for its handler to finish before the collector returns.
 */
package app.chat.state;

import auth.result.ApiResult;

import com.app.ellatro.features.chat.viewmodel.ChatViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.coroutines.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Forwards results to the chat view model: target 0 updates the chats, any other value the stories.
 */
public final class ChatEventCollector implements FlowCollector {
    public final int target;
    public final ChatViewModel viewModel;

    public ChatEventCollector(ChatViewModel viewModel, int target) {
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both branches cast to ApiResult, so any other emitted type fails with
        // ClassCastException.
        switch (target) {
            case 0:
                return dispatchEvent((ApiResult) value, continuation);
            default:
                return dispatchEvent((ApiResult) value, continuation);
        }
    }

    public final Object dispatchEvent(ApiResult apiResult, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int target = this.target;
        ChatViewModel viewModel = this.viewModel;
        switch (target) {
            case 0:
                {
                    // withContext switches to the main dispatcher for the state update. If that
                    // suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
                    // too. Otherwise Unit signals that the emit completed.
                    Object withContext = CoroutineLauncher.withContext(continuation, viewModel.getMainDispatcher(), new ChatsUpdateHandler(apiResult, viewModel, null));
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
            default:
                {
                    Object withContext = CoroutineLauncher.withContext(continuation, viewModel.getMainDispatcher(), new StoriesUpdateHandler(apiResult, viewModel, null));
                    return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
                }
        }
    }
}
