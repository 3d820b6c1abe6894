/*
 * Base class for the bottom sheet that chooses between email and phone. On attach it sets up a
 * per-fragment fg.j_2 context. It then injects the EmailPhoneSelectionFragment subclass's data
 * store, analytics, network and dispatcher fields from the app component. Both onAttach overloads
 * call ensureComponentContext and then injectFragment. injectFragment reads its injector through
 * d(), which creates the fg.f_2 manager once under a lock. getContext and onGetLayoutInflater
 * supply fg.j_2 objects instead of the host context, so later lookups are routed through them.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;
import app.config.AppConfigProvider;
import app.datastore.AuthTokenStore;
import app.display.LinkUtils;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.session.ui.BaseBottomSheetFragment;
import app.ui.binding.ButtonsTextBinding;

import com.app.ellatro.features.onboarding.presentation.register.fragments.EmailPhoneSelectionFragment;

/**
 * Subclassing is limited in practice to EmailPhoneSelectionFragment, since injectFragment casts
 * this to it.
 */
public abstract class EmailPhoneSelectionFragmentBase extends BaseBottomSheetFragment<ButtonsTextBinding> implements hg.b_2 {
    public fg.j_2 componentContext;
    /**
     * Volatile is needed for the double-checked creation in d() to publish the manager across
     * threads.
     */
    public volatile fg.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Marks that the provider fields have been filled, so later attach callbacks skip injection.
     */
    public boolean injected = false;
    public boolean isWrappedContext;

    public EmailPhoneSelectionFragmentBase() {
        super(EmailPhoneBindingInflater2.INFLATER);
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is neither a host context nor the flag. A detached
        // fragment whose flag was set still receives componentContext.
        if (super.getContext() == null && !this.isWrappedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    // Wraps the host context once so that lookups go through this fragment's component.
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new fg.j_2(super.getContext(), this);
            // This flag lets getContext keep returning the wrapper after super.getContext() becomes null.
            this.isWrappedContext = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set first so any nested or repeated call ends at the check above.
        this.injected = true;
        // The object from d() must be both an EmailPhoneSelectionFragmentInjector and a
        // ComponentBuilder, or the casts throw ClassCastException.
        EmailPhoneSelectionFragmentInjector injector = (EmailPhoneSelectionFragmentInjector) d();
        BaseBottomSheetFragment uncheckedCast = (EmailPhoneSelectionFragment) this;
        AppComponent appComponent = ((ComponentBuilder) injector).appComponent;
        uncheckedCast.dataStoreManager = (AuthTokenStore) appComponent.provideDataStoreManagerProvider.get();
        uncheckedCast.analytics = (LinkUtils) appComponent.provideAnalyticsProvider.get();
        uncheckedCast.networkUtil = (AppConfigProvider) appComponent.provideNetworkUtilProvider.get();
        uncheckedCast.mainDispatcher = (CoroutineDispatcher) appComponent.providesMainDispatcherProvider.get();
        uncheckedCast.ioDispatcher = (CoroutineDispatcher) appComponent.providesIODispatcherProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        fg.j_2 contextWrapper = this.componentContext;
        // Only a second attach that recovers a different activity object from the existing wrapper
        // sets sameActivity to false. A first attach always passes.
        if (contextWrapper != null && fg.f_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        MathUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The order matters: the context object exists before injection, and both steps are
        // guarded, so one attach may trigger them twice safely.
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Object d() {
        // The first check avoids locking after creation, and the second check inside the lock
        // ensures only one fg.f_2 is built.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new fg.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a newly made fg.j_2 as their context, not
        // componentContext.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
