/*
 * Mutable slot that PreloadTask fills with the downloader it starts.
 */
package app.player;

public final class PlayerHolder {

    public androidx.media3.exoplayer.offline.ProgressiveDownloader player;
}
