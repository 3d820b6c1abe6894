/*
 * Base fragment for the login screen that wraps its host context in a j_2, creates an f_2
 * component holder on first use and injects LoginFragment's dependencies once attached. Both
 * onAttach overloads call ensureComponentManager before injectOnce. injectOnce reaches the
 * component through d(), which builds the holder lazily under componentLock. getContext and
 * onGetLayoutInflater hand out j_2 wrappers instead of the raw context.
 */
package login;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.display.LinkUtils;
import app.ui.binding.FormScreenBinding;
import app.session.ui.BaseBottomSheetFragment;

import app.config.AppConfigProvider;

import com.app.ellatro.features.onboarding.presentation.login.LoginFragment;

import eg.c_2;

import fg.f_2;
import fg.j_2;

import hg.b_2;

import app.datastore.AuthTokenStore;

public abstract class HiltFragment extends BaseBottomSheetFragment<FormScreenBinding> implements b_2 {
    public j_2 componentManager;
    public boolean contextSet;
    public volatile f_2 componentHolder;
    public final Object componentLock;
    public boolean injected;

    public HiltFragment() {
        super(LoginBindingInflater.INFLATER);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextSet is false. Otherwise it
        // returns the j_2 wrapper, never the host's own context.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * The wrapper is built once; later calls keep the first one even if the host context has
     * changed.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
            this.contextSet = c_2.x0(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before injecting, so a second onAttach does no work. The cast requires
        // this to be a LoginFragment; any other subclass fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            SessionStateCallback sessionStateCallback = (SessionStateCallback) d();
            BaseBottomSheetFragment loginFragment = (LoginFragment) this;
            AppComponent component = ((ComponentBuilder) sessionStateCallback).appComponent;
            loginFragment.dataStoreManager = (AuthTokenStore) component.createAuthApi.get();
            loginFragment.analytics = (LinkUtils) component.roomProvider.get();
            loginFragment.networkUtil = (AppConfigProvider) component.ticketProvider.get();
            loginFragment.mainDispatcher = (CoroutineDispatcher) component.chatProvider.get();
            loginFragment.ioDispatcher = (CoroutineDispatcher) component.callProvider.get();
            loginFragment.setPresenter(((ComponentBuilder) sessionStateCallback).presenter());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentManager;
        // Re-attaching to a different activity fails this check, since an existing wrapper must
        // map back to the same activity through f_2.b.
        MathUtils.checkState(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // holder, and the lock makes sure only one holder is created.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new f_2(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a j_2 wrapper as their context.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
