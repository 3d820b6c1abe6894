package network;

/**
 * The music library's track loader as MusicLibraryViewModel takes it (written from it: checked for null, nothing
 * called through it). The SDK's ServiceModule and MediaModule make and bind it under the name DeviceStateCallback
 * (case 5, from the context, the API provider and the config that it resolves), so it is a class.
 */
public final class MusicLibraryTrackLoader {
}
