/*
 * Gives a BaseBottomSheetFragment subclass over a FormScreenBinding, built with
 * LoginBindingInflater.INFLATER, its injected fields and a wrapped context, inflater and
 * view-model factory. Each onAttach creates the fg.j_2 wrapper once. Then injectIfNecessary takes
 * the component from d(), reads it as FragmentComponentImpl and fills five base-class fields from
 * appComponent providers. d() creates a single fg.f_2 under componentLock.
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
import app.ui.binding.FormScreenBinding;
import kotlinx.coroutines.CoroutineDispatcher;

import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment;

public abstract class Hilt_UserNameFragment extends BaseBottomSheetFragment<FormScreenBinding> implements hg.b_2 {
    /**
     * One wrapper per fragment instance, made from super.getContext() in initContextWrapper.
     */
    public fg.j_2 contextWrapper;
    /**
     * Fixed when the wrapper is built; lets getContext keep answering after super.getContext()
     * turns null.
     */
    public boolean parentContextAvailable;
    public volatile fg.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNecessary so the providers are read only on the first attach.
     */
    public boolean injected = false;

    public Hilt_UserNameFragment() {
        super(LoginBindingInflater.INFLATER);
    }

    @Override
    public final Context getContext() {
        // Null until either super.getContext() is present or a parent context has been recorded. Then the
        // one wrapper is handed out.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs its body once; later calls, including those from getContext, leave both fields as
        // they are.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new fg.j_2(context, this);
            parentContextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            UserNameEntryPoint entryPoint = (UserNameEntryPoint) d();
            // The concrete class must be UserNameFragment, or this cast throws ClassCastException.
            BaseBottomSheetFragment fragment = (UserNameFragment) this;
            AppComponent appComponent = ((FragmentComponentImpl) entryPoint).appComponent;
            // Each get() result is stored in the matching base-class field; analytics holds a
            // LinkUtils and networkUtil an AppConfigProvider.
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
        // True only if no wrapper exists yet or fg.f_2.b of the wrapper equals this activity.
        Nh.G_2.F(contextWrapper == null || fg.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection follows wrapper setup here too, and the flag keeps a second attach from
        // re-injecting.
        injectIfNecessary();
    }

    @Override
    public final Object d() {
        // Lock-free once the manager is set; the repeated check under componentLock leaves one
        // instance when threads race.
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
        // The clone's context is a new fg.j_2 on each call, not the stored contextWrapper.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
