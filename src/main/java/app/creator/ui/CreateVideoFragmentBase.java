/*
 * Base for the video creation fragment that supplies its dependency-injection plumbing. Both
 * onAttach overloads first build the FragmentContextWrapper and then inject once; that order
 * matters, because getContext and the layout inflater hand out the wrapper, and injection reads
 * the component that generatedComponent creates lazily. Injection copies dispatchers, config and
 * source manager out of the component into CreateVideoFragment fields and creates new player and
 * dialog helpers.
 */
package app.creator.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import Nh.G_2;
import app.config.AppConfigProvider;
import app.ui.binding.EditorPanelBinding;
import events.CameraEvent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.effects7.MediaHelper;
import app.display.LinkUtils;
import app.media.effects.MediaPlayerManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import fg.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import base.PostFragmentBase;

public abstract class CreateVideoFragmentBase extends PostFragmentBase<EditorPanelBinding> implements GeneratedComponentManager {
    /**
     * Built lazily by initComponentManager around the base fragment context; it is only ever
     * assigned while null.
     */
    public FragmentContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * Volatile so the double-checked lock in generatedComponent can read it outside the lock.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before any field is filled, so a second onAttach skips injection for the life of this
     * instance.
     */
    public boolean injected = false;
    /** The fragment a picked video opens from (EventHandler signal 8: a FragmentRef; null skips the opening). */
    public Object session;

    public CreateVideoFragmentBase(){
        // Hands ReekMakerBindingInflater.INSTANCE to the superclass as the way to build
        // EditorPanelBinding.
        super(ReekMakerBindingInflater.INSTANCE);
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            contextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    /**
     * Reaches the component by casting generatedComponent() to AudioFrameProcessor and then to
     * ComponentBuilder; the two dispatchers, config provider and source manager come from
     * component providers, while MediaPlayerManager and MediaHelper are created fresh on each
     * injection.
     */
    public final void injectFragmentDependencies() {
        if (!injected) {
            injected = true;
            AudioFrameProcessor aVar = (AudioFrameProcessor) this.generatedComponent();
            CreateVideoFragment createVideoFragment = (CreateVideoFragment) this;
            AppComponent appComponent = ((ComponentBuilder) aVar).component;
            createVideoFragment.ioDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
            createVideoFragment.mainDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
            createVideoFragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();

            createVideoFragment.mediaPlayerManager = new MediaPlayerManager();
            createVideoFragment.sourceManager = (LinkUtils) appComponent.roomProvider.get();
            createVideoFragment.dialogManager = new MediaHelper();
        }
    }

    /** The camera's events, as the camera callback (creator.CameraReadyCallback) hands them to the screen. */
    public abstract void onCameraEvent(CameraEvent event);

    public abstract void onCameraClosed();

    @Override
    public final Context getContext() {
        // Null is returned only when the superclass has no context and contextAvailable is false;
        // otherwise callers get the wrapper, never the raw context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super, so the framework's check that onAttach
        // ran still passes.
        this.mCalled = true;
        FragmentContextWrapper contextWrapper = componentManager;
        // The checked condition holds when no wrapper exists yet, or when the wrapper's activity
        // is the one now attaching.
        G_2.F(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragmentDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragmentDependencies();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the holder exists, and the locked
        // re-read keeps two threads from creating two holders.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated through it see the wrapped
        // context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return eg.c_2.g0(this, defaultViewModelProviderFactory);
    }

}
