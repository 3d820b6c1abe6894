/*
 * Gives a CrossButtonBaseFragment subclass its injected fields, plus a wrapped context, inflater
 * and view-model factory. onAttach creates the fg.j_2 wrapper once. Then injectIfNecessary casts
 * the object from d() to a FragmentComponent and copies five providers' values from its
 * appComponent into base-class fields. d() lazily creates one fg.f_2 under componentLock and
 * delegates to it on every call.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.display.LinkUtils;
import app.session.ui.BaseBottomSheetFragment;
import app.config.AppConfigProvider;
import app.datastore.AuthTokenStore;
import kotlinx.coroutines.CoroutineDispatcher;

import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment;

public abstract class Hilt_SignUpOptionsFragment extends CrossButtonBaseFragment implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean parentContextAvailable;
    /**
     * volatile for the double-checked creation in d().
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no parent context was recorded; otherwise
        // returns the one wrapper.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is created only once, so parentContextAvailable keeps the value eg.c_2.x0
        // gave at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new fg.j_2(context, this);
            parentContextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            // The flag flips before injection, so repeat attaches do not inject twice.
            injected = true;
            SignUpOptionsEntryPoint entryPoint = (SignUpOptionsEntryPoint) d();
            // The cast throws ClassCastException unless this instance is a SignUpOptionsFragment;
            // the fields written below are reached through BaseBottomSheetFragment.
            BaseBottomSheetFragment fragment = (SignUpOptionsFragment) this;
            AppComponent appComponent = ((FragmentComponent) entryPoint).appComponent;
            fragment.dataStoreManager = (AuthTokenStore) appComponent.authTokenStoreProvider.get();
            fragment.analytics = (LinkUtils) appComponent.linkUtilsProvider.get();
            fragment.networkUtil = (AppConfigProvider) appComponent.appConfigProviderProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.ioDispatcherProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) appComponent.mainDispatcherProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fg.j_2 contextWrapper = this.contextWrapper;
        // False only when a wrapper already exists and fg.f_2.b of it is a different activity.
        Nh.G_2.F(contextWrapper == null || fg.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one runs no check for a changed context.
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new fg.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // eg.c_2.g0 receives this fragment and the base factory, and its result becomes the
        // default.
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
