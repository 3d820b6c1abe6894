package app.auth;

/**
 * Written from its caller (AccountDetailsUpdateCollector): the event that an account edit's success hands to the
 * account view model's authEvents, one instance, {@link #value}.
 */
public final class AuthEvent {
    public static final AuthEvent value = new AuthEvent();

    private AuthEvent() {
    }
}
