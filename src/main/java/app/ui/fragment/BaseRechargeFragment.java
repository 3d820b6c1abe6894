/*
 * Base class for the coin recharge bottom sheet that supplies dependency injection through Hilt's
 * fragment component manager. On attach it wraps the host context in a FragmentContextWrapper,
 * then fills the fragment's service fields from the generated component, once only. getContext
 * returns that wrapper, and inflated layouts receive a wrapper too, so both see a fragment-bound
 * context.
 */
package app.ui.fragment;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;

import app.config.AppConfigProvider;
import app.datastore.AuthTokenStore;
import app.display.LinkUtils;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.session.ui.BaseBottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.wallet.purchase.presentation.fragments.RechargeCoinsFragment;

import runtime.Intrinsics;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseRechargeFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;
    public boolean componentContextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseRechargeFragment() {
        super(RechargeCoinsBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // With no context from super and the flag unset, null is returned and no wrapper is built.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    public final void initializeContext() {
        // The wrapper is built only once, and later calls keep the first wrapper even if the
        // fragment's base context changes.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(superContext, this);
            // Storing the flag lets getContext keep returning the wrapper after super.getContext()
            // becomes null.
            this.componentContextInjected = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this method, and the flag keeps injection to a
        // single run.
        if (!this.injected) {
            this.injected = true;
            // The cast to RechargeCoinsFragment below throws ClassCastException for any other
            // subclass. Each field is filled from a provider on the app component.
            RechargeCoinsFragment_GeneratedInjector injector = (RechargeCoinsFragment_GeneratedInjector) generatedComponent();
            BaseBottomSheetFragment fragment = (RechargeCoinsFragment) this;
            AppComponent component = ((ComponentBuilder) injector).component;
            fragment.dataStoreManager = (AuthTokenStore) component.createAuthApi.get();
            fragment.setAnalytics((LinkUtils) component.roomProvider.get());
            fragment.networkUtil = (AppConfigProvider) component.ticketProvider.get();
            fragment.setMainDispatcher((CoroutineDispatcher) component.chatProvider.get());
            fragment.ioDispatcher = (CoroutineDispatcher) component.callProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity that the existing wrapper resolves to;
        // a different activity fails checkState.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        MathUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one FragmentComponentManager
        // is created, even when threads race.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper gives views inflated for this fragment the fragment-bound
        // context.
        return base.cloneInContext(new FragmentContextWrapper(base, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
