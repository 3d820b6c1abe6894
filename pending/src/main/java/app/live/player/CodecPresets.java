package app.live.player;

import app.util2.CommonUtils;

import j2.g0_2;

import java.util.List;

public abstract class CodecPresets {
    /**
     * Fixed two-entry list. The entries differ only in the second constructor argument.
     */
    public static final List PRESETS = CommonUtils.listOf(new g0_2[]{new g0_2(0, 0, 0), new g0_2(0, 1, 0)});
}
