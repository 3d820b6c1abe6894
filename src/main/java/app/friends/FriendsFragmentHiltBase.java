/*
 * Wires Hilt into the friends-list fragment, whose view is a NoResultsRecyclerBinding made by
 * FriendsLayoutInflater. Attaching builds a FragmentContextWrapper over the host context and then
 * fills the FriendsFragment subclass's fields from a lazily built FragmentComponentManager. Three
 * of those fields come from the AppComponent's providers, and dialogManager is a new MediaHelper
 * made right here. From then on, getContext and the cloned layout inflater hand out the wrapper.
 * The wrapper, the manager and the injected flag are each set once per instance and never cleared.
 */
package app.friends;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltfragment.FragmentContextWrapper;
import internal.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.effects7.MediaHelper;
import base.PostFragmentBase;
import app.ui.binding.NoResultsRecyclerBinding;

public abstract class FriendsFragmentHiltBase extends PostFragmentBase<NoResultsRecyclerBinding> implements GeneratedComponentManager {

    /**
     * Built on demand by ensureComponentManager; every later getContext call returns this same
     * object.
     */
    public FragmentContextWrapper componentManager;
    /**
     * True when Intrinsics.isHiltContext accepted the host context at wrapper creation; this lets
     * getContext return the wrapper even while the host context is null.
     */
    public boolean hasParentContext;

    /**
     * Read outside the lock in generatedComponent, hence volatile.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    /**
     * Makes injectMembers a one-time step, since both onAttach overloads reach it.
     */
    public boolean injected = false;

    public FriendsFragmentHiltBase() {
        super(FriendsLayoutInflater.INSTANCE);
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
            FriendsFragment friendsFragment = (FriendsFragment) this;
            // The component is cast through LoadingStatus to ComponentBuilder; any other type
            // fails with ClassCastException before a field is written.
            ComponentBuilder componentBuilder = (ComponentBuilder) ((LoadingStatus) generatedComponent());
            AppComponent appComponent = componentBuilder.appComponent;
            friendsFragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
            friendsFragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
            friendsFragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();
            // The only field not taken from a provider, so each fragment instance gets its own
            // MediaHelper.
            friendsFragment.dialogManager = new MediaHelper();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Assigned directly, not through the superclass call, so the framework's check that
        // onAttach reached its base still passes.
        this.mCalled = true;
        FragmentContextWrapper contextWrapper = componentManager;
        // An existing wrapper must belong to the activity now being attached; a different activity
        // fails with the message shown.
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
        // Double-checked locking on componentLock keeps creation to one manager even with
        // concurrent callers.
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
        // The clone carries a new FragmentContextWrapper, so inflated views get the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default ViewModel factory is whatever Intrinsics.wrapDefaultFactory returns for the
        // superclass factory.
        return Intrinsics.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
