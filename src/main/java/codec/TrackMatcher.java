package codec;

import player.PlayerSource;

/** A decoder candidate: its name (a MIME type) and whether it plays a source (written from CallbackAdapter's matchScore). */
public class TrackMatcher {
    public final String name;

    public TrackMatcher(String name) {
        this.name = name;
    }

    public boolean matches(PlayerSource source, boolean seamless) {
        return name.equals(source.mimeType);
    }
}
