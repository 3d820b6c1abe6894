package app.ui2;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 2: a focus move's direction, Compose's values: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit). */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    public static boolean matches(int direction, int other) {
        return direction == other;
    }
}
