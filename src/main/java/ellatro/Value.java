package ellatro;

/** An int that the native library hands to a protected class's constructor (read as {@code .i}). */
public final class Value {
    public final int i;

    public Value(int i) {
        this.i = i;
    }
}
