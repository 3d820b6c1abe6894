package launch;

import android.graphics.Bitmap;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;


import app.friends.FriendsScreens;
import host.HostActivity;
import com.app.ellatro.EllaTroApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * The start command (not a test; run with -Dtest=Start): the stand-in backend starts, the program starts under
 * Robolectric through the stand-in application (which builds the DI graph), the first screen that a new user
 * meets opens in the stand-in host, and a PNG of it is written to target/start-screen.png.
 */
@RunWith(ProgramTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        EllaTroApp app = ApplicationProvider.getApplicationContext();
        StandInServer server = StandInServer.current();
        System.out.println("stand-in backend: " + server.baseUrl());
        System.out.println("application component: " + app.generatedComponent());
        // What the feed shows: the user "ann" (signed in on this device) follows "bob"; bob posts two videos and
        // carol one, as their apps post them (the upload's signed-URL request carries the post).
        FriendsScreens.INSTANCE.signIn("ann");
        FriendsScreens.INSTANCE.follow("ann", "bob");
        post(server, "bob", "A walk by the river", "Morning song");
        post(server, "carol", "Street dance", "");
        post(server, "bob", "First snow", "Winter theme");
        // nav_main's start destination, the feed; its view model (ReelsViewModel) comes out of the graph through
        // Hilt's view-model factory (the feed's Hilt base, the fragment component, app.di.viewmodel.ViewModelFactory)
        HostActivity activity = Robolectric.buildActivity(
                HostActivity.class, HostActivity.graph(app, com.app.ellatro.R.navigation.nav_main)).setup().get();
        ShadowLooper.idleMainLooper();
        // The For You page arrives from the backend on the IO dispatcher; its first video's page is bound.
        FriendsScreens.INSTANCE.waitFor("the first video's page", () -> {
            androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView)
                    ((android.view.ViewGroup) activity.findViewById(com.app.ellatro.R.id.pager)).getChildAt(0);
            return pages.getChildCount() > 0;
        });
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("first screen: " + out.getAbsolutePath());
    }

    /** user posts a video, as the upload's signed-URL request (UploadVideoRequest) carries it. */
    private static void post(StandInServer server, String user, String description, String audioTitle) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "upload/signed-url").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + user);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"description\":\"" + description + "\",\"audioTitle\":\"" + audioTitle + "\",\"contentTypes\":\"video/mp4,image/jpeg\"}").getBytes("UTF-8"));
        if (c.getResponseCode() != 200) throw new IllegalStateException("post: " + c.getResponseCode());
        c.getInputStream().close();
        Thread.sleep(5); // each post its own createdAt, so the feed's order is the posting order
    }
}
