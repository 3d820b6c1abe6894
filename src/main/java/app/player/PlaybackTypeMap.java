/*
 * Maps each VideoFormat ordinal to a switch case number: HLS to 1, MP4 to 2, any other format to
 * 0.
 */
package app.player;

import app.live.player.VideoFormat;

public abstract class PlaybackTypeMap {

	public static final int[] $SwitchMap$r7$PlaybackType;

	static {
		int[] map = new int[VideoFormat.values().length];
		try {
			map[VideoFormat.HLS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[VideoFormat.MP4.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$r7$PlaybackType = map;
	}
}
