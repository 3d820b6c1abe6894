package c4;

/**
 * WorkManager's ConstraintsState.ConstraintsNotMet (work-runtime 2.9+), as the first commit's constraint controllers send
 * it: the work is held back, for the reason given (the controller's priority, a stop-reason number).
 */
public final class b_2 {
    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }
}
