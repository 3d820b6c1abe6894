package broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import Bf.AppConfigProvider;
import U4.AppComponent;
import U4.ComponentBuilder;
import U5.ZaltaRexPresenter;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import app.effects7.MediaHelper;
import zf.PostFragmentBase;

/**
 * Base for LiveBroadcastFragment. It builds the context wrapper lazily and injects dependencies
 * once, on first attach.
 */
public abstract class LiveBroadcastFragmentBase extends PostFragmentBase implements hg.b_2 {
    public fg.j_2 contextWrapper;
    public boolean contextFromParent;
    public volatile fg.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public LiveBroadcastFragmentBase() {
        super(LiveBroadcastBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Built once. contextFromParent reflects the context present at that first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new fg.j_2(super.F(), this);
            this.contextFromParent = eg.c_2.x0(super.F());
        }
    }

    public final void injectOnce() {
        // The flag is set first, so reaching this from both W and X injects only once.
        if (!this.injected) {
            this.injected = true;
            LiveBroadcastComponent liveBroadcastComponent = (LiveBroadcastComponent) d();
            LiveBroadcastFragment liveBroadcastFragment = (LiveBroadcastFragment) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) liveBroadcastComponent;
            AppComponent appComponent = componentBuilder.appComponent;
            liveBroadcastFragment.chatDispatcher = (Nh.z_2) appComponent.chatProvider.get();
            liveBroadcastFragment.callDispatcher = (Nh.z_2) appComponent.callProvider.get();
            liveBroadcastFragment.appConfigProvider = (AppConfigProvider) appComponent.ticketProvider.get();
            // previewHelper and battleScreenHandler are new per fragment instance. The other
            // fields come from the component.
            liveBroadcastFragment.previewHelper = new MediaHelper();
            liveBroadcastFragment.gson = (com.google.gson.i_2) appComponent.createJsonBridge.get();
            // giftAnimateHelper comes from the component builder itself, not from appComponent.
            liveBroadcastFragment.giftAnimateHelper = componentBuilder.giftAnimateHelper();
            liveBroadcastFragment.battleScreenHandler = new ZaltaRexPresenter();
        }
    }

    @Override
    public final Context F() {
        // Null only when there is no base context and none came from a parent. Otherwise it always
        // returns the wrapper.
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
        // Re-attaching to a different activity than the wrapper holds fails the check below.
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
        // Double-checked locking. The volatile field is what makes the lazily built manager
        // visible to other threads.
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
        // Each inflater clone gets a new wrapper, so views inflated through it see the
        // fragment-bound context.
        return inflater.cloneInContext(new fg.j_2(inflater, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
