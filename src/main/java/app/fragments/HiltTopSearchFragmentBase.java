/*
 * Base for the top search fragment that pulls its dependencies from a Hilt component. A
 * FragmentContextWrapper replaces the host context, the FragmentComponentManager is created on
 * first use, and attaching injects two dispatchers and a config provider into the subclass. Either
 * onAttach overload runs ensureComponentManager and then injectIfNeeded, which goes through
 * generatedComponent; injection happens only once per instance. getContext and the cloned layout
 * inflater both hand out the wrapper.
 */
package app.fragments;

import coroutines.MathUtils;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;

import app.session.ui.SessionFragmentBase;

import base.PostFragmentBase;

import dagger.hilt.internal.GeneratedComponentManager;

import app.config.AppConfigProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import inject.FragmentContextWrapper;

import support.Intrinsics;

/**
 * Base class injected by hilt.
 */
public abstract class HiltTopSearchFragmentBase extends SessionFragmentBase<app.ui.binding.RecyclerListLayout> implements GeneratedComponentManager {

    public FragmentContextWrapper fragmentComponentManager;
    /**
     * Derived through Intrinsics from the base context at wrapper creation; while set, getContext
     * returns the wrapper even once the base context is null.
     */
    public boolean contextInitialized;


    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltTopSearchFragmentBase() {
        // This inflater builds the RecyclerListLayout binding for the fragment.
        super(TopSearchBindingInflater.INSTANCE);
    }

    public final void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextInitialized = Intrinsics.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentManager();
        return this.fragmentComponentManager;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag goes up before the lookups, so a cast that fails is not attempted again.
            // Casting this to TopResultsFragment lets only that subclass use this path.
            this.injected = true;
            EditorFragment injector = (EditorFragment) generatedComponent();
            PostFragmentBase fragment = (TopResultsFragment) this;
            AppComponent component = ((ComponentBuilder) injector).component;
            fragment.mainDispatcher = (CoroutineDispatcher) component.chatProvider.get();
            fragment.ioDispatcher = (CoroutineDispatcher) component.callProvider.get();
            fragment.appConfigProvider = (AppConfigProvider) component.ticketProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Assigning mCalled satisfies the framework's check that the super implementation ran.
        this.mCalled = true;
        FragmentContextWrapper contextWrapper = this.fragmentComponentManager;
        // A wrapper from a previous attach must map to the same activity; any other activity fails
        // the check.
        MathUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // These calls do nothing if the Activity overload already handled this instance.
        ensureComponentManager();
        injectIfNeeded();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater d0 = super.onGetLayoutInflater(bundle);
        // A new wrapper per call, so every view inflated through it sees the wrapped context.
        return d0.cloneInContext(new FragmentContextWrapper(d0, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under componentLock guarantee one manager per
        // fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
