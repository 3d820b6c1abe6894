/*
 * Coroutine body that turns one ApiResult into a new FollowerUIState on the followers view model.
 * Errors clear the loading flag and loading results set it, both keeping the current list. A
 * success with non-null list data replaces the list and clears the flag.
 */
package app.chat.state;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

/**
 * Applies a followers result to the new followers state.
 */
public final class FollowersUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult event;
    public final NewFollowersViewModel viewModel;

    public FollowersUpdateHandler(ApiResult event, NewFollowersViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation, carrying the same event
        // and view model.
        return new FollowersUpdateHandler(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend here never suspends, so its return value is dropped and Unit is returned
        // directly.
        FollowersUpdateHandler handler = (FollowersUpdateHandler) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApiResult event = this.event;
        // Expects uiState to hold a FollowerUIState and the success data to be a List, or the
        // casts throw ClassCastException.
        boolean isError = event instanceof ApiResultError;
        NewFollowersViewModel viewModel = this.viewModel;
        // each update retries until the state flow accepts it
        if (isError) {
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            List followers;
            do {
                value = uiState.getValue();
                // The kept list is read from the same snapshot that compareAndSet compares
                // against, so a concurrent change forces another pass instead of restoring an
                // older list.
                followers = ((FollowerUIState) value).followers;
            } while (!uiState.compareAndSet(value, new FollowerUIState(followers, false)));
        } else if (event instanceof LoadingState) {
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            List followers;
            do {
                value = uiState.getValue();
                followers = ((FollowerUIState) value).followers;
            } while (!uiState.compareAndSet(value, new FollowerUIState(followers, true)));
        } else if (!(event instanceof ApiResultEmpty) && event instanceof ApiResultSuccess) {
            List followers = (List) event.data;
            if (followers != null) {
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // The new state does not depend on the old value, yet the loop still retries until
                // the write lands.
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, new FollowerUIState(followers, false)));
            }
        }
        return Unit.INSTANCE;
    }
}
