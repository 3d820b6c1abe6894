/*
 * Base for ReportVideoFragment that adds lazy component creation, a replaced context and one-time
 * injection on top of DialogSheetFragment. Either onAttach overload builds componentManager once
 * and then calls injectOnce. injectOnce reads a session manager and a config provider from the
 * application component and passes them to setters. getContext returns componentManager instead of
 * the host context, and onGetLayoutInflater clones the inflater with a new object of the same
 * type.
 */
package app.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coroutines.MathUtils;

import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.auth.SessionManager;
import app.session.ui.DialogSheetFragment;
import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment;

public abstract class ReportVideoFragmentBase extends DialogSheetFragment implements hg.b_2 {
    public fg.j_2 componentManager;
    /**
     * This field is volatile so that the unlocked first null check in d sees a holder fully built
     * by another thread.
     */
    public volatile fg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean contextAvailable;
    public boolean injected;

    public ReportVideoFragmentBase() {
        this.injected = false;
    }

    @Override
    public final Object d() {
        // Double-checked locking on componentLock: the inner check keeps two threads that both saw
        // null from each creating a holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new fg.f_2(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new fg.j_2(super.getContext(), this);
            // This flag is taken from the context present when componentManager is first built and
            // is not refreshed on later attaches.
            this.contextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when the host context is gone and the recorded flag is false;
        // otherwise componentManager is created if needed and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // This override calls the superclass attach before the state check, unlike the one in
        // LocalVideoViewFragmentBase.
        super.onAttach(activity);
        fg.j_2 contextWrapper = this.componentManager;
        // On a first attach componentManager is null and the check passes. After that, the
        // activity taken from the existing componentManager must be the one now attaching.
        MathUtils.checkState(contextWrapper == null || fg.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    // Fills the fragment's dependencies from the application component on first attach
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // Setting the flag first means that when both onAttach overloads run, or the fragment
        // attaches again, the setters below are called only once.
        this.injected = true;
        ReportVideoFragment_GeneratedInjector injector = (ReportVideoFragment_GeneratedInjector) d();
        DialogSheetFragment fragment = (ReportVideoFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        // Both dependencies are assigned through DialogSheetFragment setters instead of direct
        // field writes.
        fragment.setSessionManager((SessionManager) appComponent.sessionManagerProvider.get());
        fragment.setNetworkUtil((AppConfigProvider) appComponent.appConfigProviderProvider.get());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
