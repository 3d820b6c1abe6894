/*
 * Gives a BaseBottomSheetFragment subclass over a ButtonsTextBinding its injected fields, plus a
 * wrapped context, inflater and view-model factory. Both onAttach overloads first create the
 * fg.j_2 wrapper once through initContextWrapper. They then call injectIfNecessary, which reads
 * the component from d() and fills five base-class fields from the app component's providers. d()
 * builds one fg.f_2 under componentLock and reuses it afterwards. The injected fields stay unset
 * until the first onAttach, and from then on getContext returns the same wrapper.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.FragmentComponentImpl;
import app.display.LinkUtils;
import app.session.ui.BaseBottomSheetFragment;
import app.config.AppConfigProvider;
import app.datastore.AuthTokenStore;
import app.ui.binding.ButtonsTextBinding;
import kotlinx.coroutines.CoroutineDispatcher;

import com.app.mizmiz.features.onboarding.presentation.register.fragments.SaveInfoFragment;

public abstract class Hilt_SaveInfoFragment extends BaseBottomSheetFragment<ButtonsTextBinding> implements hg.b_2 {
    /**
     * Built once from super.getContext() and this fragment; getContext returns it, and
     * onAttach(Activity) checks it against the new activity.
     */
    public fg.j_2 contextWrapper;
    public boolean parentContextAvailable;
    /**
     * volatile so the unlocked null check in d() sees a fully constructed manager published by
     * another thread.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set true before any provider is read, so every later onAttach skips injection.
     */
    public boolean injected = false;

    public Hilt_SaveInfoFragment() {
        super(EmailPhoneBindingInflater.INSTANCE);
    }

    @Override
    public final Context getContext() {
        // Returns null only while super.getContext() is null and no parent context was recorded. Otherwise
        // every call returns the same wrapper.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once. parentContextAvailable therefore reflects super.getContext() at first
        // creation and is not updated later.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new fg.j_2(context, this);
            parentContextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // The object from d() is read as this entry point and then as FragmentComponentImpl to
            // reach appComponent.
            SaveInfoEntryPoint entryPoint = (SaveInfoEntryPoint) d();
            BaseBottomSheetFragment fragment = (SaveInfoFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) entryPoint).appComponent;
            // Field names differ from the stored types: analytics receives a LinkUtils and
            // networkUtil an AppConfigProvider.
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
        // True when no wrapper exists yet or when fg.f_2.b of the wrapper is this very activity;
        // attaching a second time to another activity makes it false.
        Nh.G_2.F(contextWrapper == null || fg.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final Object d() {
        // Double-checked: the first read skips the lock once a manager exists, and the second read
        // under componentLock keeps two threads from each creating one.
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
        // A fresh fg.j_2 around the inflater and this fragment becomes the clone's context, so
        // views inflated through it see that object.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
