/*
 * Base for UploadedVideoPrivacyFragment built on BaseBottomSheetFragment, with its view binding
 * supplied by PrivacyOptionsBindingInflater. On attach it builds componentManager once and then
 * runs injectOnce. injectOnce writes dataStoreManager, analytics, networkUtil and two dispatcher
 * fields from the application component. componentHolder is created lazily under componentLock the
 * first time d is called. getContext and onGetLayoutInflater return componentManager-style objects
 * instead of the raw host context.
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
import app.session.ui.BaseBottomSheetFragment;
import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment;

public abstract class UploadedVideoPrivacyFragmentBase extends BaseBottomSheetFragment implements hg.b_2 {
    public fg.j_2 componentManager;
    public volatile fg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean contextAvailable;
    public boolean injected;

    public UploadedVideoPrivacyFragmentBase() {
        // The inflater given here fixes the binding type to RadioOptionsBinding, which
        // PrivacyStateCollector later casts getBinding to.
        super(PrivacyOptionsBindingInflater.INSTANCE);
        this.injected = false;
    }

    @Override
    public final Object d() {
        // This is double-checked locking; the volatile field makes the outer check see a fully
        // constructed holder.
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
            // Recorded once, when componentManager is created; getContext relies on it after the
            // host context is gone.
            this.contextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when the host context is null and the recorded flag is false.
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
        // A first attach passes because componentManager is still null. A later attach with a
        // different activity than the existing componentManager's fails.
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
        // Raised before any field is written, so repeated or overlapping attaches inject at most
        // once per instance.
        this.injected = true;
        UploadedVideoPrivacyFragment_GeneratedInjector injector = (UploadedVideoPrivacyFragment_GeneratedInjector) d();
        // The instance is cast to the concrete fragment but held as BaseBottomSheetFragment,
        // because the fields assigned below are reached through that type.
        BaseBottomSheetFragment fragment = (UploadedVideoPrivacyFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        fragment.dataStoreManager = (AuthTokenStore) appComponent.authTokenStoreProvider.get();
        fragment.analytics = (LinkUtils) appComponent.provideAnalyticsProvider.get();
        fragment.networkUtil = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
        // mainDispatcher and ioDispatcher come from two different providers, so their order here
        // decides which dispatcher each field receives.
        fragment.mainDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.primaryDispatcherProvider.get();
        fragment.ioDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.secondaryDispatcherProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
