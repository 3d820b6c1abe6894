/*
 * Hilt-style base for the audio list fragment. It wires dependency injection by hand, and it
 * inflates through AudioListInflater. On attach, ensureContextManager wraps the raw context once,
 * and injectMembers then fills the concrete fragment's fields from the component returned by
 * generatedComponent. That component is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapped context so views and lookups see the fragment's
 * component. onAttach must run before injection can succeed.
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
import com.app.ellatro.databinding.FragmentAudioListBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class InjectableAudioListBase extends PostFragmentBase<FragmentAudioListBinding> implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the attach context. It is created once and then returned by getContext.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set from the get-context flag. When true, getContext keeps returning the wrapper even after
     * the real context becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * instance to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when onAttach runs more than once.
     */
    public boolean injected = false;


    public InjectableAudioListBase() {
        super(AudioListInflater.INSTANCE);
    }

    /**
     * Only the first call builds the wrapper; later calls keep the existing one even if the attach
     * context has changed.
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
        // The flag is set before injection, so a re-entrant call cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to auxField and then read as a ComponentBuilder to reach the
            // app-level providers.
            auxField field = (auxField) generatedComponent();
            AudioTrimmerFragment2 fragment = (AudioTrimmerFragment2) this;
            AppComponent appComponent = ((ComponentBuilder) field).appComponent;
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.defaultDispatcher = (CoroutineDispatcher) appComponent.defaultDispatcherProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
            // MediaPlayerManager is constructed directly, not taken from a provider, so each
            // fragment instance gets its own.
            fragment.mediaPlayerManager = new MediaPlayerManager();
        }
    }

    @Override
    public final Context getContext() {

        // Before attach, or after detach with contextReady false, this returns null instead of a
        // wrapper around a missing context.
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
        // Fails when a wrapper already exists and belongs to a different activity, which happens
        // if the same instance is reattached to a new activity.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextManager();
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

        // Double-checked locking: the unsynchronized check skips the lock once the holder exists,
        // and the check inside the lock stops two threads from each creating one.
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
        // Inflated views get a context wrapped around this fragment, so lookups from those views
        // reach the fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be built by the
        // injection framework.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
