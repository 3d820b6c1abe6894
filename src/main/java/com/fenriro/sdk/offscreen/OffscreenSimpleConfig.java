package com.fenriro.sdk.offscreen;

import androidx.annotation.Keep;

import com.fenriro.sdk.effect_player.RealtimeProcessorMode;

/**
 * Configuration object created through {@link Builder}.
 */
@Keep
public final class OffscreenSimpleConfig {
    /**
     * Every field is final and copied from the builder once, so a built config never changes.
     */
    private final BufferAllocator bufferAllocator;
    private final RealtimeProcessorMode realtimeProcessorMode;
    private final boolean useFutureFrameFilter;

    private final boolean debugSaveFrames;
    private final int debugSaveFramesDivider;

    @Keep
    public static class Builder {
        private final BufferAllocator bufferAllocator;

        // debug settings
        private boolean debugSaveFrames = false;
        private int debugSaveFramesDivider = 100;

        private RealtimeProcessorMode realtimeProcessorMode = RealtimeProcessorMode.SYNC_WHEN_EFFECT_LOADED;
        private boolean useFutureFrameFilter = false;

        /**
         * Private, so newBuilder is the only way to get a builder. The allocator is stored without
         * a null check.
         */
        private Builder(BufferAllocator bufferAllocator) {
            this.bufferAllocator = bufferAllocator;
        }

        /**
         * Each call takes a snapshot of the current settings, so one builder can produce several
         * configs.
         */
        public OffscreenSimpleConfig build() {
            return new OffscreenSimpleConfig(this);
        }

        /**
         * @param debugSaveFrames set true to enable saving of the frames selected by {@link #isSaveFrame(int)}.
         * @return builder instance
         */
        public Builder setDebugSaveFrames(boolean debugSaveFrames) {
            this.debugSaveFrames = debugSaveFrames;
            return this;
        }

        /**
         * @param debugSaveFramesDivider divider for saved images.
         * E.g. value 100 means every 100th image would be selected for saving.
         * @return builder instance
         */
        public Builder setDebugSaveFramesDivider(int debugSaveFramesDivider) {
            this.debugSaveFramesDivider = debugSaveFramesDivider;
            return this;
        }

        /**
         * Set realtime processor mode.
         *
         * @param mode - realtime processor mode
         *
         * @return builder instance
         */
        public Builder setRealtimeProcessorMode(RealtimeProcessorMode mode) {
            this.realtimeProcessorMode = mode;
            return this;
        }

        /**
         * @param useFutureFrameFilter true to enable the future frame filter.
         *
         * @return builder instance
         */
        public Builder setUseFutureFrameFilter(boolean useFutureFrameFilter) {
            this.useFutureFrameFilter = useFutureFrameFilter;
            return this;
        }
    }

    /**
     * Create the config builder.
     *
     * @param bufferAllocator  - buffer allocator implementation. @see {@link BufferAllocator}.
     * @return config builder instance
     */
    public static Builder newBuilder(BufferAllocator bufferAllocator) {
        return new Builder(bufferAllocator);
    }

    private OffscreenSimpleConfig(Builder builder) {
        bufferAllocator = builder.bufferAllocator;

        debugSaveFrames = builder.debugSaveFrames;
        debugSaveFramesDivider = builder.debugSaveFramesDivider;

        realtimeProcessorMode = builder.realtimeProcessorMode;
        useFutureFrameFilter = builder.useFutureFrameFilter;
    }

    public BufferAllocator getBufferAllocator() {
        return bufferAllocator;
    }

    public RealtimeProcessorMode getRealtimeProcessorMode() {
        return realtimeProcessorMode;
    }

    public boolean getUseFutureFrameFilter() {
        return useFutureFrameFilter;
    }

    /**
     * Selects frame numbers that are multiples of the divider. With divider 100, frames 0, 100 and
     * 200 are saved and 150 is not. The divider is only read when saving is enabled, because &&
     * short-circuits. Even then, a divider of zero throws ArithmeticException.
     */
    public boolean isSaveFrame(int frameNumber) {
        return debugSaveFrames && (frameNumber % debugSaveFramesDivider) == 0;
    }
}
