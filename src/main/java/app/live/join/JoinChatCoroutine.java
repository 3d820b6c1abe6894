/*
 * Coroutine body that reacts to the result of joining a live stream chat. A success whose
 * response, result and room token are all present marks chat active on the view model. It then
 * starts the chat room with the token and both expiration times. Empty, loading and error results
 * change nothing. invoke runs the body at once and returns Unit.
 */
package app.live.join;

import app.profile.ui.ComposeUiUtils;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.ellatro.core.data.live.model.ChatRoomToken;
import com.ellatro.core.data.live.model.JoinChatResponse;
import com.ellatro.core.data.live.model.JoinChatResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class JoinChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ApiResult passed as the first argument to create. It is set on the new copy, not
     * on the instance that create is called on.
     */
    public Object response;
    public final LiveStreamsViewModel viewModel;

    public JoinChatCoroutine(LiveStreamsViewModel liveStreamsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveStreamsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A fresh instance per call keeps each result apart from any other results sent to the
        // same view model.
        JoinChatCoroutine joinChatCoroutine = new JoinChatCoroutine(this.viewModel, completion);
        joinChatCoroutine.response = obj;
        return joinChatCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        JoinChatCoroutine joinChatCoroutine = (JoinChatCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        joinChatCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult response = (ApiResult) this.response;
        if (response instanceof ApiResultSuccess) {
            // A null at any step (data, result or room token) ends the branch with no change, so
            // chat stays inactive.
            JoinChatResponse joinChatResponse = (JoinChatResponse) response.data;
            if (joinChatResponse != null) {
                JoinChatResult result = joinChatResponse.getResult();
                if (result != null) {
                    ChatRoomToken roomToken = result.getRoomToken();
                    if (roomToken != null) {
                        LiveChatViewModel liveChatViewModel = this.viewModel;
                        // The chat is flagged active before initChatRoom runs.
                        liveChatViewModel.setChatActive(true);
                        String token = roomToken.getToken();
                        String sessionExpirationTime = roomToken.getSessionExpirationTime();
                        String tokenExpirationTime = roomToken.getTokenExpirationTime();
                        // A null token or time becomes an empty string, so initChatRoom always
                        // receives three non-null strings.
                        liveChatViewModel.initChatRoom(token == null ? "" : token, sessionExpirationTime == null ? "" : sessionExpirationTime, tokenExpirationTime == null ? "" : tokenExpirationTime);
                    }
                }
            }
        } else if (!(response instanceof ApiResultEmpty) && !(response instanceof LoadingState)) {
            // Error results are not handled here
            boolean isError = response instanceof ApiResultError;
        }
        // Returns Unit whether or not a chat room was set up, so the caller cannot tell a failure
        // from a success.
        return Unit.INSTANCE;
    }
}
