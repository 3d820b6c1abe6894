package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's retained component (Hilt's ActivityRetainedC implementation): it holds the application component
 * and builds the view-model component (ViewModelComponentImpl) that hands out each view model's factory.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent {
    public final AppComponent appComponent;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** The view models that the view-model component builds (Hilt's view-model keys), each marked as not assisted. */
    public Map<Class<?>, Boolean> getViewModelKeys() {
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        for (Class<?> viewModel : new ViewModelComponentImpl(appComponent, this).getHiltViewModelMap().keySet()) {
            keys.put(viewModel, Boolean.TRUE);
        }
        return keys;
    }

    /** Hilt's ViewModelCBuilder: the saved state and lifecycle are taken and not used by any view model here. */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponentImpl build() {
                return new ViewModelComponentImpl(appComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }
}
