/*
 * Coroutine body that turns a time slice of AudioSampleData into a list of average absolute
 * amplitudes. The window from startMs to startMs + durationMs is mapped onto sample indexes, and
 * the samples in it are summed into buckets whose length comes from bucketSize. It has no
 * suspension points and returns the list directly.
 */
package app.haptics;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class WaveformDownsampleJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float $bucketSize;
    public final long $durationMs;
    public final AudioSampleData $sampleData;
    public final long $startMs;
    public final long $totalMs;

    public WaveformDownsampleJob(long durationMs, long totalMs, AudioSampleData sampleData, long startMs, float bucketSize, Continuation continuation) {
        super(2, continuation);
        this.$durationMs = durationMs;
        this.$totalMs = totalMs;
        this.$sampleData = sampleData;
        this.$startMs = startMs;
        this.$bucketSize = bucketSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long startMs = this.$startMs;
        float bucketSize = this.$bucketSize;
        return new WaveformDownsampleJob(this.$durationMs, this.$totalMs, this.$sampleData, startMs, bucketSize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance through create and runs its body at once, with Unit as
        // the resumed result.
        return ((WaveformDownsampleJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Averages absolute sample amplitudes over fixed-size buckets within the requested time range
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AudioSampleData audioSampleData = this.$sampleData;
        // The larger of durationMs and totalMs is the time scale, so a window longer than totalMs
        // still maps inside the sample list.
        long max = Math.max(this.$durationMs, this.$totalMs);
        long startMs = this.$startMs;
        // Example: 1000 samples, totalMs 10000, startMs 2000 and durationMs 3000 give indexes 200
        // and 500; both are clamped to the last index.
        int min = Math.min((int) (((double) audioSampleData.samples.size()) * startMs / ((double) max)), kotlin.collections.CollectionsKt.getLastIndex(audioSampleData.samples));
        // With an empty list the last index is -1, so both indexes become -1 and the equality
        // check below returns the empty list.
        int min2 = Math.min((int) (((double) audioSampleData.samples.size()) * (startMs + this.$durationMs) / ((double) max)), kotlin.collections.CollectionsKt.getLastIndex(audioSampleData.samples));
        // An empty range returns an empty list without reading any samples.
        if (min == min2) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        // In the example with bucketSize 100, bucketLength is 300 / 100 = 3. A bucketSize larger
        // than the range gives 0, and because count is at least 1 when compared, the whole range
        // then becomes one trailing average.
        int bucketLength = (int) (((float) (min2 - min)) / this.$bucketSize);
        int sum = 0;
        int count = 0;
        // Both ends are inclusive, so the example reads 301 samples: 100 full buckets of 3 and one
        // leftover sample, giving 101 values.
        while (min <= min2) {
            sum += Math.abs(((Number) audioSampleData.samples.get(min)).shortValue());
            count++;
            if (count == bucketLength) {
                arrayList.add(new Float((float) sum / count));
                count = 0;
                sum = 0;
            }
            if (min != min2) {
                min++;
            } else {
                // A partial last bucket is averaged over its own count rather than bucketLength.
                if (count != 0) {
                    arrayList.add(new Float((float) sum / count));
                }
                return arrayList;
            }
        }
        if (count != 0) {
            arrayList.add(new Float((float) sum / count));
        }
        return arrayList;
    }
}
