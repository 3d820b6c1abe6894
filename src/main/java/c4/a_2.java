package c4;

/**
 * WorkManager's ConstraintsState.ConstraintsMet (work-runtime 2.9+; the build's 2.8.1 has no such state), as the first
 * commit's constraint controllers send it: the one instance {@link #a}, for a value that does not hold the work back.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
