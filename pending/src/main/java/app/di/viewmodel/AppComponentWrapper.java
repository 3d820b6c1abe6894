package app.di.viewmodel;

import app.generated.GeneratedComponentHolder;
import app.tasks.TaskFactory;
import app.tasks.TaskHandler;

/**
 * Carries only the component it was built with and adds no state of its own.
 */
public final class AppComponentWrapper implements TaskHandler, TaskFactory, GeneratedComponentHolder {
    public final AppComponent component;

    public AppComponentWrapper(AppComponent component) {
        this.component = component;
    }
}
