package app.coins;

/** Scales a value. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface AudioSamplesSink {
    double scale(double d);
}
