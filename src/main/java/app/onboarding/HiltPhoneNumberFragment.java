/*
 * Abstract bottom-sheet fragment base that performs dependency injection on attach and routes its
 * context, layout inflater and ViewModel factory through wrappers. Either onAttach overload first
 * makes sure a cached fg.j_2 context wrapper exists and then, once only, fills the base fragment's
 * service fields from the singleton component reached through d(). d() builds its fg.f_2 manager
 * lazily under double-checked locking, so concurrent callers share one instance. injectIfNeeded
 * casts this to PhoneNumberFragment, so that class must be the concrete subclass.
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
import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment;
import app.ui.binding.FormScreenBinding;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class HiltPhoneNumberFragment extends BaseBottomSheetFragment<FormScreenBinding> implements hg.b_2 {

    /**
     * volatile lets the unsynchronized first read in d() see a fully built manager once another
     * thread has published it.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public fg.j_2 componentContext;
    /**
     * Set from eg.c_2.x0 when the wrapper is built. getContext reads it, so the wrapper can still
     * be returned after the base context has become null.
     */
    public boolean hiltContextFlag;
    /**
     * Guards injectIfNeeded. It is set before the providers run, so any later attach skips
     * injection entirely.
     */
    public boolean injected = false;

    public HiltPhoneNumberFragment() {
        super(MobileRegistrationBindingInflater.INSTANCE);
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned rather than building a wrapper
        // around a null context.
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
     * Casts the result of d() to the generated injector and then to FragmentComponent to reach
     * appComponent, and casts this to PhoneNumberFragment. Either cast fails at run time if the
     * types do not match.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            PhoneNumberFragment_GeneratedInjector injector = (PhoneNumberFragment_GeneratedInjector) d();
            BaseBottomSheetFragment fragment = (PhoneNumberFragment) this;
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
        // The condition holds on the first attach, when no wrapper exists yet, or when fg.f_2.b
        // applied to the existing wrapper returns this same activity. It is evaluated before the
        // cached wrapper is reused.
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
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
        // Unlike getContext, this creates a new fg.j_2 on every call and wraps the base inflater
        // instead of the cached context.
        return superInflater.cloneInContext(new fg.j_2(superInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
