/*
 * Base FragmentActivity for two wallet screens, chosen by kind: inject casts this to
 * UserLevelActivity for kind 0 and to WalletHomeActivity otherwise. It lazily builds one Hilt
 * ActivityComponentManager and exposes that manager's generated component through d(). It also
 * wraps the default view model factory and reports start and stop to ApplicationStateMonitor.
 * Outside the constructor and inject, both switch branches run the same code.
 */
package app.wallet;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ContextAvailableCallback;

import com.app.ellatro.features.wallet.presentation.UserLevelActivity;
import com.app.ellatro.features.wallet.presentation.WalletHomeActivity;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class WalletBaseActivity extends FragmentActivity implements hg.b_2, TraceFieldInterface {
    /**
     * Volatile, so the unsynchronized null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final int kind;
    public final Object lock;
    /**
     * Set on the first inject call so later calls skip injection.
     */
    public boolean injected;

    public WalletBaseActivity(int i) {
        this.kind = i;
        // kind 1 registers ContextAvailableCallback with 5 and every other kind with 4. Both paths
        // create the lock first, because getComponentManager synchronizes on it.
        if (i != 1) {
            this.lock = new Object();
            this.injected = false;
            addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
        } else {
            this.lock = new Object();
            this.injected = false;
            addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
        }
    }

    /**
     * Required by TraceFieldInterface; the trace argument is ignored.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // Passes this activity and the framework's default factory to eg.c_2.b0 and
                // returns its result.
                return eg.c_2.b0(this, super.getDefaultViewModelProviderFactory());
            default:
                return eg.c_2.b0(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.kind) {
            case 0:
                // Double-checked locking: the first null test skips the lock once the manager
                // exists, and the second, inside the lock, stops two threads from each creating
                // one.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ActivityComponentManager((Activity) this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final void inject() {
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // d() builds the component manager on first use. Its result must be a
                    // FloatEncodingPredicate, and this activity a UserLevelActivity, or the cast
                    // throws ClassCastException.
                    FloatEncodingPredicate component = (FloatEncodingPredicate) d();
                    UserLevelActivity activity = (UserLevelActivity) this;
                    component.getClass();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SessionConfigCallback component = (SessionConfigCallback) d();
                    WalletHomeActivity activity = (WalletHomeActivity) this;
                    component.getClass();
                }
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                // super.onStart runs first, then the monitor is told an activity started; onStop
                // mirrors this with activityStopped.
                super.onStart();
                ApplicationStateMonitor.getInstance().activityStarted();
                return;
            default:
                super.onStart();
                ApplicationStateMonitor.getInstance().activityStarted();
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                super.onStop();
                ApplicationStateMonitor.getInstance().activityStopped();
                return;
            default:
                super.onStop();
                ApplicationStateMonitor.getInstance().activityStopped();
                return;
        }
    }
}
