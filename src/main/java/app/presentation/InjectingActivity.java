/*
 * Base activity that builds its dependency-injection component on first use and injects fields
 * into either a MainActivity or a LiveMainActivity. getComponent creates the
 * ActivityComponentManager once, under a lock. inject reads providers from the component's Holder
 * and assigns the results to the concrete activity, using the injected flag so the work is done
 * once. The constructor registers a ContextAvailableCallback chosen by the same integer.
 * getDefaultViewModelProviderFactory wraps the superclass factory through LayoutState.
 */
package app.presentation;

import app.auth.SessionManager;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import app.callbacks.ContextAvailableCallback;

import app.di.ActivityComponentImpl;
import app.di.Holder;

import app.display.LinkUtils;

import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.live.LiveMainActivity;

import app.live.LiveMainCallback;

import app.util.LayoutState;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

public abstract class InjectingActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
implements GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager once the field is
     * non-null.
     */
    public volatile ActivityComponentManager component;
    // 0 injects a MainActivity, any other value a LiveMainActivity
    public final int variant;
    /**
     * Guards only the creation of the component manager.
     */
    public final Object lock = new Object();
    /**
     * Set before the providers are read, so a second inject call returns at once.
     */
    public boolean injected = false;

    public InjectingActivity(int n, Function1 inflate) {
        variant = n;
        super(inflate);
        // The callback variant depends on whether n is 1, while inject only tests for 0.
        if (n != 1) {
            this.addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
        } else {
            this.addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
        }
    }

    public final ActivityComponentManager getComponent() {
        // Lock-free fast path once the manager exists.
        if (this.component != null) {
            return this.component;
        }
        Object object = this.lock;
        synchronized (object) {
            // Checked again inside the lock so two threads that both saw null create only one
            // manager.
            if (this.component == null) {
                this.component = new ActivityComponentManager((Activity) this);
            }
        }
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    public final void inject() {
        switch (this.variant) {
            case 0: {
                if (this.injected) return;
                this.injected = true;
                // This cast and the MainActivity cast assume variant 0 is used only by a
                // MainActivity subclass, or a ClassCastException follows.
                GeneratedComponent generatedComponent = (GeneratedComponent) this.generatedComponent();
                MainActivity mainActivity = (MainActivity) this;
                Holder holder = ((ActivityComponentImpl) generatedComponent).component;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) holder.sdkProvider.get();
                mainActivity.ioDispatcher = (CoroutineDispatcher) holder.callProvider.get();
                CoroutineDispatcher dispatcher2 = (CoroutineDispatcher) holder.chatProvider.get();
                mainActivity.navigator = (SessionManager) holder.createServiceApi.get();
                mainActivity.useCase = (LinkUtils) holder.roomProvider.get();
                return;
            }
            default: {
                if (this.injected) return;
                this.injected = true;
                // The live branch sets ioDispatcher and navigator but not useCase.
                LiveMainCallback liveComponent = (LiveMainCallback) this.generatedComponent();
                LiveMainActivity liveMainActivity = (LiveMainActivity) this;
                Holder holder = ((ActivityComponentImpl) liveComponent).component;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) holder.sdkProvider.get();
                liveMainActivity.ioDispatcher = (CoroutineDispatcher) holder.callProvider.get();
                CoroutineDispatcher dispatcher2 = (CoroutineDispatcher) holder.chatProvider.get();
                liveMainActivity.navigator = (SessionManager) holder.createServiceApi.get();
                return;
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through LayoutState.getActivityFactory, with the superclass
        // factory as its base.
        return LayoutState.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
