package app.di.viewmodel;

import app.generated.GeneratedComponentHolder;
import app.tasks.TaskFactory;
import app.tasks.TaskHandler;
import dagger.hilt.android.components.ViewComponent;
import searchview.SearchViewComponent;

/**
 * Carries only the component it was built with and adds no state of its own. The views' Hilt component: the activity
 * component's view-component builder (app.di.ActivityComponentImpl) makes it, and the Hilt views cast it to their
 * injectors (SearchViewComponent for SearchViewWithHistory).
 */
public final class AppComponentWrapper implements TaskHandler, TaskFactory, GeneratedComponentHolder, ViewComponent, SearchViewComponent {
    public final AppComponent component;

    public AppComponentWrapper(AppComponent component) {
        this.component = component;
    }
}
