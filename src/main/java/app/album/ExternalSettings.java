package app.album;

import app.effects7.SettingsSource;

/**
 * The record button's provider (the camera overlay's RecordingAnimationProvider); its members are the overlay's calls.
 */
public interface ExternalSettings extends SettingsSource {
    /** The record button's state (a LazySupport event: StartRecord, EmptyResult, IdleState), as the camera overlay gives it. */
    void applyState(support.LazySupport state);

    /** The record button's mode (a ContextKeys instance). */
    void applyMode(ContextKeys mode);

}
