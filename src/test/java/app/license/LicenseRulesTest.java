/*
 * Covers the licence token's rules. The time window is read into Date fields, malformed tokens
 * raise JSONException, and Nh.G_2.q0 is expected to leave the parsed licence and a manager in
 * LicenseReporter while the licence stays invalid. The shared WINDOW fragment is spliced into
 * several tokens. The reporter's static fields are cleared after each test.
 */
package app.license;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/** The licence token's rules: its time window, the parser's error paths, and the SDK start that refuses. */
@RunWith(ProgramTestRunner.class)
public class LicenseRulesTest {

    /**
     * The months here count from 1. A mon_begin of 3 is expected to become Calendar.MARCH, which
     * Calendar numbers as 2.
     */
    private static final String WINDOW = "\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":3,\"day_begin\":1,"
            + "\"year_end\":2026,\"mon_end\":12,\"day_end\":31}";

    @After
    public void reset() {
        LicenseReporter.editorLicense = null;
        LicenseReporter.manager = null;
        LicenseReporter.status = null;
    }

    /**
     * The call to clear() zeroes every field, including the time of day, so the result is local
     * midnight of the given day. The month is Calendar's 0-based value.
     */
    private static Date midnight(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c.getTime();
    }

    @Test
    public void timeWindowRunsFromFirstMomentOfBeginToFirstMomentOfEnd() throws Exception {
        TimeBombInfo window = EditorLicenseParser.parse("{\"client_id\":\"c\",\"veSdk\":\"*\"," + WINDOW + "}").timeBombInfo;
        assertEquals(midnight(2026, Calendar.MARCH, 1), window.begin);
        // The end is midnight at the start of day_end, not the end of that day.
        assertEquals(midnight(2026, Calendar.DECEMBER, 31), window.end);
        assertTrue(window.begin.before(window.end));
    }

    @Test
    public void malformedTokensAreErrors() {
        // The tokens are, in order: text that is not JSON; a token without client_id; a time_bomb
        // holding only begin fields; a ppEffects array that mixes a number with a string; and an
        // empty exportApi object.
        String[] bad = {
                "not json",
                "{\"veSdk\":\"*\"}",
                "{\"client_id\":\"c\",\"veSdk\":\"*\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1}}",
                "{\"client_id\":\"c\",\"veSdk\":{\"ppEffects\":[101,\"x\"]}}",
                "{\"client_id\":\"c\",\"veApi\":{\"exportApi\":{}}}",
        };
        for (String token : bad) {
            // The token is used as the assertion message, so a failure names the token that did
            // not throw.
            assertThrows(token, JSONException.class, () -> EditorLicenseParser.parse(token));
        }
    }

    @Test
    public void sdkStartParsesTheTokenButTheLicenceLibraryRefuses() {
        String token = "{\"client_id\":\"c\",\"stats\":true,\"veSdk\":\"*\"," + WINDOW + "}";
        assertNull(Nh.G_2.q0(token));
        assertEquals("c", LicenseReporter.getEditorLicense().clientId);
        assertNotNull(LicenseReporter.manager);
        assertFalse(LicenseReporter.isLicenseValid());

        // Clearing the state here keeps the first half's licence and manager from hiding whether
        // the later calls set them.
        reset();
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\"}"));
        assertNull(Nh.G_2.q0(""));
        assertNull(LicenseReporter.editorLicense);
        assertNull(LicenseReporter.manager);
    }
}
