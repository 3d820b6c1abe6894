/*
 * Base for LocalVideoViewFragment that ties dependency injection to the fragment lifecycle and
 * supplies its view binding through ProfileVideoViewBindingInflater. Either onAttach overload
 * creates componentManager once and then calls injectOnce. injectOnce takes the component from
 * generatedComponent and writes dispatcher, config, navigator and dialog fields into the concrete
 * fragment. getContext and onGetLayoutInflater hand out HiltContextWrapper instances in place of
 * the raw host context. The component holder is built lazily under componentLock, and the injected
 * flag limits injection to one run per instance.
 */
package app.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.PostFragmentBase;
import app.config.AppConfigProvider;
import app.display.LinkUtils;
import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.effects7.MediaHelper;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import app.ui.binding.ToolbarPagerBinding;
import checks.NullChecks;
import coroutines.MathUtils;
import hilt.ComponentHolder;
import hiltmanagers.HiltComponentManager;
import hiltmanagers.HiltContextWrapper;

public abstract class LocalVideoViewFragmentBase extends PostFragmentBase<ToolbarPagerBinding> implements ComponentHolder {
    public HiltContextWrapper componentManager;
    /**
     * This field is volatile so that the unlocked null check in generatedComponent sees a holder
     * fully published by whichever thread built it.
     */
    public volatile HiltComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * This flag is recorded when componentManager is first built. When it is true, getContext
     * keeps returning the wrapper even after the fragment's own context has become null.
     */
    public boolean contextAvailable;
    public boolean injected;

    public LocalVideoViewFragmentBase() {
        super(ProfileVideoViewBindingInflater.INSTANCE);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The outer check skips the lock once the holder exists;
        // the inner check stops two threads that both saw null from each building a holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new HiltComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        // The wrapper is created once per instance, from the first host context. Later attaches
        // reuse it, which is why onAttach(Activity) compares its activity with the new one.
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.contextAvailable = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextAvailable false, this returns null like a detached
        // fragment. Otherwise it creates the wrapper on demand and returns it instead of the raw
        // context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * This attach path sets mCalled directly instead of calling super.onAttach.
     */
    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        HiltContextWrapper contextWrapper = this.componentManager;
        // The check passes on a first attach, when componentManager is null. It fails when an
        // existing wrapper's activity differs from the one now attaching.
        MathUtils.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // The flag is set before any provider is read. A later attach through either onAttach
        // overload therefore skips injection, even if an earlier run threw partway through.
        this.injected = true;
        // These casts require generatedComponent to return an object that is both the generated
        // injector type and a FragmentComponent, and this instance to be a LocalVideoViewFragment;
        // otherwise they throw ClassCastException.
        LocalVideoViewFragment_GeneratedInjector injector = (LocalVideoViewFragment_GeneratedInjector) generatedComponent();
        LocalVideoViewFragment fragment = (LocalVideoViewFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        fragment.mainDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.chatProvider.get();
        fragment.ioDispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.callProvider.get();
        fragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();
        fragment.videoNavigator = (LinkUtils) appComponent.roomProvider.get();
        // dialogManager is constructed here rather than taken from a provider, so each fragment
        // instance gets its own MediaHelper.
        fragment.dialogManager = new MediaHelper();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so that views inflated for this fragment receive
        // the wrapped context instead of the host's.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return NullChecks.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
