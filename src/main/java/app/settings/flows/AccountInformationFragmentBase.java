/*
 * Wraps the fragment's host context in a FragmentContextWrapper and lazily builds a
 * FragmentComponentManager. When attached, it fills the session manager, both dispatchers, link
 * utils and config provider inherited from BaseSessionFragment from the AppComponent. Both attach
 * paths run ensureContextWrapper before inject, and field flags make each step run once.
 * getContext and onGetLayoutInflater return wrapped contexts in place of the raw one.
 */
package app.settings.flows;

import app.auth.SessionManager;

import coroutines.MathUtils;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;

import app.session.ui.BaseSessionFragment;

import app.display.LinkUtils;

import app.config.AppConfigProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.managers.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import runtime.Checks;

import com.app.ellatro.features.settings.presentation.fragments.AccountInformationFragment;

/**
 * The cast chain in inject requires this to be an AccountInformationFragment.
 */
public abstract class AccountInformationFragmentBase extends BaseSessionFragment implements GeneratedComponentManager {
    /**
     * Mirrors Checks.isHiltWrapper on the base context at wrapper creation; getContext uses it to
     * decide between null and the cached wrapper.
     */
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null comes back only when there is no base context and the wrapper was never marked;
        // since the mark is set with the wrapper, a marked fragment keeps returning its wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // The re-check inside the lock keeps two racing threads from creating two
                // managers.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Checks.fixDefaultViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Runs once per fragment; a later base context is not re-wrapped, which
            // onAttach(Activity) guards against.
            this.contextInjected = Checks.isHiltWrapper(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set first so that a second attach skips injection. The component must be
            // a DeviceStateCallback and a FragmentComponent, or the casts throw
            // ClassCastException.
            this.injected = true;
            DeviceStateCallback deviceStateCallback = (DeviceStateCallback) generatedComponent();
            BaseSessionFragment fragment = (AccountInformationFragment) this;
            AppComponent appComponent = ((FragmentComponent) deviceStateCallback).appComponent;
            fragment.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
            fragment.linkUtils = (LinkUtils) appComponent.linkUtilsProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super must run first so that the wrapper is built from the newly attached base context.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public AccountInformationFragmentBase() {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Succeeds when no wrapper exists yet or the wrapper belongs to the same activity;
        // otherwise it fails with the given message.
        MathUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
