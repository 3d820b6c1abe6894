/*
 * Injects a LeaveMatchDialog through Hilt and gives it a context bound to the fragment. Either
 * onAttach overload builds a FragmentContextWrapper around the host context, then runs a single
 * injection pass that takes a SessionManager and an AppConfigProvider from the AppComponent behind
 * the fragment's component. The component manager is created lazily under a lock. getContext, the
 * layout inflater and the default ViewModel factory all hand out the wrapped or adapted versions
 * instead of the base ones.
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

import com.app.ellatro.features.live.battle.view.LeaveMatchDialog;

public abstract class BaseLeaveMatchDialog extends DialogSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Runs only while no wrapper exists, so the wrapper and the flag are fixed by the first
     * context seen, normally at attach.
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
        // The flag stays false until the wrapper is first built, so this returns null before the
        // first attach. After a detach it returns null unless the flag was set, and then the
        // existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Field injection from the generated component, done only once.
    public final void injectOnce() {
    if (!injected) {
        // Set before the injection work, so that if both onAttach overloads run for one attach,
        // the later one skips the block.
        injected = true;
        AudioFrameProcessor component = (AudioFrameProcessor) generatedComponent();
        // This cast throws ClassCastException unless the concrete subclass is LeaveMatchDialog.
        DialogSheetFragment dialog = (LeaveMatchDialog) this;
        AppComponent appComponent = ((ComponentBuilder) component).appComponent;
        dialog.setSessionManager((SessionManager) appComponent.createServiceApi.get());
        dialog.setNetworkUtil((AppConfigProvider) appComponent.ticketProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check accepts a first attach, when no wrapper exists yet, or a re-attach to the same
        // activity the wrapper was built from.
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
