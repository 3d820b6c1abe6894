/*
 * Base for VideoOptionsFragment on BaseBottomSheetFragment, with its view binding produced by
 * VideoOptionsBindingInflater. Attaching builds componentManager once and then runs injectOnce.
 * injectOnce fills the data store, analytics, network, two dispatcher and session manager fields
 * from the application component. componentHolder is created lazily under componentLock by d.
 * getContext and onGetLayoutInflater return componentManager-style objects rather than the host
 * context, and the injected flag keeps injection to one run per instance.
 */
package app.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.datastore.AuthTokenStore;
import app.config.AppConfigProvider;
import app.display.LinkUtils;
import coroutines.MathUtils;
import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.auth.SessionManager;
import app.session.ui.BaseBottomSheetFragment;
import com.app.ellatro.features.video.presentation.fragments.VideoOptionsFragment;

public abstract class VideoOptionsFragmentBase extends BaseBottomSheetFragment implements hg.b_2 {
    public fg.j_2 componentManager;
    /**
     * This field is volatile so that d's first check outside the lock reads a completely
     * constructed holder.
     */
    public volatile fg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean contextAvailable;
    public boolean injected;

    public VideoOptionsFragmentBase() {
        super(VideoOptionsBindingInflater.INSTANCE);
        this.injected = false;
    }

    @Override
    public final Object d() {
        // Double-checked locking: after the first creation no thread takes componentLock again,
        // and the inner check prevents two holders.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new fg.f_2(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new fg.j_2(super.getContext(), this);
            // This flag is captured together with the first componentManager and not updated
            // afterwards.
            this.contextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no host context and the flag is false, this behaves like a
        // detached fragment and returns null.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fg.j_2 contextWrapper = this.componentManager;
        // On a first attach componentManager is null and this passes; a re-attach to a different
        // activity than the existing componentManager's fails here.
        MathUtils.checkState(contextWrapper == null || fg.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    // Fills the fragment's dependencies from the application component on first attach
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // Raised before anything is read, so whichever onAttach overload runs second does not
        // assign the fields again.
        this.injected = true;
        VideoOptionsFragment_GeneratedInjector injector = (VideoOptionsFragment_GeneratedInjector) d();
        // Unlike the privacy base, the instance is held as VideoOptionsFragment, since
        // sessionManager is written below alongside the shared fields.
        VideoOptionsFragment fragment = (VideoOptionsFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        fragment.dataStoreManager = (AuthTokenStore) appComponent.authTokenStoreProvider.get();
        fragment.analytics = (LinkUtils) appComponent.provideAnalyticsProvider.get();
        fragment.networkUtil = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
        // Each dispatcher field is tied to a specific provider, so swapping these two lines would
        // change which dispatcher each field receives.
        fragment.mainDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.primaryDispatcherProvider.get();
        fragment.ioDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.secondaryDispatcherProvider.get();
        // This is the one field the sibling privacy base does not set; VideoOptionsFragment
        // receives a SessionManager as well.
        fragment.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a new object built around this inflater as their context, not the raw
        // host context.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
