package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.auth.SessionManager;
import app.di.viewmodel.AppComponent;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.live.LiveMainActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the manifest's launcher is MainActivity (an injecting activity), and an injecting activity gets its fields from the graph. */
@RunWith(RobolectricTestRunner.class)
public class InjectingActivityTest {
    @Test
    public void launcherIsMainActivityAndLiveMainActivityIsInjectedFromTheGraph() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ComponentName launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
        // Resolved without initialising it: its static block loads the absent native library.
        Class<?> launcherClass = Class.forName(launcher.getClassName(), false, getClass().getClassLoader());
        assertSame(MainActivity.class, launcherClass);
        assertEquals(InjectingActivity.class, launcherClass.getSuperclass());

        // LiveMainActivity (the live host, a real host): Hilt's ActivityComponentManager hands out its component,
        // and the injection reads the session and the io dispatcher from the application's graph.
        LiveMainActivity live = Robolectric.buildActivity(LiveMainActivity.class).get();
        live.inject();
        AppComponent graph = (AppComponent) ((GeneratedComponentManager<?>) context).generatedComponent();
        assertSame(graph.sessionManagerProvider.get(), live.navigator);
        assertSame(Dispatchers.getIO(), live.ioDispatcher);
        assertNotNull(live.generatedComponent());
    }
}
