package broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import Bf.AppConfigProvider;
import U4.AppComponent;
import U4.ComponentBuilder;
import V4.BaseBottomSheetFragment;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastOptionsFragment;
import app.display.LinkUtils;
import sf.AuthTokenStore;

/**
 * Base for LiveBroadcastOptionsFragment. It creates its context wrapper lazily and injects
 * dependencies once, on first attach.
 */
public abstract class LiveBroadcastOptionsFragmentBase extends BaseBottomSheetFragment implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean contextFromParent;
    public volatile fg.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public LiveBroadcastOptionsFragmentBase() {
        super(LiveBroadcastOptionsInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Created only once. contextFromParent is fixed from the context seen at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new fg.j_2(super.F(), this);
            this.contextFromParent = eg.c_2.x0(super.F());
        }
    }

    public final void injectOnce() {
        // Set before the lookups, so the W and X attach paths can both call this without injecting
        // twice.
        if (!this.injected) {
            this.injected = true;
            // The component must implement both LiveBroadcastOptionsComponent and
            // ComponentBuilder, or attach fails with ClassCastException.
            LiveBroadcastOptionsComponent liveBroadcastOptionsComponent = (LiveBroadcastOptionsComponent) d();
            LiveBroadcastOptionsFragment liveBroadcastOptionsFragment = (LiveBroadcastOptionsFragment) this;
            AppComponent appComponent = ((ComponentBuilder) liveBroadcastOptionsComponent).appComponent;
            liveBroadcastOptionsFragment.dataStoreManager = (AuthTokenStore) appComponent.createAuthApi.get();
            liveBroadcastOptionsFragment.analytics = (LinkUtils) appComponent.roomProvider.get();
            liveBroadcastOptionsFragment.networkUtil = (AppConfigProvider) appComponent.ticketProvider.get();
            liveBroadcastOptionsFragment.mainDispatcher = (Nh.z_2) appComponent.chatProvider.get();
            liveBroadcastOptionsFragment.ioDispatcher = (Nh.z_2) appComponent.callProvider.get();
        }
    }

    @Override
    public final Context F() {
        // Null only when no base context exists and none came from a parent. Otherwise callers
        // always receive the wrapper.
        if (super.F() == null && !this.contextFromParent) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void W(Activity activity) {
        boolean z = true;
        this.s0 = true;
        fg.j_2 fragmentContextWrapper = this.contextWrapper;
        // A repeated attach must be to the same activity the wrapper holds, or the check below
        // fails.
        if (fragmentContextWrapper != null && fg.f_2.b(fragmentContextWrapper) != activity) {
            z = false;
        }
        Nh.G_2.F(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final Object d() {
        // Double-checked creation under componentLock. volatile ensures other threads see a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new fg.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // A fresh wrapper per call makes views inflated through this inflater use the
        // fragment-bound context.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
