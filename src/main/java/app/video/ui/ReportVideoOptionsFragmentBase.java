/*
 * Base for ReportVideoOptionsFragment with the same attach, context and injection flow as the
 * other DialogSheetFragment bases. On attach it builds componentManager once and then calls
 * injectOnce. injectOnce hands a session manager and a config provider from the application
 * component to the fragment's setters. d creates componentHolder lazily under componentLock.
 * getContext returns componentManager in place of the host context unless both the host context
 * and the recorded flag say there is none.
 */
package app.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import coroutines.MathUtils;

import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.FragmentComponent;
import app.auth.SessionManager;
import app.session.ui.DialogSheetFragment;
import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment;

public abstract class ReportVideoOptionsFragmentBase extends DialogSheetFragment implements hg.b_2 {
    public fg.j_2 componentManager;
    /**
     * This field is volatile because d reads it once without holding componentLock.
     */
    public volatile fg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean contextAvailable;
    public boolean injected;

    public ReportVideoOptionsFragmentBase() {
        this.injected = false;
    }

    @Override
    public final Object d() {
        // The first check avoids locking once the holder exists; the second, inside the lock,
        // prevents a duplicate holder when two threads race.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new fg.f_2(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new fg.j_2(super.getContext(), this);
            // The flag reflects the host context at the moment componentManager was first created.
            this.contextAvailable = eg.c_2.x0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, callers get null just as from a detached
        // fragment.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        fg.j_2 contextWrapper = this.componentManager;
        // This passes when no componentManager exists yet, and fails when one exists for a
        // different activity than the one attaching.
        MathUtils.checkState(contextWrapper == null || fg.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    // Fills the fragment's dependencies from the application component on first attach
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is raised before the component is fetched, so a second attach does not run the
        // setters again, even after a failure partway through.
        this.injected = true;
        // The cast requires d to return the generated injector type, and that object must also be
        // a FragmentComponent for the next cast.
        ReportVideoOptionsFragment_GeneratedInjector injector = (ReportVideoOptionsFragment_GeneratedInjector) d();
        DialogSheetFragment fragment = (ReportVideoOptionsFragment) this;
        AppComponent appComponent = ((FragmentComponent) injector).appComponent;
        // The providers are read when injection runs, so the fragment receives whatever instances
        // they return at that point.
        fragment.setSessionManager((SessionManager) appComponent.sessionManagerProvider.get());
        fragment.setNetworkUtil((AppConfigProvider) appComponent.appConfigProviderProvider.get());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }
}
