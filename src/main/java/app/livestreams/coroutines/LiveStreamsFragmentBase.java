/*
 * Connects the live streams fragment to Hilt. It gives its superclass the binding inflater, wraps
 * the fragment context and creates a FragmentComponentManager lazily. On attach it fills the
 * concrete LiveStreamsFragment's fields from the application component. Both onAttach overloads
 * call ensureComponentManager and then injectLiveStreamsFragment, which runs once per instance
 * behind compontentInjected. getContext, onGetLayoutInflater and the view model factory go through
 * the wrapper context or a helper.
 */
package app.livestreams.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.auth.SessionManager;
import base.PostFragmentBase;
import app.checks.Intrinsics;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.hilt.android.FragmentContextWrapper;
import app.zaltarex.dialogs.ZaltaRexPresenter;
import coroutines.MathUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.FragmentLiveStreamsBinding;
import kotlinx.coroutines.CoroutineDispatcher;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment;
import com.google.gson.Gson;

public abstract class LiveStreamsFragmentBase extends PostFragmentBase<FragmentLiveStreamsBinding> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    public boolean hasContext;
    public volatile FragmentComponentManager compontentManager;
    public final Object compontentManagerLock = new Object();
    public boolean compontentInjected = false;

    public LiveStreamsFragmentBase() {
        // The shared inflater reference gives the superclass a way to build
        // FragmentLiveStreamsBinding from a LayoutInflater.
        super(FragmentLiveStreamsBindingInflater.INSTANCE);
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            // hasContext is fixed here, once, from the base context that exists when the wrapper
            // is first made.
            this.hasContext = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the application component, once.
    public final void injectLiveStreamsFragment() {
        if (!this.compontentInjected) {
            // The flag is set before the lookups, so a failed lookup is not retried on a later
            // attach.
            this.compontentInjected = true;
            // The component must implement LiveStreamsFragmentInjector and this must be a
            // LiveStreamsFragment, or ClassCastException is thrown.
            LiveStreamsFragmentInjector injector = (LiveStreamsFragmentInjector) generatedComponent();
            LiveStreamsFragment liveStreamsFragment = (LiveStreamsFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) injector;
            AppComponent component = componentBuilder.component;
            // Both dispatchers come from providers; LiveStreamsClickListener later passes
            // mainDispatcher along when the config loader starts.
            liveStreamsFragment.ioDispatcher = (CoroutineDispatcher) component.ioDispatcherProvider.get();
            liveStreamsFragment.mainDispatcher = (CoroutineDispatcher) component.mainDispatcherProvider.get();
            liveStreamsFragment.appConfigProvider = (AppConfigProvider) component.appConfigProviderProvider.get();
            // bitmapUtils is not set here: its type, app.ui.animation.MediaLoader, is nowhere (BackgroundBlurCoroutine
            // reads it, pending).
            // Resolved from the component but not kept by this fragment.
            SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
            // imageLoader and battleScreenHandler are made with new here instead of coming from
            // the component, so each fragment instance gets its own.
            liveStreamsFragment.imageLoader = new app.effects7.MediaHelper();
            liveStreamsFragment.gson = (Gson) component.gsonProvider.get();
            liveStreamsFragment.battleScreenHandler = new ZaltaRexPresenter();
            // The gift animation helper and alert manager come from methods on the component
            // builder, not from providers.
            liveStreamsFragment.mGiftAnimateHelper = componentBuilder.createGiftAnimateHelper();
            liveStreamsFragment.alertManager = componentBuilder.presenter();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null, and the wrapper is returned only if hasContext
        // was already set.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        // This overload sets mCalled directly without calling super; Fragment checks that flag
        // after onAttach and throws if it is false.
        this.mCalled = true;
        // On a repeat attach, a wrapper whose activity differs from the one passed in turns
        // sameActivity false before the check.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        MathUtils.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectLiveStreamsFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectLiveStreamsFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only the first caller builds the manager.
        if (this.compontentManager == null) {
            synchronized (this.compontentManagerLock) {
                if (this.compontentManager == null) {
                    this.compontentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.compontentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to the helper together with this fragment.
        return Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
