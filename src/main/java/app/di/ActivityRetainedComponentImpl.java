package app.di;

import android.app.Activity;

import app.di.viewmodel.AppComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's retained component (Hilt's ActivityRetainedC implementation), between the application component
 * and each activity's component (ActivityComponentImpl), as Hilt's ActivityComponentManager asks for them.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final AppComponent appComponent;
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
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

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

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
