/*
 * Sets up injection for EditProfileFragment: when attached it builds one FragmentContextWrapper
 * over the host context and then assigns appConfigProvider from a lazily created Hilt component.
 * Later requests for the context, a layout inflater or the default view-model factory are served
 * through that wrapper or through RuntimeChecks, tying them to this fragment. Guards on
 * componentContext, componentManager and fieldsInjected keep each step to a single run per
 * instance.
 */
package app.editprofile;

import app.config.AppConfigProvider;

import coroutines.MathUtils;

import app.fragment.FragmentHost;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.ComponentBuilder;

import com.app.ellatro.features.editprofile.presentation.fragment.EditProfileFragment;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import app.runtime.RuntimeChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.managers.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base for EditProfileFragment: supplies the component context and injects fields on attach.
public abstract class EditProfileFragmentBase extends FragmentHost implements GeneratedComponentManager, TraceFieldInterface {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected;
    public boolean fieldsInjected = false;

    @Override
    public final Context getContext() {
        // Both conditions must hold for null: the base context is absent and no detached-context
        // wrapper was recorded; otherwise initContext runs if needed and the wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // superCalled is set by hand because this overload does not call super.onAttach(activity).
        superCalled = true;
        MathUtils.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFields();
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists; volatile makes the fully built
        // manager visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Computed from the same base context just wrapped, and only on first creation, so
            // later base-context changes do not update it.
            contextInjected = RuntimeChecks.isDetachedContext(super.getContext());
        }
    }

    public final void injectFields() {
        if (!fieldsInjected) {
            // Injection happens at most once; because the flag is set first, an exception from the
            // component leaves the fragment without appConfigProvider and later attaches do not
            // retry.
            fieldsInjected = true;
            EditProfileFragment_GeneratedInjector injector = (EditProfileFragment_GeneratedInjector) generatedComponent();
            ((EditProfileFragment) this).appConfigProvider =
                    (AppConfigProvider) ((ComponentBuilder) injector).appComponent.appConfigProviderProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(new FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RuntimeChecks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
