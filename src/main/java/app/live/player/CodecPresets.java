/*
 * Fixed list of two media3 StreamKey selections, both period 0 and stream 0, in groups 0 and 1.
 */
package app.live.player;

import app.util2.CommonUtils;

import androidx.media3.common.StreamKey;

import java.util.List;

public abstract class CodecPresets {
    public static final List PRESETS = CommonUtils.listOf(new StreamKey[]{new StreamKey(0, 0, 0), new StreamKey(0, 1, 0)});
}
