package app.haptics;

/**
 * The session view model's name for the graph's media processor (nowhere in the tree; EditorViewModel and its import
 * cast it to app.storyvideo.MediaProcessor, which makes a picture into a video). No member is read.
 */
public interface ImageToVideoMaker {
}
