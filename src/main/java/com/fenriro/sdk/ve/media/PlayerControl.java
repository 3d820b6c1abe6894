/*
 * Basic playback controls: volume, pause, seek, a blocking-style play that returns a PlayResult,
 * and clear.
 */
package com.fenriro.sdk.ve.media;

public interface PlayerControl {
    void setVolume(int vol);

    void pause();

    void seekTo(long time);

    PlayResult play();

    void clear();
}
