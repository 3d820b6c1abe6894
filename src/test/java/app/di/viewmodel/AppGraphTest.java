package app.di.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import host.HostActivity;
import host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * A1: the start builds the DI graph through the program's own supplier (ConstraintLayoutScope case 17 in
 * FragmentComponentManager, as BaseApplication does); its build settings point at the backend, and a Hilt
 * fragment in the main host gets its component, holding that graph, through Hilt's own component managers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    @Test
    public void startBuildsTheGraphThatTheScreensInjectFrom() {
        HostApp app = ApplicationProvider.getApplicationContext();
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
}
