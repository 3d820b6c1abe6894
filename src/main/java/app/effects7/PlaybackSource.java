package app.effects7;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): the clock its playback reads. */
public interface PlaybackSource {
    loading.Clock getClock();
}
