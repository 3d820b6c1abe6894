/*
 * Callable whose result depends on kind: a local host address, a fresh empty list, CPU maximum
 * frequencies, or null.
 */
package app.effects.listener;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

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
            case 1: {
                // Kind 1 can throw UnknownHostException when the local host name cannot be
                // resolved.
                return InetAddress.getLocalHost();
            }
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return new ArrayList();
            default:
                // Any kind not listed above, negative ones included, reads maximum CPU frequencies
                // through the Sentry CPU info helper.
                return io.sentry.android.core.internal.util.CpuInfoUtils.getInstance().readMaxFrequencies();
        }
    }
}
