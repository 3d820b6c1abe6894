/*
 * Injection base for AudioSelectionFragment, whose views come from FragmentAudioLibraryBinding
 * through AudioLibraryInflater. It follows a fixed attach sequence: wrap the attach context once,
 * then run a one-time field injection that pulls dispatchers and app config from the lazily
 * created component. getContext, the layout inflater and the view model factory all route through
 * that wrapper and component. Injection depends on onAttach running first.
 */
package app.audio.selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.media.effects.MediaPlayerManager;
import base.PostFragmentBase;
import com.app.ellatro.databinding.FragmentAudioLibraryBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;

public abstract class InjectableAudioSelectionBase extends PostFragmentBase<FragmentAudioLibraryBinding> implements GeneratedComponentManager<Object> {

    /**
     * Built on first need from the attach context and reused afterwards.
     */
    public FragmentContextWrapper componentManager;

    /**
     * Once this is true, getContext returns the wrapper even when the fragment's real context is
     * null.
     */
    public boolean contextReady;

    /**
     * Volatile is required for the double-checked creation below to be correct across threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Stops the later onAttach paths from reassigning the injected fields.
     */
    public boolean injected = false;

    public InjectableAudioSelectionBase() {
        super(AudioLibraryInflater.INSTANCE);
    }

    /**
     * Idempotent: after the first call the wrapper is never replaced.
     */
    public final void ensureContextManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();

            this.componentManager = new FragmentContextWrapper(
                    context,
                    this
            );

            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext()
            );
        }
    }

    /**
     * Injects the fragment's dependencies on first attach.
     */
    public final void injectMembers() {
        // The flag is raised first, so even a failing injection is not retried on the next attach.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to VideoCreationViewModel before being read as a
            // ComponentBuilder. The providers are taken from its appComponent.
            VideoCreationViewModel field = (VideoCreationViewModel) generatedComponent();
            AudioSelectionFragment fragment = (AudioSelectionFragment) this;
            AppComponent appComponent = ((ComponentBuilder) field).appComponent;
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.defaultDispatcher = (CoroutineDispatcher) appComponent.defaultDispatcherProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
            // The player manager is created fresh instead of injected, so it is owned by this
            // fragment instance.
            fragment.mediaPlayerManager = new MediaPlayerManager();
        }
    }

    @Override
    public final Context getContext() {

        // Returns null only when there is no real context and contextReady is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContextManager();
        return componentManager;
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper manager = this.componentManager;
        // Rejects a second attach to a different activity, because the existing wrapper is bound
        // to the first one.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextManager();
        // Injection needs the wrapper, so ensureContextManager must run first.
        injectMembers();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectMembers();
    }

    @Override
    @NonNull
    public final Object generatedComponent() {

        // Lock-free read on the fast path; the lock and second check ensure only one holder is
        // ever assigned.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {

                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentHolder.generatedComponent();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the fragment wrapper makes views inflated here resolve the
        // fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the default factory but lets the injection framework supply view models it
        // knows about.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
