/*
 * Base for the live-stream goals dialog sheet that sets up a fragment-scoped injection component
 * and injects dependencies when the fragment attaches. Both onAttach overloads create the context
 * wrapper first and then inject. Injection uses the component built by generatedComponent, so it
 * only works after the fragment is attached. getContext and onGetLayoutInflater hand out
 * FragmentContextWrapper instances in place of the raw host context.
 */
package app.compose.content;

import app.auth.SessionManager;

import app.config.AppConfigProvider;

import coroutines.MathUtils;

import app.session.ui.DialogSheetFragment;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.android.FragmentContextWrapper;

import app.checks.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.live.streams.presentation.compose.LiveStreamGoalsFragment;

public abstract class HiltLiveStreamGoalsBase extends DialogSheetFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper only once, around the host context at the time of the first call, and
     * records the Intrinsics flag for that context, which getContext later reads.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the recorded flag is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the work starts, so a second attach never injects again.
            this.injected = true;
            LiveStreamGoalsFragmentInjector injector = (LiveStreamGoalsFragmentInjector) this.generatedComponent();
            // This cast holds only when the concrete subclass is LiveStreamGoalsFragment.
            DialogSheetFragment fragment = (LiveStreamGoalsFragment) this;
            AppComponent appComponent = ((ComponentBuilder) injector).appComponent;
            fragment.setSessionManager((SessionManager) appComponent.sessionManagerProvider.get());
            fragment.setNetworkUtil((AppConfigProvider) appComponent.appConfigProviderProvider.get());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentManager;
        // A retained fragment attached again to a different activity fails this check. The first
        // attach passes because the wrapper is still null.
        MathUtils.check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the cache field is volatile, so at most one
        // FragmentComponentManager is created, even when threads race.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated through
        // the clone see the fragment-scoped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
