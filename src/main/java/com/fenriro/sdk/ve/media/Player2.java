/*
 * Player type that PlayerFactory creates. It adds no members to PlayerControl.
 */
package com.fenriro.sdk.ve.media;

public interface Player2 extends PlayerControl {
}
