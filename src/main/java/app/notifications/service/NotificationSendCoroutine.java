/*
 * Coroutine lambda bound to a NotificationsService and a token, with a native body; a native
 * helper builds a state array that feeds SuspendLambda, and a second helper receives the finished
 * object.
 */
package app.notifications.service;

import com.app.ellatro.features.notifications.google.service.NotificationsService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ellatro.Loader;
import ellatro.Value;

public final class NotificationSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final String token;
    public final NotificationsService service;

    static {
        Loader.l(2124191260);
    }

    private static native Object[] $ellatro$Be07ebe0a(NotificationsService p0, String p1, Continuation p2);

    private static native void $ellatro$Ee07ebe0a(Object p0, Object p1);

    public NotificationSendCoroutine(final NotificationsService service, final String token,
                                     final Continuation continuation) {
        // Java allows no statement before super(), so the native call runs as an argument to
        // this(...) to compute the super arguments.
        this(service, token, $ellatro$Be07ebe0a(service, token, continuation));
    }

    // The native prologue supplies the arity and continuation passed to the super constructor
    private NotificationSendCoroutine(final NotificationsService service, final String token,
                                      final Object[] state) {
        // state needs at least four entries, a Value at index 1 and a Continuation at index 3, or
        // this line throws.
        super(((Value) state[1]).i, (Continuation) state[3]);
        this.token = token;
        this.service = service;
        // Runs after token and service are set, so the helper sees both fields.
        $ellatro$Ee07ebe0a(this, state);
    }

    @Override
    public final native Object invokeSuspend(final Object $result);

    @Override
    public final native Continuation create(final Object p1, final Continuation continuation);

    @Override
    public final native Object invoke(final Object p0, final Object p1);

}
