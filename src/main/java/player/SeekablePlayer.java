package player;

/** A player that seeks (the audio browser's player as SeekAction takes it; media3's Player.seekTo). */
public interface SeekablePlayer {
    void seekTo(long positionMs);
}
