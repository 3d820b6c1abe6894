package app.auth.state;

/** The state object that AppComponent.createAuthAuthenticator gives each new authenticator (one each, never shared). */
public final class AuthenticatorState {
}
