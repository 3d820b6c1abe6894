/*
 * Each instance keeps one application component and one retained lifecycle. Its activity and
 * view-model builders ignore what they are given (activity, saved state, lifecycle) and build
 * fresh components over that same application component. internalFactoryFactory builds a
 * ViewModelComponentImpl just to read its view-model map's keys, then pairs them with a builder
 * that makes a new ViewModelComponentImpl on each build. The nested Builder does the same at the
 * retained level: every build yields a new retained component with its own lifecycle.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import app.di.viewmodel.AppComponent;
import app.di.viewmodel.ViewModelComponentImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's retained component (Hilt's ActivityRetainedC implementation), between the application component
 * and each activity's component (ActivityComponentImpl), as Hilt's ActivityComponentManager asks for them; it also
 * builds the view-model component (app.di.viewmodel.ViewModelComponentImpl) that hands out the view models.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final AppComponent appComponent;
    /**
     * getActivityRetainedLifecycle returns this same instance on every call for the life of this
     * component.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, and each build makes a new ActivityComponentImpl; the
        // activity passed in is discarded.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(appComponent);
            }
        };
    }

    /**
     * What Hilt's activity and fragment components give DefaultViewModelFactories: the keys of the view models that
     * the graph builds (each not assisted) and the builder of the view-model component whose factories build them.
     */
    public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // The LinkedHashMap keeps the keys in the order the view-model map yields them, and every
        // value is TRUE.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        // This ViewModelComponentImpl is made only to read its map's keys; the builder passed
        // alongside makes new ones, each over the same appComponent and this retained component.
        for (Class<?> viewModel : new ViewModelComponentImpl(appComponent, this).getHiltViewModelMap().keySet()) {
            keys.put(viewModel, Boolean.TRUE);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, viewModelComponentBuilder());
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
            public ViewModelComponent build() {
                // ActivityRetainedComponentImpl.this passes the enclosing retained component, not
                // the anonymous builder.
                return new ViewModelComponentImpl(appComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Hilt's retained builder accepts the saved-state holder and drops it; each build makes a new
     * retained component, with a new lifecycle, over the stored application component.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }
}
