/*
 * Gives a MatchInviteDialog Hilt injection and a fragment-bound context. On attach, a
 * FragmentContextWrapper is created around the host context. The dialog then receives its session
 * manager and config provider, once, from the AppComponent reached through its component. That
 * component comes from a FragmentComponentManager made on first request with double-checked
 * locking, and layout inflation and ViewModel creation are routed through the wrapper and
 * AppIntrinsics.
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

import com.app.ellatro.features.live.battle.view.MatchInviteDialog;

public abstract class BaseMatchInviteDialog extends DialogSheetFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Captures the base context once. A later call leaves both the wrapper and the flag unchanged,
     * even if the base context has changed.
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
        // Without the flag, a fragment with no base context yields null. With it set, the wrapper
        // built earlier is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Field injection from the generated component, done only once.
    public final void injectOnce() {
    if (!injected) {
        // Flipped first so that a repeated attach callback cannot inject the fields twice.
        injected = true;
        // The component must be castable to both VideoCreationViewModel and ComponentBuilder, or
        // this throws ClassCastException.
        VideoCreationViewModel component = (VideoCreationViewModel) generatedComponent();
        DialogSheetFragment dialog = (MatchInviteDialog) this;
        AppComponent appComponent = ((ComponentBuilder) component).appComponent;
        dialog.setSessionManager((SessionManager) appComponent.createServiceApi.get());
        dialog.setNetworkUtil((AppConfigProvider) appComponent.ticketProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the wrapper still leads to this same
        // activity. A different activity fails the check.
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
                // Second null test inside the lock: two threads that both saw null create only one
                // manager.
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
        // Views inflated with this inflater get a context wrapper that carries the fragment,
        // rather than the bare host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppIntrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
