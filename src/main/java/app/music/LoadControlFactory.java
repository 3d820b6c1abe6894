/*
 * Zero-argument function that builds the playback load control with fixed buffer limits of 5000
 * and 10000 ms and a fresh allocator on each call.
 */
package app.music;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

import player.LoadControl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadControlFactory extends Lambda implements Function0 {
    public static final LoadControlFactory INSTANCE = new LoadControlFactory(0);

    @Override
    public final Object invoke() {
        // These checks repeat the relations between the constants: each threshold is at least 0,
        // the minimum is at least both thresholds, and the maximum is at least the minimum. As
        // written they pass, and they catch a bad edit to the numbers.
        LoadControl.assertGreaterOrEqual("bufferForPlaybackMs", 5000, 0, "0");
        LoadControl.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", 5000, 0, "0");
        LoadControl.assertGreaterOrEqual("minBufferMs", 5000, 5000, "bufferForPlaybackMs");
        LoadControl.assertGreaterOrEqual("minBufferMs", 5000, 5000, "bufferForPlaybackAfterRebufferMs");
        LoadControl.assertGreaterOrEqual("maxBufferMs", 10000, 5000, "minBufferMs");
        DefaultAllocator allocator = new DefaultAllocator(true, androidx.media3.common.C.DEFAULT_BUFFER_SEGMENT_SIZE);
        return new LoadControl(allocator, 5000, 10000, 5000, 5000, true);
    }

    public LoadControlFactory(int arity) {
        super(arity);
    }
}
