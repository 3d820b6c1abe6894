package app.di.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.test.core.app.ApplicationProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.session.ui.SessionViewModel;

import host.HostActivity;
import com.app.ellatro.EllaTroApp;

import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;

import server.StandInServer;

/**
 * A1: the start builds the DI graph through the program's own supplier (ConstraintLayoutScope case 17 in
 * FragmentComponentManager, as BaseApplication does); its build settings point at the backend, and a Hilt
 * fragment in the main host gets its component, holding that graph, through Hilt's own component managers.
 */
@RunWith(ProgramTestRunner.class)
public class AppGraphTest {

    @Test
    public void startBuildsTheGraphThatTheScreensInjectFrom() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        AppComponent graph = (AppComponent) app.generatedComponent();
        assertSame(graph, app.getComponent());
        // BaseApplication.onCreate's gradleUtil is the graph's one scoped instance, on the running backend.
        assertSame(app.gradleUtil, graph.gradleUtilProvider.get());
        assertEquals(StandInServer.current().baseUrl(), app.gradleUtil.config.baseUrl);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        ComponentBuilder fragmentComponent = (ComponentBuilder) new FragmentComponentManager(fragment).generatedComponent();
        assertSame(graph, fragmentComponent.appComponent);
    }

    /**
     * A1: each view model that the graph's view-model component names is built by its factory from the graph; the
     * session base of each gets the graph's session and dispatchers.
     */
    @Test
    public void viewModelComponentBuildsEachViewModelFromTheGraph() {
        AppComponent graph = (AppComponent) ((EllaTroApp) ApplicationProvider.getApplicationContext()).generatedComponent();
        ViewModelComponentImpl viewModels = (ViewModelComponentImpl) new app.di.ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build();
        for (Map.Entry<Class<?>, javax.inject.Provider<ViewModel>> entry : viewModels.getHiltViewModelMap().entrySet()) {
            // The recorder's renderer refuses without the video SDK's licence (RecorderScreenTest).
            if (entry.getKey() == com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel.class) continue;
            ViewModel model = entry.getValue().get();
            assertSame(entry.getKey(), model.getClass());
            if (model instanceof SessionViewModel) {
                assertSame(entry.getKey().getName(), graph.sessionManagerProvider.get(), ((SessionViewModel) model).sessionManager);
                assertSame(entry.getKey().getName(), Dispatchers.getIO(), ((SessionViewModel) model).ioDispatcher);
            }
        }
    }
}
