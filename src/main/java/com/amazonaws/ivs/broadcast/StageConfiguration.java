package com.amazonaws.ivs.broadcast;

/**
 * A container for {@link StageAudioConfiguration} audio options, {@link StageVideoConfiguration} video
 * options, and {@link BroadcastConfiguration.Mixer} mixer configuration options. These properties are
 * used to control how a stage broadcast will look and sound.
 *
 * @see StageVideoConfiguration
 * @see StageAudioConfiguration
 */
public class StageConfiguration {
    /**
     * Get or set the audio configuration.
     *
     * @see StageAudioConfiguration
     */
    public StageAudioConfiguration audioConfiguration;
    /**
     * Get or set the mixer configuration.
     */
    public BroadcastConfiguration.Mixer mixer;

    private BroadcastConfiguration.Vec2 mixerCanvasSize;
    /**
     * Get or set the video configuration.
     *
     * @see StageVideoConfiguration
     */
    public StageVideoConfiguration videoConfiguration;

    public StageConfiguration() {
        mixer = new BroadcastConfiguration.Mixer();
        // The default canvas is 720x1280, which is 921,600 pixels and within the setter's limits.
        mixerCanvasSize = new BroadcastConfiguration.Vec2(720.f, 1280.f);
        videoConfiguration = new StageVideoConfiguration();
        audioConfiguration = new StageAudioConfiguration();
    }

    /**
     * Get the dimensions of the mixing canvas (width, height). See {@link #setMixerCanvasSize(BroadcastConfiguration.Vec2)}
     * @return the current extent as a width / height pair
     */
    public BroadcastConfiguration.Vec2 getMixerCanvasSize() {
        // Returns the stored instance itself, not a copy.
        return this.mixerCanvasSize;
    }

    /**
     * Set the dimensions of the mixing canvas.
     * <p>
     * <code>
     * Limits<br/>
     *    width:  [1920 ... 160]<br/>
     *    height: [1920 ... 160]<br/>
     *    width * height: [2073600]
     * </code>
     * @param width the width of the canvas in logical pixels
     * @param height the height of the canvas in logical pixels
     */
    public void setMixerCanvasSize(int width, int height) {
        // Wraps the ints in a Vec2 so both overloads share one validation path.
        setMixerCanvasSize(new BroadcastConfiguration.Vec2(width, height));
    }

    /**
     * Set the dimensions of the mixing canvas.
     * <p>
     * <code>
     * Limits<br/>
     *    width:  [1920 ... 160]<br/>
     *    height: [1920 ... 160]<br/>
     *    width * height: [2073600]
     * </code>
     * @param size the canvas extent
     */
    public void setMixerCanvasSize(BroadcastConfiguration.Vec2 size) {
        // The limits are inclusive. 1920x1080 is exactly 2,073,600 pixels and is accepted.
        // 1920x1920 is 3,686,400 and is rejected even though each side is within range.
        if (size.x < 160 || size.x > 1920 ||
                size.y < 160 || size.y > 1920 ||
                (size.x * size.y) > 2073600) {
            throw new IllegalArgumentException("Size width (" + size.x + ") and height (" + size.y + ") must be between 160 and 1920, and total pixels must be fewer than 2,073,600");
        } else {
            // The caller's Vec2 instance is stored as-is. On rejection the previous size is kept
            // unchanged.
            this.mixerCanvasSize = size;
        }
    }
}
