/*
 * Connects the invite dialog sheet to Hilt. The class wraps the fragment's context, creates a
 * FragmentComponentManager lazily, and on attach puts the session manager and app config provider
 * into the concrete LiveStreamInviteFragment. Both onAttach overloads call ensureComponentManager
 * before injectInviteFragment. The compontentInjected flag limits injection to one run per
 * instance. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return the
 * wrapper context, a cloned inflater and a factory built by a helper.
 */
package app.livestreams.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.auth.SessionManager;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.session.ui.DialogSheetFragment;
import app.checks.Intrinsics;
import app.hilt.android.FragmentContextWrapper;
import coroutines.MathUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamInviteFragment;

public abstract class LiveStreamInviteFragmentBase extends DialogSheetFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    /**
     * Set from a helper on the base context when the wrapper is made; getContext reads it to
     * decide whether to return the wrapper while the base context is null.
     */
    public boolean hasContext;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a manager that is fully
     * built by another thread.
     */
    public volatile FragmentComponentManager compontentManager;
    public final Object compontentManagerLock = new Object();
    public boolean compontentInjected = false;

    public final void ensureComponentManager() {
        // Runs only once: later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.hasContext = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null, and the wrapper is returned then only if an
        // earlier ensureComponentManager set hasContext.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    // Fills the fragment's dependencies from the application component, once.
    public final void injectInviteFragment() {
        if (!this.compontentInjected) {
            // The flag is set before the lookups, so if one of them throws, a later attach does
            // not try again.
            this.compontentInjected = true;
            // Both casts must hold: the component must implement LiveStreamInviteFragmentInjector
            // and this must be a LiveStreamInviteFragment, or ClassCastException is thrown.
            LiveStreamInviteFragmentInjector injector = (LiveStreamInviteFragmentInjector) generatedComponent();
            DialogSheetFragment liveStreamInviteFragment = (LiveStreamInviteFragment) this;
            AppComponent component = ((ComponentBuilder) injector).component;
            liveStreamInviteFragment.setSessionManager((SessionManager) component.sessionManagerProvider.get());
            liveStreamInviteFragment.setNetworkUtil((AppConfigProvider) component.appConfigProviderProvider.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On a repeat attach the wrapper already exists, and if its activity is not the one passed
        // in, sameActivity becomes false before the check below.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        MathUtils.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectInviteFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectInviteFragment();
    }

    @Override
    public final Object generatedComponent() {
        if (this.compontentManager == null) {
            // Double-checked locking means only the first caller builds the manager; callers that
            // race it wait on the lock and reuse it.
            synchronized (this.compontentManagerLock) {
                if (this.compontentManager == null) {
                    this.compontentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.compontentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapper tied to this fragment instead of
        // the plain inflater context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to the helper together with this fragment.
        return Intrinsics.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
