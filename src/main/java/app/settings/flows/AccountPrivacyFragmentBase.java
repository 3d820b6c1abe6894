/*
 * Wraps the host context in a FragmentContextWrapper, creates a FragmentComponentManager on first
 * request, and on attach copies five AppComponent providers into the fields inherited from
 * BaseSessionFragment. Each onAttach overload calls ensureContextWrapper and then inject. Both are
 * guarded by fields, so repeat calls are no-ops. getContext and onGetLayoutInflater expose wrapped
 * contexts instead of the raw one.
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

import com.app.ellatro.features.settings.presentation.fragments.AccountPrivacyFragment;

public abstract class AccountPrivacyFragmentBase extends BaseSessionFragment implements GeneratedComponentManager {
    /**
     * Recorded from Checks.isHiltWrapper when the wrapper is made; getContext checks it once the
     * base context is null.
     */
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a non-null value seen outside the lock refers to a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // contextInjected only becomes true alongside the wrapper, so after detach a marked
        // fragment still gets its cached wrapper.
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
                // The second null check inside the lock prevents a second manager when two threads
                // arrive together.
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
            // Created once; a later base context is not re-wrapped, so onAttach(Activity) verifies
            // the activity instead.
            this.contextInjected = Checks.isHiltWrapper(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any provider is read. The casts need a SessionConfigCallback
            // component and an AccountPrivacyFragment instance, or ClassCastException is thrown.
            this.injected = true;
            SessionConfigCallback sessionConfigCallback = (SessionConfigCallback) generatedComponent();
            BaseSessionFragment fragment = (AccountPrivacyFragment) this;
            AppComponent appComponent = ((FragmentComponent) sessionConfigCallback).appComponent;
            fragment.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
            fragment.linkUtils = (LinkUtils) appComponent.linkUtilsProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() holds the new context before it is wrapped.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public AccountPrivacyFragmentBase() {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on each call instead of reusing
        // contextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the existing wrapper's activity is the same
        // one; otherwise it fails with the message shown.
        MathUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
