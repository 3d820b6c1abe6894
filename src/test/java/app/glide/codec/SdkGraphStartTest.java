package app.glide.codec;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.app.ellatro.EllaTroApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.java.KoinJavaComponent;

import launch.ProgramTestRunner;

/**
 * The video SDK's Koin graph, begun behind the licence: the licence stand-in always refuses, so this test does what
 * the valid branch of AppViewModel.initFenriroToken would (MediaCodecHelper.startKoin with the config repository's
 * context, the application) and the graph that ActivityStartupCoroutine's valid branch reads from is started.
 */
@RunWith(ProgramTestRunner.class)
public class SdkGraphStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void validLicenceBranchStartsTheGraphOnce() {
        EllaTroApp app = ApplicationProvider.getApplicationContext();

        MediaCodecHelper.startKoin(app);

        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        // AppInitializer mode 3 declares the Android context under Application and Context.
        assertSame(app, KoinJavaComponent.get(Application.class));
        assertSame(app, KoinJavaComponent.get(Context.class));
        // A second start is refused under the global context's lock.
        assertThrows(KoinAppAlreadyStartedException.class, () -> MediaCodecHelper.startKoin(app));
    }
}
