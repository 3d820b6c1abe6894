/*
 * Static helpers that each make one platform call: casting to a decoder source, lowering an
 * ImageDecoder's memory policy, and setting flags on a JobInfo.Builder.
 */
package app.util;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;

public abstract class ApiCompat
{
    // Only casts the argument; throws if it is not an ImageDecoder.Source.
    public static void checkSource(Object o) {
        ImageDecoder.Source obj = (ImageDecoder.Source)o;
    }

    public static void limitMemory(final ImageDecoder imageDecoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM, which lets the decoder lower quality to save
        // memory.
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void markImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(final JobInfo.Builder builder, final NetworkRequest networkRequest) {
        // The builder changes in place, and the caller still has to build the JobInfo.
        builder.setRequiredNetwork(networkRequest);
    }
}
