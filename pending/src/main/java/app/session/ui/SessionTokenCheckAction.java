package app.session.ui;

import app.auth.SessionManager;
import app.auth.SessionState;
import app.profile.ui.ComposeUiUtils;
import com.ellatro.core.data.auth.model.AuthToken;

/**
 * Two-argument coroutine step that receives a SessionState and pops the back stack to a fixed
 * destination when a non-empty auth token is stored.
 */
public final class SessionTokenCheckAction extends qg.i_2
    implements kotlin.jvm.functions.Function2 {
  public final BaseSessionFragment fragment;

  public SessionTokenCheckAction(
      final BaseSessionFragment fragment, final og.e_2 continuation) {
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final og.e_2 create(
      final Object obj, final og.e_2 continuation) {
    return new SessionTokenCheckAction(this.fragment, continuation);
  }

  @Override
  public final Object invoke(
      final Object sessionState,
      final Object continuation) {
    // create ignores the state argument, so the check below reads the token from sessionManager
    // rather than from the state passed in.
    return ((SessionTokenCheckAction) this.create((SessionState) sessionState, (og.e_2) continuation))
        .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    final pg.a_2 coroutineSuspended =
        pg.a_2.COROUTINE_SUSPENDED;
    ComposeUiUtils.throwIfFailed(obj);
    final SessionManager sessionManager = this.fragment.sessionManager;
    // sessionManager must be set on the fragment before this step runs; if it is null, this path
    // ends in a thrown exception.
    if (sessionManager == null) {
      eg.c_2.a1("sessionManager");
      throw null;
    }
    String token =
        ((AuthToken)sessionManager.authTokenFlow.stateFlow
             .getValue())
            .getToken();
    // An empty token counts as signed out and is turned into null, so only a non-empty token
    // triggers the pop.
    if (token.length() <= 0) {
      token = null;
    }
    // A non-empty token means the user is signed in: pop back to the target destination.
    if (token != null) {
      Wd.b_2.h0(this.fragment).r(2131362879, false, false);
    }
    return kotlin.Unit.INSTANCE;
  }
}
