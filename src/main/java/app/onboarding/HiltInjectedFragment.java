/*
 * Abstract bottom-sheet base that wires a concrete CountrySelectFragment into dependency
 * injection. The first onAttach wraps the raw context in an fg.j_2 and fills the dataStoreManager,
 * analytics, networkUtil, mainDispatcher and ioDispatcher fields from the AppComponent reached
 * through d(); later attaches reuse both. getContext returns that cached wrapper, while
 * onGetLayoutInflater builds a fresh wrapper each call.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.onboarding.presentation.register.fragments.CountrySelectFragment;

import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.display.LinkUtils;
import app.session.ui.BaseBottomSheetFragment;
import app.ui.binding.InputListToolbarBinding;
import app.datastore.AuthTokenStore;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class HiltInjectedFragment extends BaseBottomSheetFragment<InputListToolbarBinding> implements hg.b_2 {
    /**
     * d() creates this lazily under double-checked locking; volatile makes a thread that sees it
     * non-null also see it fully built.
     */
    public volatile fg.f_2 componentManager;
    public final Object componentLock = new Object();
    public fg.j_2 componentContext;
    public boolean isContextInjected;
    /**
     * Guards injectFragment so the fields are assigned only once, even though both onAttach
     * overloads call it.
     */
    public boolean isInjected = false;

    public HiltInjectedFragment() {
        super(CountrySelectBindingInflater.INSTANCE);
    }

    @Override
    public final Context getContext() {
        // With no raw context and no recorded context flag, null is returned instead of wrapping a
        // null context; otherwise the single cached wrapper is returned.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the isContextInjected
     * value recorded with it.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new fg.j_2(context, this);
            this.isContextInjected = eg.c_2.x0(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.isInjected) {
            this.isInjected = true;
            // The cast to CountrySelectFragment means any other subclass throws ClassCastException
            // here, and the object from d() must be both a BoardActionCallback and a
            // ComponentBuilder.
            BoardActionCallback boardActionCallback = (BoardActionCallback) d();
            BaseBottomSheetFragment fragment = (CountrySelectFragment) this;
            AppComponent appComponent = ((ComponentBuilder) boardActionCallback).appComponent;
            fragment.dataStoreManager = (AuthTokenStore) appComponent.createAuthApi.get();
            fragment.analytics = (LinkUtils) appComponent.roomProvider.get();
            fragment.networkUtil = (AppConfigProvider) appComponent.ticketProvider.get();
            fragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fg.j_2 fragmentContextWrapper = this.componentContext;
        Nh.G_2.F(fragmentContextWrapper == null || fg.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final Object d() {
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes views inflated through the returned inflater get the new fg.j_2 as
        // their context; this wrapper is built around the parent's inflater, not taken from
        // componentContext.
        return onGetLayoutInflater.cloneInContext(new fg.j_2(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to eg.c_2.g0 together with this fragment, and whatever
        // it returns becomes the default for ViewModelProvider lookups.
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
