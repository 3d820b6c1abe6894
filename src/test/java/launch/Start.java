package launch;

import android.graphics.Bitmap;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import app.di.viewmodel.AppComponent;

import host.HostActivity;
import host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * The start command (not a test; run with -Dtest=Start): the stand-in backend starts, the program starts under
 * Robolectric through the stand-in application (which builds the DI graph), the first screen that a new user
 * meets opens in the stand-in host, and a PNG of it is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /** Its view model (ReelsViewModel) comes out of the graph through Hilt's view-model factory. */
    static final String VIEW_MODELS = "app.di.viewmodel.ViewModelFactory";

    @Test
    public void start() throws Exception {
        HostApp app = ApplicationProvider.getApplicationContext();
        StandInServer server = StandInServer.current();
        System.out.println("stand-in backend: " + server.baseUrl());
        System.out.println("application component: " + app.generatedComponent());
        // nav_main's start destination, the feed; its view model comes from the graph's pieces until the Hilt
        // view-model factory (app.di.viewmodel.ViewModelFactory, still in pending/) is in the build
        org.robolectric.android.controller.ActivityController<HostActivity> controller = Robolectric.buildActivity(
                HostActivity.class, HostActivity.graph(app, com.app.ellatro.R.navigation.nav_main));
        if (!inBuild(VIEW_MODELS)) {
            FirstScreen.handTo(controller.get(), FirstScreen.reelsViewModel((AppComponent) app.componentProvider.get()));
        }
        HostActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("first screen: " + out.getAbsolutePath());
    }

    private static boolean inBuild(String name) {
        try {
            Class.forName(name, false, Start.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
