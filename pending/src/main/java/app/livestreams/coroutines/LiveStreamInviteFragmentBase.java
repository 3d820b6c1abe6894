package app.livestreams.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.O0_2;

import app.auth.SessionManager;
import app.config.AppConfigProvider;
import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ComponentBuilder;
import app.session.ui.DialogSheetFragment;

import com.app.mizmiz.features.live.streams.presentation.fragments.LiveStreamInviteFragment;

/**
 * Base for LiveStreamInviteFragment: wraps the fragment's context and fills its fields the first
 * time it attaches.
 */
public abstract class LiveStreamInviteFragmentBase extends DialogSheetFragment implements hg.b_2 {
    public fg.j_2 componentContext;
    public boolean hasContext;
    public volatile fg.f_2 compontentManager;
    public final Object compontentManagerLock = new Object();
    public boolean compontentInjected = false;

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper, so hasContext reflects only the context
        // seen on that first call.
        if (this.componentContext == null) {
            Context context = super.F();
            this.componentContext = new fg.j_2(context, this);
            this.hasContext = eg.c_2.x0(super.F());
        }
    }

    @Override
    public final Context F() {
        // Null only when there is no base context and none was recorded; otherwise always the same
        // wrapper.
        if (super.F() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    // Fills the fragment's dependencies from the application component, once.
    public final void injectInviteFragment() {
        if (!this.compontentInjected) {
            // Set before resolving, so attaching through both W and X fills the fields once, and a
            // failure below is not retried.
            this.compontentInjected = true;
            LiveStreamInviteFragmentInjector injector = (LiveStreamInviteFragmentInjector) d();
            // Throws ClassCastException if anything other than LiveStreamInviteFragment extends
            // this base.
            DialogSheetFragment liveStreamInviteFragment = (LiveStreamInviteFragment) this;
            AppComponent component = ((ComponentBuilder) injector).component;
            liveStreamInviteFragment.sessionManager = (SessionManager) component.sessionManagerProvider.get();
            liveStreamInviteFragment.networkUtil = (AppConfigProvider) component.appConfigProviderProvider.get();
        }
    }

    @Override
    public final void W(Activity activity) {
        boolean sameActivity = true;
        this.s0 = true;
        // Fails only when a wrapper already exists for a different activity; a first attach always
        // passes.
        if (this.componentContext != null && fg.f_2.b(this.componentContext) != activity) {
            sameActivity = false;
        }
        Nh.G_2.F(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectInviteFragment();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        injectInviteFragment();
    }

    @Override
    public final Object d() {
        // Double-checked with a volatile field, so at most one manager is made even if threads
        // race.
        if (this.compontentManager == null) {
            synchronized (this.compontentManagerLock) {
                if (this.compontentManager == null) {
                    this.compontentManager = new fg.f_2(this);
                }
            }
        }
        return this.compontentManager.d();
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.d0(savedInstanceState);
        // Cloned so views inflated by this fragment get the wrapping context.
        return layoutInflater.cloneInContext(new fg.j_2(layoutInflater, this));
    }

    @Override
    public final O0_2 e() {
        return eg.c_2.g0(this, super.e());
    }
}
