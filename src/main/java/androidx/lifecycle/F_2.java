package androidx.lifecycle;


/** A Lifecycle.State, under the first-commit name that CommonUtils.registerActivityResult takes it by. */
public final class F_2 {
    public static final F_2 CREATED = new F_2(Lifecycle.State.CREATED);
    public static final F_2 STARTED = new F_2(Lifecycle.State.STARTED);
    public static final F_2 RESUMED = new F_2(Lifecycle.State.RESUMED);

    public final Lifecycle.State state;

    public F_2(Lifecycle.State state) {
        this.state = state;
    }
}
