/*
 * Attaches a plain Fragment to Hilt. onAttach creates a context wrapper and then the fragment
 * component. After that, getContext and the layout inflater hand out the wrapper, and the default
 * view-model factory is wrapped with this fragment. getContext returns null until the fragment has
 * a context or a Hilt parent.
 */
package giftsui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import coroutines.MathUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltfragment.FragmentContextWrapper;
import internal.Intrinsics;

/**
 * Hilt base for ComposeCoinFragment: the fragment's component and wrapped context, and Hilt's view-model factory over
 * that component. The fragment has no injected fields.
 */
public abstract class ReportCollectBlock extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean hasParentContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Created on first need and then kept, whatever super.getContext returns later.
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            hasParentContext = Intrinsics.isHiltContext(super.getContext());
        }
    }

    public final void injectMembers() {
        // Stops a second onAttach from building the component again. The call only makes sure the
        // component exists.
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while unattached without a Hilt parent. Otherwise the wrapper is returned, not
        // the raw context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Fails when a wrapper already exists for a different activity, as when a kept fragment is
        // attached again to a new activity.
        MathUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over a volatile field: at most one FragmentComponentManager is
        // made per fragment.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a wrapper around this fragment as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Intrinsics.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
