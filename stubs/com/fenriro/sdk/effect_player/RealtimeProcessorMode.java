// Stand-in for the video SDK's native engine enum com.fenriro.sdk.effect_player.RealtimeProcessorMode (how the
// offscreen player's realtime processor waits for an effect). The engine is not in the project; the only mode its
// callers name is OffscreenSimpleConfig's default.
package com.fenriro.sdk.effect_player;

public enum RealtimeProcessorMode {
    SYNC_WHEN_EFFECT_LOADED
}
