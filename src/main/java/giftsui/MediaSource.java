/*
 * Connects a bottom-sheet fragment to Hilt and to a view binding. On attach,
 * ensureComponentManager wraps the host context and injectMembers builds the fragment component,
 * once. After that, getContext and the layout inflater hand out that wrapper. onCreateView makes
 * the binding through the inflate function given to the constructor, and onViewCreated then passes
 * it to the subclass, so getBinding returns null before the first onCreateView.
 */
package giftsui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import coroutines.MathUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltfragment.FragmentContextWrapper;
import internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base for GiftsHomeFragment, a bottom sheet: the fragment's component and wrapped context, Hilt's view-model
 * factory over that component (as ReportCollectBlock), and the sheet's view binding, made by the inflater the fragment
 * hands over and passed to onBindingCreated once the view exists.
 */
public abstract class MediaSource extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Supplied by the subclass and called on each onCreateView.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, GiftsHomeBinding> inflate;
    /**
     * Replaced on each onCreateView.
     */
    private GiftsHomeBinding binding;

    public MediaSource(Function3<LayoutInflater, ViewGroup, Boolean, GiftsHomeBinding> inflate) {
        this.inflate = inflate;
    }

    public final GiftsHomeBinding getBinding() {
        return binding;
    }

    public abstract void onBindingCreated(ViewBinding viewBinding);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false, because the fragment manager adds the returned view to the container itself.
        binding = inflate.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the subclass receives a binding whose root is the view just
        // created.
        onBindingCreated(binding);
    }

    public FragmentContextWrapper componentManager;
    public boolean hasParentContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Built on first need and then kept. Later calls reuse the first wrapper.
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Records whether the host context is itself a Hilt context. getContext relies on this
            // flag.
            hasParentContext = Intrinsics.isHiltContext(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag keeps repeated onAttach calls from building the component again.
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and without a Hilt parent, there is nothing to wrap, so null is returned
        // and no wrapper is made around a null context.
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
        // Reattaching passes only when no wrapper exists yet or the existing wrapper belongs to
        // this same activity. Any other activity fails the state check.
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
        // Double-checked locking over a volatile field with componentLock: concurrent first calls
        // create one FragmentComponentManager.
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
        // Views inflated by this fragment get a FragmentContextWrapper around this fragment as
        // their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped together with this fragment, so view models
        // requested here use the wrapped factory.
        return Intrinsics.wrapDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
