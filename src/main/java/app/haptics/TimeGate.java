package app.haptics;

/** Tells whether enough time has gone by since the last tick (IntervalGate is the app's one). */
public interface TimeGate {
    boolean hasIntervalElapsed();
}
