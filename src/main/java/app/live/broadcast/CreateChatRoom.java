/*
 * Wraps a room token as a broadcast event value, compared and hashed by that token alone.
 */
package app.live.broadcast;

import com.ellatro.data.local.live.RoomToken;

import kotlin.jvm.internal.Intrinsics;

public final class CreateChatRoom extends LiveBroadEvent {
    @org.jetbrains.annotations.NotNull()
    public final com.ellatro.data.local.live.RoomToken roomToken;

    public CreateChatRoom(@org.jetbrains.annotations.NotNull()
                          com.ellatro.data.local.live.RoomToken roomToken) {
        super();
        this.roomToken = roomToken;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof CreateChatRoom)) {
            return false;
        }
        CreateChatRoom other = (CreateChatRoom) p0;
        // Intrinsics.areEqual tolerates null on either side and otherwise uses RoomToken.equals,
        // so two events built from equal tokens are equal even when they are separate objects.
        if (!Intrinsics.areEqual(roomToken, other.roomToken)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Depends on roomToken only, keeping equal events at equal hash codes.
        return roomToken.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "CreateChatRoom(roomToken=" + roomToken + ")";
    }
}
