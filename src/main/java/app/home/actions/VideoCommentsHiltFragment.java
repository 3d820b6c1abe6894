/*
 * Hilt base class for VideoCommentsFragment, built on the bottom-sheet base with the comments
 * binding inflater. It uses a lazily built context wrapper and a component made once under a lock.
 * On attach it injects, one time only, the token store, analytics, config and both dispatchers.
 * getContext, onGetLayoutInflater and the default view model factory all go through Hilt.
 * injectFragment casts this to VideoCommentsFragment, so another subclass fails at attach time.
 */
package app.home.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment;

import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;
import app.datastore.AuthTokenStore;
import app.session.ui.BaseBottomSheetFragment;
import app.ui.binding.DetailContentLayout;
import checks.NullChecks;
import app.config.AppConfigProvider;
import hilt.ComponentHolder;
import hiltmanagers.HiltComponentManager;
import hiltmanagers.HiltContextWrapper;
import app.display.LinkUtils;

public abstract class VideoCommentsHiltFragment extends BaseBottomSheetFragment<DetailContentLayout> implements ComponentHolder {
    public HiltContextWrapper componentManager;
    public boolean componentContextInjected;
    public volatile HiltComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VideoCommentsHiltFragment() {
        super(CommentsBindingInflater.INSTANCE);
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the flag captured in
        // initComponentManager is false. Otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built once. Later calls keep the first wrapper even if the base
            // context changes.
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.componentContextInjected = NullChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            // This guard stops a second injection when both attach overloads run or the fragment
            // attaches again.
            return;
        }
        this.injected = true;
        VideoCommentsFragmentInjector injector = (VideoCommentsFragmentInjector) generatedComponent();
        VideoCommentsFragment videoCommentsFragment = (VideoCommentsFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        // Fields are filled from app component providers. A provider returning another type fails
        // the cast when the fragment attaches.
        videoCommentsFragment.dataStoreManager = (AuthTokenStore) appComponent.createAuthApi.get();
        videoCommentsFragment.analytics = (LinkUtils) appComponent.roomProvider.get();
        videoCommentsFragment.networkUtil = (AppConfigProvider) appComponent.ticketProvider.get();
        videoCommentsFragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
        videoCommentsFragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper fragmentContextWrapper = this.componentManager;
        // On a repeated attach, the existing wrapper must trace back to the same activity,
        // otherwise checkState throws. On the first attach no wrapper exists yet, so the test
        // passes.
        MathUtils.checkState(fragmentContextWrapper == null || HiltComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read outside the lock and checked again inside it, so racing first
        // callers still create one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragmentContextWrapper = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a Hilt-wrapped copy of the inflater's context.
        return fragmentContextWrapper.cloneInContext(new HiltContextWrapper(fragmentContextWrapper, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt's fragment view model factory, which is given
        // both the fragment and the base factory.
        return NullChecks.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
