/*
 * Where a track comes from; parcels store it by constant name.
 */
package app.music3;

public enum TrackSource {
    LOCAL,
    REMOTE
}
