package codec;

import java.util.regex.Pattern;

import player.PlayerSource;

/** The codec lookup's helpers as CallbackAdapter's matchScore calls them (written from that caller). */
public final class FrameProcessor2 {
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private FrameProcessor2() {
    }

    /** The alias MIME type of a source (Dolby Vision carried as HEVC or AVC), or null when it has none. */
    public static String buildAlias(PlayerSource source) {
        if (!"video/dolby-vision".equals(source.mimeType) || source.codecs == null) {
            return null;
        }
        if (source.codecs.startsWith("dvhe") || source.codecs.startsWith("dvh1")) {
            return "video/hevc";
        }
        return source.codecs.startsWith("dvav") || source.codecs.startsWith("dva1") ? "video/avc" : null;
    }
}
