/*
 * Base class for a Hilt dialog sheet fragment that provides a wrapped context, a lazily built
 * component manager and field injection that runs once. Both onAttach overloads first build the
 * context wrapper and then inject the session and configuration dependencies from the app
 * component, in that order. getContext returns the wrapper rather than the raw host context. The
 * layout inflater is cloned into a wrapper context, and the default view model factory is routed
 * through a factory helper.
 */
package app.livestreams.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.session.ui.DialogSheetFragment;
import com.app.ellatro.features.live.streams.presentation.fragments.ContributorRankingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.checks.Intrinsics;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.android.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.FragmentComponentImpl;
import app.auth.SessionManager;
import app.config.AppConfigProvider;

public abstract class InjectableFragmentBase extends DialogSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContext and then returned by every later getContext call.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from the get-context-fix flag when the wrapper is built. When it is true, getContext
     * keeps returning the wrapper even after the host context is null.
     */
    public boolean contextAvailable;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so the fields are set once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    public final void ensureContext() {
        // Only the first call builds the wrapper; later calls keep it, which is why onAttach
        // checks that the fragment is attached to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host gives no context and the flag is false; in every
        // other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    // Fills the injected fields once from the singleton component's providers
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injection runs, so a re-entrant call made during
            // injection returns at once.
            this.injected = true;
            // These casts require this instance to be a ContributorRankingFragment and its
            // component to be a FragmentComponentImpl; any other subclass throws
            // ClassCastException here.
            ContributorRankingFragment_GeneratedInjector injector = (ContributorRankingFragment_GeneratedInjector) generatedComponent();
            DialogSheetFragment fragment = (ContributorRankingFragment) this;
            AppComponent singletonComponent = ((FragmentComponentImpl) injector).appComponent;
            fragment.setSessionManager((SessionManager) singletonComponent.sessionManagerProvider.get());
            fragment.setNetworkUtil((AppConfigProvider) singletonComponent.appConfigProviderProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check with IllegalStateException,
        // because the wrapper was built for the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    // Component manager is created lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context means views inflated by this fragment
        // receive the wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
