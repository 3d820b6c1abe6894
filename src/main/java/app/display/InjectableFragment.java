/*
 * Base bottom-sheet dialog fragment tied to Hilt's generated component. One
 * FragmentComponentManager is created lazily under a lock, and a FragmentContextWrapper built from
 * the host context is what getContext and the layout inflater expose. Either onAttach overload
 * creates that wrapper and, on the first attach only, fetches the component.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.util.MessageInputDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * volatile so a thread that reads a non-null manager sees it fully constructed; written only
     * inside generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public boolean hasComponentContext;

    public FragmentContextWrapper componentContext;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext =
                    new FragmentContextWrapper(super.getContext(), this);
            this.hasComponentContext = eg.c_2.x0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back whenever there is no host context and hasComponentContext is false, even
        // if a wrapper exists; otherwise the wrapper, not the host context, is returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper wrapper = componentContext;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
        // attaching.
        Nh.G_2.F(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        // The injected flag is shared with the Context overload, so the component is fetched once
        // per instance; the casts require a BaseEffect component and a MessageInputDialog
        // instance.
        if (!injected) {
            injected = true;
            BaseEffect injector = (BaseEffect) generatedComponent();
            MessageInputDialog dialog = (MessageInputDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            BaseEffect injector = (BaseEffect) generatedComponent();
            MessageInputDialog dialog = (MessageInputDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once a manager exists, and the second check inside
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eg.c_2.g0(this, super.getDefaultViewModelProviderFactory());
    }

}
