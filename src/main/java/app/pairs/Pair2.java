package app.pairs;

/** A key and its value, handed to MapUtils.mapOf (TextColor's colour pairs). */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
