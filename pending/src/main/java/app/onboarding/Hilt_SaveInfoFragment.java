package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.FragmentComponentImpl;
import app.display.LinkUtils;
import app.session.ui.BaseBottomSheetFragment;
import config.AppConfigProvider;
import storage.AuthTokenStore;

import com.app.mizmiz.features.onboarding.presentation.register.fragments.SaveInfoFragment;

/**
 * Injection base for SaveInfoFragment. injectIfNecessary casts this to SaveInfoFragment, so no
 * other class may extend it.
 */
public abstract class Hilt_SaveInfoFragment extends BaseBottomSheetFragment implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean parentContextAvailable;
    public volatile fg.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SaveInfoFragment() {
        super(EmailPhoneBindingInflater.INSTANCE);
    }

    @Override
    public final Context F() {
        // Returns null only while super.F() is null and no parent context was recorded. Otherwise
        // every call returns the same wrapper.
        if (super.F() == null && !parentContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once. parentContextAvailable therefore reflects super.F() at first
        // creation and is not updated later.
        if (contextWrapper == null) {
            Context context = super.F();
            contextWrapper = new fg.j_2(context, this);
            parentContextAvailable = eg.c_2.x0(super.F());
        }
    }

    public final void injectIfNecessary() {
        // The flag is set before any lookup, so the two attach paths together inject at most once,
        // even if a provider throws.
        if (!injected) {
            injected = true;
            SaveInfoEntryPoint entryPoint = (SaveInfoEntryPoint) d();
            BaseBottomSheetFragment fragment = (SaveInfoFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) entryPoint).appComponent;
            fragment.authTokenStore = (AuthTokenStore) appComponent.authTokenStoreProvider.get();
            fragment.linkUtils = (LinkUtils) appComponent.linkUtilsProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
            fragment.ioDispatcher = (Nh.z_2) appComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (Nh.z_2) appComponent.mainDispatcherProvider.get();
        }
    }

    @Override
    public final void W(Activity activity) {
        s0 = true;
        fg.j_2 contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, since the dependencies injected on
        // the first attach would otherwise be kept.
        Nh.G_2.F(contextWrapper == null || fg.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field, so concurrent callers of d() share one
        // manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new fg.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The inflater is cloned around a new wrapper of itself and this fragment, and the
        // original is left unchanged.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
