/*
 * Coroutine body that turns one ApiResult into a new ChatScreenUIState on the chat view model.
 * Errors clear the loading flag, loading results set it, and a success with non-null list data
 * replaces stories while keeping chats.
 */
package app.chat.state;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.features.chat.viewmodel.ChatViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

/**
 * Applies a stories result to the chat screen state.
 */
public final class StoriesUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult event;
    public final ChatViewModel viewModel;

    public StoriesUpdateHandler(ApiResult event, ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation, carrying the same event
        // and view model.
        return new StoriesUpdateHandler(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend here never suspends, so its return value is dropped and Unit is returned
        // directly.
        StoriesUpdateHandler handler = (StoriesUpdateHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApiResult event = this.event;
        // Expects uiState to hold a ChatScreenUIState and the success data to be a List, or the
        // casts throw ClassCastException.
        boolean isError = event instanceof ApiResultError;
        ChatViewModel viewModel = this.viewModel;
        // each update retries until the state flow accepts it
        if (isError) {
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            // The copy is rebuilt from the value just read on each attempt, so a concurrent chats
            // update is not lost when this write retries.
            while (!uiState.compareAndSet(value = uiState.getValue(), ChatScreenUIState.copy((ChatScreenUIState) value, null, null, false, 3))) {}
        } else if (event instanceof LoadingState) {
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(), ChatScreenUIState.copy((ChatScreenUIState) value, null, null, true, 3))) {}
        } else if (!(event instanceof ApiResultEmpty) && event instanceof ApiResultSuccess) {
            List stories = (List) event.data;
            if (stories != null) {
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // Mask 1 keeps the current chats, so only stories and the flag change.
                while (!uiState.compareAndSet(value = uiState.getValue(), ChatScreenUIState.copy((ChatScreenUIState) value, null, stories, false, 1))) {}
            }
        }
        return Unit.INSTANCE;
    }
}
