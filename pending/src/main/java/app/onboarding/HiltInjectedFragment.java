package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment;

import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.display.LinkUtils;
import app.session.ui.BaseBottomSheetFragment;
import app.storage.AuthTokenStore;

/**
 * Base for CountrySelectFragment. It sets up a Hilt component context and fills the injected
 * fields on first attach.
 */
public abstract class HiltInjectedFragment extends BaseBottomSheetFragment implements hg.b_2 {
    /**
     * Declared volatile so the double-checked creation in d() publishes a fully built manager to
     * other threads.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock = new Object();
    public fg.j_2 componentContext;
    public boolean isContextInjected;
    public boolean isInjected = false;

    public HiltInjectedFragment() {
        super(CountrySelectBindingInflater.INSTANCE);
    }

    @Override
    public final Context F() {
        // Before attach, F() returns null unless a context was already injected.
        if (super.F() == null && !this.isContextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    public final void initContext() {
        // The wrapper is created only once. Later calls keep the first one.
        if (this.componentContext == null) {
            Context context = super.F();
            this.componentContext = new fg.j_2(context, this);
            this.isContextInjected = eg.c_2.x0(super.F());
        }
    }

    public final void injectFragment() {
        // isInjected makes injection run only once, even though both W and X call this.
        if (!this.isInjected) {
            this.isInjected = true;
            BoardActionCallback boardActionCallback = (BoardActionCallback) d();
            BaseBottomSheetFragment fragment = (CountrySelectFragment) this;
            AppComponent appComponent = ((ComponentBuilder) boardActionCallback).appComponent;
            fragment.dataStoreManager = (AuthTokenStore) appComponent.createAuthApi.get();
            fragment.analytics = (LinkUtils) appComponent.roomProvider.get();
            fragment.networkUtil = (AppConfigProvider) appComponent.ticketProvider.get();
            fragment.mainDispatcher = (Nh.z_2) appComponent.chatProvider.get();
            fragment.ioDispatcher = (Nh.z_2) appComponent.callProvider.get();
        }
    }

    @Override
    public final void W(Activity activity) {
        this.s0 = true;
        fg.j_2 fragmentContextWrapper = this.componentContext;
        // componentContext is never replaced, so attaching to a different activity fails this
        // check.
        Nh.G_2.F(fragmentContextWrapper == null || fg.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // In both attach paths, initContext runs before injectFragment.
        initContext();
        injectFragment();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initContext();
        injectFragment();
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new fg.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.d0(bundle);
        // The inflater is cloned with a wrapper so views inflated by this fragment see the
        // component context.
        return onGetLayoutInflater.cloneInContext(new fg.j_2(onGetLayoutInflater, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
