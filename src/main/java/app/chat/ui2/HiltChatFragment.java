/*
 * Gives the chat fragment an injection component and a wrapped context, and fills its service
 * fields once on attach. Either onAttach overload builds the context wrapper and then runs
 * injectOnce. injectOnce asks generatedComponent for the component, which is created lazily under
 * componentLock, and copies five provider values into the fragment. getContext and
 * onGetLayoutInflater hand out context wrappers tied to this fragment, and the view-model factory
 * is passed through RuntimeChecks.fragmentFactory.
 */
package app.chat.ui2;

import app.config.AppConfigProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.MathUtils;

import app.auth.SessionManager;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.display.LinkUtils;
import app.session.ui.BaseSessionFragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.chat.presentation.fragments.ChatFragment;

import common.RuntimeChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base of the chat fragment that creates its Hilt component and injects its
 * fields when it is attached.
 */
public abstract class HiltChatFragment extends BaseSessionFragment implements GeneratedComponentManager {
    public boolean contextInitialized;
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /** Whether the member injection has been performed. */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while nothing has been attached; once contextInitialized is true, the
        // wrapper is returned even if the base context has gone null.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // Attaching again is allowed only to the same activity the existing wrapper was built
        // from; a different activity fails the check with the message shown.
        MathUtils.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectOnce();
    }

    /**
     * Injects the fields of the chat fragment, only once.
     */
    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a later attach through either overload does not
            // inject again.
            this.injected = true;
            ChatFragmentInjector chatFragmentInjector = (ChatFragmentInjector) this.generatedComponent();
            // The cast requires this instance to be a ChatFragment; any other subclass throws
            // ClassCastException here.
            BaseSessionFragment chatFragment = (ChatFragment) this;

            ComponentBuilder componentBuilder = (ComponentBuilder) chatFragmentInjector;
            AppComponent appComponent = componentBuilder.appComponent;
            chatFragment.sessionManager = (SessionManager) appComponent.createServiceApi.get();
            chatFragment.ioDispatcher = (CoroutineDispatcher) appComponent.callProvider.get();
            chatFragment.mainDispatcher = (CoroutineDispatcher) appComponent.chatProvider.get();
            chatFragment.linkUtils = (LinkUtils) appComponent.roomProvider.get();
            chatFragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();
        }
    }

    /** Creates the component manager lazily under a lock. */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Checked again inside the lock so that two threads that both pass the first check
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RuntimeChecks.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // Runs only while componentContext is null, so the wrapper and contextInitialized are set
        // on the first call and kept afterwards.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.contextInitialized = RuntimeChecks.keepsContext(super.getContext());
        }
    }
}
