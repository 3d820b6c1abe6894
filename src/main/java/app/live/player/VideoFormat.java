/*
 * Video formats, each carrying the extension string that getType returns: mp4 for MP4 and m3u8 for
 * HLS playlists. getEntries returns entries created once when the enum loads.
 */
package app.live.player;

import kotlin.enums.EnumEntries;

public enum VideoFormat {
    MP4("mp4"),
    HLS("m3u8");

    private static final EnumEntries $ENTRIES = com.bumptech.glide.c_2.H(values());
    private final String type;

    VideoFormat(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
