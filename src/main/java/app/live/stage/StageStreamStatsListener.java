/*
 * Installed on every stage stream in StageEventListener.onStreamsAdded. Mute changes reach the app
 * through the stage renderer's onStreamsMutedChanged, not through onMutedChanged here.
 */
package app.live.stage;

import com.amazonaws.ivs.broadcast.LocalAudioStats;
import com.amazonaws.ivs.broadcast.RemoteAudioStats;
import com.amazonaws.ivs.broadcast.RemoteVideoStats;
import com.amazonaws.ivs.broadcast.StageStream;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Stream listener that ignores all statistics.
public final class StageStreamStatsListener implements StageStream.Listener {
    @Override
    public final void onLocalAudioStats(LocalAudioStats localAudioStats) {
        // Each object-typed callback only checks that its argument is non-null, throwing on null,
        // and keeps nothing.
        Intrinsics.checkNotNullParameter(localAudioStats, "p0");
    }

    @Override
    public final void onLocalVideoStats(List list) {
        Intrinsics.checkNotNullParameter(list, "p0");
    }

    @Override
    public final void onMutedChanged(boolean z) {
    }

    @Override
    public final void onRTCStats(Map map) {
        Intrinsics.checkNotNullParameter(map, "p0");
    }

    @Override
    public final void onRemoteAudioStats(RemoteAudioStats remoteAudioStats) {
        Intrinsics.checkNotNullParameter(remoteAudioStats, "p0");
    }

    @Override
    public final void onRemoteVideoStats(RemoteVideoStats remoteVideoStats) {
        Intrinsics.checkNotNullParameter(remoteVideoStats, "p0");
    }
}
