package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.app.ellatro.features.home.presentation.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/** A1: the manifest's launcher is MainActivity (an injecting activity). */
@RunWith(ProgramTestRunner.class)
public class InjectingActivityTest {
    @Test
    public void launcherIsMainActivity() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ComponentName launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent();
        // Resolved without initialising it: its static block loads the absent native library.
        Class<?> launcherClass = Class.forName(launcher.getClassName(), false, getClass().getClassLoader());
        assertSame(MainActivity.class, launcherClass);
        assertEquals(InjectingActivity.class, launcherClass.getSuperclass());

    }
}
