/*
 * Continuation for PreviewImageListener.emit: it keeps the owning listener and a label, and when
 * resumed it stores the result and calls emit again with a null value and itself.
 */
package login;

import com.app.ellatro.features.onboarding.presentation.login.LoginViewModel;
import com.ellatro.core.data.auth.model.LoginResponse;
import com.ellatro.core.data.auth.model.LoginResult;
import com.ellatro.core.data.auth.model.UserData;

import auth.result.ApiResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public LoginViewModel viewModel;
    public LoginResponse response;
    public LoginResult loginResult;
    public UserData userData;
    public Object result;
    public int label;
    public PreviewImageListener listener;
    public ApiResult apiResult;
    public final PreviewImageListener owner;

    public LoginContinuation(PreviewImageListener previewImageListener, Continuation continuation) {
        super(continuation);
        this.owner = previewImageListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
