// Stand-in for the video SDK's native frame processor's result (com.fenriro.sdk.effect_player.ProcessorResult): the
// frame popped, or null when none was ready.
package com.fenriro.sdk.effect_player;

import com.fenriro.sdk.types.FrameData;

public class ProcessorResult {
    private final FrameData frameData;

    public ProcessorResult(FrameData frameData) {
        this.frameData = frameData;
    }

    public FrameData getFrameData() {
        return frameData;
    }
}
