package app.effects.event;

/**
 * The editor's video player as RendererPool hands it out (nowhere in the first commit; every caller casts it to the
 * SDK player, app.effects.controller.PlaybackListener, to use it).
 */
public interface PlaybackErrorPublisher {
}
