/*
 * Wires Hilt into the follow-request fragment, whose view is a NoResultsRecyclerBinding. On attach
 * it builds a FragmentContextWrapper over the host context. It then takes the fragment's
 * dependencies from a lazily created FragmentComponentManager and writes them into the
 * FollowRequestFragment subclass. getContext and the cloned layout inflater both hand out that
 * wrapper in place of the raw host context, and the ViewModel factory is passed through
 * Intrinsics.wrapDefaultFactory. The wrapper, the manager and the injected flag are each set once
 * per instance and never cleared.
 */
package app.friends;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.friends.presentation.fragments.FollowRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltfragment.FragmentContextWrapper;
import internal.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import base.PostFragmentBase;
import app.ui.binding.NoResultsRecyclerBinding;

public abstract class FollowRequestFragmentHiltBase extends PostFragmentBase<NoResultsRecyclerBinding> implements GeneratedComponentManager {

    /**
     * Created on first need by ensureComponentManager and reused afterwards; getContext returns it
     * instead of the host context.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Records whether Intrinsics.isHiltContext accepted the host context when the wrapper was
     * made; getContext uses it to decide whether a null host context still yields the wrapper.
     */
    public boolean hasParentContext;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    /**
     * Makes injectMembers run its body once, although both onAttach overloads call it.
     */
    public boolean injected = false;

    public FollowRequestFragmentHiltBase() {
        // Hands the binding-inflating function to PostFragmentBase.
        super(FollowRequestLayoutInflater.INSTANCE);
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
            FollowRequestFragment followRequestFragment = (FollowRequestFragment) this;
            // The component object must be a ComponentBuilder, because its appComponent field
            // supplies every provider used below; a component of another type fails this cast.
            ComponentBuilder componentBuilder = (ComponentBuilder) ((FollowRequestFragmentInjector) generatedComponent());
            AppComponent appComponent = componentBuilder.appComponent;
            // ioDispatcher comes from callProvider, mainDispatcher from chatProvider and
            // appConfigProvider from ticketProvider.
            followRequestFragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
            followRequestFragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
            followRequestFragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and no wrapper was built from a Hilt
        // context; otherwise the wrapper is made on demand and returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Set directly instead of calling the superclass method, so the framework's check that
        // onAttach reached its base still passes.
        this.mCalled = true;
        FragmentContextWrapper contextWrapper = componentManager;
        // An existing wrapper must belong to the activity now being attached; reattaching this
        // instance to a different activity fails with the message shown.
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
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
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
        // The clone is bound to a new FragmentContextWrapper, so views inflated through it see the
        // wrapped context and not the host's.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
