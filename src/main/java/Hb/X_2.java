package Hb;

/** What the video player was last told (media3's PlaybackInfo under an invented name; written from app.music.VideoTimelinePlayer): n its playback parameters, f a copy with others. */
public final class X_2 {
    public final Y_2 n;

    public X_2(Y_2 n) {
        this.n = n;
    }

    public X_2 f(Y_2 playbackParameters) {
        return new X_2(playbackParameters);
    }
}
