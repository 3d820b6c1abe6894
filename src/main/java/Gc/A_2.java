package Gc;

/** media3's Util under an invented name (written from app.pip.source.ExoPlayerPipSource): a the device's SDK level, H parseXsDateTime. */
public final class A_2 {
    public static final int a = androidx.media3.common.util.Util.SDK_INT;

    private A_2() {
    }

    public static long H(String value) throws androidx.media3.common.ParserException {
        return androidx.media3.common.util.Util.parseXsDateTime(value);
    }
}
