/*
 * Dependency-injection base for InviteLiveCreatorsScreenDialog. It supplies a component-aware
 * context, creates one Hilt FragmentComponentManager on demand, and injects the session manager
 * and network util when the dialog attaches. On attach, ensureComponentManager must run before
 * injectFragment, because injection reads the generated component. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory all route through the wrapper or the Intrinsics helpers,
 * so inflated views and created view models see the injected context.
 */
package app.zaltarex.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.auth.SessionManager;
import app.config.AppConfigProvider;
import coroutines.MathUtils;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.injection.fragment.FragmentContextWrapper;
import app.kotlin.jvm.Intrinsics;
import app.session.ui.DialogSheetFragment;

import com.app.ellatro.features.live.battle.view.InviteLiveCreatorsScreenDialog;

public abstract class InviteLiveCreatorsDialogBase extends DialogSheetFragment implements GeneratedComponentManager {

    /**
     * Stays null until the first attach or getContext call that gets past the null check. After
     * that it is never replaced.
     */
    public FragmentContextWrapper componentManager;

    public boolean contextInjected;

    public volatile FragmentComponentManager generatedComponentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Idempotent: the null check means the wrapper and contextInjected are computed once, from the
     * first base context seen.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.contextInjected = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // An unattached dialog returns null like a plain fragment, except when contextInjected was
        // already set true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureComponentManager();
        return componentManager;
    }

    public final void injectFragment() {
        // Guard set first, so attaching twice or entering through both onAttach overloads injects
        // only once.
        if (!injected) {
            injected = true;
            // Both casts fail with ClassCastException unless this is an
            // InviteLiveCreatorsScreenDialog and the component is also a ComponentBuilder.
            InviteLiveCreatorsDialogInjector injector = (InviteLiveCreatorsDialogInjector) this.generatedComponent();
            final InviteLiveCreatorsScreenDialog _this = (InviteLiveCreatorsScreenDialog) this;
            AppComponent appComponent = ((ComponentBuilder) injector).appComponent;
            // Each get() is read from the app component's provider at injection time and stored on
            // the dialog.
            _this.setSessionManager((SessionManager) appComponent.createServiceApi.get());
            _this.setNetworkUtil((AppConfigProvider) appComponent.ticketProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) only marks the call made (mCalled, private to Fragment here).
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A wrapper tied to another activity means the dialog outlived its host, and checkState
        // then fails with the quoted message.
        MathUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may itself reach onAttach(Activity) above. The idempotent calls
        // below keep that harmless.
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock once set; the second check inside the lock stops two
        // threads from both creating a manager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, so views inflated for the dialog resolve through the
        // component-aware context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory from super is handed to Intrinsics.getFragmentFactory, which returns
        // the factory actually used.
        return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
