package network;

/**
 * The music library's track loader as MusicLibraryViewModel takes it (written from it: checked for null, nothing
 * called through it).
 */
public interface MusicLibraryTrackLoader {
}
