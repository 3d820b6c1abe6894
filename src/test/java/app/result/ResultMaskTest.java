/*
 * Checks the mask argument of Loaded against each single bit: 0 keeps data and message, 1 clears
 * only data, 2 clears only message. Failed and Pending are built without a mask, and only Failed
 * carries a message.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Test;

/** Results: the mask of an ApiResult drops the data (bit 1) and the message (bit 2). */
public class ResultMaskTest {

    @Test
    public void maskDropsDataAndMessage() {
        HashMap data = new HashMap();
        data.put("id", "7");

        Loaded kept = new Loaded(data, "ok", 0);
        assertEquals(data, kept.data);
        assertEquals("ok", kept.message);

        // Mask 1 sets the data bit alone, so the message still comes through unchanged.
        Loaded noData = new Loaded(data, "ok", 1);
        assertNull(noData.data);
        assertEquals("ok", noData.message);

        // Mask 2 is the message bit alone, so here the data survives and the message is null.
        Loaded noMessage = new Loaded(data, "ok", 2);
        assertEquals(data, noMessage.data);
        assertNull(noMessage.message);
    }

    @Test
    public void failureCarriesOnlyItsMessage() {
        Failed failed = new Failed("Something went wrong");
        assertNull(failed.data);
        assertEquals("Something went wrong", failed.message);

        Pending pending = new Pending();
        assertNull(pending.data);
        assertNull(pending.message);
    }
}
