package player;

/**
 * The music players' playback speed as MusicEffectPlayer hands it to its players (nowhere in the first commit;
 * written from MusicEffectPlayer: compared with the player's current one, then sent as message 4, which media3's
 * internal player takes as its PlaybackParameters, so the value is a speed whatever its callers name it).
 */
public final class VolumeAttribute {
    public final float value;

    public VolumeAttribute(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VolumeAttribute && ((VolumeAttribute) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
