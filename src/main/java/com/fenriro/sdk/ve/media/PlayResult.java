/*
 * The outcome that PlayerControl.play returns: finished, failed or paused.
 */
package com.fenriro.sdk.ve.media;

public enum PlayResult {
    FINISHED,
    FAILED,
    PAUSED,
}
