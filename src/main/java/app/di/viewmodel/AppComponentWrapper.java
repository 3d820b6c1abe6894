package app.di.viewmodel;

import app.generated.GeneratedComponentHolder;
import app.tasks.DeviceStateCallback;
import dagger.hilt.android.components.ViewComponent;

/**
 * Carries only the component it was built with and adds no state of its own.
 */
public final class AppComponentWrapper implements DeviceStateCallback, ViewComponent, GeneratedComponentHolder {
    public final AppComponent component;

    public AppComponentWrapper(AppComponent component) {
        this.component = component;
    }
}
