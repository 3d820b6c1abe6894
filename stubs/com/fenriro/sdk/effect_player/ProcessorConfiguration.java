// Stand-in for the video SDK's native frame processor's configuration (com.fenriro.sdk.effect_player.
// ProcessorConfiguration): whether the future-frame filter is on.
package com.fenriro.sdk.effect_player;

public class ProcessorConfiguration {
    public boolean useFutureFilter;

    public static ProcessorConfiguration create() {
        return new ProcessorConfiguration();
    }

    public void setUseFutureFilter(boolean useFutureFilter) {
        this.useFutureFilter = useFutureFilter;
    }
}
