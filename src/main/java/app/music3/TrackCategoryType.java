/*
 * Level of a TrackCategory node, from top category down to tracks.
 */
package app.music3;

public enum TrackCategoryType {
    CATEGORY,
    GROUPS,
    TRACKS
}
