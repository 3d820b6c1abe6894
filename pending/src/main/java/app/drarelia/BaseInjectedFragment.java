package app.drarelia;

import Nh.G_2;
import Nh.z_2;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.FragmentComponentImpl;

import app.session.ui.SimpleBottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment;

import fg.FragmentComponentManager;
import fg.FragmentContextWrapper;

import hg.b_2;

import sf.AuthTokenStore;
import app.display.LinkUtils;
import Bf.AppConfigProvider;

/**
 * Holds its component manager and context wrapper and injects once, whichever attach callback runs
 * first.
 */
public abstract class BaseInjectedFragment extends SimpleBottomSheetFragment implements b_2 {
    public boolean needsContextFix;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final void W(Activity activity) {
        this.s0 = true;
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // contextWrapper is created once and never replaced. A second attach must therefore use
        // the same activity, so this check runs before initializeComponentContext.
        G_2.F(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // needsContextFix is taken from the first base context only.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.F(), this);
            this.needsContextFix = eg.c_2.x0(super.F());
        }
    }

    @Override
    public final Context F() {
        // Returns null only when there is no base context and needsContextFix is false. Otherwise
        // the wrapper is created on demand.
        if (super.F() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void inject() {
        // Both W and X call inject, so the flag keeps resolution to a single pass.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for any other subclass.
            LiveBroadcastAddDetailsFragment liveBroadcastAddDetailsFragment = (LiveBroadcastAddDetailsFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) ((BaseInjectedFragment_GeneratedInjector) d())).appComponent;
            // the bindings are resolved from the application component
            AuthTokenStore authTokenStore = (AuthTokenStore) appComponent.authTokenStoreProvider.get();
            LinkUtils linkUtils = (LinkUtils) appComponent.linkUtilsProvider.get();
            AppConfigProvider appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
            z_2 mainDispatcher = (z_2) appComponent.mainDispatcherProvider.get();
            z_2 ioDispatcher = (z_2) appComponent.ioDispatcherProvider.get();
        }
    }

    @Override
    public final Object d() {
        // Double-checked creation. The field is volatile so that a thread skipping the lock sees a
        // fully constructed manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater layoutInflaterD0 = super.d0(bundle);
        // Inflated views receive the wrapper instead of the plain context.
        return layoutInflaterD0.cloneInContext(new FragmentContextWrapper(layoutInflaterD0, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
