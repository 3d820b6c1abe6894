package app.tuple;

/** Invented name for kotlin.Pair: a key and its value. */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
