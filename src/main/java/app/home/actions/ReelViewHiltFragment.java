/*
 * Base class of ReelViewFragment that wires Hilt into the fragment. It wraps the context, builds
 * the component once, and fills the fragment's dispatchers, config, token store and tracker fields
 * when the fragment attaches. onAttach creates the context wrapper first and injects second.
 * getContext, onGetLayoutInflater and the view model factory all go through the Hilt-aware context
 * or factory. injectFragment casts this to ReelViewFragment, so any other subclass fails at attach
 * time.
 */
package app.home.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;

import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;
import app.datastore.AuthTokenStore;
import checks.NullChecks;
import app.config.AppConfigProvider;
import hilt.ComponentHolder;
import hiltmanagers.HiltComponentManager;
import hiltmanagers.HiltContextWrapper;
import app.display.LinkUtils;
import homeui.BaseFragment;
import app.ui.binding.HomeBinding;

public abstract class ReelViewHiltFragment extends BaseFragment<HomeBinding> implements ComponentHolder {
    public HiltContextWrapper componentManager;
    public boolean componentContextInjected;
    public volatile HiltComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ReelViewHiltFragment() {
        super(ReelViewBindingInflater.VIEW_BINDING_INFLATER);
    }

    /**
     * The wrapper is built from the base context on the first call only and reused afterwards. The
     * flag read at that moment decides what getContext returns when the base context is gone.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.componentContextInjected = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The injected flag makes injection run once, since both onAttach overloads can reach this
        // method.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ReelViewFragmentInjector injector = (ReelViewFragmentInjector) generatedComponent();
        ReelViewFragment reelViewFragment = (ReelViewFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        // Each field is pulled from its provider on the app component. If a provider returns a
        // different type, the cast fails when the fragment attaches.
        reelViewFragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
        reelViewFragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
        reelViewFragment.networkUtil = (AppConfigProvider) appComponent.ticketProvider.get();
        reelViewFragment.authTokenStore = (AuthTokenStore) appComponent.createAuthApi.get();
        reelViewFragment.reelsTracker = (LinkUtils) appComponent.roomProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper fragmentContextWrapper = this.componentManager;
        // If a wrapper already exists, it must still trace back to this activity. Attaching to a
        // different activity throws with the given message.
        MathUtils.checkState(fragmentContextWrapper == null || HiltComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read outside the lock and checked again inside it, so racing first
        // calls still create only one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragmentContextWrapper = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper, so views inflated for this fragment get the
        // component-aware context.
        return fragmentContextWrapper.cloneInContext(new HiltContextWrapper(fragmentContextWrapper, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return NullChecks.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
