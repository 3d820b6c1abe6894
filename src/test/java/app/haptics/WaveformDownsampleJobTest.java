package app.haptics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The waveform averages absolute amplitudes over buckets of the time range; the last partial bucket is kept. */
public class WaveformDownsampleJobTest {

    private static AudioSampleData samples(int count) {
        List<Short> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add((short) -i);
        }
        return new AudioSampleData(44100, 1, list);
    }

    @Test
    public void averagesBucketsOfTheRangeAndKeepsTheLastPartialOne() {
        // 1000 samples over 10 s; 1 s..3 s is indices 100..300, 20 buckets of 10 plus one sample.
        List<?> averages = (List<?>) new WaveformDownsampleJob(2000, 10000, samples(1000), 1000, 20f, null).invoke(null, null);
        assertEquals(21, averages.size());
        assertEquals(104.5f, (Float) averages.get(0), 0f);
        assertEquals(294.5f, (Float) averages.get(19), 0f);
        assertEquals(300f, (Float) averages.get(20), 0f);

        assertTrue(((List<?>) new WaveformDownsampleJob(0, 10000, samples(1000), 1000, 20f, null).invoke(null, null)).isEmpty());
    }
}
