package glcore;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): the default clock, the device's uptime in ms. */
public final class Defaults {
    public static final loading.Clock transactionService = android.os.SystemClock::elapsedRealtime;

    private Defaults() {
    }
}
