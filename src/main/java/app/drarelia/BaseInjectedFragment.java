/*
 * Gives a bottom-sheet fragment a lazily built component, a wrapped context and one-time
 * injection. Either onAttach overload creates the context wrapper first and then runs inject,
 * which reads bindings from the component returned by generatedComponent. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances instead of the raw host context.
 * inject casts this to LiveBroadcastAddDetailsFragment, so attaching any other subclass throws
 * ClassCastException.
 */
package app.drarelia;

import coroutines.MathUtils;
import kotlinx.coroutines.CoroutineDispatcher;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.FragmentComponentImpl;

import app.session.ui.SimpleBottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.android.FragmentContextWrapper;
import app.checks.Intrinsics;

import dagger.hilt.internal.GeneratedComponentManager;

import app.datastore.AuthTokenStore;
import app.display.LinkUtils;
import app.config.AppConfigProvider;

public abstract class BaseInjectedFragment extends SimpleBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once, together with the wrapper, from the host context; getContext checks it when the
     * fragment has no context.
     */
    public boolean needsContextFix;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager; it is
     * written only inside the componentLock block.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching.
        MathUtils.check(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If both overloads run for one attach, the null check here and the injected flag keep
        // each step to a single run.
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls this method, so
            // calling it here would recurse.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and needsContextFix is false; otherwise
        // it returns the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            LiveBroadcastAddDetailsFragment liveBroadcastAddDetailsFragment = (LiveBroadcastAddDetailsFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) ((BaseInjectedFragment_GeneratedInjector) generatedComponent())).appComponent;
            // the bindings are resolved from the application component
            AuthTokenStore authTokenStore = (AuthTokenStore) appComponent.authTokenStoreProvider.get();
            LinkUtils linkUtils = (LinkUtils) appComponent.linkUtilsProvider.get();
            AppConfigProvider appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
            CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
            CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterD0 = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the wrapper as their context; a new wrapper is
        // built on every call.
        return layoutInflaterD0.cloneInContext(new FragmentContextWrapper(layoutInflaterD0, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
