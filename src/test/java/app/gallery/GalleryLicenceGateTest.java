package app.gallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.license.LicenseReporter;
import com.app.ellatro.EllaTroApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import launch.ProgramTestRunner;

/**
 * J3 (and J4, whose trimmer opens in the same flow) up to the licence: the program starts, the config's video-SDK
 * token goes to the SDK's start as AppViewModel.initFenriroToken hands it on, the licence library refuses, so the
 * SDK's Koin graph is never started and the gallery screen's view model (GalleryFragment2's `by viewModel()`)
 * can't be had; nor can J18's export flow (ExportConfig, which the SDK's ExportModule binds to ExportController).
 */
@RunWith(ProgramTestRunner.class)
public class GalleryLicenceGateTest {

    @After
    public void reset() {
        LicenseReporter.editorLicense = null;
        LicenseReporter.manager = null;
        LicenseReporter.status = null;
    }

    @Test
    public void refusedLicenceLeavesTheGalleryWithoutItsViewModel() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof EllaTroApp);
        String token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1,"
                + "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}";

        assertNull(Nh.G_2.q0(token)); // initFenriroToken starts Koin only on a non-null answer
        assertNull(GlobalContext.INSTANCE.getOrNull());
        assertThrows(IllegalStateException.class, () -> KoinJavaComponent.get(GalleryViewModel.class));
        assertThrows(IllegalStateException.class, () -> KoinJavaComponent.get(app.export2.ExportConfig.class));
        assertFalse(LicenseReporter.isLicenseValid()); // the auto-cut mode's check refuses too
    }
}
