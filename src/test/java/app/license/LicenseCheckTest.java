/*
 * Checks LicenseReporter's static licence state against tokens parsed by EditorLicenseParser. One
 * test installs a parsed licence and a fresh LicenseManager, then expects both the direct validity
 * check and the callback from checkLicense to report false. Another reads single token fields back
 * from a parsed licence. The last expects an untouched reporter to report invalid and to throw
 * when its licence is read.
 */
package app.license;

import static org.junit.Assert.*;

import com.fenriro.sdk.x_license_utils.LicenseManager;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/** The video SDK's licence: the token is parsed, but the licence library's manager refuses. */
@RunWith(ProgramTestRunner.class)
public class LicenseCheckTest {

    /**
     * The reporter's fields are static and shared by every test, so each test is cleared
     * afterwards to keep one test's licence or manager from leaking into the next.
     */
    @After
    public void reset() {
        LicenseReporter.editorLicense = null;
        LicenseReporter.manager = null;
        LicenseReporter.status = null;
    }

    @Test
    public void licenceIsRefusedAndListenerHearsFalse() throws Exception {
        LicenseReporter.editorLicense = EditorLicenseParser.parse(
                "{\"client_id\":\"c1\",\"stats\":true,\"platforms\":[\"android\"],\"veSdk\":\"*\","
                        + "\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,"
                        + "\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}");
        LicenseReporter.manager = new LicenseManager();

        assertFalse(LicenseReporter.isLicenseValid());

        // The latch lets the test wait for a callback that may arrive on another thread. The
        // bounded await returns false if the listener never runs, so the test fails instead of
        // hanging.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Boolean> heard = new AtomicReference<>();
        LicenseReporter.checkLicense(valid -> { heard.set(valid); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Boolean.FALSE, heard.get());
    }

    @Test
    public void parserReadsTokenFields() throws Exception {
        EditorLicense license = EditorLicenseParser.parse(
                "{\"client_id\":\"c1\",\"stats\":true,\"max_faces\":3,\"platforms\":[\"iOS\"],"
                        + "\"veSdk\":{\"collectAnalytics\":true,\"supportsPiP\":true}}");
        assertEquals("c1", license.clientId);
        assertEquals(3, license.maxFaces);
        // The token's platforms list names only iOS, so the platform flag comes out false.
        assertFalse(license.isPlatformSupported);
        assertNull(license.timeBombInfo);
        assertTrue(license.supportsPip);
        // A token without a veSdk entry is expected to parse to null rather than throw.
        assertNull(EditorLicenseParser.parse("{\"client_id\":\"c2\"}"));
    }

    @Test
    public void unsetLicenceThrowsAndNoManagerIsInvalid() {
        assertFalse(LicenseReporter.isLicenseValid());
        assertThrows(IllegalArgumentException.class, LicenseReporter::getEditorLicense);
    }
}
