package app.export2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import app.license.LicenseReporter;
import host.HostApp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * J18 up to the licence: the editor gets its export flow (ExportConfig, which ExportModule binds to ExportController)
 * from the video SDK's Koin graph; the program starts, the config's token goes to the SDK's start, the licence
 * library refuses, so that graph never starts and the export can't be had.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportLicenceGateTest {

    @After
    public void reset() {
        LicenseReporter.editorLicense = null;
        LicenseReporter.manager = null;
        LicenseReporter.status = null;
    }

    @Test
    public void refusedLicenceLeavesTheEditorWithoutItsExport() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof HostApp);
        String token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1,"
                + "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}";

        assertNull(Nh.G_2.q0(token));
        assertNull(GlobalContext.INSTANCE.getOrNull());
        assertThrows(IllegalStateException.class, () -> KoinJavaComponent.get(ExportConfig.class));
        assertFalse(LicenseReporter.isLicenseValid());
    }
}
