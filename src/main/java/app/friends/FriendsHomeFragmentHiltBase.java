/*
 * Wires Hilt into the friends home fragment, whose view is a MainTabsBinding built by
 * FragmentFriendsInflater. On attach it creates a FragmentContextWrapper over the host context. It
 * then fills three FriendsHomeFragment fields from the AppComponent reached through a lazily built
 * FragmentComponentManager. getContext and the cloned layout inflater return that wrapper, and the
 * ViewModel factory goes through Intrinsics.wrapDefaultFactory. The wrapper, the manager and the
 * injected flag are each written once per instance.
 */
package app.friends;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltfragment.FragmentContextWrapper;
import internal.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import base.PostFragmentBase;
import app.ui.binding.MainTabsBinding;

public abstract class FriendsHomeFragmentHiltBase extends PostFragmentBase<MainTabsBinding> implements GeneratedComponentManager {

    /**
     * Created lazily by ensureComponentManager and handed out by getContext from then on.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set from Intrinsics.isHiltContext when the wrapper is made; while true, getContext returns
     * the wrapper even if the host context is null.
     */
    public boolean hasParentContext;

    /**
     * Volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    /**
     * Stops a second onAttach overload from injecting the fields again.
     */
    public boolean injected = false;

    public FriendsHomeFragmentHiltBase() {
        super(FragmentFriendsInflater.INSTANCE);
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasParentContext = Intrinsics.isHiltContext(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            FriendsHomeFragment friendsHomeFragment = (FriendsHomeFragment) this;
            // The component is cast through EditorScreen to ComponentBuilder; its appComponent
            // supplies all three values below.
            ComponentBuilder componentBuilder = (ComponentBuilder) ((EditorScreen) generatedComponent());
            AppComponent appComponent = componentBuilder.appComponent;
            // The dispatchers come from callProvider and chatProvider, and the config from
            // ticketProvider.
            friendsHomeFragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
            friendsHomeFragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
            friendsHomeFragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when neither a host context nor a Hilt parent context is present; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Set here instead of calling the superclass, so the framework's check that the base
        // onAttach ran is satisfied.
        this.mCalled = true;
        FragmentContextWrapper contextWrapper = componentManager;
        // A wrapper from an earlier attach must resolve to this same activity, or this call fails
        // with the message shown.
        MathUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock, second check inside it, so at most one manager is created.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through this clone uses a fresh FragmentContextWrapper as its context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever Intrinsics.wrapDefaultFactory returns for the superclass factory becomes the
        // default ViewModel factory.
        return Intrinsics.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
