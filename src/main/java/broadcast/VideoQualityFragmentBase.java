/*
 * Sets up dependency injection and context handling for a bottom-sheet fragment whose only
 * expected subclass is VideoQualityFragment. Either onAttach overload builds the stored context
 * wrapper before calling injectOnce, which reaches AppComponent through the object from d() and
 * sets five fields on the subclass. The manager behind d() is created lazily under componentLock
 * and shared by all callers. The overridden getContext, layout inflater and view model factory
 * return values built around this fragment.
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
import com.app.ellatro.features.live.broadcast.presentation.fragments.VideoQualityFragment;
import app.display.LinkUtils;
import app.datastore.AuthTokenStore;

public abstract class VideoQualityFragmentBase extends BaseBottomSheetFragment<ViewBinding> implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean contextFromParent;
    /**
     * Volatile so a manager written inside the lock is visible to threads that read it without
     * locking.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock;
    /**
     * Once true, further attaches leave the first injected field values in place.
     */
    public boolean injected;

    public VideoQualityFragmentBase() {
        super(VideoQualityInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // The wrapper is created only once, so a reattach keeps the first one; onAttach(Activity)
        // verifies that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = new fg.j_2(super.getContext(), this);
            this.contextFromParent = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Requires d() to return a VideoQualityComponent that is also a ComponentBuilder, and
            // this to be a VideoQualityFragment; otherwise ClassCastException.
            VideoQualityComponent videoQualityComponent = (VideoQualityComponent) d();
            VideoQualityFragment videoQualityFragment = (VideoQualityFragment) this;
            AppComponent appComponent = ((ComponentBuilder) videoQualityComponent).appComponent;
            videoQualityFragment.dataStoreManager = (AuthTokenStore) appComponent.provideDataStoreManagerProvider.get();
            videoQualityFragment.analytics = (LinkUtils) appComponent.provideAnalyticsProvider.get();
            videoQualityFragment.networkUtil = (AppConfigProvider) appComponent.provideNetworkUtilProvider.get();
            videoQualityFragment.mainDispatcher = (CoroutineDispatcher) appComponent.providesMainDispatcherProvider.get();
            videoQualityFragment.ioDispatcher = (CoroutineDispatcher) appComponent.providesIODispatcherProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when no wrapper exists and the parent has no context; when
        // contextFromParent is true, the old wrapper is returned even without a parent context.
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
        // Passes on a first attach, when there is no wrapper yet, and when fg.f_2.b of the stored
        // wrapper is the activity given now; a different activity makes z false.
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
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner test stops a second one from being created.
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
        // Each call wraps the inflater in a new fg.j_2 with this fragment; contextWrapper is not
        // reused.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
