/*
 * A coroutine body run for each SessionState it receives: it reads the fragment's session manager,
 * takes the current auth token, and when the token is non-empty pops the fragment's navigation
 * back stack to a fixed destination.
 */
package app.session.ui;

import app.auth.SessionManager;
import app.coroutines.CoroutineLauncher;
import app.auth.SessionState;
import app.profile.ui.ComposeUiUtils;
import com.ellatro.core.data.auth.model.AuthToken;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionTokenCheckAction extends SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final BaseSessionFragment fragment;

  public SessionTokenCheckAction(
      final BaseSessionFragment fragment, final Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(
      final Object obj, final Continuation continuation) {
    return new SessionTokenCheckAction(this.fragment, continuation);
  }

  @Override
  public final Object invoke(
      final Object sessionState,
      final Object continuation) {
    // The received state is handed to create, but create ignores it, so each call builds a fresh
    // action bound to the same fragment and runs its body at once with Unit.
    return ((SessionTokenCheckAction) this.create((SessionState) sessionState, (Continuation) continuation))
        .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    final CoroutineSingletons coroutineSuspended =
        CoroutineSingletons.COROUTINE_SUSPENDED;
    ComposeUiUtils.throwIfFailed(obj);
    final SessionManager sessionManager = this.fragment.sessionManager;
    // Without a session manager the body calls eg.c_2.a1 with the field name and then throws, so
    // it never reads a token from a missing manager.
    if (sessionManager == null) {
      eg.c_2.a1("sessionManager");
      throw null;
    }
    String token =
        ((AuthToken)sessionManager.authTokenFlow
             .getValue())
            .getToken();
    if (token.length() <= 0) {
      token = null;
    }
    // A non-empty token means the user is signed in: pop back to the target destination.
    if (token != null) {
      CoroutineLauncher.findNavController(this.fragment).popBackStack(2131362879, false, false);
    }
    return kotlin.Unit.INSTANCE;
  }
}
