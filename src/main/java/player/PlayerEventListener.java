package player;

import captions.PlaybackEvent;

/** A player's listener, told each kind of event (written from CallbackAdapter kinds 3–9, which hand one event on). */
public interface PlayerEventListener {
    void onQueueItem(VideoPostFragmentComponent item);

    void onMediaItem(PlayerMediaItem item);

    void onPlaybackEvent(PlaybackEvent event);

    void onMetadata(PlayerMetadata metadata);

    void onEvent(PlayerEvent event);

    void onState(PlayerStateEvent event);
}
