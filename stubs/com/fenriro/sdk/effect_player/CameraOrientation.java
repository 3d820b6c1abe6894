// Stand-in for the video SDK's native camera orientation enum (com.fenriro.sdk.effect_player), its four turns.
package com.fenriro.sdk.effect_player;

public enum CameraOrientation {
    DEG_0, DEG_90, DEG_180, DEG_270
}
