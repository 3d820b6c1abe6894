/*
 * Sets up dependency injection and context handling for a bottom-sheet fragment whose only
 * expected subclass is AboutMeFragment. Either onAttach form first builds contextWrapper and then
 * calls injectOnce, which takes the component returned by d() and fills five fields of the
 * subclass from AppComponent providers. The object behind d() is created lazily under
 * componentLock, so threads calling it together share one instance. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out values built around this
 * fragment rather than the parent's raw ones.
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
import com.app.ellatro.features.live.broadcast.presentation.fragments.AboutMeFragment;
import app.display.LinkUtils;
import app.datastore.AuthTokenStore;

public abstract class AboutMeFragmentBase extends BaseBottomSheetFragment<ViewBinding> implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean contextFromParent;
    /**
     * Volatile so that the unlocked null check in d() sees a manager that another thread has fully
     * published.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock;
    /**
     * Once true, later attaches keep whatever the first injection stored in the subclass fields.
     */
    public boolean injected;

    public AboutMeFragmentBase() {
        super(AboutMeBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // The body runs at most once per instance, so a reattach keeps the first wrapper;
        // onAttach(Activity) checks that the activity still matches it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new fg.j_2(super.getContext(), this);
            this.contextFromParent = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // d() must return something that is both an AboutMeComponent and a ComponentBuilder,
            // and this must be an AboutMeFragment, or these casts throw ClassCastException.
            AboutMeComponent aboutMeComponent = (AboutMeComponent) d();
            AboutMeFragment aboutMeFragment = (AboutMeFragment) this;
            AppComponent appComponent = ((ComponentBuilder) aboutMeComponent).appComponent;
            aboutMeFragment.dataStoreManager = (AuthTokenStore) appComponent.provideDataStoreManagerProvider.get();
            aboutMeFragment.analytics = (LinkUtils) appComponent.provideAnalyticsProvider.get();
            aboutMeFragment.networkUtil = (AppConfigProvider) appComponent.provideNetworkUtilProvider.get();
            aboutMeFragment.mainDispatcher = (CoroutineDispatcher) appComponent.providesMainDispatcherProvider.get();
            aboutMeFragment.ioDispatcher = (CoroutineDispatcher) appComponent.providesIODispatcherProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // contextFromParent is set only in initContextWrapper, right after contextWrapper, so when
        // it is true the stored wrapper is returned even after the parent context has gone.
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
        // z stays true on a first attach, when no wrapper exists yet, and when fg.f_2.b of the
        // stored wrapper is this same activity; only a reattach to a different activity makes it
        // false.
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
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from each creating a manager.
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
        // A new fg.j_2 is built from the inflater and this fragment on every call; it is not the
        // stored contextWrapper.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
