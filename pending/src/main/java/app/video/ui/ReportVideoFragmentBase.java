package app.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.auth.SessionManager;
import app.session.ui.DialogSheetFragment;
import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment;

/**
 * Base of ReportVideoFragment. It holds the Hilt component and context wrapper and injects the
 * session manager and config on first attach.
 */
public abstract class ReportVideoFragmentBase extends DialogSheetFragment implements hg.b_2 {
    public fg.j_2 componentManager;
    public volatile fg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean contextAvailable;
    public boolean injected;

    public ReportVideoFragmentBase() {
        this.injected = false;
    }

    @Override
    public final Object d() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new fg.f_2(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    /**
     * Runs once. Later calls keep the first wrapper and availability flag.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new fg.j_2(super.F(), this);
            this.contextAvailable = eg.c_2.x0(super.F());
        }
    }

    @Override
    public final Context F() {
        if (super.F() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void W(Activity activity) {
        this.s0 = true;
        fg.j_2 contextWrapper = this.componentManager;
        // Re-attaching to a different activity fails here, since the wrapper holds the first one.
        Nh.G_2.F(contextWrapper == null || fg.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        injectOnce();
    }

    // Fills the fragment's dependencies from the application component on first attach
    public final void injectOnce() {
        // The flag is set before the work, so injection happens once and is never retried after a
        // failure.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ReportVideoFragment_GeneratedInjector injector = (ReportVideoFragment_GeneratedInjector) d();
        // The cast limits this base to ReportVideoFragment.
        DialogSheetFragment fragment = (ReportVideoFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        fragment.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
        fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        // Cloning over the wrapper lets inflated views resolve through the component context.
        LayoutInflater inflater = super.d0(bundle);
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
