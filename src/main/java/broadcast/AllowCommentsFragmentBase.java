/*
 * Sets up dependency injection and context handling for a bottom-sheet fragment that must be an
 * AllowCommentsFragment. Both onAttach overloads build the stored contextWrapper and then call
 * injectOnce, which casts the object from d() through EffectRenderer to ComponentBuilder and
 * copies five AppComponent provider values into the subclass. d() creates its manager once, under
 * componentLock. The overridden getContext, layout inflater and view model factory all wrap this
 * fragment's own values.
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
import com.app.ellatro.features.live.broadcast.presentation.fragments.AllowCommentsFragment;
import app.display.LinkUtils;
import app.datastore.AuthTokenStore;

public abstract class AllowCommentsFragmentBase extends BaseBottomSheetFragment<ViewBinding> implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean contextFromParent;
    /**
     * Volatile so a manager written inside the lock is seen by threads that test it outside the
     * lock.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock;
    /**
     * Set before the fields are filled, so injectOnce reached again from the other onAttach
     * overload does nothing.
     */
    public boolean injected;

    public AllowCommentsFragmentBase() {
        super(AllowCommentsBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Later calls are no-ops, so the first parent context stays wrapped for the life of this
        // instance.
        if (this.contextWrapper == null) {
            this.contextWrapper = new fg.j_2(super.getContext(), this);
            this.contextFromParent = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // The component has to be both an EffectRenderer and a ComponentBuilder, and this an
            // AllowCommentsFragment; any other type fails with ClassCastException.
            EffectRenderer effectRenderer = (EffectRenderer) d();
            AllowCommentsFragment allowCommentsFragment = (AllowCommentsFragment) this;
            AppComponent appComponent = ((ComponentBuilder) effectRenderer).appComponent;
            allowCommentsFragment.dataStoreManager = (AuthTokenStore) appComponent.provideDataStoreManagerProvider.get();
            allowCommentsFragment.analytics = (LinkUtils) appComponent.provideAnalyticsProvider.get();
            allowCommentsFragment.networkUtil = (AppConfigProvider) appComponent.provideNetworkUtilProvider.get();
            allowCommentsFragment.mainDispatcher = (CoroutineDispatcher) appComponent.providesMainDispatcherProvider.get();
            allowCommentsFragment.ioDispatcher = (CoroutineDispatcher) appComponent.providesIODispatcherProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before any wrapper exists and while the parent has no context; once
        // contextFromParent is true, the old wrapper keeps being returned.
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
        // The check fails only when a wrapper already exists and fg.f_2.b of it differs from the
        // activity now passed in, meaning the fragment was attached again to another activity.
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
        // The second null test inside the lock stops two threads that both passed the first from
        // creating two managers.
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
        // Each call builds a fresh fg.j_2 around the inflater and this fragment instead of reusing
        // contextWrapper.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
