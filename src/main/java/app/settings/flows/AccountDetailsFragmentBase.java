/*
 * Wraps the host context in a FragmentContextWrapper, creates a FragmentComponentManager on first
 * use, and on attach copies five dependencies from the AppComponent into the fields inherited from
 * BaseSessionFragment. Both onAttach overloads call ensureContextWrapper and then inject. Each of
 * those two methods guards itself with a field, so later calls do nothing. getContext and
 * onGetLayoutInflater hand out wrapped contexts rather than the raw one.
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

import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment;

public abstract class AccountDetailsFragmentBase extends BaseSessionFragment implements GeneratedComponentManager {
    /**
     * Set from Checks.isHiltWrapper when the wrapper is built; getContext reads it once the base
     * context is gone.
     */
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread passing the unlocked null test sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // contextInjected is only set together with the wrapper, so when it is true the cached
        // wrapper is returned even with no base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The second null test under the lock stops two threads from each building a manager.
            synchronized (this.componentLock) {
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
            // The wrapper is built once and a later base context is not re-wrapped, which is why
            // onAttach(Activity) checks the activity.
            this.contextInjected = Checks.isHiltWrapper(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before any provider is read. The casts below require this to be an
            // AccountDetailsFragment, and any other subclass throws ClassCastException.
            this.injected = true;
            ClearRequest clearRequest = (ClearRequest) generatedComponent();
            BaseSessionFragment fragment = (AccountDetailsFragment) this;
            AppComponent appComponent = ((FragmentComponent) clearRequest).appComponent;
            fragment.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
            fragment.linkUtils = (LinkUtils) appComponent.linkUtilsProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is already set when the wrapper is built
        // from it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public AccountDetailsFragmentBase() {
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
        // Passes when no wrapper exists yet or when the wrapper's activity is this one; a
        // different activity fails with the given message.
        MathUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
