// Stand-in for the video SDK's PiP video source (its first-commit form, pending/src/main/java/app/pip/source/, plays
// the PiP inputs through media3's ExoPlayer, under invented names not settled here, into a GL texture). Written from
// the render thread's calls: it keeps the inputs given before a player exists; no player is made, so nothing plays,
// no frame is made (update answers null) and it gives no audio source.
package app.pip.source;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.encoder.PacketSink;
import app.encoder.SourceParam;
import pip.PipSourceType;
import playback.FrameData2;
import playback.PlaybackController;

public final class ExoPlayerPipSource implements PlaybackController {
    public final Context context;
    public PacketSink playbackCallback;
    public long startPositionUs;
    public List pendingInputs = Collections.emptyList();
    public Hb.n0_2 player;

    public ExoPlayerPipSource(Context context) {
        this.context = context;
    }

    public void setInputs(List list) {
        pendingInputs = list;
    }

    @Override
    public void prepare(PacketSink packetSink, long positionUs) {
        this.playbackCallback = packetSink;
        this.startPositionUs = positionUs;
    }

    @Override
    public void release2() {
    }

    @Override
    public SourceParam getRenderer() {
        return null;
    }

    @Override
    public PipSourceType getType() {
        return PipSourceType.EXTRA;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void seekTo(long positionUs) {
    }

    @Override
    public void stop() {
    }

    @Override
    public FrameData2 update() {
        return null;
    }
}
