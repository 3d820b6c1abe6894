package app.effects.listener;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Minimal form of the first-commit FallbackResultCallable (pending: its kind 1 and default read Sentry's internals,
 * io.sentry.x_2 and io.sentry.android.core.internal.util.c_2): the kinds that need nothing else, for SurfaceCallback's
 * wait task (kind 0); the default kind throws.
 */
public final class FallbackResultCallable implements Callable {
    public final int kind;

    public FallbackResultCallable(int n) {
        this.kind = n;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0: {
                ArrayList resourcePaths = FenriroRenderer.resourcePaths;
                return null;
            }
            case 1:
                return InetAddress.getLocalHost();
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return new ArrayList();
            default:
                throw new UnsupportedOperationException("FallbackResultCallable kind " + kind + " needs Sentry's internals");
        }
    }
}
