package app.audio;

/** VideoCodec's companion object (its static members stand on VideoCodec itself). */
public final class BoardActionCallback {
}
