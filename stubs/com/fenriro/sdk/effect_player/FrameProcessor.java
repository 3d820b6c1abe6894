// Stand-in for the video SDK's native frame processor (com.fenriro.sdk.effect_player.FrameProcessor, in the native
// library `fenriro`), with the members the first-commit offscreen effect player calls: frames pushed are queued, a
// pop hands back the oldest one unprocessed (no effect is applied), or an empty result when none is queued.
package com.fenriro.sdk.effect_player;

import com.fenriro.sdk.types.FrameData;

import java.util.ArrayDeque;

public class FrameProcessor {
    public final RealtimeProcessorMode mode;
    public final ProcessorConfiguration configuration;
    private final ArrayDeque<FrameData> frames = new ArrayDeque<>();

    public FrameProcessor(RealtimeProcessorMode mode, ProcessorConfiguration configuration) {
        this.mode = mode;
        this.configuration = configuration;
    }

    public static FrameProcessor createRealtimeProcessor(RealtimeProcessorMode mode, ProcessorConfiguration configuration) {
        return new FrameProcessor(mode, configuration);
    }

    public synchronized void push(FrameData frameData) {
        frames.add(frameData);
    }

    public synchronized ProcessorResult pop() {
        return new ProcessorResult(frames.poll());
    }
}
