/*
 * Attaches Hilt injection to a StartLiveMatchDialog. Attach creates one FragmentContextWrapper
 * over the host context, and injectOnce then sets the dialog's SessionManager and
 * AppConfigProvider from providers on the AppComponent. The component is created lazily through a
 * FragmentComponentManager guarded by a lock. getContext returns the wrapper, or null when the
 * base fragment has no context and the fix flag is off. Inflated layouts also see a fragment-bound
 * wrapper, and the ViewModel factory is adapted by AppIntrinsics.
 */
package app.zaltarex.dialogs;

import coroutines.MathUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.auth.SessionManager;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.internal.AppIntrinsics;
import app.session.ui.DialogSheetFragment;
import app.config.AppConfigProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog;

public abstract class BaseStartLiveMatchDialog extends DialogSheetFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Both the wrapper and the fix flag are computed from the same base context at the same
     * moment, and neither is rebuilt afterwards.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            disableGetContextFix = AppIntrinsics.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before the first attach, because the flag is still false. After detach, null unless
        // the flag was enabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Field injection from the generated component, done only once.
    public final void injectOnce() {
    if (!injected) {
        // Marked first, so that any re-entry through the other onAttach overload finds injection
        // already done.
        injected = true;
        VideoItemArgs component = (VideoItemArgs) generatedComponent();
        // Throws ClassCastException when the concrete subclass is not StartLiveMatchDialog.
        DialogSheetFragment dialog = (StartLiveMatchDialog) this;
        AppComponent appComponent = ((ComponentBuilder) component).appComponent;
        dialog.setSessionManager((SessionManager) appComponent.createServiceApi.get());
        // Each setter is fed from a provider on the AppComponent: createServiceApi for the session
        // manager, ticketProvider for the config provider.
        dialog.setNetworkUtil((AppConfigProvider) appComponent.ticketProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity than the one the existing wrapper leads
        // to. A first attach always passes.
        MathUtils.checkState(
                contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper)
                                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that concurrent first calls share one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppIntrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
