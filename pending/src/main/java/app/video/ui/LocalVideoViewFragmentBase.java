package app.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import app.base.PostFragmentBase;
import app.config.AppConfigProvider;
import app.core.AppServices;
import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.effects7.MediaHelper;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;

/**
 * Base of LocalVideoViewFragment. It holds the Hilt component holder and the context wrapper, and
 * fills the subclass's fields on first attach.
 */
public abstract class LocalVideoViewFragmentBase extends PostFragmentBase implements hg.b_2 {
    public fg.j_2 componentManager;
    public volatile fg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean contextAvailable;
    public boolean injected;

    public LocalVideoViewFragmentBase() {
        super(ProfileVideoViewBindingInflater.INSTANCE);
        this.injected = false;
    }

    /**
     * The check, lock and recheck on the volatile field create the holder at most once, even with
     * concurrent callers.
     */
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
     * The wrapper is built only once. Later calls keep the first wrapper and the first
     * contextAvailable value.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new fg.j_2(super.F(), this);
            this.contextAvailable = eg.c_2.x0(super.F());
        }
    }

    /**
     * Returns null only while there is no host context and none was flagged available. Otherwise
     * it returns the wrapper, so lookups go through the component.
     */
    @Override
    public final Context F() {
        if (super.F() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * This attach path sets s0 directly instead of calling super.W.
     */
    @Override
    public final void W(Activity activity) {
        this.s0 = true;
        fg.j_2 contextWrapper = this.componentManager;
        // A fragment re-attached to a different activity fails here, because the wrapper keeps the
        // first one.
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
        // The flag is set before any field is filled, so repeated attaches are no-ops and a
        // failing provider is not retried.
        if (this.injected) {
            return;
        }
        this.injected = true;
        LocalVideoViewFragment_GeneratedInjector injector = (LocalVideoViewFragment_GeneratedInjector) d();
        // The cast requires this base to be used only by LocalVideoViewFragment.
        LocalVideoViewFragment fragment = (LocalVideoViewFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        fragment.primaryDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.primaryDispatcherProvider.get();
        fragment.secondaryDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.secondaryDispatcherProvider.get();
        fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
        fragment.appServices = (AppServices) appComponent.appServicesProvider.get();
        // dialogManager is created directly, one per fragment, rather than taken from the
        // component.
        fragment.dialogManager = new MediaHelper();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        // The inflater is cloned over the wrapper so that views inflated by this fragment see the
        // component context.
        LayoutInflater inflater = super.d0(bundle);
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
