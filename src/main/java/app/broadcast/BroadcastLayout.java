/*
 * Holds one shared 720 by 1280 canvas size; the slot layout reads its height to place
 * participants.
 */
package app.broadcast;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration;

public abstract class BroadcastLayout
{
    public static final BroadcastConfiguration.Vec2 canvasSize;

    static {
        canvasSize = new BroadcastConfiguration.Vec2(720.0f, 1280.0f);
    }
}
