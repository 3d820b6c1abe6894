package player;

/**
 * What a music player was last told (nowhere in the first commit; written from MusicEffectPlayer, which reads its
 * volumeAttribute and makes a copy with another).
 */
public final class PlaybackInfo {
    public final VolumeAttribute volumeAttribute;

    public PlaybackInfo(VolumeAttribute volumeAttribute) {
        this.volumeAttribute = volumeAttribute;
    }

    public PlaybackInfo copyWithVolumeAttribute(VolumeAttribute volumeAttribute) {
        return new PlaybackInfo(volumeAttribute);
    }
}
