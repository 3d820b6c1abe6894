package app.video;

import app.effects7.VideoItemArgs;
import media.AspectParams;

/**
 * The trimmer's video-source factory of the SDK graph (nowhere in the first commit; ServiceDefinition2 16 makes it
 * over the graph's VideoItemArgs and AspectParams): a VideoSource over the args, and the aspects beside it.
 */
public final class VideoSourceFactory {
    public final VideoItemArgs args;
    public final AspectParams aspectParams;

    public VideoSourceFactory(VideoItemArgs args, AspectParams aspectParams) {
        this.args = args;
        this.aspectParams = aspectParams;
    }

    public VideoSource create() {
        return new VideoSource(args);
    }
}
