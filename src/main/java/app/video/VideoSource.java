package app.video;

import app.effects7.VideoItemArgs;

/**
 * The editor's video source of the SDK graph (nowhere in the first commit; ServiceDefinition2 15 makes it over the
 * graph's VideoItemArgs, the session's clips): the args it holds.
 */
public final class VideoSource {
    public final VideoItemArgs args;

    public VideoSource(VideoItemArgs args) {
        this.args = args;
    }
}
