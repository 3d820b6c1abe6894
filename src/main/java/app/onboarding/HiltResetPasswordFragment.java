/*
 * Abstract bottom-sheet fragment base that injects its dependencies when attached and hands out
 * wrapped versions of its context, inflater and ViewModel factory. Each onAttach overload ensures
 * a single cached fg.j_2 wrapper and then runs injection at most once, copying services from the
 * singleton component into the base fragment's fields. The component comes from d(), which creates
 * one fg.f_2 manager per fragment under double-checked locking. injectIfNeeded casts this to
 * ResetPasswordFragment, so only that subclass may extend this class.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.datastore.AuthTokenStore;
import app.config.AppConfigProvider;
import app.di.FragmentComponent;
import app.di.viewmodel.AppComponent;
import app.display.LinkUtils;
import app.session.ui.BaseBottomSheetFragment;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.ResetPasswordFragment;
import app.ui.binding.SignInBinding;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class HiltResetPasswordFragment extends BaseBottomSheetFragment<SignInBinding> implements hg.b_2 {

    /**
     * Marked volatile so that the lock-free first check in d() observes a completely constructed
     * manager.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public fg.j_2 componentContext;
    /**
     * Computed by eg.c_2.x0 alongside the wrapper and read by getContext, which keeps returning
     * the wrapper while this is true even if the base context is null.
     */
    public boolean hiltContextFlag;
    /**
     * Flipped to true before any provider is called, so injection is never attempted a second
     * time.
     */
    public boolean injected = false;

    public HiltResetPasswordFragment() {
        super(ResetPasswordBindingInflater.INSTANCE);
    }

    @Override
    public final Context getContext() {
        // Returns null instead of a wrapper when there is no base context and the flag is false.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new fg.j_2(super.getContext(), this);
            hiltContextFlag = eg.c_2.x0(super.getContext());
        }
    }

    /**
     * Both casts, of the result of d() to the injector and FragmentComponent and of this to
     * ResetPasswordFragment, throw at run time if the actual types differ.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ResetPasswordFragment_GeneratedInjector injector = (ResetPasswordFragment_GeneratedInjector) d();
            BaseBottomSheetFragment fragment = (ResetPasswordFragment) this;
            // Fill the base fragment's dependencies from the singleton component's providers.
            AppComponent singletonComponent = ((FragmentComponent) injector).appComponent;
            fragment.dataStoreManager = (AuthTokenStore) singletonComponent.authTokenStoreProvider.get();
            fragment.analytics = (LinkUtils) singletonComponent.linkUtilsProvider.get();
            fragment.networkUtil = (AppConfigProvider) singletonComponent.appConfigProviderProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) singletonComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) singletonComponent.mainDispatcherProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fg.j_2 fragmentContextWrapper = componentContext;
        // True on the first attach, when no wrapper exists, or when fg.f_2.b of the cached wrapper
        // returns this same activity. The check runs before the wrapper is reused.
        Nh.G_2.F(fragmentContextWrapper == null
                || fg.f_2.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            // Re-checking under the lock ensures that only one manager is created when several
            // threads race past the first check.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new fg.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a fresh fg.j_2 around the base inflater on every call, unlike the single context
        // wrapper cached for getContext.
        return superInflater.cloneInContext(new fg.j_2(superInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
