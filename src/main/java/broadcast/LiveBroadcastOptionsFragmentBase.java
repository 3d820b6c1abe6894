/*
 * Sets up dependency injection and context handling for a bottom-sheet fragment that must be a
 * LiveBroadcastOptionsFragment. Attaching by either onAttach overload first stores a context
 * wrapper, then injectOnce fills the subclass's data store, analytics, network and two dispatcher
 * fields from AppComponent providers, reached through the object from d(). That object comes from
 * a manager created once under componentLock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each return values built around this fragment.
 */
package broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.session.ui.BaseBottomSheetFragment;
import androidx.viewbinding.ViewBinding;
import coroutines.MathUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastOptionsFragment;
import app.display.LinkUtils;
import app.datastore.AuthTokenStore;

public abstract class LiveBroadcastOptionsFragmentBase extends BaseBottomSheetFragment<ViewBinding> implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean contextFromParent;
    /**
     * Volatile so that d() can test it outside the lock and still see a manager published by
     * another thread.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock;
    /**
     * Guards the field assignments so they happen once per instance even though both onAttach
     * overloads call injectOnce.
     */
    public boolean injected;

    public LiveBroadcastOptionsFragmentBase() {
        super(LiveBroadcastOptionsInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; a reattach keeps it, which is what the activity
        // check in onAttach(Activity) relies on.
        if (this.contextWrapper == null) {
            this.contextWrapper = new fg.j_2(super.getContext(), this);
            this.contextFromParent = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Fails with ClassCastException unless d() returns a LiveBroadcastOptionsComponent
            // that is also a ComponentBuilder and this is a LiveBroadcastOptionsFragment.
            LiveBroadcastOptionsComponent liveBroadcastOptionsComponent = (LiveBroadcastOptionsComponent) d();
            LiveBroadcastOptionsFragment liveBroadcastOptionsFragment = (LiveBroadcastOptionsFragment) this;
            AppComponent appComponent = ((ComponentBuilder) liveBroadcastOptionsComponent).appComponent;
            liveBroadcastOptionsFragment.dataStoreManager = (AuthTokenStore) appComponent.provideDataStoreManagerProvider.get();
            liveBroadcastOptionsFragment.analytics = (LinkUtils) appComponent.provideAnalyticsProvider.get();
            liveBroadcastOptionsFragment.networkUtil = (AppConfigProvider) appComponent.provideNetworkUtilProvider.get();
            liveBroadcastOptionsFragment.mainDispatcher = (CoroutineDispatcher) appComponent.providesMainDispatcherProvider.get();
            liveBroadcastOptionsFragment.ioDispatcher = (CoroutineDispatcher) appComponent.providesIODispatcherProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // After contextFromParent has become true, the stored wrapper is returned even when the
        // parent no longer has a context.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        fg.j_2 fragmentContextWrapper = this.contextWrapper;
        // z turns false only when a wrapper already exists and fg.f_2.b of it is not the activity
        // passed in, which is a reattach to a different activity.
        if (fragmentContextWrapper != null && fg.f_2.b(fragmentContextWrapper) != activity) {
            z = false;
        }
        MathUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final Object d() {
        // Testing again inside the lock keeps two threads that both saw null from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new fg.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new fg.j_2 from the inflater and this fragment on every call, separate from the
        // stored contextWrapper.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
