// Stands in for Google Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// the library's client (BillingClientImpl), with the members the app reads. It connects straight to the
// in-process stand-in of the store's service (BillingService), which answers unpaid; nothing is bound or paid.
package billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import billingparams.ClearRequest;
import billingresult.BillingResult;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClient {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed (as the library counts). */
    public int connectionState;
    public final Context context;
    public final ClearRequest pendingPurchases;
    public final PurchasesUpdateListener purchasesListener;
    public Object service;
    public Connection serviceConnection;
    public BroadcastManager broadcastManager;
    public ExecutorService executorService;
    public boolean productDetailsSupported;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(ClearRequest pendingPurchases, Context context, PurchasesUpdateListener listener) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.purchasesListener = listener;
    }

    public boolean isReady() {
        return connectionState == 2 && service != null;
    }

    public void startConnection(BillingStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(BillingResults.ok);
            return;
        }
        if (connectionState == 3) {
            listener.onBillingSetupFinished(BillingResults.clientClosed);
            return;
        }
        if (connectionState == 1) {
            listener.onBillingSetupFinished(BillingResults.alreadyConnecting);
            return;
        }
        connectionState = 1;
        serviceConnection = new Connection(listener);
        executorService = Executors.newSingleThreadExecutor();
        // As the service binding does, the answer comes later, on the main thread.
        handler.post(() -> {
            service = BillingService.class;
            productDetailsSupported = true;
            connectionState = 2;
            logSuccess(BillingLogs.success(6));
            listener.onBillingSetupFinished(BillingResults.ok);
        });
    }

    /** Runs the task on the client's executor; null when the client can't take it. */
    public Future<?> executeAsync(Callable<?> task, Runnable onTimeout, Handler callbackHandler) {
        if (executorService == null) return null;
        try {
            return executorService.submit(task);
        } catch (RuntimeException rejected) {
            callbackHandler.post(onTimeout);
            return null;
        }
    }

    public Handler callbackHandler() {
        return handler;
    }

    public BillingResult connectionStateResult() {
        return connectionState == 3 ? BillingResults.clientClosed : connectionState == 1 ? BillingResults.connecting : BillingResults.serviceDisconnected;
    }

    public void logFailure(Object entry) {
        BillingLogs.write((String) entry);
    }

    public void logSuccess(Object entry) {
        BillingLogs.write((String) entry);
    }

    public void logEvent(Object entry) {
        BillingLogs.write((String) entry);
    }

    /** The connection to the store's service. */
    public static final class Connection implements ServiceConnection {
        public final Object lock = new Object();
        public BillingStateListener listener;
        public boolean disconnected;

        Connection(BillingStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /** The purchase broadcasts' receivers (none registered here). */
    public static final class BroadcastManager {
        public Context context;
        public Receiver primaryReceiver;
        public Receiver secondaryReceiver;
    }

    public static final class Receiver {
        public void unregister(Context context) {
        }
    }
}
