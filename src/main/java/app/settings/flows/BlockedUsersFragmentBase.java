/*
 * Wraps the fragment's host context in a FragmentContextWrapper and builds a
 * FragmentComponentManager lazily. On attach, it pulls the session manager, two dispatchers, link
 * utils and config provider from the AppComponent into the fields inherited from
 * BaseSessionFragment. ensureContextWrapper always runs before inject in both attach paths, and
 * each is guarded so it acts once. getContext and onGetLayoutInflater return wrapped contexts.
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

import com.app.ellatro.features.settings.presentation.fragments.BlockedUsersFragment;

/**
 * The casts in inject require this to be a BlockedUsersFragment.
 */
public abstract class BlockedUsersFragmentBase extends BaseSessionFragment implements GeneratedComponentManager {
    /**
     * Taken from Checks.isHiltWrapper when the wrapper is created; getContext reads it when the
     * base context is null.
     */
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked check in generatedComponent cannot observe a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Because this flag is only set together with the wrapper, a marked fragment keeps getting
        // the cached wrapper after the base context is gone.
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
                // Re-checking under the lock means only one of two racing threads creates the
                // manager.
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
            // Later base contexts are not re-wrapped; onAttach(Activity) checks the activity for
            // that reason.
            this.contextInjected = Checks.isHiltWrapper(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the providers are read, so injection happens once. The component must be
            // a BaseEffect and a FragmentComponent, or the casts throw ClassCastException.
            this.injected = true;
            BaseEffect baseEffect = (BaseEffect) generatedComponent();
            BaseSessionFragment fragment = (BlockedUsersFragment) this;
            AppComponent appComponent = ((FragmentComponent) baseEffect).appComponent;
            fragment.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
            fragment.linkUtils = (LinkUtils) appComponent.linkUtilsProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super first, so that super.getContext() is the new context when it gets wrapped.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public BlockedUsersFragmentBase() {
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
        // Passes when there is no wrapper yet or the wrapper's activity is this activity; a
        // different one fails with the message.
        MathUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
