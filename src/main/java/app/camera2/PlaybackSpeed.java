/*
 * Lists the playback speed choices, each pairing a dialog-level speed value with a text resource
 * id. X1 is the default, and the Companion maps a dialog speed back to its choice.
 */
package app.camera2;

public enum PlaybackSpeed {
    X05(app.dialog.PlaybackSpeed.X05, 2132018236),
    X1(app.dialog.PlaybackSpeed.X1, 2132018237),
    X2(app.dialog.PlaybackSpeed.X2, 2132018238),
    X3(app.dialog.PlaybackSpeed.X3, 2132018239);

    public static final SpeedCompanion Companion = new SpeedCompanion();
    public static final PlaybackSpeed DEFAULT = X1;
    private final app.dialog.PlaybackSpeed speed;
    private final int textRes;

    PlaybackSpeed(app.dialog.PlaybackSpeed playbackSpeed, int i) {
        this.speed = playbackSpeed;
        this.textRes = i;
    }

    public final app.dialog.PlaybackSpeed getSpeed() {
        return this.speed;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
