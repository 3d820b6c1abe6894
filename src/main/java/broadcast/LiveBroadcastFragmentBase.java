/*
 * Sets up Hilt injection and context handling for the live broadcast fragment, whose only expected
 * subclass is LiveBroadcastFragment. Both onAttach forms build a FragmentContextWrapper and then
 * call injectOnce, which reads dispatchers, config and a Gson from AppComponent providers, takes
 * the gift helper from the ComponentBuilder and creates two helpers directly. generatedComponent
 * lazily builds a FragmentComponentManager under componentLock. getContext, the layout inflater
 * and the view model factory are all routed through this fragment.
 */
package broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.checks.Intrinsics;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.hilt.android.FragmentContextWrapper;
import app.zaltarex.dialogs.ZaltaRexPresenter;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import app.effects7.MediaHelper;
import base.PostFragmentBase;
import app.ui.binding.BroadcastStageBinding;
import coroutines.MathUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class LiveBroadcastFragmentBase extends PostFragmentBase<BroadcastStageBinding> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    public boolean contextFromParent;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a manager another thread has
     * fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public LiveBroadcastFragmentBase() {
        super(LiveBroadcastBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // contextFromParent is written only here, just after contextWrapper, so whenever it is
            // true the wrapper is already set.
            this.contextFromParent = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set first, so reaching this from both onAttach forms injects only once.
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both a LiveBroadcastComponent and a
            // ComponentBuilder, and this a LiveBroadcastFragment, or these casts throw
            // ClassCastException.
            LiveBroadcastComponent liveBroadcastComponent = (LiveBroadcastComponent) generatedComponent();
            LiveBroadcastFragment liveBroadcastFragment = (LiveBroadcastFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) liveBroadcastComponent;
            AppComponent appComponent = componentBuilder.component;
            liveBroadcastFragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
            liveBroadcastFragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
            liveBroadcastFragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();
            // previewHelper and battleScreenHandler are constructed here rather than taken from
            // AppComponent, so each fragment instance gets its own.
            liveBroadcastFragment.previewHelper = new MediaHelper();
            liveBroadcastFragment.gson = (com.google.gson.Gson) appComponent.createJsonBridgeProvider.get();
            liveBroadcastFragment.mGiftAnimateHelper = componentBuilder.giftAnimateHelper();
            liveBroadcastFragment.battleScreenHandler = new ZaltaRexPresenter();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while no wrapper exists and the parent has no context; after contextFromParent
        // turns true the stored wrapper is returned regardless.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        this.mCalled = true;
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes on a first attach, when no wrapper exists yet, and when
        // FragmentComponentManager.findActivity on the stored wrapper finds this same activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        MathUtils.check(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // inner test prevents a second manager when two threads race past the first.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh FragmentContextWrapper around the inflater is made on every call; the stored
        // contextWrapper is not reused.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns what Intrinsics.createViewModelFactory builds from this fragment and the
        // parent's default factory.
        return Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
