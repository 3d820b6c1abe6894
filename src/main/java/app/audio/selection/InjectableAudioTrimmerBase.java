/*
 * Injectable bottom-sheet base for AudioTrimmerFragment, whose views come from
 * AudioSelectionInflater.INFLATER. On attach it wraps the context once through
 * ensureComponentContext. injectFragment then fills six fields once from the lazily created
 * component: the token store, link utils, app config, IO and main dispatchers, and a new player
 * manager. getContext, onGetLayoutInflater and the view model factory expose the wrapped context
 * and component to the sheet. Injection needs onAttach to have run first.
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

import app.datastore.AuthTokenStore;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.display.LinkUtils;
import app.media.effects.MediaPlayerManager;
import app.session.ui.BaseBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment;
import databinding.FragmentAudioTrimmerBinding;

public abstract class InjectableAudioTrimmerBase extends BaseBottomSheetFragment<FragmentAudioTrimmerBinding> implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper, created once on first use and reused.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Comes from the get-context flag; when true, getContext keeps returning the wrapper after the
     * real context is gone.
     */
    public boolean contextReady;

    /**
     * Volatile for the double-checked lazy creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * One-shot guard for injectFragment.
     */
    public boolean injected = false;

    public InjectableAudioTrimmerBase() {
        super(AudioSelectionInflater.INFLATER);
    }

    @Override
    public final Context getContext() {

        // With no real context and contextReady false, null is returned and no wrapper is created.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentContext();
        return componentManager;
    }

    /**
     * Creates the wrapper only if absent, so a later attach keeps the first context.
     */
    public final void ensureComponentContext() {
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
    public final void injectFragment() {
        // Marking the flag first makes repeated attaches and re-entrant calls no-ops.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to AudioTrimmerFragment_GeneratedInjector and then read
            // through ComponentBuilder to reach the providers.
            AudioTrimmerFragment_GeneratedInjector overrideHiltInjector = (AudioTrimmerFragment_GeneratedInjector) generatedComponent();
            AudioTrimmerFragment fragment = (AudioTrimmerFragment) this;
            AppComponent appComponent = ((ComponentBuilder) overrideHiltInjector).appComponent;
            // Besides the dispatchers and config, this sheet also receives the token store and
            // link utils (BaseBottomSheetFragment's fields).
            fragment.dataStoreManager = (AuthTokenStore) appComponent.authTokenStoreProvider.get();
            fragment.analytics = (LinkUtils) appComponent.linkUtilsProvider.get();
            // The app config provider goes into networkUtil. Unlike the list bases, this sheet
            // takes the main dispatcher, not the default one.
            fragment.networkUtil = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
            // Built directly, so each sheet owns its own player manager.
            fragment.mediaPlayerManager = new MediaPlayerManager();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper manager = this.componentManager;
        // Throws when an existing wrapper was made for a different activity than the one now
        // attaching.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureComponentContext();
        // Runs after the wrapper exists, since injection reads generatedComponent.
        injectFragment();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    @NonNull
    public final Object generatedComponent() {

        // Double-checked locking keeps component creation to one instance without locking on every
        // call.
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
        // Inflated views see a context tied to this fragment and can reach its component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the injection framework can create view models for this
        // sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
