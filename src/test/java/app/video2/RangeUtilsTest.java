package app.video2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import O9.TrackEffect;
import org.junit.Test;

/** Clipping time effects to a window: an overlapping effect comes back cut to the window, in window time. */
public class RangeUtilsTest {

    @Test
    public void clipsAnOverlappingEffectToTheWindow() {
        // A double-speed effect over 1000..3000 on the timeline plays source 0..4000.
        TrackEffect effect = new TrackEffect(1000L, 0L, 4000L, 3000L);
        List<TrackEffect> clipped = RangeUtils.clipBetween(Collections.singletonList(effect), 1000L, 1500L);
        assertEquals(1, clipped.size());
        assertEquals(0L, clipped.get(0).R);
        assertEquals(1000L, clipped.get(0).S);
        assertEquals(3000L, clipped.get(0).T);
        assertEquals(1000L, clipped.get(0).U);
    }
}
