package app.di;

import app.di.viewmodel.AppComponent;
import app.display.LinkUtils;
import app.inject.DependencyProvider;

import kotlinx.coroutines.Dispatchers;

/** What an activity's component (ActivityComponentImpl.component) gives the injecting activities, from the application's graph. */
public final class Holder {
    public final DependencyProvider sdkProvider;
    /** The activities' ioDispatcher. */
    public final DependencyProvider callProvider;
    public final DependencyProvider chatProvider;
    /** The session (MainActivity's and LiveMainActivity's navigator). */
    public final DependencyProvider createServiceApi;
    /** MainActivity's useCase. */
    public final DependencyProvider roomProvider;

    public Holder(AppComponent appComponent) {
        sdkProvider = Dispatchers::getMain;
        callProvider = Dispatchers::getIO;
        chatProvider = appComponent.chatProvider;
        createServiceApi = appComponent.sessionManagerProvider;
        roomProvider = LinkUtils::new;
    }
}
