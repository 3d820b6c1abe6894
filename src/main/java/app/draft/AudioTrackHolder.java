package app.draft;

import app.effects7.MusicTrack;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository, which restores a session with the track
 * the camera recorded to.
 */
public interface AudioTrackHolder {
    MusicTrack getTrack();
}
