package app.builders;

import app.di.ActivityRetainedComponentImpl;
import app.di.viewmodel.AppComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Entry point of the application component (Hilt's ActivityRetainedComponentBuilderEntryPoint): Hilt's
 * ActivityComponentManager (app.presentation.InjectingActivity) gets an activity's retained component through it.
 */
public interface ComponentBuilderHolder extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder((AppComponent) this);
    }
}
