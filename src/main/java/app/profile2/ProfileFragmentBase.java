/*
 * Hilt-style base for ProfileFragment, which shows a TabPagerBinding built through
 * ProfileBindingInflater.BINDER. On the first attach it wraps the host context in a
 * FragmentContextWrapper and then injects the dispatchers, config provider, a navigator and an
 * alert manager from the fragment component. The component manager is created lazily, once, under
 * a lock and reused after that. getContext and the layout inflater hand out the wrapper in place
 * of the raw host context.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.display.LinkUtils;

import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;

import base.PostFragmentBase;
import checks.RuntimeChecks;
import dagger.hilt.internal.GeneratedComponentManager;
import app.config.AppConfigProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

public abstract class ProfileFragmentBase extends PostFragmentBase<app.ui.binding.TabPagerBinding> implements GeneratedComponentManager {
    /**
     * Made on the first attach and returned by getContext from then on.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Captured from RuntimeChecks.isGetContextFixDisabled when the wrapper is first made and never
     * recomputed.
     */
    public boolean disableGetContext;
    /**
     * volatile so that the lock-free first check in generatedComponent reads a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectIfNeeded; it flips to true before any provider is read.
     */
    public boolean injected = false;

    public ProfileFragmentBase() {
        super(ProfileBindingInflater.BINDER);
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or when the existing wrapper resolves to this
        // activity; a retained fragment re-attached to a new activity fails here.
        MathUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs the same steps as the Activity overload without the activity check; both helpers
        // are guarded, so repeated calls do nothing new.
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's getContext would call back into this
            // method.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableGetContext = RuntimeChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Field injection from the fragment component's singleton providers.
            ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            AppComponent component = ((FragmentComponent) injector).appComponent;
            fragment.ioDispatcher = (CoroutineDispatcher) component.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) component.mainDispatcherProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) component.appConfigProviderProvider.get();
            // The navigator goes through a setter, and the alert manager comes from the
            // component's presenter() rather than from an app-level provider.
            fragment.setNavigator((LinkUtils) component.commonUtilsProvider.get());
            fragment.alertManager = ((app.di.viewmodel.ComponentBuilder) injector).presenter();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the first thread to find the field null creates the manager; others wait on the
            // lock and then see it already set.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a FragmentContextWrapper bound to this fragment, so inflated
        // views resolve their context through it.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RuntimeChecks.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
