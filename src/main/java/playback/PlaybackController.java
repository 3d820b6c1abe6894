/*
 * Contract for a releasable playback source that is prepared into a packet sink at a start
 * position, then seeked, stopped, updated to produce frame data, and released.
 */
package playback;

import app.audio.Releasable;
import app.encoder.PacketSink;
import app.encoder.SourceParam;
import pip.PipSourceType;

public interface PlaybackController extends Releasable {
    /** Read for its class by DispatchAdapter.updateTimeline. */
    int FLAGS = 0;

    void prepare(PacketSink sink, long positionUs);

    SourceParam getRenderer();

    PipSourceType getType();

    void release2();

    void seekTo(long positionUs);

    void stop();

    FrameData2 update();
}
