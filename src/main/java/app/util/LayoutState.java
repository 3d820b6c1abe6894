package app.util;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt's DefaultViewModelFactories for activities. The graph has no Hilt view-model keys (the app's view
 * models come from its own ViewModelFactory), so an activity's factory is its default one.
 */
public final class LayoutState {
    private LayoutState() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }
}
