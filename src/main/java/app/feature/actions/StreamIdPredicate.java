package app.feature.actions;

import com.app.ellatro.features.live.broadcast.data.JoinRequest;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (RemoveStreamByIdCoroutine, kind 10): true for the live's join request whose user id is
 * the given id.
 */
public final class StreamIdPredicate implements Function1<Object, Boolean> {
    public final String streamId;
    public final int kind;

    public StreamIdPredicate(String streamId, int kind) {
        this.streamId = streamId;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return streamId != null && streamId.equals(((JoinRequest) item).getUserId());
    }
}
