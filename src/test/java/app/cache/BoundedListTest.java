package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Paging of recent entries: the bounded list keeps the newest ten and drops the oldest first. */
public class BoundedListTest {

    @Test
    public void keepsTheNewestTen() {
        BoundedList list = new BoundedList();
        for (int i = 1; i <= 12; i++) {
            assertTrue(list.add(i));
        }
        assertEquals(10, list.size());
        assertEquals(3, list.getFirst());
        assertEquals(12, list.getLast());
    }
}
